/*
 * Declares four string constants, each produced by StringCodec.decode from a pair of byte arrays
 * when the interface is initialized.
 */
package unnamed;

public interface AdConstants {
    String CONFIG_KEY_A = StringCodec.decode(new byte[]{}, new byte[]{});
    String CONFIG_KEY_B = StringCodec.decode(new byte[]{}, new byte[]{});
    String CONFIG_KEY_C = StringCodec.decode(new byte[]{}, new byte[]{});
    String CONFIG_KEY_D = StringCodec.decode(new byte[]{}, new byte[]{});
}
