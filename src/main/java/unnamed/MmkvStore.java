package unnamed;

import com.tencent.mmkv.MMKV;

// The name some callers use for MmkvProvider.
public class MmkvStore extends MmkvProvider {

    public static MMKV get(String mmkvId) {
        return mmkvWithId(mmkvId);
    }
}
