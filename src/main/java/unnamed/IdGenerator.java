package unnamed;

import java.util.UUID;

// Random install id for PrivacyManager.getCachedId
public final class IdGenerator {
    private IdGenerator() {
    }

    public static String generateId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 六位随机码（LoaderCacheBinder 的共享缓存标记）
     */
    public static int generateRandomCode() {
        return 100000 + new java.util.Random().nextInt(900000);
    }
}
