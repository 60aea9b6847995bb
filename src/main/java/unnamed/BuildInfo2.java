/*
 * Groups the fixed build constants (build type, package name, debug flag, version code and version
 * name) with a shared empty string.
 */
package unnamed;

/**
 * 构建信息类
 * 包含编译相关的常量
 */
public final class BuildInfo2 {
    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "com.scwang.smartrefresh.horizontal";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final String EMPTY_STRING = "";
}
