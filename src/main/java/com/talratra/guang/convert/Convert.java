package com.talratra.guang.convert;

import android.util.Base64;

import com.android.encode.encode24.AESUtils;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;

import unnamed.StringCodec;

/**
 * Request-body and id encryption of the SDK's own servers: AES with the body secret (encode/decode,
 * encodeAlt = the URL-safe form), AES with the id secret (aEn1/aDe1), and the body signature (sign).
 */
public final class Convert {

    private static final String BODY_SECRET = StringCodec.decode(new byte[]{}, new byte[]{});
    private static final String ID_SECRET = StringCodec.decode(new byte[]{}, new byte[]{});
    private static final String SIGN_SECRET = StringCodec.decode(new byte[]{}, new byte[]{});

    private Convert() {
    }

    public static String encode(String text) {
        return Base64.encodeToString(AESUtils.crypt(Cipher.ENCRYPT_MODE, BODY_SECRET, text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public static String encode(JSONObject json) {
        return encode(json.toString());
    }

    public static String encodeAlt(JSONObject json) {
        return Base64.encodeToString(AESUtils.crypt(Cipher.ENCRYPT_MODE, BODY_SECRET, json.toString().getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP | Base64.URL_SAFE);
    }

    /** The decoded body, or null when the text is no encoded body (JsonNetwork then reads it as it is). */
    public static String decode(String text) {
        try {
            return new String(AESUtils.crypt(Cipher.DECRYPT_MODE, BODY_SECRET, Base64.decode(text.trim(), Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static String aEn1(String text) {
        return Base64.encodeToString(AESUtils.crypt(Cipher.ENCRYPT_MODE, ID_SECRET, text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public static String aDe1(String text) {
        return new String(AESUtils.crypt(Cipher.DECRYPT_MODE, ID_SECRET, Base64.decode(text, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    /** MD5 (hex) of the JSON text followed by the sign secret. */
    public static String sign(JSONObject json) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest((json.toString() + SIGN_SECRET).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
