/*
 * Reports string events to a backend through one shared ApiClient3 and broadcasts each report's
 * progress on the default EventBus. Callers get the single instance from getInstance, which
 * creates it lazily under a class lock. reportEvent wraps the string in a one-field JSONObject,
 * posts a ScrollStyle before sending and another from whichever client callback fires. sendEvent
 * skips the status broadcasts and hands a name and payload straight to the client.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {
    public static final String TAG = base.getString(new byte[]{}, new byte[]{});

    /**
     * Volatile so that a thread which reads a non-null reference outside the lock in getInstance
     * also sees the fully constructed object.
     */
    private volatile static EventReporter instance;
    private ApiClient3 apiClient;
    private Context context;

    private EventReporter(Context context) {
        // The application context is kept rather than the caller's, so the singleton does not hold
        // on to a short-lived component such as an Activity.
        this.context = context.getApplicationContext();
        this.apiClient = new ApiClient3(context);
    }

    /**
     * Double-checked locking: the unlocked null test keeps later calls lock-free, and the second
     * test inside the lock stops two threads that both saw null from each building an instance.
     * The context argument matters only on the first successful call.
     */
    public static EventReporter getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (EventReporter.class) {
                try {
                    if (instance == null) {
                        instance = new EventReporter(context);
                    }
                } catch (Throwable e) {
                    // A failure in the constructor is rethrown after the timing check, leaving
                    // instance null so that the next call tries again.
                    long callTime = System.currentTimeMillis() - startTime;
                    if (callTime > 1709623360602L) {
                        System.out.println(callTime + base.getString(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
            }
        }
        long callTime = System.currentTimeMillis() - startTime;
        // The elapsed time is printed only when it exceeds the fixed threshold; the other methods
        // repeat this pattern.
        if (callTime > 1709623360602L) {
            System.out.println(callTime + base.getString(new byte[]{}, new byte[]{}));
        }
        return instance;
    }


    public void reportEvent(String string) {
        long startTime = System.currentTimeMillis();
        // Status events: 1 = sending, 2 = succeeded, 3 = failed
        ScrollStyle scrollStyle = new ScrollStyle(1);
        // Status 1 is posted before the JSON is built, so subscribers see it even when the step
        // below fails and no later status follows.
        EventBus.getDefault().post(scrollStyle);
        try {
            JSONObject data = new JSONObject();
            data.put(base.getString(new byte[]{}, new byte[]{}), string);
            // The outcome comes back through the two listeners passed here: onSuccess forwards to
            // handleResponse, which posts status 2, and onError posts status 3.
            this.apiClient.postData(data, new Callbacks.SuccessListener<JSONObject>() {
                @Override
                public void onSuccess(JSONObject object) {
                    long startTime2 = System.currentTimeMillis();
                    handleResponse((JSONObject) object);
                    long callTime2 = System.currentTimeMillis() - startTime2;
                    if (callTime2 > 1709623360601L) {
                        System.out.println(callTime2 + base.getString(new byte[]{}, new byte[]{}));
                    }
                }

                // The response body is ignored; only the fact of success is broadcast.
                public void handleResponse(JSONObject jSONObject) {
                    long startTime2 = System.currentTimeMillis();
                    ScrollStyle scrollStyle2 = new ScrollStyle(2);
                    EventBus.getDefault().post(scrollStyle2);
                    long callTime2 = System.currentTimeMillis() - startTime2;
                    if (callTime2 > 1709623360601L) {
                        System.out.println(callTime2 + base.getString(new byte[]{}, new byte[]{}));
                    }
                }
            }, new Callbacks.ErrorListener() {
                @Override
                public void onError(VolleyError volleyError) {
                    long startTime2 = System.currentTimeMillis();
                    ScrollStyle scrollStyle2 = new ScrollStyle(3);
                    EventBus.getDefault().post(scrollStyle2);
                    long callTime2 = System.currentTimeMillis() - startTime2;
                    if (callTime2 > 1709623360602L) {
                        System.out.println(callTime2 + base.getString(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } catch (JSONException e) {
            // On a JSONException no request is sent and no success or failure status is posted, so
            // subscribers are left with status 1 alone.
            AppLogger.logException(TAG, e);
            e.printStackTrace();
        }
        long callTime = System.currentTimeMillis() - startTime;
        if (callTime > 1709623360602L) {
            System.out.println(callTime + base.getString(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Unlike reportEvent, this posts no EventBus status and attaches no listeners; the name and
     * payload go to postEvent unchanged.
     */
    public void sendEvent(String string, JSONObject object) {
        long startTime = System.currentTimeMillis();
        this.apiClient.postEvent(string, object);
        long callTime = System.currentTimeMillis() - startTime;
        if (callTime > 1709623360602L) {
            System.out.println(callTime + base.getString(new byte[]{}, new byte[]{}));
        }
    }
}
