/*
 * Delivers an asynchronous outcome to a ResultListener on the main thread: postSuccess hands a
 * result value to onSuccess, and postFailure hands an error message to onError. Each wraps the
 * call in a Runnable given to ThreadUtils2.postToMainThread. A null listener makes either method a
 * no-op, and neither method waits for the callback to run.
 */
package unnamed;

public class CallbackDispatcher {

    /**
     * Returns as soon as the Runnable is queued; resultData is captured by the closure and read
     * only when the main thread runs it.
     */
    public static <T> void postSuccess(ResultListener<T> resultListener, T resultData) {
        long startTime = System.currentTimeMillis();
        if (resultListener != null) {
            ThreadUtils2.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    long runStartTime = System.currentTimeMillis();
                    resultListener.onSuccess(resultData);
                    long runElapsed = System.currentTimeMillis() - runStartTime;
                    if (runElapsed > 1709623360506L) {
                        System.out.println(runElapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }

                }
            });
        }

        // Measures only the time spent queuing, not the callback itself, which is timed separately
        // inside run().
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360507L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Takes a raw ResultListener, so it works with a listener of any result type, since only
     * onError is called.
     */
    public static void postFailure(ResultListener resultListener, String errorMessage) {
        long startTime = System.currentTimeMillis();
        if (resultListener != null) {
            ThreadUtils2.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    long runStartTime = System.currentTimeMillis();
                    resultListener.onError(errorMessage);
                    long runElapsed = System.currentTimeMillis() - runStartTime;
                    if (runElapsed > 1709623360507L) {
                        System.out.println(runElapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }

                }

            });
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360507L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

    }
}
