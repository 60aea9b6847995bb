/*
 * Loads ad strategy data and tracks whether the remote strategy request has produced a result. A
 * single instance is created lazily through InstanceHolder; it owns a requester, the shared
 * AdStrategyManager cache, and a ResourceDownloader built on that cache. The remote fetch alone
 * moves state from IDLE to SUCCESS or FAILED, and callbacks registered while IDLE are queued and
 * later posted to the main thread with that result. The protobuf-file and JSON paths build a
 * ReportLayout from primary sections, then let the cache resolve secondary sections asynchronously
 * before the listener is called. Most methods wrap their body in a timer that prints only when
 * elapsed milliseconds exceed the fixed constant, which never changes the returned value.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <pre>
 *     desc   : 广告数据的配置管理
 * </pre>
 */
public class AdStrategyManager2 {

    public static final boolean DEBUG_LOG = false;

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Initialization-on-demand holder: the JVM initializes this class once, on first use, so
     * INSTANCE is built exactly once and without explicit locking. Building it runs the
     * constructor, which registers the instance as the cache's listener.
     */
    public static final class InstanceHolder {

        private static final AdStrategyManager2 INSTANCE = new AdStrategyManager2();

        private InstanceHolder() {}

        public static AdStrategyManager2 getInstance() {
            long start = System.currentTimeMillis();

            AdStrategyManager2 instance = INSTANCE;

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360595L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return instance;
        }
    }


    /**
     * Delegates to the holder, so the first call here triggers construction of the single
     * instance.
     */
    public static AdStrategyManager2 getInstance() {
        long start = System.currentTimeMillis();

        AdStrategyManager2 instance = InstanceHolder.getInstance();

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360595L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return instance;
    }

    /**
     * Static accessor for the cache, used by the anonymous download listener in loadStrategy to
     * reach the enclosing instance's cache.
     */
    public static AdStrategyManager getDataCache(AdStrategyManager2 manager) {
        long start = System.currentTimeMillis();

        AdStrategyManager dataCache = manager.adDataCache;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360595L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return dataCache;
    }

    /**
     * 尚未得到加载结果的状态
     */
    public static final int STATE_IDLE = 0;

    /**
     * Reported to callbacks as true.
     */
    public static final int STATE_SUCCESS = 1;

    /**
     * Set only from IDLE in onRequestError, so a failure after a success never overwrites SUCCESS.
     * A later success does overwrite FAILED.
     */
    public static final int STATE_FAILED = 2;

    /**
     * All three load paths (file, JSON, remote) go through this requester, built from the
     * application context.
     */
    private final AdStrategyRequester adRequester = new AdStrategyRequester(AppCore.getApplication());

    /**
     * Guarded by its own monitor. Holds only callbacks registered while state was IDLE and is
     * emptied after every flush.
     */
    private final List<BooleanCallback<Boolean>> pendingCallbacks = new ArrayList<>();
    /**
     * Only ever moves away from IDLE; no assignment in this class sets it back.
     */
    private int state = STATE_IDLE;

    /**
     * The AdStrategyManager singleton, so the cache state is shared with any other user of that
     * singleton.
     */
    private final AdStrategyManager adDataCache = AdStrategyManager.getInstance();
    private final ResourceDownloader httpClient;

    public AdStrategyManager2() {
        // Registers this manager as the cache's listener before the downloader is built on the
        // same cache.
        adDataCache.setListener(this);
        httpClient = new ResourceDownloader(adDataCache);
    }

    /**
     * True after either outcome, so ready does not mean the request succeeded.
     */
    public boolean isReady() {
        long start = System.currentTimeMillis();

        boolean click = state != STATE_IDLE;

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360595L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return click;
    }

    /**
     * <p>注册 callback。如果广告策略尚未加载出结果，callback 将会等待加载出结果再执行。</p>
     */
    public void registerCallback(BooleanCallback<Boolean> callback) {
        // State is read once into a local so the branch taken and the boolean passed to the
        // callback agree. While IDLE the callback is queued; otherwise it runs immediately on the
        // caller's thread, unlike queued callbacks, which are posted to the main thread.
        long start = System.currentTimeMillis();

        int currentState = state;
        if (currentState == STATE_IDLE) {
            synchronized (pendingCallbacks) {
                AppLogger.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                pendingCallbacks.add(callback);
            }
        }
        else {
            callback.onResult(currentState == STATE_SUCCESS);
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360595L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * List.remove drops only the first matching entry and does nothing if the callback is absent
     * or has already been flushed.
     */
    public void unregisterCallback(BooleanCallback<Boolean> callback) {
        long start = System.currentTimeMillis();

        synchronized (pendingCallbacks) {
            pendingCallbacks.remove(callback);
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360595L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Plain delegation; the caller's listener receives the downloader's result directly.
     */
    public void requestStrategy(String url, String fileName, ResultListener<String> listener) {
        long start = System.currentTimeMillis();

        httpClient.download(url, fileName, listener);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360595L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to downloadIfStale with no listener, so the caller gets no result.
     */
    public void storeStrategy(String url, String fileName) {
        long start = System.currentTimeMillis();

        httpClient.downloadIfStale(url, fileName);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360595L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 下载后加载广告数据的配置。
     */
    public void loadStrategy(String url, String fileName) {
        // Downloads, then on success asks the cache to load and apply the strategy. Errors reach
        // no one.
        long start = System.currentTimeMillis();

        httpClient.download(url, fileName, new ResultListener<String>() {
            @Override
            public void onSuccess(String localPath) {
                long start = System.currentTimeMillis();

                // The local path from the download is not used; the cache is given the same url
                // and fileName.
                getDataCache(AdStrategyManager2.this).loadAndApplyStrategy(url, fileName);

                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1709623360594L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(String errorMsg) {
                long start = System.currentTimeMillis();

                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1709623360594L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        });

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360595L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 从Protobuf中加载数据
     *
     * @param successListener 成功回调
     * @param errorListener   失败回调
     */
    public void loadStrategyFile(final Callbacks.SuccessListener<ReportLayout> successListener,
                                 Callbacks.ErrorListener errorListener) {
        // Protobuf file path: success is routed through applyFileStrategies, while errors go
        // straight to the caller's errorListener.
        long start = System.currentTimeMillis();

        adRequester.loadFile(response -> applyFileStrategies(successListener, response), errorListener);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360595L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 从 Json 中加载数据
     *
     * @param successListener 成功回调
     * @param errorListener   失败回调
     */
    public void loadCachedStrategies(final Callbacks.SuccessListener<ReportLayout> successListener,
                                     Callbacks.ErrorListener errorListener) {
        // JSON path: success is routed through applyJsonStrategies; errors pass through unchanged.
        long start = System.currentTimeMillis();

        adRequester.loadJson(object -> applyJsonStrategies(successListener, object), errorListener);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360595L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 从接口中获取数据
     *
     * @param callback 加载回调
     */
    public void fetchStrategies(ResultListener<ReportLayout> callback) {
        // The only load path that changes state and flushes pending callbacks.
        long start = System.currentTimeMillis();

        adRequester.requestRemote(response -> onRequestSuccess(callback, response),
                volleyError -> onRequestError(callback, volleyError));

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360595L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求成功，加载网络返回的广告数据。
     *
     * @param callback 请求回调。
     * @param response 请求返回的广告。
     */
    private void onRequestSuccess(ResultListener callback,
                                  AdAutoStrategyProto.AdAutoStrategyResponse response) {
        long start = System.currentTimeMillis();

        // State is set before any notification, so a callback that checks isReady or registers
        // another callback sees the success at once.
        state = STATE_SUCCESS;

        ReportLayout layout = StrategyMapper.fromResponse(response);
        callback.onSuccess(layout);
        // Pending callbacks are flushed after the direct callback has run.
        flushCallbacks(true);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360595L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求失败。
     *
     * @param callback    请求回调。
     * @param volleyError 请求返回的错误。
     */
    private void onRequestError(ResultListener callback, VolleyError volleyError) {
        long start = System.currentTimeMillis();

        // The Volley message is passed through as-is.
        callback.onError(volleyError.getMessage());
        if (state == STATE_IDLE) {
            state = STATE_FAILED;
        }
        // Flushes with false even when an earlier success kept the state. Since registerCallback
        // queues only while IDLE, the queue is then normally empty.
        flushCallbacks(false);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360595L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 从 Protobuf 文件中应用广告数据
     *
     * @param successListener 成功回调
     * @param response        反序列化后的数据
     */
    private void applyFileStrategies(Callbacks.SuccessListener successListener,
                                     AdAutoStrategyFileProto.AdAutoStrategyFileResponse response) {
        // Primary sections are cached and copied into a working list. Secondary sections are
        // resolved by the cache, and the layout's secondary list is replaced by primaries followed
        // by resolved entries. Example: 2 primary and 3 resolved sections give a secondary list of
        // 5, with the 2 primaries first; the primary list itself is left unchanged.
        long start = System.currentTimeMillis();

        ReportLayout layout = AutoStrategyConverter.fromResponse(response);
        ArrayList<ReportLayout.Section> sections = new ArrayList<>();
        List<ReportLayout.Section> primaryStrategies = layout.getPrimarySections();
        sections.addAll(primaryStrategies);

        for (ReportLayout.Section section : primaryStrategies) {
            // Each primary section is saved to the cache before secondary resolution starts.
            adDataCache.saveTable(section);
        }

        // The listener runs only when the cache invokes this lambda, possibly after this method
        // has returned.
        adDataCache.resolveStrategies(layout.getSecondarySections(), autoStrategies -> {
            long lambdaStart = System.currentTimeMillis();

            sections.addAll(autoStrategies);
            layout.setSecondarySections(sections);
            // A null successListener is tolerated; the layout is then built but not delivered.
            if (successListener != null) {
                successListener.onSuccess(layout);
            }

            long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
            if (lambdaElapsed > 1709623360595L) {
                System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360595L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 从 Json 中应用数据
     *
     * @param successListener 成功回调
     * @param jsonObject      请求后返回的Json文本
     */
    private void applyJsonStrategies(Callbacks.SuccessListener successListener,
                                     JSONObject jsonObject) {
        // The layout's secondary list is attached up front and filled in place, so the same list
        // object later holds the parsed and the resolved sections. The layout's primary sections
        // are never set on this path.
        long start = System.currentTimeMillis();

        ReportLayout layout = new ReportLayout();
        ArrayList<ReportLayout.Section> resultStrategies = new ArrayList<>();
        layout.setSecondarySections(resultStrategies);
        // optJSONArray returns null when the key is absent, so this first array must be present
        // for the toString call below.
        JSONArray jsonStrategies = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        String jsonStrategiesStr = jsonStrategies.toString();
        // The org.json array is round-tripped through its string form so fastjson can bind it to
        // Section objects.
        List<ReportLayout.Section> primaryStrategies = JSON.parseArray(jsonStrategiesStr,
                ReportLayout.Section.class);
        resultStrategies.addAll(primaryStrategies);
        JSONArray dynamicJsonArray = jsonObject.optJSONArray(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // The second array is handed to the cache unchanged and may be null if its key is missing.
        adDataCache.resolveJsonStrategies(dynamicJsonArray, autoStrategies -> {
            long lambdaStart = System.currentTimeMillis();

            resultStrategies.addAll(autoStrategies);
            if (successListener != null) {
                successListener.onSuccess(layout);
            }

            long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
            if (lambdaElapsed > 1709623360595L) {
                System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360595L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void flushCallbacks(boolean result) {
        long start = System.currentTimeMillis();

        // The lock is held while posting and clearing, so no register or unregister can interleave
        // with a flush.
        synchronized (pendingCallbacks) {
            if (pendingCallbacks.size() > 0) {
                AppLogger.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            for (BooleanCallback<Boolean> callback : pendingCallbacks) {
                // Each runnable captures its callback and the result, so clearing the list
                // afterwards does not affect callbacks already posted. They run later on the main
                // thread, after the lock is released.
                ThreadUtils2.postToMainThread(() -> {
                    long lambdaStart = System.currentTimeMillis();

                    callback.onResult(result);

                    long lambdaElapsed = System.currentTimeMillis() - lambdaStart;
                    if (lambdaElapsed > 1709623360595L) {
                        System.out.println(lambdaElapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }

            pendingCallbacks.clear();
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360595L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

}
