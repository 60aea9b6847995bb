package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告平台适配模块的版本：由初始化时登记的 {@link ComponentEntry}（code = 版本号，value = 版本名）给出
 */
public final class AdIdHelper {

    private static final Map<String, AdIdResult> RECORDED = new ConcurrentHashMap<>();

    private AdIdHelper() {
    }

    public static AdIdResult queryAdId(String key) {
        ComponentEntry entry = AdapterManager.getConfig(key);
        return entry == null ? null : new AdIdResult(entry.code, entry.value);
    }

    public static AdIdResult getIdResult(String key) {
        return queryAdId(key);
    }

    public static AdIdResult findCurrentVersion(String key) {
        return queryAdId(key);
    }

    /**
     * 上次校验时记录的版本，并记下当前版本
     */
    public static AdIdResult findRecordedVersion(String key) {
        AdIdResult current = queryAdId(key);
        return current == null ? RECORDED.get(key) : RECORDED.put(key, current);
    }

    public static final class AdIdResult {
        public final int versionCode;
        public final String versionName;

        public AdIdResult(int versionCode, String versionName) {
            this.versionCode = versionCode;
            this.versionName = versionName;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getValue() {
            return versionName;
        }
    }
}
