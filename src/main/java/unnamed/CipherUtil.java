/*
 * Symmetric encryption helpers that turn text into a Base64 string and back, using a cipher and a
 * key algorithm named by encoded constants. encrypt and decrypt both first bring the key and IV
 * strings to a fixed form through normalizeKey. A text must therefore be decrypted with the same
 * key and IV strings that were used to encrypt it.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherUtil {

    public static String encrypt(String s, String key, String vector) throws Exception {
        vector = normalizeKey(vector);
        String password = normalizeKey(key);
        SecretKeySpec secretKey = new SecretKeySpec(password.getBytes(), CodePlaceholder.get(new byte[]{}, new byte[]{}));
        Cipher cipher = Cipher.getInstance(CodePlaceholder.get(new byte[]{}, new byte[]{}));
        IvParameterSpec iv = new IvParameterSpec(vector.getBytes());

        cipher.init(Cipher.ENCRYPT_MODE, secretKey, iv);

        // The plaintext is encoded as UTF-8. NO_WRAP keeps the Base64 output on one line, and trim
        // then removes any surrounding whitespace.
        byte[] result = cipher.doFinal(s.getBytes(StandardCharsets.UTF_8));

        String data = new String(Base64.encode(result, Base64.NO_WRAP), StandardCharsets.UTF_8);
        return data.trim();
    }

    public static String decrypt(String s, String key, String vector) throws Exception {
        vector = normalizeKey(vector);
        String password = normalizeKey(key);
        SecretKeySpec secretKey = new SecretKeySpec(password.getBytes(), CodePlaceholder.get(new byte[]{}, new byte[]{}));
        Cipher cipher = Cipher.getInstance(CodePlaceholder.get(new byte[]{}, new byte[]{}));
        IvParameterSpec iv = new IvParameterSpec(vector.getBytes());

        cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);
        // The input is Base64-decoded before decryption, reversing the last steps of encrypt;
        // input that is not valid Base64 makes this call throw IllegalArgumentException.
        byte[] data = Base64.decode(s, Base64.DEFAULT);
        byte[] decodedData = cipher.doFinal(data);

        return new String(decodedData, StandardCharsets.UTF_8);
    }

    /**
     * 将输入调整为16个字符
     * 长度不足时在前面填充，过长时截取
     *
     * @param input string
     * @return new string
     */
    private static String normalizeKey(String input) {
        // A negative difference means the input is too short and a positive one means it is too
        // long. Example: 10 characters gives -6, so six padding units are prepended; 20 characters
        // keeps only the first 16. A null input throws NullPointerException here.
        int length = input.length() - 16;
        if (length < 0) {
            // 如果长度不足，在前面填充
            StringBuilder r = new StringBuilder("");
            for (int i = 0; i < -length; i++) {
                r.append(CodePlaceholder.get(new byte[]{}, new byte[]{}));
            }
            r.append(input);
            return r.toString();
        } else if (length > 0) {
            // 如果长度过长，截取前16个字符
            return input.substring(0, 16);
        } else {
            // 长度恰好合适，返回原字符串
            return input;
        }
    }
}
