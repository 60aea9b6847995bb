package unnamed;

// Another name of StringCodec.decode.
public final class StringDecryptor {

    public static String decrypt(byte[] data, byte[] key) {
        return StringCodec.decode(data, key);
    }

}
