/*
 * Receives an auth result for one TaskInfo. It records the result in task.enabled on the calling
 * thread, then posts a LoadResultTask to the main thread, which finishes the response on the
 * shared SdkState.
 */
package unnamed;

public class LoadResultListener implements WxAuthCallback.AuthCallback {
    public final SdkState manager;
    public final TaskInfo task;

    public LoadResultListener(SdkState manager, TaskInfo task) {
        this.manager = manager;
        this.task = task;
    }

    @Override
    public void onResult(boolean success) {
        long start = System.currentTimeMillis();
        
        // Set before posting, so the main-thread task already sees the updated flag.
        task.enabled = success;
        ThreadUtils2.postToMainThread(new LoadResultTask(this, success));
        
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360850L) {
            System.out.println(elapsed + StringCodec.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
    }
}
