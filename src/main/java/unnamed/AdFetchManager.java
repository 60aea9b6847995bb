/*
 * Sends at most one request per test entry, keyed by owner plus test name, and skips keys that
 * already succeeded or are still in flight. A success is stored as a boolean flag in an MMKV
 * instance obtained through MmkvManager, so the skip holds across later calls. Keys waiting for a
 * callback sit in a thread-safe list. fetchAd adds the key before calling SdkRequest, and the
 * success, error and exception paths each remove it, so a failed key can be tried again while a
 * succeeded one is skipped.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * 按 key 去重发送请求，成功后在 MMKV 中记下该 key，之后不再请求
 */
public class AdFetchManager {
    /**
     * Volatile so that the double-checked lazy creation in getInstance hands other threads a fully
     * constructed object.
     */
    private static volatile AdFetchManager instance;
    private static final String cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 进行中的请求 key 列表（用于检测重复请求）
    private final List<String> pendingKeys = new CopyOnWriteArrayList<>();

    private AdFetchManager() {}

    /**
     * Writes true under the key so that later fetchAd calls for it return early, then releases the
     * key; the response JSON is not read. If getMmkv returns null, nothing is persisted and the
     * same key can be requested again.
     */
    private void onSuccess(String key, MatchTestInfo _mt, JSONObject respJson) {
        // 按 key 记录已成功的请求
        MMKV cacher = MmkvManager.getInstance().getMmkv(cacheKey);
        if (cacher != null) {
            cacher.encode(key, true);
        }
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        String detail = StringDecoder.decode(new byte[]{}, new byte[]{}) + _mt.toString() + StringDecoder.decode(new byte[]{}, new byte[]{});


        //从正在请求的队列中移除
        pendingKeys.remove(key);
    }

    /**
     * The first null check avoids the lock once the instance exists; the second, inside the lock,
     * stops two threads that both passed the first check from each creating an instance.
     */
    public static AdFetchManager getInstance() {
        if (instance == null) {
            synchronized (AdFetchManager.class) {
                if (instance == null) {
                    instance = new AdFetchManager();
                }
            }
        }
        return instance;
    }

    /**
     * Releases the key without persisting anything, so the next fetchAd for the same key sends a
     * new request.
     */
    private void onError(MatchTestInfo _mt, String key, VolleyError error) {
        String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
        String detail = StringDecoder.decode(new byte[]{}, new byte[]{}) + _mt.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage();

        pendingKeys.remove(key);
    }


    public void fetchAd(MatchTestInfo _mt) {
        // 唯一标识
        String key = _mt.owner + _mt.testName;
        try {
            // 如果已缓存，跳过
            MMKV cacher = MmkvManager.getInstance().getMmkv(cacheKey);
            // decodeBool yields false for a key never written, so unseen keys go on to the
            // in-flight check.
            if (cacher != null && cacher.decodeBool(key)) {
                String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                String detail = StringDecoder.decode(new byte[]{}, new byte[]{}) + _mt.toString() + StringDecoder.decode(new byte[]{}, new byte[]{});
                return;
            }
            // 如果这个 key 已经在请求（防止重复并发）
            if (pendingKeys.contains(key)) {
                String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
                String detail = StringDecoder.decode(new byte[]{}, new byte[]{}) + _mt.toString() + StringDecoder.decode(new byte[]{}, new byte[]{});
                return;
            }
            // The key is added before sending so that a call made while this request is
            // outstanding returns at the check above; only the callbacks or the catch block remove
            // it.
            pendingKeys.add(key);
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            String detail = StringDecoder.decode(new byte[]{}, new byte[]{}) + _mt.toString() + StringDecoder.decode(new byte[]{}, new byte[]{});
            SdkRequest.getInstance().sendRequest(
                    _mt,
                    respJson -> onSuccess(key, _mt, respJson),
                    error -> onError(_mt, key, error)
            );
        } catch (Exception e) {
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            String detail = StringDecoder.decode(new byte[]{}, new byte[]{}) + _mt.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();

            // Releases the key if anything in the try threw, including sendRequest itself, so it
            // is not left blocked with no callback to clear it.
            pendingKeys.remove(key);
        }
    }
}
