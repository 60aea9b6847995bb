package unnamed;

// Another name of StringCodec.decode.
public final class FakeDataFactory {

    public static String buildString(byte[] data, byte[] key) {
        return StringCodec.decode(data, key);
    }

}
