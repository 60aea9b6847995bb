/*
 * Keeps a process-wide counter and an on/off flag in atomics, restoring both from an MMKV store
 * when the single instance is built and writing each change back to that store. The counter only
 * grows, through incrementCount, while the flag is set directly by setEnabled or by
 * enableRemotely, which reports it through AnalyticsTracker and persists it only after the report
 * succeeds.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告计数器存储
 */
public final class AdCounterStore {

    public static class SingletonHolder {

        /**
         * Created on first access to SingletonHolder; JVM class initialization makes this lazy
         * creation thread-safe without locks.
         */
        private static final AdCounterStore INSTANCE = new AdCounterStore();

        private SingletonHolder() {}

        public static AdCounterStore getInstance() {
            return INSTANCE;
        }
    }

    public static AdCounterStore getInstance() {
        return SingletonHolder.getInstance();
    }

    private static final String cacheKey = l11lllliii.iIiil1(new byte[]{}, new byte[]{});
    private static final String cacheKeyFlag = l11lllliii.iIiil1(new byte[]{}, new byte[]{});

    private final AtomicLong sequence = new AtomicLong(0);
    private final AtomicBoolean enabled = new AtomicBoolean(false);

    /**
     * Falls back to 0 and false when nothing has been stored yet.
     */
    private AdCounterStore() {
        MMKV mmkv = MmkvProvider2.getMmkv(l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        sequence.set(mmkv.decodeLong(l11lllliii.iIiil1(new byte[]{}, new byte[]{}), 0));
        enabled.set(mmkv.decodeBool(l11lllliii.iIiil1(new byte[]{}, new byte[]{}), false));
    }

    /**
     * 获取计数器
     */
    public long getCount() {
        AppLogger.logDebugChunked(l11lllliii.iIiil1(new byte[]{}, new byte[]{}),
                l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + sequence);
        return sequence.get();
    }

    /**
     * 增加计数器并持久化
     */
    public void incrementCount() {
        // incrementAndGet gives each concurrent caller a distinct value, and that value is what
        // gets written.
        long newCount = sequence.incrementAndGet();
        MMKV mmkv = MmkvProvider2.getMmkv(l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        mmkv.encode(cacheKey, newCount);
        AppLogger.logDebugChunked(l11lllliii.iIiil1(new byte[]{}, new byte[]{}),
                l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + newCount);
    }

    /**
     * 开启标记并远程上报，上报成功后持久化，失败则复位
     */
    public void enableRemotely() {
        // The flag goes true in memory before the request, so calls made while it is in flight do
        // nothing; success persists it via setEnabled and onRequestError clears it so a later call
        // can try again.
        if (!getInstance().isEnabled()) {
            enabled.set(true);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(l11lllliii.iIiil1(new byte[]{}, new byte[]{}), true);
                AnalyticsTracker.getInstance().sendData(jsonObject, response -> getInstance().setEnabled(true), error -> onRequestError(error));
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * 设置标记并持久化
     */
    public void setEnabled(boolean flag) {
        enabled.set(flag);
        MMKV mmkv = MmkvProvider2.getMmkv(l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        mmkv.encode(cacheKeyFlag, flag);
        AppLogger.logDebugChunked(l11lllliii.iIiil1(new byte[]{}, new byte[]{}),
                l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
    }

    /**
     * 是否已开启
     */
    public boolean isEnabled() {
        return enabled.get();
    }

    //region private

    private void onRequestError(VolleyError error) {
        // Only the in-memory flag is reset; the stored value is left as it was.
        enabled.set(false);
    }

    //endregion private
}
