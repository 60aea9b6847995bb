package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 当前加载档位与该档已加载成功的数量（进程内），以及加载超时
 */
public final class AdCounter {
    private static final AtomicInteger COUNT = new AtomicInteger();
    private static volatile int level;
    private static volatile long timeout;

    private AdCounter() {
    }

    public static int getLevel() {
        return level;
    }

    /**
     * 切换档位时重新计数
     */
    public static void setLevel(int newLevel) {
        if (level != newLevel) {
            level = newLevel;
            COUNT.set(0);
        }
    }

    public static int getCount() {
        return COUNT.get();
    }

    public static void incrementCount() {
        COUNT.incrementAndGet();
    }

    public static long getTimeout() {
        return timeout;
    }

    public static void setTimeout(long timeoutMillis) {
        timeout = timeoutMillis;
    }
}
