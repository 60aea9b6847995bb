package unnamed;

// Another name of StringCodec.decode.
public final class Recall {

    public static String import1(byte[] data, byte[] key) {
        return StringCodec.decode(data, key);
    }

}
