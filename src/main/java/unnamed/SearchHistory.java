/*
 * Keeps AdInfo2 items newest first as one JSON string in an MMKV store. addAsync runs addItem on
 * BackgroundExecutor. addItem reads the whole list with load, puts the new item at index 0 and
 * writes the whole list back with save.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class SearchHistory {
    private static final String MMKV_ID = StringCodec.decode(new byte[]{}, new byte[]{});
    private static final String HISTORY_KEY = StringCodec.decode(new byte[]{}, new byte[]{});

    /**
     * Returns null when the store is missing, the stored text is empty, or parsing throws, so null
     * must be read as an empty history.
     */
    private static List<AdInfo2> load() {
        MMKV kv = MmkvManager.getInstance().getMMKV(MMKV_ID);
        if (kv == null) {
            return null;
        }
        try {
            String json = kv.decodeString(HISTORY_KEY, "");
            if (!TextUtils.isEmpty(json)) {
                return JSON.parseArray(json, AdInfo2.class);
            }
        } catch (Exception ignore) {
        }
        return null;
    }

    private static void save(List<AdInfo2> list) {
        MMKV kv = MmkvManager.getInstance().getMMKV(MMKV_ID);
        if (kv == null) {
            return;
        }
        kv.encode(HISTORY_KEY, JSON.toJSONString(list));
    }

    /**
     * INSTANCE is created when Holder is first initialized. The JVM runs that initialization once,
     * even under concurrent calls, so getInstance needs no lock.
     */
    public static class Holder {
        private static final SearchHistory INSTANCE = new SearchHistory();

        private Holder() {
        }

        public static SearchHistory getInstance() {
            return INSTANCE;
        }
    }

    public static SearchHistory getInstance() {
        return Holder.getInstance();
    }

    private SearchHistory() {
        MmkvManager.getInstance().getMMKV(StringCodec.decode(new byte[]{}, new byte[]{}));
    }
    private static void addItem(AdInfo2 item) {
        List<AdInfo2> list = load();
        if (list == null) {
            list = new ArrayList<>();
        }
        // For example, adding C to [B, A] saves [C, B, A]. There is no size limit, so the stored
        // list grows with every add.
        list.add(0,item);
        save(list);
    }
    /**
     * Returns at once. The item is written later on the executor, and nothing reports back to the
     * caller.
     */
    public void addAsync(AdInfo2 item) {
        BackgroundExecutor.getInstance().execute(() -> {
            addItem(item);
        });
    }
}
