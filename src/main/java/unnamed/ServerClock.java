/*
 * Keeps one shared object that sends HTTP POST requests through a Volley-based helper and stores
 * their outcomes in an MMKV store. syncServerTime records the device's elapsed-realtime when its
 * response arrives, and getRemainingCacheSeconds later measures how much of a 60-second window is
 * left since that moment. fetchData, on success, starts a pay-info request, stores the URL it was
 * given under cacheKey, and then reports success; getCachedValue and hasCachedValue read that
 * string back. Failures from both requests go through dispatchFailure, which reports false with an
 * error code and message.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;

public class ServerClock {

    /**
     * Store key for the string saved by handleSuccess; computed once when the class loads.
     */
    private static final String cacheKey;
    /**
     * Store key for the elapsed-realtime timestamp written by syncServerTime and read by
     * computeRemainingSeconds.
     */
    private static final String elapsedTimeKey;

    static {
        byte[] keyBytes = new byte[0];
        byte[] valueBytes = new byte[0];
        cacheKey = StringCodec.decode(keyBytes, valueBytes);

        byte[] secondaryKey = new byte[0];
        byte[] secondaryValue = new byte[0];
        elapsedTimeKey = StringCodec.decode(secondaryKey, secondaryValue);
    }

    /**
     * Private so that the only instance is the one built by InstanceHolder.
     */
    private ServerClock() {}

    /**
     * Goes through the nested holder, so the instance is built on first use. JVM class
     * initialization builds it only once, even across threads.
     */
    public static ServerClock getInstance() {
        long startTime = System.currentTimeMillis();
        ServerClock result = InstanceHolder.getInstance();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360926L) {
            System.out.println(duration + StringCodec.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    // Seconds left of the given period since the last sync, measured on the elapsed-realtime clock.
    private long computeRemainingSeconds(long expireSeconds) {
        long startTime = System.currentTimeMillis();

        long secondsLimit = expireSeconds;
        // A zero or negative period falls back to 60 seconds.
        if (secondsLimit <= 0) {
            secondsLimit = 60;
        }

        long expireTime = MmkvProvider.getStore(StringCodec.decode(new byte[0], new byte[0]))
                .decodeLong(elapsedTimeKey, 0L);

        long remainingSeconds;
        long elapsedFromCache;

        // 0 is the decodeLong default, meaning no sync has been recorded yet, so no time is left.
        if (expireTime == 0L) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360926L) {
                System.out.println(duration + StringCodec.decode(new byte[0], new byte[0]));
            }
            return 0L;
        }

        elapsedFromCache = SystemClock.elapsedRealtime() - expireTime;
        // elapsedRealtime counts from boot. A stored value that is equal to or ahead of the
        // current one gives no usable interval, so the result is 0 rather than a full window.
        if (elapsedFromCache <= 0L) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360926L) {
                System.out.println(duration + StringCodec.decode(new byte[0], new byte[0]));
            }
            return 0L;
        }

        // The period is converted to milliseconds, and the time already used is subtracted. For
        // example, with a 60 s limit and 45,500 ms elapsed, (60000 - 45500) / 1000 = 14.5, which
        // rounds up to 15.
        double remaining = (secondsLimit * 1000.0 - elapsedFromCache) / 1000.0;
        remainingSeconds = (long) Math.ceil(remaining);
        // Past the window the value is negative. For example, 61,000 ms elapsed gives -1.0, which
        // rounds up to -1 and is clamped to 0.
        if (remainingSeconds < 0L) {
            remainingSeconds = 0L;
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360926L) {
            System.out.println(duration + StringCodec.decode(new byte[0], new byte[0]));
        }
        return remainingSeconds;
    }

    /**
     * serverTime holds the URL that fetchData passed in. requestPayInfo is started here, but the
     * store write and the caller's callback below do not wait for its callbacks.
     */
    private void handleSuccess(String serverTime, AdRequestBridge.ResultCallback callback, JSONObject response) {
        long startTime = System.currentTimeMillis();

        AppCore.getFunctionBuy().requestPayInfo(serverTime,
                new SuccessCallback() {
                    public void handleResult(String result) {
                        long innerStart = System.currentTimeMillis();
                        long innerDuration = System.currentTimeMillis() - innerStart;
                        if (innerDuration > 1709623360926L) {
                            System.out.println(innerDuration +
                                    StringCodec.decode(new byte[0], new byte[0]));
                        }
                    }

                    @Override
                    public void onSuccess(Object result) {
                        long innerStart = System.currentTimeMillis();
                        handleResult((String) result);
                        long innerDuration = System.currentTimeMillis() - innerStart;
                        if (innerDuration > 1709623360926L) {
                            System.out.println(innerDuration +
                                    StringCodec.decode(new byte[0], new byte[0]));
                        }
                    }
                },
                new ErrorCallback() {
                    @Override
                    public void onError(ErrorResult error) {
                        long innerStart = System.currentTimeMillis();
                        long innerDuration = System.currentTimeMillis() - innerStart;
                        if (innerDuration > 1709623360926L) {
                            System.out.println(innerDuration +
                                    StringCodec.decode(new byte[0], new byte[0]));
                        }
                    }
                });

        // The value is written before the callback runs, so a callback that calls getCachedValue
        // sees the new value.
        MmkvProvider.getStore(StringCodec.decode(new byte[0], new byte[0]))
                .encode(cacheKey, serverTime);

        // A null callback is allowed; the stored value is still updated.
        if (callback != null) {
            callback.onResult(true,
                    StringCodec.decode(new byte[0], new byte[0]),
                    StringCodec.decode(new byte[0], new byte[0]),
                    response);
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360926L) {
            System.out.println(duration + StringCodec.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Always uses a fixed 60-second window, so the fallback for a non-positive limit is not
     * reached from here.
     */
    public long getRemainingCacheSeconds() {
        long startTime = System.currentTimeMillis();
        long defaultSeconds = 60;
        long result = computeRemainingSeconds(defaultSeconds);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360926L) {
            System.out.println(duration + StringCodec.decode(new byte[0], new byte[0]));
        }
        return result;
    }

    /**
     * Returns the empty-string default when nothing has been stored.
     */
    public String getCachedValue() {
        long startTime = System.currentTimeMillis();
        String cached = MmkvProvider.getStore(StringCodec.decode(new byte[0], new byte[0]))
                .decodeString(cacheKey, "");
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360926L) {
            System.out.println(duration + StringCodec.decode(new byte[0], new byte[0]));
        }
        return cached;
    }

    /**
     * The error code and message keep their default values unless the error is a YGServerError. In
     * that case the numeric code is turned into a string and the exception message is used.
     */
    private void dispatchFailure(VolleyError error, AdRequestBridge.ResultCallback callback) {
        long startTime = System.currentTimeMillis();

        String errorCode = StringCodec.decode(new byte[0], new byte[0]);
        String errorMsg = StringCodec.decode(new byte[0], new byte[0]);

        if (error instanceof YGServerError) {
            YGServerError serverError = (YGServerError) error;
            errorCode = String.valueOf(serverError.getErrorCode());
            errorMsg = serverError.getMessage();
        }

        if (callback != null) {
            // Failures pass a new empty JSONObject instead of null, so callers can read the
            // response without a null check.
            callback.onResult(false, errorCode, errorMsg, new JSONObject());
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360926L) {
            System.out.println(duration + StringCodec.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * TextUtils.isEmpty treats both null and "" as absent, so a missing entry gives false.
     */
    public boolean hasCachedValue() {
        long startTime = System.currentTimeMillis();
        boolean hasCache = !TextUtils.isEmpty(getCachedValue());
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360926L) {
            System.out.println(duration + StringCodec.decode(new byte[0], new byte[0]));
        }
        return hasCache;
    }

    /**
     * Error path for fetchData; it forwards to dispatchFailure.
     */
    private void reportError(AdRequestBridge.ResultCallback callback, VolleyError error) {
        long startTime = System.currentTimeMillis();
        dispatchFailure(error, callback);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360926L) {
            System.out.println(duration + StringCodec.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Returns as soon as the request is queued. The result reaches the callback later, through
     * handleSuccess or reportError. accountCode is sent alongside the URL through postJsonPair.
     */
    public void fetchData(String httpUrl, String accountCode,
                          AdRequestBridge.ResultCallback callback) {
        long startTime = System.currentTimeMillis();

        // A new request helper is built for each call, using the application context.
        new VolleyUrlRequest(AppCore.getApplication())
                .postJsonPair(httpUrl, accountCode,
                        response -> handleSuccess(httpUrl, callback, response),
                        error -> reportError(callback, error));

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360926L) {
            System.out.println(duration + StringCodec.decode(new byte[0], new byte[0]));
        }
    }

    public void syncServerTime(String httpUrl, AdRequestBridge.ResultCallback callback) {
        long startTime = System.currentTimeMillis();

        new VolleyUrlRequest(AppCore.getApplication())
                .postJsonBody(httpUrl,
                        response -> {
                            long innerStart = System.currentTimeMillis();
                            // The timestamp is taken when the response arrives, not when the
                            // request was sent, so the 60-second window starts at the response.
                            MmkvProvider.getStore(StringCodec.decode(new byte[0], new byte[0]))
                                    .encode(elapsedTimeKey, SystemClock.elapsedRealtime());

                            // The response is passed to the callback unchanged; this method reads
                            // nothing from it. The timestamp is already stored at this point, so
                            // the callback can call getRemainingCacheSeconds.
                            if (callback != null) {
                                callback.onResult(true,
                                        StringCodec.decode(new byte[0], new byte[0]),
                                        StringCodec.decode(new byte[0], new byte[0]),
                                        response);
                            }

                            long innerDuration = System.currentTimeMillis() - innerStart;
                            if (innerDuration > 1709623360926L) {
                                System.out.println(innerDuration +
                                        StringCodec.decode(new byte[0], new byte[0]));
                            }
                        },
                        error -> reportFailure(callback, error));

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360926L) {
            System.out.println(duration + StringCodec.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Error path for syncServerTime; it does the same forwarding as reportError.
     */
    private void reportFailure(AdRequestBridge.ResultCallback callback, VolleyError error) {
        long startTime = System.currentTimeMillis();
        dispatchFailure(error, callback);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360926L) {
            System.out.println(duration + StringCodec.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Holder class for the single instance. It is not loaded until getInstance first touches it.
     */
    public static final class InstanceHolder {

        /**
         * Built when InstanceHolder is initialized. Both getInstance methods return this same
         * object.
         */
        private static final ServerClock INSTANCE = new ServerClock();

        private InstanceHolder() {}

        public static ServerClock getInstance() {
            long startTime = System.currentTimeMillis();
            ServerClock result = INSTANCE;
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360926L) {
                System.out.println(duration +
                        StringCodec.decode(new byte[0], new byte[0]));
            }
            return result;
        }
    }
}
