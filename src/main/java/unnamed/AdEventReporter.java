/*
 * Sends tracking events through EventTracker, either on the caller's thread or handed to
 * TaskExecutor2, and fires a GET request whose response is only logged. reportEventAsync queues
 * sendEventInternal, which calls sendEvent, so both routes end in
 * EventTracker.getInstance(appContext).logEvent. Each method times its own body with
 * System.currentTimeMillis and prints the elapsed milliseconds only when they exceed a fixed
 * threshold constant. The network client and appContext come from BaseRequestHandler.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public class AdEventReporter extends BaseRequestHandler {


    public AdEventReporter(Context context) {
        super(context);
    }

    /**
     * Runs on the executor's thread when queued by reportEventAsync; it only delegates to
     * sendEvent and adds its own timing around the call.
     */
    private void sendEventInternal(String str, JSONObject jSONObject) {
        long startTime = System.currentTimeMillis();
        sendEvent(str, jSONObject);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623361060L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns right after queuing, so the measured time covers only the hand-off to
     * TaskExecutor2.executeTimed and not the event logging; the lambda captures str and jSONObject
     * as passed.
     */
    public void reportEventAsync(String str, JSONObject jSONObject) {
        long startTime = System.currentTimeMillis();
        TaskExecutor2.executeTimed(() -> sendEventInternal(str, jSONObject));
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623361060L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    public void sendEvent(String str, JSONObject jSONObject) {
        long startTime = System.currentTimeMillis();
        EventTracker.getInstance(this.appContext).logEvent(str, jSONObject);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623361060L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBaseUrl() {
        // Overrides the base handler's URL with the value from l11lllliii.iIiil1; requestAndLogAd
        // does not rely on it, because it sets its own url on the builder.
        long startTime = System.currentTimeMillis();
        String res = l11lllliii.iIiil1(new byte[]{}, new byte[]{});
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623361060L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    public void requestAndLogAd(String url) {
        long startTime = System.currentTimeMillis();
        // Builds the request with method 0 and null params; the success listener only writes an
        // info log and no error listener is attached here. enqueue returns before the response
        // arrives, so the timing below covers only building and queuing.
        createNetworkClient()
                .setUrl(url)
                .setMethod(0)
                .setParams(null)
                .setSuccessListener(response -> {
                    long itTime = System.currentTimeMillis();
                    AppLogger.logInfo(null, l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
                    long itCostTime = System.currentTimeMillis() - itTime;
                    if (itCostTime > 1709623361060L) {
                        System.out.println(itCostTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
                    }
                })
                .build()
                .enqueue();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623361060L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
    }
}
