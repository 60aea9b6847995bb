/*
 * Persists one configuration string in an MMKV store and reads it back, either raw or parsed by
 * fastjson into AdDailyStats. The store and the value slot are both chosen by decoded key
 * constants, so saveConfig and getSavedValue address the same entry.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

public class ConfigStore {

    private static final String storeKey =
            StringCodec.decode(new byte[]{},
                    new byte[]{});
    private static final String valueKey =
            StringCodec.decode(new byte[]{},
                    new byte[]{});

    public static void saveConfig(String config) {
        MMKV store = MmkvManager.getInstance().openStore(storeKey);
        // When the store cannot be opened, the value is dropped without any error.
        if (store != null) {
            store.encode(valueKey, config);
        }
    }

    public static AdDailyStats loadConfig() {
        String saved = getSavedValue();
        // Parse failures are swallowed and reported as null.
        try {
            return JSON.parseObject(saved, AdDailyStats.class);
        } catch (Exception e) {
            return null;
        }
    }

    // 获取上一次保存的值
    public static String getSavedValue() {
        MMKV store = MmkvManager.getInstance().openStore(storeKey);
        if (store != null) {
            return store.decodeString(valueKey, "");
        }
        return "";

    }
}
