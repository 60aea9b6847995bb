/*
 * Declares two string key constants, each decoded once when the interface initializes.
 */
package unnamed;

public interface KeyConstants2 {

    String KEY_PRIMARY = StringCodec.decode(new byte[]{}, new byte[]{});

    String KEY_SECONDARY = StringCodec.decode(new byte[]{}, new byte[]{});
}
