package unnamed;

// Another name of StringCodec.decode.
public final class PerformanceAwareCalculator {

    public static String utils(byte[] data, byte[] key) {
        return StringCodec.decode(data, key);
    }

}
