/*
 * Passes each message to a wrapped handler, catches and prints any exception it throws so this
 * handler returns normally, and times the call.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public class ForwardingHandler extends Handler {
    private Handler target;

    public ForwardingHandler(Handler target) {
        this.target = target;
    }

    @Override
    public void handleMessage(Message message) {
        long currentTimeMillis = System.currentTimeMillis();
        try {
            // A null target throws NullPointerException here, which the catch below prints instead
            // of letting it escape.
            this.target.handleMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1709623360541L) {
            System.out.println(currentTimeMillis2 + AppLogger.logInfo(new byte[]{}, new byte[]{}));
        }
    }
}
