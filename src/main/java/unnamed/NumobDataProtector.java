package unnamed;

// Another name of StringCodec.decode.
public final class NumobDataProtector {

    public static String decode(byte[] data, byte[] key) {
        return StringCodec.decode(data, key);
    }

}
