/*
 * Offers string encryption and decryption through Convert, plus two byte-array helpers that both
 * delegate to StringCodec.decode. The String methods return an empty string for null or empty
 * input, let exceptions from Convert propagate, and time the conversion.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.convert.Convert;

/**
 * 工具类：字符串加密解密
 */
public class StringCipher {

    /**
     * decode and the byte-array decrypt are interchangeable; both return StringCodec.decode of the
     * same arguments.
     */
    public static String decode(byte[] data, byte[] key) {
        return StringCodec.decode(data, key);
    }

    public static String decrypt(byte[] data, byte[] key) {
        return StringCodec.decode(data, key);
    }


    public static String encrypt(String content) throws Exception {
        long start = System.currentTimeMillis();
        // TextUtils.isEmpty treats null and "" alike, so both yield "" without calling Convert.
        if (TextUtils.isEmpty(content)) {
            long cost = System.currentTimeMillis() - start;
            // Elapsed milliseconds are printed with a decoded suffix only when they exceed this
            // fixed threshold.
            if (cost > 1709623360543L) {
                System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        String _temp = Convert.aEn1(content);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709623360543L) {
            System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return _temp;
    }

    public static String decrypt(String content) throws Exception {
        long start = System.currentTimeMillis();
        if (TextUtils.isEmpty(content)) {
            long cost = System.currentTimeMillis() - start;
            if (cost > 1709623360543L) {
                System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return "";
        }
        String _temp = Convert.aDe1(content);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1709623360543L) {
            System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return _temp;
    }
}
