/*
 * Implements the loader's dispatch method as a no-op: the context, event name and JSON payload are
 * ignored, and the call only times itself.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class AdEventReporter2 implements AdInterstitialLoader {
    @Override
    public void dispatch(Context context, String eventName, JSONObject jsonObject) {
        long __startTime = System.currentTimeMillis();
            long __duration = System.currentTimeMillis() - __startTime;
        if (__duration > 1709623361070L) {
            System.out.println(__duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        }
}
