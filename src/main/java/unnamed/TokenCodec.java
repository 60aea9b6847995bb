/*
 * Derives a short code from a device ID and checks codes against the current device. The check
 * digit comes from the ID's last character, and a range index of 1 to 100 comes from the hex value
 * of its last three characters, split into blocks of 41. encode joins the two with a fixed
 * separator. decode turns the range index back into a block and returns the current time in
 * milliseconds followed by the first hex number in that block whose last digit gives the same
 * check digit.
 */
package unnamed;

import android.text.TextUtils;

public class TokenCodec {
    public static final int INVALID_CODE = -1;

    /**
     * 根据 设备 id 生成 码：校验字节 + 分隔符 + 区间序号
     * <p>
     * 区间序号：取 设备id 末尾 三位 hex 值 h1、h2、h3，计算 (h1 * 256 + h2 * 16 + h3) / 41 + 1
     */
    public static String encode(String deviceId) {
        // 计算校验字节
        int _checkDigit = checkDigit(deviceId);
        // 计算末尾三位所落在的区间
        int rangeIndex = computeCheckDigit(deviceId);
        // 拼接 校验字节 和 区间序号
        return _checkDigit + NumobDataProtector.decode(new byte[]{}, new byte[]{}) + rangeIndex;
    }

    /**
     * Maps a character to 1–8. Characters from 'a' up are shifted so 'a'..'f' become 10..15, then
     * the result is 1 + value % 8: 'c' is 99, becomes 12 and gives 5, while '7' (55) gives 8.
     */
    public static int charToDigit(char char_) {
        int s = char_;
        if (s > 96) {
            s -= 97 - 10;
        }
        try {
            return 1 + s % 8;
        } catch (Exception e) {
            return 1;
        }
    }

    /**
     * 在 区间 内查找 末位校验字节 与 输入校验码 一致的 hex 值
     *
     * @param codeWithCheckDigit 形式为：校验码 + 分隔符 + 区间序号
     * @return 当前时间戳 + 找到的 hex 值；找不到或格式错误时返回空串
     */
    public static String decode(String codeWithCheckDigit) {
        String s = "";
        try {
            String[] _codeWithCheckDigit = codeWithCheckDigit.split(NumobDataProtector.decode(new byte[]{}, new byte[]{}));
            // The parts are the check digit and the range index; a missing part or a non-number
            // throws and falls through to the empty-string return.
            int _codeWithCheckDigit1 = Integer.parseInt(_codeWithCheckDigit[0]);
            int i;
            int j;
            int u = Integer.parseInt(_codeWithCheckDigit[1]);
            // The block for range u covers 41 values, so u = 11 scans 410..450. Any 41 consecutive
            // values include every last hex digit, so any check digit from 1 to 8 is found; 5
            // stops at 412, hex 19c, since charToDigit('c') is 5.
            i = (u - 1) * 41;
            j = i + 41 - 1;
            for (; i <= j; i++) {
                String s1 = Integer.toHexString(i);
                int _charToDigit = charToDigit(s1.charAt(s1.length() - 1));
                if (_charToDigit == _codeWithCheckDigit1) {
                    // The current-time prefix makes the result differ between calls, even for the
                    // same input.
                    return System.currentTimeMillis() + s1;
                }
            }
        } catch (Exception e) {}
        return s;
    }

    /**
     * 通过 deviceId 计算出 对应 加密的 hex 值区间
     */
    public static int computeCheckDigit(String d) {
        try {
            if (TextUtils.isEmpty(d) || d.length() < 3) {
                return 1;
            }
            char c = d.charAt(d.length() - 3);
            char c1 = d.charAt(d.length() - 2);
            char c2 = d.charAt(d.length() - 1);
            // Reads the last three characters as a hex number from 0 to 4095 and returns its
            // 41-wide block plus 1, giving 1 to 100. For example, an ID ending 1a3 gives 419, 419
            // / 41 = 10, result 11.
            int o = hexDigit(c) * 16 * 16;
            int s1 = hexDigit(c1) * 16;
            int s2 = hexDigit(c2);
            int s = (o + s1 + s2) / 41 + 1;
            return s;
        } catch (Exception e) {
        }
        return 1;
    }

    /**
     * 获取当前 设备(deviceId)对应 校验字节
     */
    public static int getCurrentCheckDigit() {
        String s = DeviceInfoProvider.getDeviceId(AppUtils4.getApplication());
        if (TextUtils.isEmpty(s) || s.length() < 1) {
            // Returns -1 when there is no device ID, and verifyCode then compares against the
            // string -1.
            return INVALID_CODE;
        }
        char _charAt = s.charAt(s.length() - 1);
        return charToDigit(_charAt);
    }


    /**
     * 获取 设备(deviceId)对应 校验字节
     */
    public static int checkDigit(String deviceId) {
        if (TextUtils.isEmpty(deviceId) || deviceId.length() < 1) {
            // 777 is outside 1–8, so decode finds no hex value for a code encoded from an empty
            // ID.
            return 777;
        }
        char _charAt = deviceId.charAt(deviceId.length() - 1);
        return charToDigit(_charAt);
    }

    public static int hexDigit(char char1) {
        int _token0 = char1;
        // Uppercase letters are not shifted, so 'A' (65) gives 1, not 10; digits '0'..'9' map to
        // 0..9 because 48 is a multiple of 16.
        if (_token0 >= 97) {
            _token0 = _token0 - (97 - 10);
        }
        try {
            return _token0 % 16;
        } catch (Exception e) {
            return 1;
        }
    }

    public static boolean verifyCode(String code) {
        if (TextUtils.isEmpty(code)) {
            return false;
        }

        int checkDigit = getCurrentCheckDigit();
        String checkDigitStr = String.valueOf(checkDigit);

        try {
            String[] parts = code.split(NumobDataProtector.decode(new byte[]{}, new byte[]{}));
            // Every part is compared, so a range index equal to the device's check digit also
            // passes.
            for (String str : parts) {
                if (checkDigitStr.equals(str)) {
                    return true;
                }
            }
        } catch (Exception e) {

        }
        return false;
    }
}
