/*
 * When posted by LoadResultListener, runs on the main thread and passes that listener's manager
 * and task, plus the auth flag, to SdkState.finishResponseAsync. It prints elapsed time only above
 * a fixed threshold.
 */
package unnamed;

// 回调任务
public class LoadResultTask implements Runnable {
    public final LoadResultListener listener;
    public final boolean success;

    public LoadResultTask(LoadResultListener listener, boolean success) {
        this.listener = listener;
        this.success = success;
    }

    @Override
    public void run() {
        long start = System.currentTimeMillis();
        LoadResultListener resultListener = listener;
        SdkState.finishResponseAsync(resultListener.manager, resultListener.task, success);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360850L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
