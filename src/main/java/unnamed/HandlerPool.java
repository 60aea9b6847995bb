/*
 * Spreads runnables across two HandlerThreads, sending each one to the handler with the fewest
 * queued messages. start must run before post, postDelayed or cancel, because it creates the
 * threads and fills the handler array those methods read. CountingHandler keeps the queue count by
 * adding one when a message is sent and subtracting one after it is dispatched.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public class HandlerPool {

    private static final String threadNamePrefix = StringCodec.decode(new byte[]{}, new byte[]{});

    private static final int POOL_SIZE = 2;
    private final CountingHandler[] handlers = new CountingHandler[POOL_SIZE];

    /**
     * Scans from index 0 and switches only on a strictly smaller count, so ties go to the earlier
     * handler: counts [2, 2] pick index 0, counts [3, 1] pick index 1.
     */
    private CountingHandler pickLeastBusyHandler() {
        if (handlers.length > 0) {
            CountingHandler chosen = handlers[0];
            for (CountingHandler handler : handlers) {
                int n1 = CountingHandler.getPendingCount(handler);
                int n2 = CountingHandler.getPendingCount(chosen);
                if (n1 < n2) {
                    chosen = handler;
                }
            }
            return chosen;
        } else {
            return null;
        }
    }

    public void post(Runnable runnable) {
        postOnLooper(runnable, false);
    }

    public void cancel(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // Removes the runnable from both handlers, because the post methods do not record which
        // handler received it.
        for (CountingHandler handler : handlers) {
            handler.removeCallbacks(runnable);
        }
    }

    public void postDelayed(Runnable runnable, long delay) {
        if (runnable == null) {
            return;
        }
        Handler handler = pickLeastBusyHandler();
        if (handler != null) {
            handler.postDelayed(runnable, delay);
        }
    }

    public void start() {
        for (int i = 0; i<POOL_SIZE;i++ ){
            final HandlerThread thread = new HandlerThread(StringCodec.decode(new byte[]{}, new byte[]{}) + i);
            thread.start();
            handlers[i] = new CountingHandler(thread.getLooper());
        }
    }

    public void postOnLooper(Runnable runnable, boolean forcePost) {
        if (runnable == null) {
            return;
        }
        Handler handler = pickLeastBusyHandler();
        if (handler != null) {
            Looper targetLooper = handler.getLooper();
            // On the chosen handler's own thread with forcePost false, the runnable runs at once
            // instead of waiting behind pending messages; post always passes false.
            if (Looper.myLooper() == targetLooper && !forcePost) {
                runnable.run();
            } else {
                handler.post(runnable);
            }
        }
    }


    public static class CountingHandler extends Handler {
        private int pendingCount;
        public CountingHandler(Looper looper) {
            super(looper);
            this.pendingCount = 0;
        }

        public static int getPendingCount(CountingHandler handler) {
            return handler.pendingCount;
        }

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // Decremented only after the message is handled, so a message that is running still
            // counts as pending.
            pendingCount--;
        }

        @Override
        public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
            // Handler.post and postDelayed both reach sendMessageAtTime, so a delayed runnable
            // counts as pending from the moment it is posted.
            pendingCount++;
            return super.sendMessageAtTime(msg, uptimeMillis);
        }
    }



}
