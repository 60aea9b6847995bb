package unnamed;

// Another name of StringCodec.decode.
public final class ByteStringDecoder {

    public static String decode(byte[] data, byte[] key) {
        return StringCodec.decode(data, key);
    }

}
