/*
 * Resolves an ad timeout in milliseconds from a JSON list of ad configs. Lists come in through
 * loadConfig and are kept as raw text in an MMKV store. Only configs with a user group accepted by
 * TokenCodec.verifyCode apply. The value is cached in memory, parsed from the stored text when
 * first needed, and falls back to 12 seconds. A separate integer is cached lazily in the same
 * store.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class RemoteConfigStore {

    /**
     * Returned when neither a loaded nor a stored list yields a matching group.
     */
    private static final int DEFAULT_TIMEOUT_MS = 12000;
    private static final String KEY_SESSION = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_CONFIG_LIST = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String KEY_TIMEOUT = StringDecoder.decode(new byte[]{}, new byte[]{});

    private final MMKV store;
    public final String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * -1 means not resolved yet; getTimeoutMs only reparses the stored list while it stays -1.
     */
    private int timeoutMs = -1;
    // 为 null 时从 MMKV 懒加载
    private Integer cachedValue = null;

    private RemoteConfigStore() {
        store = MmkvManager.getInstance().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static RemoteConfigStore getInstance() {
        return Holder.get();
    }

    /**
     * Within one config, the first verified group sets the value and the break skips that config's
     * other groups, but later configs are still checked, so the last matching config wins; a
     * timeout of 5 becomes 5000.
     */
    private void applyTimeouts(List<AdSettings.AdConfig> list) {
        for (AdSettings.AdConfig config : list) {
            String[] groups = config.splitUserGroups();
            for (String group : groups) {
                if (TokenCodec.verifyCode(group)) {
                    timeoutMs = config.timeout * 1000;
                    break;
                }
            }
        }
    }

    private void saveRaw(String json) {
        try {
            store.encode(KEY_CONFIG_LIST, json);
        } catch (Exception e) {
            // 忽略写入异常
        }

    }

    /**
     * The value is read from MMKV once, with -1 when absent, then served from memory; it is
     * independent of timeoutMs.
     */
    public int getCachedValue() {
        if (cachedValue == null) {
            cachedValue = store.decodeInt(KEY_TIMEOUT, -1);
        }
        return cachedValue;
    }

    /**
     * Updates memory and MMKV together, so later reads skip the store.
     */
    public void setCachedValue(int value) {
        cachedValue = value;
        store.encode(KEY_TIMEOUT, value);
    }

    /**
     * Null or empty input changes nothing. A list without a matching group leaves any earlier
     * timeoutMs in place.
     */
    public void loadConfig(final String json) {
        if (TextUtils.isEmpty(json)) return;
        try {
            List<AdSettings.AdConfig> list = JSON.parseArray(json, AdSettings.AdConfig.class);
            if (list != null) applyTimeouts(list);
        } catch (Exception e) {
            // 忽略解析异常
        }

        // The raw text is saved on a background executor even when parsing failed, so getTimeoutMs
        // may read text that cannot be parsed.
        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                saveRaw(json);
            }
        });

    }

    public int getTimeoutMs() {
        // Only on the first unresolved call; after a match the in-memory value is used without
        // touching the store.
        if (timeoutMs == -1) {
            String cached = store.decodeString(KEY_CONFIG_LIST, "");
            if (!TextUtils.isEmpty(cached)) {
                try {
                    List<AdSettings.AdConfig> list = JSON.parseArray(cached, AdSettings.AdConfig.class);
                    if (list != null) applyTimeouts(list);
                } catch (Exception e) {
                    // 忽略解析异常
                }
            }
        }

        if (timeoutMs == -1) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            return DEFAULT_TIMEOUT_MS;
        }
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + timeoutMs + StringDecoder.decode(new byte[]{}, new byte[]{});
        return timeoutMs;
    }

    /**
     * The instance is created when Holder is first initialised, normally on the first getInstance
     * call.
     */
    public static final class Holder {
        private static final RemoteConfigStore INSTANCE = new RemoteConfigStore();

        private Holder() {
        }

        public static RemoteConfigStore get() {
            return INSTANCE;
        }
    }
}
