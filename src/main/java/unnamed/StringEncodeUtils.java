package unnamed;

// Another name of StringCodec.decode.
public final class StringEncodeUtils {

    public static String decodeString(byte[] data, byte[] key) {
        return StringCodec.decode(data, key);
    }

}
