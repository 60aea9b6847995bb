/*
 * Wraps a result listener with a timed fallback. The constructor schedules a main-thread task
 * that, after delay milliseconds, passes the constructor's payload to this object's own dispatch
 * and then runs any next action. A call to accept before then cancels that task and forwards its
 * own payload to the delegate's dispatch instead. setNextAction only takes effect if it is called
 * before the timer fires.
 */
package unnamed;

public class DelayedCallback<T> implements AdResultListener<T> {
    private final AdResultListener<T> delegate;
    private final Runnable scheduledTask;
    private Runnable nextAction;

    public DelayedCallback(AdResultListener<T> listener, int delay, T payload) {
        this.delegate = listener;
        this.scheduledTask = new Runnable() {
            @Override
            public void run() {
                runScheduled(payload);
            }
        };
        // Scheduling starts inside the constructor, so the delay counts from construction. The
        // Runnable is kept in a field so that accept can cancel that exact task.
        ThreadUtils2.runMainDelayed(scheduledTask, delay);
    }

    private void runScheduled(T payload) {
        long startTime = System.currentTimeMillis();
        dispatch(payload);
        // nextAction runs only on the timer path; accept never calls it.
        if (nextAction != null) {
            nextAction.run();
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1709623360824L) {
            System.out.println(totalTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void accept(T payload) {
        long startTime = System.currentTimeMillis();
        // Cancels the pending fallback so that a real result is not followed by the constructor's
        // payload.
        ThreadUtils2.removeMainCallback(scheduledTask);
        // With a null delegate the result is dropped, but the timer is still cancelled above.
        if (this.delegate != null) {
            this.delegate.dispatch(payload);
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1709623360824L) {
            System.out.println(totalTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setNextAction(Runnable action) {
        long startTime = System.currentTimeMillis();
        nextAction = action;
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1709623360824L) {
            System.out.println(totalTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
