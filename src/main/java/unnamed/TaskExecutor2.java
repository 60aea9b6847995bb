/*
 * Runs Runnables on one process-wide cached thread pool reached through a lazily initialized
 * holder singleton. Each entry point measures its own elapsed milliseconds and prints that value
 * with a decoded suffix only when it exceeds a fixed threshold.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程池加载
 */
public class TaskExecutor2 {

    /**
     * 静态内部类单例模式
     */
    public static class SingletonHolder {
        /**
         * Created when SingletonHolder is first initialized, which the JVM performs once and
         * thread-safely on first access.
         */
        private static final TaskExecutor2 instance = new TaskExecutor2();

        private SingletonHolder() {
        }

        public static TaskExecutor2 getInstance() {
            long start = System.currentTimeMillis();

            TaskExecutor2 executor = instance;

            long result = System.currentTimeMillis() - start;
            // Elapsed time is printed only above this fixed threshold; otherwise the check has no
            // effect.
            if (result > 1709623360539L) {
                System.out.println(result + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return executor;
        }
    }

    private TaskExecutor2() {
        // A cached pool reuses idle threads and creates new ones on demand without a bound, so a
        // burst of tasks can get one thread each.
        mExecutor = Executors.newCachedThreadPool(); // 创建可缓存的线程池
    }

    /**
     * 线程池对象
     */
    private final ExecutorService mExecutor;

    public static TaskExecutor2 getInstance() {
        long start = System.currentTimeMillis();
        TaskExecutor2 result = SingletonHolder.getInstance();
        long c = System.currentTimeMillis() - start;
        if (c > 1709623360539L) {
            System.out.println(c + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public void execute(Runnable runnable) {
        long start = System.currentTimeMillis();

        mExecutor.execute(runnable);

        long c = System.currentTimeMillis() - start;
        if (c > 1709623360539L) {
            System.out.println(c + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Resolves the singleton and submits the task; the Runnable runs asynchronously and no result
     * or Future comes back.
     */
    public static void executeTimed(Runnable runnable) {
        long start = System.currentTimeMillis();

        TaskExecutor2.getInstance().execute(runnable);

        long c = System.currentTimeMillis() - start;
        if (c > 1709623360539L) {
            System.out.println(c + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

}
