/*
 * Wraps one shared ByteDecoder. decode forwards to it, and decoder and decrypt simply call decode,
 * so all three return the same result.
 */
package unnamed;

public final class StringCodec {

    private static final ByteDecoder decoder = new ByteDecoder();

    public static String decode(byte[] data, byte[] key) {
        return decoder.decode(data, key);
    }

    public static String decoder(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String decrypt(byte[] data, byte[] key) {
        return decode(data, key);
    }

}
