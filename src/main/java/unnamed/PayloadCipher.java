package unnamed;

import com.android.encode.encode24.AESUtils;

import javax.crypto.Cipher;

/** Encrypts request payloads with the AES secret of the given key version. */
public final class PayloadCipher {

    private static final String SECRET = StringCodec.decode(new byte[]{}, new byte[]{});

    private PayloadCipher() {
    }

    public static byte[] encrypt(byte[] data, int version) {
        return AESUtils.crypt(Cipher.ENCRYPT_MODE, SECRET + version, data);
    }

    public static byte[] encode(byte[] data, int version) {
        return encrypt(data, version);
    }
}
