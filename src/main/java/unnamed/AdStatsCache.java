/*
 * Keeps the app's ad show counters in one shared instance, backed by three stores that
 * AdConfigCache2 loads and saves: counts per tag, counts per ad type, and counts per ad source.
 * Each private getter loads its store on first use, then clears the store's daily maps once
 * TimeUtils.isSameDayShifted reports that its creationTime is from another day. Readers go through
 * those getters, so any read can trigger the daily reset, and they return 0 for absent or null
 * entries. The writers, increment and recordShow, add one to the relevant maps and hand the whole
 * store back to AdConfigCache2 to persist.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.ConcurrentHashMap;

public class AdStatsCache {

    /**
     * Filled lazily by getTagCounts; increment saves this same object, so it relies on
     * getTagCounts having set it first.
     */
    private AdConfigCache2.PositionShowCounter tagCounts = null;

    /**
     * Returns today's tag map, never null, by loading the store on first call and swapping in a
     * fresh map when the day has changed or the stored map is absent.
     */
    @NonNull
    private ConcurrentHashMap<String, Integer> getTagCounts() {
        long startTime = System.currentTimeMillis();
        if (tagCounts == null) {
            tagCounts = AdConfigCache2.loadDailyStats();
        }

        long creationTime = tagCounts.creationTime;
        long now = System.currentTimeMillis();
        // The reset is only in memory: it reaches storage when the next increment calls
        // saveDailyStats.
        if (!TimeUtils.isSameDayShifted(now, creationTime)) {
            // Stamping the current time makes later checks on the same day pass, so the map is
            // cleared once per day and not on every call.
            tagCounts.creationTime = System.currentTimeMillis();
            tagCounts.adPositionShowCounts = new ConcurrentHashMap<>();
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        // A loaded store may carry no map; creating one here lets callers use the result without
        // null checks.
        if (tagCounts.adPositionShowCounts == null) {
            tagCounts.adPositionShowCounts = new ConcurrentHashMap<>();
        }

        ConcurrentHashMap<String, Integer> adResults = tagCounts.adPositionShowCounts;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360745L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adResults;
    }

    private AdConfigCache2.ShowCountStore adStats;

    /**
     * Works like getTagCounts but clears only the two daily per-type maps; totalTypeShowCounts
     * survives the day change, so it keeps a running total across days. There is no null check on
     * the maps, so callers depend on loadShowCountStore supplying non-null maps.
     */
    private AdConfigCache2.ShowCountStore getAdStats() {
        long startTime = System.currentTimeMillis();
        if (adStats == null) {
            adStats = AdConfigCache2.loadShowCountStore();
        }

        long creationTime = adStats.creationTime;
        long now = System.currentTimeMillis();
        if (!TimeUtils.isSameDayShifted(now, creationTime)) {
            adStats.creationTime = System.currentTimeMillis();
            adStats.todayTypeShowCounts = new ConcurrentHashMap<>();
            adStats.todayTypeShowCountsExcludingBingomobi = new ConcurrentHashMap<>();
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        AdConfigCache2.ShowCountStore showCountStore = adStats;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360745L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return showCountStore;
    }

    private AdConfigCache2.DailySourceCounter stringStats;

    /**
     * Same lazy load and daily reset as getTagCounts, applied to the per-source map.
     */
    private AdConfigCache2.DailySourceCounter getStringStats() {
        long startTime = System.currentTimeMillis();
        if (stringStats == null) {
            stringStats = AdConfigCache2.loadDailySourceCounts();
        }

        long creationTime = stringStats.creationTime;
        long now = System.currentTimeMillis();
        if (!TimeUtils.isSameDayShifted(now, creationTime)) {
            stringStats.creationTime = System.currentTimeMillis();
            stringStats.todaySourceShowCounts = new ConcurrentHashMap<>();
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        AdConfigCache2.DailySourceCounter dailySourceCounter = stringStats;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360745L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return dailySourceCounter;
    }

    /**
     * Private, so the only instance is the one held by InstanceHolder.
     */
    private AdStatsCache() {}

    /**
     * INSTANCE is built when this holder class is first initialized, which the JVM does once and
     * under its class-initialization lock.
     */
    public static class InstanceHolder {
        private static final AdStatsCache INSTANCE = new AdStatsCache();

        private InstanceHolder() {}

        public static AdStatsCache getInstance() {
            long startTime = System.currentTimeMillis();
            AdStatsCache instance = InstanceHolder.INSTANCE;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360745L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }

    public static AdStatsCache getInstance() {
        long startTime = System.currentTimeMillis();
        AdStatsCache instance = InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360745L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    /**
     * Writes one entry per tag as key, a decoded separator and the count, each followed by an
     * extra blank line; an empty map yields an empty string. Calling it can also trigger the daily
     * reset in getTagCounts.
     */
    public String dump() {
        long startTime = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder();

        ConcurrentHashMap<String, Integer> counts = getTagCounts();
        for (String key : counts.keySet()) {
            Integer value = counts.get(key);
            // Iteration over a ConcurrentHashMap is weakly consistent, so a key may vanish before
            // get; such entries are skipped.
            if (value == null) continue;

            stringBuilder.append(key).append(StringCodec.decode(new byte[]{}, new byte[]{})).append(value).append("\n");
            stringBuilder.append("\n");
        }

        String result = stringBuilder.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360745L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns 0 when the map is empty, lacks the tag, or holds null for it. A null tag throws
     * NullPointerException from containsKey unless the map is empty, because ConcurrentHashMap
     * rejects null keys.
     */
    public int getTagCount(String tag) {
        long startTime = System.currentTimeMillis();
        ConcurrentHashMap<String, Integer> counts = getTagCounts();
        if (counts.isEmpty()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360745L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        if (!counts.containsKey(tag)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360745L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        Integer count = counts.get(tag);
        if (count == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360745L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        int result = count;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360745L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Today's show count for one ad type, taken from the unfiltered daily map, so every show
     * recorded by recordShow counts here.
     */
    public int getAdIdCount(int id) {
        long startTime = System.currentTimeMillis();

        ConcurrentHashMap<Integer, Integer> counts = getAdStats().todayTypeShowCounts;
        if (counts.isEmpty()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360745L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        if (!counts.containsKey(id)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360745L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        Integer count = counts.get(id);
        if (count == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360745L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        int result = count;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360745L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Reads totalTypeShowCounts, which getAdStats never clears, so this is the count since the
     * store was first created rather than today's.
     */
    public int getAdSlotCount(int id) {
        long startTime = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> adResults = getAdStats().totalTypeShowCounts;

        if (adResults.isEmpty()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360745L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        if (!adResults.containsKey(id)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360745L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        Integer count = adResults.get(id);
        if (count == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360745L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        int result = count;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360745L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Adds one to the tag's count for today and persists it. For example, a tag at 3 becomes 4,
     * and an unseen tag starts at 1.
     */
    public void increment(String tag) {
        long startTime = System.currentTimeMillis();
        // Returning early avoids the NullPointerException that ConcurrentHashMap throws for a null
        // key.
        if (null == tag) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360745L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
    
        ConcurrentHashMap<String, Integer> counterCache = getTagCounts();
        int count = 1;
    
        // isEmpty is only a shortcut; containsKey alone decides whether an old value exists.
        if (!counterCache.isEmpty() && counterCache.containsKey(tag)) {
            Integer currentCount = counterCache.get(tag);
            if (currentCount != null) {
                count = currentCount + 1;
            }
        }
    
        counterCache.put(tag, count);
        AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                tag + StringCodec.decode(new byte[]{}, new byte[]{}) + count);
        // The whole store is saved, which also persists any daily reset done in getTagCounts
        // during this call.
        AdConfigCache2.saveDailyStats(tagCounts);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360745L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the per-source map under a key decoded by StringCodec; recordShow increments a decoded
     * key of this form as totalCount for every show that has a source.
     */
    public int getTotal() {
        long startTime = System.currentTimeMillis();
        int stringCount = getStringCount(StringCodec.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360745L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return stringCount;
    }

    /**
     * Today's per-type count from the filtered map, which recordShow skips for shows whose source
     * title equals a decoded name. Shows with no source still count.
     */
    public int getAdSourceCount(int type) {
        long startTime = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> counterCache = getAdStats().todayTypeShowCountsExcludingBingomobi;
        if (counterCache.isEmpty()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360745L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        if (!counterCache.containsKey(type)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360745L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        Integer count = counterCache.get(type);
        if (count == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360745L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        int result = count;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360745L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Today's count for one source name, or 0 when absent or null. A null name throws from
     * containsKey unless the map is empty.
     */
    public int getStringCount(String string) {
        long startTime = System.currentTimeMillis();
        ConcurrentHashMap<String, Integer> stringCache = getStringStats().todaySourceShowCounts;

        if (stringCache.isEmpty()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360745L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        if (!stringCache.containsKey(string)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360745L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        Integer count = stringCache.get(string);
        if (count == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360745L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }

        int result = count;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360745L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Records one show. It bumps today's per-type count, the filtered per-type count (unless the
     * source title matches a decoded name), and the running per-type total, then saves that store.
     * If the loader has a source, it also bumps the day's overall and per-source counts. Example:
     * type 5 at today 2 and total 10 becomes today 3 and total 11.
     */
    public void recordShow(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // The ad type is the key for all three per-type maps.
        int adId = adLoader.getAdType();
        AdConfigCache2.ShowCountStore adStats = getAdStats();
        ConcurrentHashMap<Integer, Integer> todayShowCounterCache = adStats.todayTypeShowCounts;
        ConcurrentHashMap<Integer, Integer> todayShowCounterCacheFiltered = adStats.todayTypeShowCountsExcludingBingomobi;
        int adCount = 1;

        if (!todayShowCounterCache.isEmpty() && todayShowCounterCache.containsKey(adId)) {
            Integer count = todayShowCounterCache.get(adId);
            if (count != null) {
                adCount = count + 1;
            }
        }

        todayShowCounterCache.put(adId, adCount);
        // A null source is counted in the filtered map; only a source whose title equals the
        // decoded name is left out.
        if (adLoader.getAdSource() == null || !StringCodec.decode(new byte[]{}, new byte[]{}).equals(adLoader.getAdSource().getTitle())) {
            int adCountFiltered = 1;
            if (!todayShowCounterCacheFiltered.isEmpty() && todayShowCounterCacheFiltered.containsKey(adId)) {
                Integer count = todayShowCounterCacheFiltered.get(adId);
                if (count != null) {
                    adCountFiltered = count + 1;
                }
            }
            todayShowCounterCacheFiltered.put(adId, adCountFiltered);
        }

        // This map is never cleared by getAdStats, so it accumulates across days.
        ConcurrentHashMap<Integer, Integer> slotCounterCache = adStats.totalTypeShowCounts;
        int slotCount = 1;
        if (!slotCounterCache.isEmpty() && slotCounterCache.containsKey(adId)) {
            Integer count = slotCounterCache.get(adId);
            if (count != null) {
                slotCount = count + 1;
            }
        }
        slotCounterCache.put(adId, slotCount);
        AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}) + adId + StringCodec.decode(new byte[]{}, new byte[]{}) + adCount);
        AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}) + adId + StringCodec.decode(new byte[]{}, new byte[]{}) + slotCount);
        // One save after all three maps change covers them together.
        AdConfigCache2.saveShowCountsAsync(adStats);

        BaseDebugModule debugModule = adLoader.getAdSource();
        if (debugModule != null) {
            // 分源头统计
            String adSource = debugModule.getTitle();
            AdConfigCache2.DailySourceCounter stringStats = getStringStats();
            ConcurrentHashMap<String, Integer> stringCache = stringStats.todaySourceShowCounts;
            // Both counts start at 1 and are raised only when an earlier value exists, so on an
            // empty or freshly reset map each becomes 1.
            int totalCount = 1, sourceCount = 1;
            if (!stringCache.isEmpty()) {
                if (stringCache.containsKey(adSource)) {
                    Integer count = stringCache.get(adSource);
                    if (count != null) {
                        sourceCount = count + 1;
                    }
                }
                if (stringCache.containsKey(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                    Integer count = stringCache.get(StringCodec.decode(new byte[]{}, new byte[]{}));
                    if (count != null) {
                        totalCount = count + 1;
                    }
                }
            }
            stringCache.put(StringCodec.decode(new byte[]{}, new byte[]{}), totalCount);
            stringCache.put(adSource, sourceCount);
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}) + totalCount);
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}) + adSource + StringCodec.decode(new byte[]{}, new byte[]{}) + sourceCount);
            // Persisted separately from the per-type store saved above.
            AdConfigCache2.saveDailySourceCounts(stringStats);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360745L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
