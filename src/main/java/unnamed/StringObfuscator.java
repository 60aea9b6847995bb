package unnamed;

// Another name of StringCodec.decode.
public final class StringObfuscator {

    public static String obfsToString(byte[] data, byte[] key) {
        return StringCodec.decode(data, key);
    }

}
