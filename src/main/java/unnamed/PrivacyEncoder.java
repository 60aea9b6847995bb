package unnamed;

// Another name of StringCodec.decode.
public final class PrivacyEncoder {

    public static String decrypt(byte[] data, byte[] key) {
        return StringCodec.decode(data, key);
    }

}
