/*
 * Holds one String constant, Keys.DEFAULT, computed once by PrivacyEncoder.decrypt when the
 * interface is initialized.
 */
package unnamed;

public interface StringConstants9 {
    interface Keys {
        String DEFAULT = PrivacyEncoder.decrypt(new byte[]{}, new byte[]{});
    }
}
