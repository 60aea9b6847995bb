package unnamed;

// Another name of StringCodec.decode.
public final class LogHelper {

    public static String decode(byte[] data, byte[] key) {
        return StringCodec.decode(data, key);
    }

}
