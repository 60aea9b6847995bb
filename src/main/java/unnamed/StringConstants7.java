/*
 * Exposes one shared string constant, decoded by StringCodec when Keys is initialized.
 */
package unnamed;

public interface StringConstants7 {
    interface Keys {
        String defaultValue = StringCodec.decode(new byte[]{}, new byte[]{});
    }
}
