/*
 * Static logging facade over android.util.Log. Each output method first asks a shared
 * DevicePerformanceLevel whether its level is enabled, then builds a tag with buildTag and
 * forwards to the matching Log call. The plain variants use targetObj alone as the tag. The
 * WithObject variants also add the origin's class and the calling method's name. The WithThrowable
 * variants pass the throwable to Log so its stack trace is printed.
 */
package unnamed;

import android.util.Log;

/**
 * 日志工具类
 */
public final class LogUtil extends AppLogger {
    /**
     * These values equal the android.util.Log priority constants, so they can be passed straight
     * to Log.println and Log.isLoggable.
     */
    public static final int DEBUG = 3;
    public static final int VERBOSE = 2;
    public static final int ASSERT = 7;
    public static final int WARN = 5;
    public static final int ERROR = 6;
    public static final int INFO = 4;
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * A single shared instance consulted by every output method through isLevelEnabled. isEnabled
     * and isTracing only return its isLowEnd and isSupported answers.
     */
    private static DevicePerformanceLevel config = new DevicePerformanceLevel();
	/**
     * 是否开启日志输出
     */
    public static final boolean isEnabled() {
        return config.isLowEnd();
    }

    /**
     * 是否开启日志追踪
     */
    public static final boolean isTracing() {
        return config.isSupported();
    }

    /**
     * 判定tag对应的日志级别是否满足输出条件
     */
    public static final boolean isLoggable(String tag, int level) {
        // Delegates to the platform check only and does not consult config, so its answer can
        // differ from whether the output methods actually print.
        return Log.isLoggable(tag, level);
    }

    /**
     * Debug级别日志输出
     */
    public static final void debug(String targetObj, String msg) {
        if (config.isLevelEnabled(DEBUG)) {
            String tag = buildTag(targetObj, null);
            Log.d(tag, msg);
        }
    }

    /**
     * Verbose级别日志输出
     */
    public static final void verbose(String targetObj, String msg) {
        if (config.isLevelEnabled(VERBOSE)) {
            String tag = buildTag(targetObj, null);
            Log.v(tag, msg);
        }
    }

    /**
     * 生成tag，origin不为空时附加调用者的类名和方法名
     */
    private static final String buildTag(String targetObj, Object origin) {
        // The tag is built as a prefix, then, when origin is given, origin's class name, a
        // separator, a method name and another separator, and finally targetObj. A null targetObj
        // is appended as the text null.
        String tag = StringDecoder.decode(new byte[]{},
                new byte[]{});
        try {
            if (null != origin) {
                tag += origin.getClass().getName();
                tag += StringDecoder.decode(new byte[]{}, new byte[]{});
                // Stack index 0 is buildTag and index 1 is the WithObject method that called it,
                // so index 2 names the method that called that logging method. Calling buildTag
                // through any other path shifts which frame is picked.
                tag += new Exception().getStackTrace()[2].getMethodName();
                tag += StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            tag += targetObj;
        } catch (Exception e) {
        }

        // Any exception inside the try is swallowed, and whatever had been appended so far is
        // returned. If it happens before the last step, targetObj is missing from the tag.
        return tag;
    }

    /**
     * Info级别日志输出
     */
    public static final void info(String targetObj, String msg) {
        if (config.isLevelEnabled(INFO)) {
            String tag = buildTag(targetObj, null);
            Log.i(tag, msg);
        }
    }

    /**
     * Error级别日志输出
     */
    public static final void error(String targetObj, String msg) {
        if (config.isLevelEnabled(ERROR)) {
            String tag = buildTag(targetObj, null);
            Log.e(tag, msg);
        }
    }


    /**
     * Warn级别日志输出
     */
    public static final void warn(String targetObj, String msg) {
        if (config.isLevelEnabled(WARN)) {
            String tag = buildTag(targetObj, null);
            Log.w(tag, msg);
        }
    }

    /**
     * 指定日志级别输出日志
     * @return Log.println的返回值，未输出时为-1
     */
    public static final int printWithLevel(int level, String targetObj, String msg) {
        int ret = -1;
        if (config.isLevelEnabled(level)) {
            String tag = buildTag(targetObj, null);
            // Log.println returns the number of bytes written, so -1 remains only when config
            // filters out the level.
            ret = Log.println(level, tag, msg);
        }

        return ret;
    }

    /**
     * Debug级别日志输出
     */
    public static final void debugWithObject(String targetObj, String msg, Object origin) {
        // Uses the same level gate as debug, but the tag also carries origin's class and the
        // caller's method name, at the cost of building a stack trace.
        if (config.isLevelEnabled(DEBUG)) {
            String tag = buildTag(targetObj, origin);
            Log.d(tag, msg);
        }
    }

    /**
     * Verbose级别日志输出
     */
    public static final void verboseWithObject(String targetObj, String msg, Object origin) {
        if (config.isLevelEnabled(VERBOSE)) {
            String tag = buildTag(targetObj, origin);
            Log.v(tag, msg);
        }
    }

    /**
     * Info级别日志输出
     */
    public static final void infoWithObject(String targetObj, String msg, Object origin) {
        if (config.isLevelEnabled(INFO)) {
            String tag = buildTag(targetObj, origin);
            Log.i(tag, msg);
        }
    }

    /**
     * Warn级别日志输出
     */
    public static final void warnWithObject(String targetObj, String msg, Object origin) {
        if (config.isLevelEnabled(WARN)) {
            String tag = buildTag(targetObj, origin);
            Log.w(tag, msg);
        }
    }

    /**
     * Error级别日志输出
     */
    public static final void errorWithObject(String targetObj, String msg, Object origin) {
        if (config.isLevelEnabled(ERROR)) {
            String tag = buildTag(targetObj, origin);
            Log.e(tag, msg);
        }
    }

    /**
     * Debug级别日志输出
     */
    public static final void debugWithThrowable(String targetObj, String msg, Throwable tr) {
        if (config.isLevelEnabled(DEBUG)) {
            String tag = buildTag(targetObj, null);
            // Log appends the throwable's stack trace after the message. The tag never includes
            // caller details in these variants.
            Log.d(tag, msg, tr);
        }
    }

    /**
     * Verbose级别日志输出
     */
    public static final void verboseWithThrowable(String targetObj, String msg, Throwable tr) {
        if (config.isLevelEnabled(VERBOSE)) {
            String tag = buildTag(targetObj, null);
            Log.v(tag, msg, tr);
        }
    }

    /**
     * Info级别日志输出
     */
    public static final void infoWithThrowable(String targetObj, String msg, Throwable tr) {
        if (config.isLevelEnabled(INFO)) {
            String tag = buildTag(targetObj, null);
            Log.i(tag, msg, tr);
        }
    }

    /**
     * Error级别日志输出
     */
    public static final void errorWithThrowable(String targetObj, String msg, Throwable tr) {
        if (config.isLevelEnabled(ERROR)) {
            String tag = buildTag(targetObj, null);
            Log.e(tag, msg, tr);
        }
    }

    /**
     * Warn级别日志输出
     */
    public static final void warnWithThrowable(String targetObj, String msg, Throwable tr) {
        if (config.isLevelEnabled(WARN)) {
            String tag = buildTag(targetObj, null);
            Log.w(tag, msg, tr);
        }
    }

    /**
     * 获取异常的堆栈字符串
     */
    public static final String getStackTrace(Throwable tr) {
        // Android returns an empty string for a null Throwable.
        return Log.getStackTraceString(tr);
    }

    public static final String getStackTrace2(Throwable tr) {
        // Gives the same result as getStackTrace.
        return getStackTrace(tr);
    }
}
