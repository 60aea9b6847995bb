/*
 * Runnable that reports one event holding a timestamp and a count. run skips the event for a
 * negative timestamp. Otherwise sendEvent puts both values into a JSONObject, logs them and passes
 * the object to the AnalyticsTracker singleton.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class EventSendTask implements Runnable {

    private final long timestamp;
    private final int count;

    public EventSendTask(final long timeStamp, final int count) {
        this.timestamp = timeStamp;
        this.count = count;
    }

    @Override
    public void run() {
        long currentTimeMillis = System.currentTimeMillis();
        // Only negative timestamps are dropped, so zero still counts as valid. For example, -1
        // sends nothing while 0 sends an event.
        if (timestamp >= 0) {
            sendEvent();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1709623360844L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void sendEvent() {
        long currentTimeMillis = System.currentTimeMillis();
        // The two entries share this object, which is handed to trackEvent as the event
        // parameters.
        final JSONObject params = new JSONObject();
        try {
            params.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    timestamp);

            params.put(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    count);

            Logger.i(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}) + count
            );
            AnalyticsTracker.getInstance().trackEvent(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), params);

        } catch (JSONException exception) {
            exception.printStackTrace();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1709623360844L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
