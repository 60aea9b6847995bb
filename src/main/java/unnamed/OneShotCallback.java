package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class OneShotCallback<T> implements Callback2<T> {
    private final Callback2<T> delegate;
    private final AtomicBoolean called;

    public OneShotCallback(Callback2<T> delegate) {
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
