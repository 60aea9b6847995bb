package unnamed;

import com.tencent.mmkv.MMKV;

// Initialises MMKV and opens its stores (through MmkvProvider).
public class MmkvManager {
    private static final MmkvManager INSTANCE = new MmkvManager();

    public static MmkvManager getInstance() {
        return INSTANCE;
    }

    public static MmkvManager getDefault() {
        return INSTANCE;
    }

    public static MmkvManager getHelper() {
        return INSTANCE;
    }

    public void init() {
        MMKV.initialize(AppContext.getApplication());
    }

    public MMKV getMmkv(String mmkvId) {
        return MmkvProvider.mmkvWithId(mmkvId);
    }

    public MMKV getMMKV(String mmkvId) {
        return MmkvProvider.mmkvWithId(mmkvId);
    }

    public MMKV openStore(String mmkvId) {
        return MmkvProvider.mmkvWithId(mmkvId);
    }

    public MMKV getStore(String mmkvId) {
        return MmkvProvider.mmkvWithId(mmkvId);
    }
}
