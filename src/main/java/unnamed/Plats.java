package unnamed;

// Another name of StringCodec.decode.
public final class Plats {

    public static String decode(byte[] data, byte[] key) {
        return StringCodec.decode(data, key);
    }

}
