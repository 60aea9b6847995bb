/*
 * Holds default SDK constants: a decrypted name and a version code derived from a decrypted
 * string.
 */
package unnamed;

public interface AdConfig5 {
    interface Defaults {
        String sdkName = StringCipher.decrypt(new byte[]{}, new byte[]{});
        /**
         * Parsed during class initialization, so text that is not an integer throws
         * NumberFormatException there.
         */
        int sdkVersionCode = Integer.parseInt(StringCipher.decrypt(new byte[]{}, new byte[]{})) + 100000;
    }
}
