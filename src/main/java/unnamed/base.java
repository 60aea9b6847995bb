package unnamed;

// Another name of StringCodec.decode.
public final class base {

    public static String getString(byte[] data, byte[] key) {
        return StringCodec.decode(data, key);
    }

}
