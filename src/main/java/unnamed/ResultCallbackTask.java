/*
 * When posted by ResultCallback, runs on the main thread and applies the config through
 * SdkState.applyConfigAsync, using the handler's manager and a non-null auth flag. This differs
 * from the direct path, which passes null.
 */
package unnamed;

// 回调任务
public class ResultCallbackTask implements Runnable {
    public final ResultCallback callback;
    public final boolean success;

    public ResultCallbackTask(ResultCallback callback, boolean success) {
        this.callback = callback;
        this.success = success;
    }

    @Override
    public void run() {
        long start = System.currentTimeMillis();
        ResultCallback resultCallback = callback;
        SdkState.applyConfigAsync(resultCallback.handler.manager, resultCallback.config, success);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360850L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
