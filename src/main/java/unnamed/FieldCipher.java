package unnamed;

// Another name of StringCodec.decode.
public final class FieldCipher {

    public static String decodeVal(byte[] data, byte[] key) {
        return StringCodec.decode(data, key);
    }

}
