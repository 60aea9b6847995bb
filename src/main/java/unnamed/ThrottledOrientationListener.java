/*
 * Forwards device orientation readings to an optional callback, dropping any reading less than 300
 * ms after the last forwarded one. Readings arrive only after the inherited enable() is called.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * 节流方向监听器
 * 距上次回调不足300ms的方向变化会被忽略
 */
public class ThrottledOrientationListener extends OrientationEventListener {
    private OrientationCallback listener;
    private static final long ORIENTATION_INTERVAL = 300;
    private long lastEventTime;

    public ThrottledOrientationListener(Context context) {
        super(context);
    }

    public void setOrientationCallback(OrientationCallback l) {
        this.listener = l;
    }

    @Override
    public void onOrientationChanged(int i) {
        long currentTime = System.currentTimeMillis();
        // lastEventTime starts at 0, so the first reading always passes. A reading 150 ms after a
        // forwarded one is dropped; one 300 ms after passes.
        if (currentTime - lastEventTime < ORIENTATION_INTERVAL) {
            return;
        }
        if (listener != null) {
            listener.onOrientation(i);
        }
        // Updated even when no callback is set, so the 300 ms window keeps running without a
        // listener.
        lastEventTime = currentTime;
    }

    public interface OrientationCallback {
        void onOrientation(int i);
    }

}
