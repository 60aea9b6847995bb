/*
 * Groups string constants in an interface, so every field is implicitly public static final and is
 * computed once, when the interface is first initialized, by passing two byte arrays to
 * StringCodec.decode.
 */
package unnamed;

/**
 * 全局的常量
 */
public interface ConfigKeys2 {
    String ROOT_KEY = StringCodec.decode(new byte[]{}, new byte[]{});

    /**
     * Nested interface holding eight further keys built the same way, reached as ConfigKeys2.Keys.
     */
    interface Keys {
        String PRIMARY_KEY = StringCodec.decode(new byte[]{}, new byte[]{});
        String SECONDARY_KEY = StringCodec.decode(new byte[]{}, new byte[]{});
        String TERTIARY_KEY = StringCodec.decode(new byte[]{}, new byte[]{});
        String QUATERNARY_KEY = StringCodec.decode(new byte[]{}, new byte[]{});
        String QUINARY_KEY = StringCodec.decode(new byte[]{}, new byte[]{});
        String SENARY_KEY = StringCodec.decode(new byte[]{}, new byte[]{});
        String SEPTENARY_KEY = StringCodec.decode(new byte[]{}, new byte[]{});
        String OCTAVE_KEY = StringCodec.decode(new byte[]{}, new byte[]{});
    }

}
