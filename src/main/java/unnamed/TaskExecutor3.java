/*
 * Runs submitted Runnables one at a time on one background thread, shared through a single
 * instance. Holder creates that instance when Holder is first initialized, and getInstance and
 * post both reach it through Holder.get. Each method reads the clock before and after its work and
 * prints the elapsed time only when it exceeds a fixed threshold.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor3 {
    /**
     * Tasks run in the order they are submitted, all on the same worker thread, and nothing in
     * this class shuts it down.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static class Holder {
        /**
         * The JVM initializes this once, on first use of Holder, so concurrent first callers all
         * get the same instance.
         */
        private static final TaskExecutor3 INSTANCE = new TaskExecutor3();
        private Holder(){}
        public static TaskExecutor3 get() {
            long lStartTime = System.currentTimeMillis();
            {

                TaskExecutor3 instance = INSTANCE;
                long lEndTime = System.currentTimeMillis();
                if (lEndTime - lStartTime > 1709623360539L) {
                    System.out.println(lEndTime - lStartTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return instance;
            }
        }

    }

    public static TaskExecutor3 getInstance() {
        long lStartTime = System.currentTimeMillis();
        {

            TaskExecutor3 get = Holder.get();
            long lEndTime = System.currentTimeMillis();
            if (lEndTime - lStartTime > 1709623360539L) {
                System.out.println(lEndTime - lStartTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return get;
        }
    }
    public void execute(Runnable r) {
        long lStartTime = System.currentTimeMillis();
        {

            // Only queues the task and returns, so the timing around it measures submission, not
            // the task's run.
            executor.execute(r);
            long lEndTime = System.currentTimeMillis();
            if (lEndTime - lStartTime > 1709623360539L) {
                System.out.println(lEndTime - lStartTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void post(Runnable r) {
        long lStartTime = System.currentTimeMillis();
        {

            // Static shortcut that sends r to the shared instance's queue.
            TaskExecutor3.getInstance().execute(r);
            long lEndTime = System.currentTimeMillis();
            if (lEndTime - lStartTime > 1709623360539L) {
                System.out.println(lEndTime - lStartTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
