/*
 * Declares eight string keys as interface constants, each produced by StringCodec.decoder when the
 * interface is initialized, so every class that uses them shares the same values.
 */
package unnamed;

public interface KeyConstants3 {

    String KEY_1 = StringCodec.decoder(new byte[]{}, new byte[]{});

    String KEY_2 = StringCodec.decoder(new byte[]{}, new byte[]{});

    String KEY_3 = StringCodec.decoder(new byte[]{}, new byte[]{});

    String KEY_4 = StringCodec.decoder(new byte[]{}, new byte[]{});

    String KEY_5 = StringCodec.decoder(new byte[]{}, new byte[]{});

    String KEY_6 = StringCodec.decoder(new byte[]{}, new byte[]{});

    String KEY_7 = StringCodec.decoder(new byte[]{}, new byte[]{});

    String KEY_8 = StringCodec.decoder(new byte[]{}, new byte[]{});


}
