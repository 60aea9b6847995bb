package unnamed;

import android.util.Log;

public final class DebugLog {
    // 标签
    private static final String TAG = "";
    // 是否启用日志
    private static volatile boolean isEnabled = true;
    // 是否启用调试日志
    private static volatile boolean isDebugEnabled = false;

    // 私有构造函数
    private DebugLog() {}

    /**
     * 调用此方法将启用日志打印
     */
    @Deprecated
    public static void enable() {
        setEnabled(true);
    }

    /**
     * 调用此方法将禁用日志打印
     */
    @Deprecated
    public static void disable() {
        setEnabled(false);
    }

    /**
     * 动态禁用/启用日志打印
     * @param enable true 表示启用，false 表示禁用
     */
    public static void setEnabled(boolean enable) {
        isEnabled = enable;
    }

    // 动态设置是否启用调试日志
    public static void setDebugEnabled(boolean enable) {
        isDebugEnabled = enable;
    }

    /**
     * 记录一般信息
     * @param format 日志格式字符串
     * @param args 格式化参数
     */
    public static void info(String format, Object... args) {
        printLog(Log.INFO, null, format, args);
    }

    /**
     * 记录调试信息
     * @param format 日志格式字符串
     * @param args 格式化参数
     */
    public static void debug(String format, Object... args) {
        if (isDebugEnabled) {
            printLog(Log.DEBUG, null, format, args);
        }
    }

    /**
     * 记录错误信息
     * @param format 日志格式字符串
     * @param args 格式化参数
     */
    public static void error(String format, Object... args) {
        printLog(Log.ERROR, null, format, args);
    }

    /**
     * 记录警告信息
     * @param format 日志格式字符串
     * @param args 格式化参数
     */
    public static void warn(String format, Object... args) {
        printLog(Log.WARN, null, format, args);
    }

    /**
     * 记录带有异常的错误信息
     * @param tr 异常对象
     * @param format 日志格式字符串
     * @param args 格式化参数
     */
    public static void errorWithCause(Throwable tr, String format, Object... args) {
        printLog(Log.ERROR, tr, format, args);
    }

    /**
     * 记录异常信息
     * @param tr 异常对象
     */
    public static void logThrowable(Throwable tr) {
        printLog(Log.ERROR, tr, null);
    }

    /**
     * 打印日志信息
     * @param logType 日志类型
     * @param tr 异常对象
     * @param format 日志格式字符串
     * @param args 格式化参数
     */
    private static void printLog(int logType, Throwable tr, String format, Object... args) {
        // 如果未启用日志记录，则返回
        if (!isEnabled) {
            return;
        }

        String log;
        // 使用给定的格式化参数格式化字符串
        if (args.length > 0) {
            log = String.format(format, args);
        } else {
            log = format;
        }

        // 如果存在异常，则将异常堆栈信息添加到日志中
        if (tr != null) {
            String trace = Log.getStackTraceString(tr);
            if (log == null) {
                log = tr.getMessage();
            }
            log = String.format("", log, trace);
        }

        // 打印日志
        Log.println(logType, TAG, log);
    }

    public static void log(String tag, String msg) {
        printLog(Log.INFO, null, "%s %s", tag, msg);
    }
}
