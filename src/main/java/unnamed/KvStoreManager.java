package unnamed;

// The name some callers use for MmkvManager.
public class KvStoreManager {

    public static MmkvManager getInstance() {
        return MmkvManager.getInstance();
    }
}
