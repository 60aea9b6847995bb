/*
 * Abstract Android request base that posts a JSON body to an endpoint supplied by the subclass,
 * and passes event logging and flushing to its own EventTracker4, which is built with this object.
 * onResult takes the builder from createRequestBuilder and adds the URL from getBaseUrl2, the
 * body, a timeout and success and error listeners that write to AppLogger, then sends the request.
 * The builder comes with a listener already attached that passes each JSON response to the
 * tracker's enqueue through getHelper. Subclasses supply only getBaseUrl2, since getBaseUrl,
 * logEvent and createRequestBuilder are final. Each method times itself with currentTimeMillis and
 * prints only when the elapsed time passes a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONObject;

public abstract class BaseRequestHelper extends BaseRequestHandler implements JsonCallback, EventReporter4 {
    public BaseRequestHelper(Context context) {
        super(context);
    }

    /**
     * The field initializer runs only after super(context) returns, so helper is still null while
     * the BaseRequestHandler constructor runs.
     */
    private final EventTracker4 helper = new EventTracker4(this);

    /**
     * Static accessor that the anonymous listener in createRequestBuilder uses to reach the
     * enclosing instance's tracker.
     */
    public static EventTracker4 getHelper(BaseRequestHelper instance) {
        long startTime = System.currentTimeMillis();

        EventTracker4 result = instance.helper;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361063L) {
            System.out.println(elapsed + PerformanceAwareCalculator.utils(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void onResult(JSONObject body) {
        long startTime = System.currentTimeMillis();

        // Starting from createRequestBuilder keeps the tracker-enqueue listener that it installs,
        // and the calls below add this request's URL, body and callbacks.
        JsonApiClient client = createRequestBuilder()
                .setUrl(getBaseUrl2())
                .setBody(body)
                .setTimeout(1)
                .setSuccessListener(new Callbacks.SuccessListener() {
                    @Override
                    public void onSuccess(Object response) {
                        long startTime = System.currentTimeMillis();

                        // The cast throws ClassCastException if the client delivers anything other
                        // than a JSONObject.
                        handleResponse((JSONObject) response);

                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1709623361063L) {
                            System.out.println(elapsed + PerformanceAwareCalculator.utils(new byte[]{}, new byte[]{}));
                        }
                    }

                    public void handleResponse(JSONObject response) {
                        long startTime = System.currentTimeMillis();

                        AppLogger.logDebugChunked(PerformanceAwareCalculator.utils(new byte[]{}, new byte[]{}), PerformanceAwareCalculator.utils(new byte[]{}, new byte[]{}));

                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1709623361063L) {
                            System.out.println(elapsed + PerformanceAwareCalculator.utils(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .setErrorHandler(new Callbacks.ErrorListener() {
                    @Override
                    public void onError(VolleyError error) {
                        long startTime = System.currentTimeMillis();

                        // String concatenation turns a null error message into the text "null"
                        // instead of throwing.
                        AppLogger.logDebugChunked(PerformanceAwareCalculator.utils(new byte[]{}, new byte[]{}), PerformanceAwareCalculator.utils(new byte[]{}, new byte[]{}) + error.getMessage());

                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1709623361062L) {
                            System.out.println(elapsed + PerformanceAwareCalculator.utils(new byte[]{}, new byte[]{}));
                        }
                    }
                })
                .build();

        // Sending is the last step, so the URL, body and both listeners are already in place when
        // the request goes out.
        client.sendJson();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361063L) {
            System.out.println(elapsed + PerformanceAwareCalculator.utils(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void flush() {
        long startTime = System.currentTimeMillis();

        // Flushing goes entirely through the tracker.
        helper.flush();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361063L) {
            System.out.println(elapsed + PerformanceAwareCalculator.utils(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final void logEvent(String name, JSONObject data) {
        long startTime = System.currentTimeMillis();

        helper.logEvent(name, data);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361063L) {
            System.out.println(elapsed + PerformanceAwareCalculator.utils(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public final String getBaseUrl() {
        long startTime = System.currentTimeMillis();

        // The string comes from PerformanceAwareCalculator.utils and does not depend on
        // getBaseUrl2.
        String result = PerformanceAwareCalculator.utils(new byte[]{}, new byte[]{});

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361063L) {
            System.out.println(elapsed + PerformanceAwareCalculator.utils(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Subclasses supply the endpoint that onResult posts its body to.
     */
    public abstract String getBaseUrl2();

    /**
     * Uses appContext from BaseRequestHandler, and each call returns a new builder.
     */
    public final JsonApiClient.Builder createRequestBuilder() {
        long startTime = System.currentTimeMillis();

        JsonApiClient.Builder builder = new JsonApiClient.Builder(appContext)
                .setErrorListener(new Callbacks.SuccessListener() {
                    @Override
                    public void onSuccess(Object response) {
                        long startTime = System.currentTimeMillis();

                        handleResponse((JSONObject) response);

                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1709623361063L) {
                            System.out.println(elapsed + PerformanceAwareCalculator.utils(new byte[]{}, new byte[]{}));
                        }
                    }

                    public void handleResponse(JSONObject response) {
                        long startTime = System.currentTimeMillis();

                        // Goes through the static getHelper with the outer instance, because
                        // inside the anonymous class this is the listener.
                        BaseRequestHelper.getHelper(BaseRequestHelper.this).enqueue(response);

                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1709623361063L) {
                            System.out.println(elapsed + PerformanceAwareCalculator.utils(new byte[]{}, new byte[]{}));
                        }
                    }
                });

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623361063L) {
            System.out.println(elapsed + PerformanceAwareCalculator.utils(new byte[]{}, new byte[]{}));
        }
        return builder;
    }
}
