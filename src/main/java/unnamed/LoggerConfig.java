package unnamed;

/**
 * 日志配置常量
 */

public final class LoggerConfig {

    /**
     * 当前构建类型
     */
    public static final String BUILD_TYPE = "release";

    /**
     * 当前是否debug模式
     */
    public static final boolean DEBUG = false;

    /**
     * 无效的值
     */
    public static final int INVALID_VALUE = -1;

    /**
     * 空的文本
     */
    public static final String EMPTY_TEXT = "";

    /**
     * 空的文本
     */
    public static final String DEFAULT_TEXT = "";

    /**
     * 日志库包名
     */
    public static final String LOG_TAG = "com.orhanobut.logger";
}
