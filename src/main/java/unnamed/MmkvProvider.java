package unnamed;

import com.tencent.mmkv.MMKV;

// Opens the MMKV store of an id; the other MMKV accessor names hand on to it.
public class MmkvProvider {

    public static MMKV mmkvWithId(String mmkvId) {
        return MMKV.mmkvWithID(mmkvId);
    }

    public static MMKV getMmkv(String mmkvId) {
        return mmkvWithId(mmkvId);
    }

    public static MMKV getStore(String mmkvId) {
        return mmkvWithId(mmkvId);
    }
}
