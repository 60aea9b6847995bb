package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The exam group's common videos (ExamGroupDto.commonUrls), keyed by their number: 1 right answer, 6 wrong answer,
 * 9 waiting for an answer, 12 time out. Committing a key preloads its video (MediaPreloadCache).
 */
public final class PendingKeyPool {
    private static final int PRIMARY = 1;
    private static final int SENARY = 6;
    private static final int NONARY = 9;
    private static final int DENARY = 10;
    private static final int DUODENARY = 12;
    private static final PendingKeyPool INSTANCE = new PendingKeyPool();

    private final Map<String, String> urls = new HashMap<>();
    private final Set<String> committed = new HashSet<>();

    public static PendingKeyPool getInstance() {
        return INSTANCE;
    }

    public synchronized void setSettings(Map<String, String> commonUrls) {
        urls.clear();
        committed.clear();
        urls.putAll(commonUrls);
    }

    public String pickPrimaryKey() {
        return pick(PRIMARY);
    }

    public String pickSenaryKey() {
        return pick(SENARY);
    }

    public String pickNonaryKey() {
        return pick(NONARY);
    }

    public String pickDuodenaryKey() {
        return pick(DUODENARY);
    }

    /** Preloads the videos of the first question's flow (keys up to 9). */
    public synchronized void commitHeadEntries() {
        for (int key = PRIMARY; key <= NONARY; key++) {
            commit(String.valueOf(key));
        }
    }

    /** Preloads the videos from key 10 on. */
    public synchronized void commitHeadDenary() {
        for (String key : urls.keySet()) {
            if (number(key) >= DENARY) {
                commit(key);
            }
        }
    }

    /** Preloads every video not preloaded yet. */
    public synchronized void commitAllPending() {
        for (String key : urls.keySet()) {
            commit(key);
        }
    }

    private synchronized String pick(int key) {
        String url = urls.get(String.valueOf(key));
        return url == null ? "" : url;
    }

    private void commit(String key) {
        String url = urls.get(key);
        if (url != null && !url.isEmpty() && committed.add(key)) {
            MediaPreloadCache.getInstance().preloadAsync(url, number(key));
        }
    }

    private static int number(String key) {
        try {
            return Integer.parseInt(key);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
