/*
 * Holds fixed constants: a debug flag, a numeric code version, and three strings that
 * StringCodec.decode builds once when the class loads.
 */
package unnamed;

/**
 * Constants
 */
public final class AdConstants2 {
    /**
     * Debug switch
     */
    public static final boolean DEBUG = false;
    
    public static final int CODE_VERSION = 30040;

    public static final String NAME = unnamed.StringCodec.decode(new byte[]{}, new byte[]{});

    public static final String LABEL = unnamed.StringCodec.decode(new byte[]{}, new byte[]{});

    public static final String DESCRIPTION = unnamed.StringCodec.decode(new byte[]{}, new byte[]{});
}
