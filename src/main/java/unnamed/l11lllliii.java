package unnamed;

// Another name of StringCodec.decode.
public final class l11lllliii {

    public static String iIiil1(byte[] data, byte[] key) {
        return StringCodec.decode(data, key);
    }

}
