/*
 * Wraps a result listener so that only the first accept call, across threads, is forwarded. Later
 * calls, and a call when the delegate is null, are dropped.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class OneShotCallback<T> implements AdResultListener<T> {
    private final AdResultListener<T> delegate;
    private final AtomicBoolean called;

    public OneShotCallback(AdResultListener<T> delegate) {
        this.delegate = delegate;
        this.called = new AtomicBoolean(false);
    }

    @Override
    public void accept(T result) {
        if (called.compareAndSet(false, true)) {
            if (delegate != null) {
                delegate.accept(result);
            }
        }
    }
}
