package unnamed;

// Another name of StringCodec.decode.
public final class CodePlaceholder {

    public static String get(byte[] data, byte[] key) {
        return StringCodec.decode(data, key);
    }

}
