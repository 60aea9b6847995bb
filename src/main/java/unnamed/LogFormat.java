package unnamed;

import android.util.Log;

// How Log2 console lines look: tag, optional thread name and the calling methods
public class LogFormat {
    private final boolean showThreadInfo;
    private final int methodCount;
    private final int methodOffset;
    private final String tag;

    private LogFormat(Builder builder) {
        showThreadInfo = builder.showThreadInfo;
        methodCount = builder.methodCount;
        methodOffset = builder.methodOffset;
        tag = builder.tag;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public void log(int priority, String onceTag, String message) {
        StringBuilder line = new StringBuilder();
        if (showThreadInfo) {
            line.append('[').append(Thread.currentThread().getName()).append("] ");
        }
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        for (int i = 0; i < methodCount && methodOffset + i < trace.length; i++) {
            StackTraceElement e = trace[methodOffset + i];
            line.append(e.getClassName()).append('.').append(e.getMethodName()).append(' ');
        }
        line.append(message);
        String fullTag = onceTag == null || onceTag.equals(tag) ? tag : tag + "-" + onceTag;
        Log.println(priority, fullTag, line.toString());
    }

    public static class Builder {
        boolean showThreadInfo = true;
        int methodCount = 2;
        int methodOffset;
        String tag = "Log2";

        public Builder showThreadInfo(boolean show) {
            showThreadInfo = show;
            return this;
        }

        public Builder methodCount(int count) {
            methodCount = count;
            return this;
        }

        public Builder methodOffset(int offset) {
            methodOffset = offset;
            return this;
        }

        public Builder tag(String logTag) {
            tag = logTag;
            return this;
        }

        public LogFormat build() {
            return new LogFormat(this);
        }
    }
}
