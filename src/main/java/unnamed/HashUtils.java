/*
 * Computes message digests of strings and files and renders digest bytes as hex text. The string
 * hashes encode with the platform default charset and pass the digest through one of two
 * bytesToHex variants, while fileHash maps the file into memory and formats the digest through
 * BigInteger. The hashing methods catch their own exceptions and print the stack trace, returning
 * a fallback instead of throwing.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

/**
 * 摘要工具类
 */

public class HashUtils {

    /**
     * Lookup table that byteToHex indexes by nibble value, 0 to 15.
     */
    private static final String[] HEX_DIGITS = {  };

    // 16位
    public static String hashHalf(String message) {
        String rn = null;
        try {
            String str = new String(message);
            MessageDigest md = MessageDigest.getInstance(StringCodec.decode(new byte[]{}, new byte[]{}));
            byte[] bs = md.digest(str.getBytes());
            rn = bytesToHex(bs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Keeps the middle 16 characters (indices 8 to 23) of a 32-character hex digest; any other
        // length, including a failed digest, returns the input message unchanged.
        if (rn != null && rn.length() == 32) {
            return rn.substring(8, 24);
        } else {
            return message;
        }
    }

    public static String hash(String message) {
        String str = null;
        try {
            // Assigned before the digest, so a failure in the digest step returns the original
            // text rather than null.
            str = new String(message);
            // 创建一个提供信息摘要算法的对象
            MessageDigest md = MessageDigest.getInstance(StringCodec.decode(new byte[]{}, new byte[]{}));

            // 计算后获得字节数组
            byte[] bs = md.digest(str.getBytes());

            // 把数组每一字节换成16进制连成字符串
            str = bytesToHex(bs);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    // byte[]转hex
    public static String bytesToHex(byte[] bytes) {

        StringBuffer hexStr = new StringBuffer();
        // 把数组每一字节换成16进制连成字符串
        for (int i = 0; i < bytes.length; i++) {
            byte byte0 = bytes[i];
            hexStr.append(byteToHex(byte0));
        }
        return hexStr.toString();
    }

    private static String byteToHex(byte b) {
        // Bytes are signed, so negatives are shifted into 0 to 255; for example -1 becomes 255,
        // giving high nibble 15 and low nibble 15.
        int n = b;
        if (n < 0) {
            n = 256 + n;
        }
        int d1 = n / 16;
        int d2 = n % 16;
        return HEX_DIGITS[d1] + HEX_DIGITS[d2];
    }

    public static String fileHash(File file) {
        String value = null;
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            // Maps the whole file read-only so the digest reads it without a read loop; value
            // stays null if opening, mapping or digesting fails.
            MappedByteBuffer byteBuffer = in.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest digest = MessageDigest.getInstance(StringCodec.decode(new byte[]{}, new byte[]{}));
            digest.update(byteBuffer);
            // Signum 1 forces a non-negative number, and toString(16) drops leading zeros, so a
            // digest whose first byte is 0x0A yields text beginning "a" rather than "0a".
            BigInteger bi = new BigInteger(1, digest.digest());
            value = bi.toString(16);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return value;
    }

    public static String hash(String s, boolean toUpperCase) {
        // On any exception this initial result is what gets returned.
        String result = "";
        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] digest = md.digest(s.getBytes());
            result = bytesToHex(digest, toUpperCase);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String bytesToHex(byte[] bs, boolean toUpperCase) {
        StringBuffer hexBuilder = new StringBuffer();
        int b;
        int i;
        for (b = 0, i = bs.length; b < i; b++) {
            int v = bs[b];
            // Shifts signed bytes into 0 to 255 and pads values below 16 with a zero so each byte
            // gives exactly two characters; for example 10 gives "0a" and -1 gives "ff".
            if (v < 0)
                v += 256;
            if (v < 16)
                hexBuilder.append("0");
            hexBuilder.append(Integer.toHexString(v));
        }
        // Integer.toHexString already emits lower case, so only the upper-case branch changes the
        // text.
        if (toUpperCase)
            return hexBuilder.toString().toUpperCase();
        return hexBuilder.toString().toLowerCase();
    }
}
