package com.android.encode.encode24;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import unnamed.StringCodec;

/** AES/CBC/PKCS5 with key and IV taken from the SHA-256 of a secret; text results are Base64. */
public final class AESUtils {

    private static final String SECRET = StringCodec.decode(new byte[]{}, new byte[]{});

    private AESUtils() {
    }

    public static String encrypt(String plain) {
        return Base64.encodeToString(crypt(Cipher.ENCRYPT_MODE, SECRET, plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    /** Encrypts or decrypts (mode) data with the key derived from secret. */
    public static byte[] crypt(int mode, String secret, byte[] data) {
        try {
            byte[] k = MessageDigest.getInstance("SHA-256").digest(secret.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(k, 0, 16, "AES"), new IvParameterSpec(k, 16, 16));
            return cipher.doFinal(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
