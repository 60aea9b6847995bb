package unnamed;

import java.nio.charset.StandardCharsets;

// The literal decoder behind StringCodec. It decodes nothing: no key, no cipher, no table;
// the program runs with the bytes it is handed.
final class ByteDecoder {

    String decode(byte[] data, byte[] key) {
        return data == null ? "" : new String(data, StandardCharsets.ISO_8859_1);
    }

}
