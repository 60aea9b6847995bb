/*
 * Holds eight string constants, each computed once by StringCodec.decode from a pair of byte
 * arrays when the interface is first initialized, so other code can read them as plain fields
 * rather than repeating the decode call.
 */
package unnamed;

public interface AdConfigKeys {
    public static final String configKeyOne = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String configKeyTwo = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String configKeyThree = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String configKeyFour = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String configKeyFive = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String configKeySix = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String configKeySeven = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String configKeyEight = StringCodec.decode(new byte[]{}, new byte[]{});
}
