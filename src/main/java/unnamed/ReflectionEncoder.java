package unnamed;

// Another name of StringCodec.decode.
public final class ReflectionEncoder {

    public static String restoreString(byte[] data, byte[] key) {
        return StringCodec.decode(data, key);
    }

}
