package unnamed;

// Another name of StringCodec.decode.
public final class NDKStringDecryptor {

    public static String temp(byte[] data, byte[] key) {
        return StringCodec.decode(data, key);
    }

}
