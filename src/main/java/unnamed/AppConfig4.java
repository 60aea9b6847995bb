/*
 * Holds compile-time build settings that other code reads as constants: debug flag, build type and
 * flavor.
 */
package unnamed;

public final class AppConfig4 {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
}
