/*
 * Compile-time constants describing the build: release type, library package, debug flag off,
 * version code 1 and version name.
 */
package unnamed;

/**
 * The build information.
 */
public final class BuildInfo {

    public static final String BUILD_TYPE = "release";
    public static final String LIBRARY_PACKAGE = "ren.yale.android.cachewebviewlib";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "0.1";
    public static final String FLAVOR = "";
}
