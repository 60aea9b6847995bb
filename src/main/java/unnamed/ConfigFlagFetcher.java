/*
 * Fetches a boolean switch from the server and keeps it for the rest of the UTC calendar day.
 * prepare clears the cache and sends a device report. initAsync answers from the cache when a
 * value was stored today; otherwise it sends an ApiRequest whose success path runs through
 * handleResponse, which stores the flag, the timestamp and the loaded mark before calling back. A
 * failed request reports false without caching anything, so the next call tries again.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * <p>
 * 获取服务端下发的开关，并按天缓存结果
 * </p>
 */
public class ConfigFlagFetcher implements AdSdkInitializer {
    /**
     * Set only by handleResponse; together with lastCheckTime and cachedResult it controls the
     * same-day shortcut in initAsync.
     */
    private boolean loaded = false;
    /**
     * Epoch milliseconds of the last successful response; 0 means there has been none since
     * construction or the last prepare.
     */
    private long lastCheckTime = 0;
    private Boolean cachedResult;

    @Override
    public void prepare(Context context) {
        long startTime = System.currentTimeMillis();
        // Resetting all three fields makes the next initAsync go to the network even within the
        // same day.
        loaded = false;
        lastCheckTime = 0;
        cachedResult = null;
        AppReporter.reportWithHashedDeviceId(context);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1709623360477L) {
            System.out.println(costTime + FakeDataFactory.buildString(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void initAsync(final SuccessCallback<Boolean> callback) {
        long startTime = System.currentTimeMillis();
        // 如果已经获取过当天的结果，则直接返回
        if (loaded && cachedResult != null && lastCheckTime > 0) {
            // The shortcut also needs a non-null callback; with a null callback the code falls
            // through and sends a new request, whose result is still cached.
            if (isSameDay(lastCheckTime) && callback != null) {
                callback.onSuccess(cachedResult);
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1709623360477L) {
                    System.out.println(costTime + FakeDataFactory.buildString(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        // Success goes to handleResponse; the error lambda only reports false and leaves the cache
        // untouched, so a later call will request again.
        new ApiRequest(AppCore.getApplication()).request(result -> handleResponse(callback, result), (VolleyError error) -> {
            // 失败时回调 false
            long failStartTime = System.currentTimeMillis();
            if (callback != null) {
                callback.onSuccess(false);
            }
            long endTime = System.currentTimeMillis();
            long costTime = endTime - failStartTime;
            if (costTime > 1709623360477L) {
                System.out.println(costTime + FakeDataFactory.buildString(new byte[]{}, new byte[]{}));
            }
        });
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1709623360477L) {
            System.out.println(costTime + FakeDataFactory.buildString(new byte[]{}, new byte[]{}));
        }
    }

    private boolean isSameDay(long lastCheckTime) {
        long startTime = System.currentTimeMillis();
        long todayZeroPoint = System.currentTimeMillis();
        // Rounding both timestamps down to a multiple of 86400000 ms compares UTC day buckets, not
        // local days; e.g. now 172800500 becomes 172800000 and a last check at 90000000 becomes
        // 86400000, so they differ and the result is false.
        todayZeroPoint -= todayZeroPoint % 86400000L;
        lastCheckTime -= lastCheckTime % 86400000L;
        boolean result = todayZeroPoint == lastCheckTime;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1709623360477L) {
            System.out.println(costTime + FakeDataFactory.buildString(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    private void handleResponse(SuccessCallback<Boolean> callback, JSONObject result) {
        long startTime = System.currentTimeMillis();
        // Defaults to false, so a response without the server field still yields false and caches
        // it.
        boolean show = false;
        // 服务端下发的值
        if (result.has(FakeDataFactory.buildString(new byte[]{}, new byte[]{}))) {
            show = result.optBoolean(FakeDataFactory.buildString(new byte[]{}, new byte[]{}), false);
        }
        // The cache is written before the callback, so a callback that calls initAsync again on
        // the same day gets the stored value.
        this.loaded = true;
        this.lastCheckTime = System.currentTimeMillis();
        this.cachedResult = show;
        // 返回回调
        if (callback != null) {
            callback.onSuccess(show);
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1709623360477L) {
            System.out.println(costTime + FakeDataFactory.buildString(new byte[]{}, new byte[]{}));
        }
    }
}
