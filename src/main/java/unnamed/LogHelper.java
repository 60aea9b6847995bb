package unnamed;

// Another name of StringCodec.decode; also the AppLogger calls some callers make under this name.
public final class LogHelper extends AppLogger {

    public static String decode(byte[] data, byte[] key) {
        return StringCodec.decode(data, key);
    }

}
