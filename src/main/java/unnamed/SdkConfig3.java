/*
 * Compile-time SDK constants: a decrypted name, version name and tag, a numeric version code, and
 * a debug flag fixed to false.
 */
package unnamed;

public final class SdkConfig3 {
    public static final String sdkName = StringCipher.decrypt(new byte[]{}, new byte[]{});
    public static final String sdkVersionName = StringCipher.decrypt(new byte[]{}, new byte[]{});
    public static final String sdkTag = StringCipher.decrypt(new byte[]{}, new byte[]{});
    public static final int versionCode = 3010105;
    public static final boolean debug = false;
}
