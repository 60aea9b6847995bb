/*
 * Persists ad configuration and show-count bookkeeping in MMKV as fastjson strings, and keeps two
 * in-memory structures that last only for the process: a set of position ids marked loaded and a
 * map of fallback position configs. Storage keys are decoded once at class load; per-position
 * configs live in one MMKV instance keyed by position id, the source map sits in its own instance,
 * and the remaining records sit under fixed keys of a shared instance named by storeKey. Load
 * methods report read or parse failures through EventReporter5 and then either return null or
 * build empty defaults, while save methods drop their exceptions. Each method times itself and
 * prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class AdConfigCache2 {
    /**
     * Each key string is computed once during class initialization. positionConfigKey and
     * adSourceMapKey name their own MMKV instances, and storeKey names the instance that holds the
     * entries keyed by the other private keys.
     */
    private static final String positionConfigKey = StringCodec.decode(new byte[]{}, new byte[]{});
    private static final String storeKey = StringCodec.decode(new byte[]{}, new byte[]{});
    private static final String sourceListKey = StringCodec.decode(new byte[]{}, new byte[]{});
    private static final String lastUpdateKey = StringCodec.decode(new byte[]{}, new byte[]{});
    private static final String adSourceMapKey = StringCodec.decode(new byte[]{}, new byte[]{});
    private static final String adSourceConfigListKey = StringCodec.decode(new byte[]{}, new byte[]{});
    private static final String highEcpmConfigKey = StringCodec.decode(new byte[]{}, new byte[]{});
    private static final String dailyStatsKey = StringCodec.decode(new byte[]{}, new byte[]{});
    private static final String showCountKey = StringCodec.decode(new byte[]{}, new byte[]{});
    private static final String sourceShowCountKey = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String cacheKey = StringCodec.decode(new byte[]{}, new byte[]{});

    /**
     * Filled only by markPositionLoaded and read by isPositionLoaded. It lives only in static
     * memory, so it starts empty in every new process.
     */
    private static final Set<String> loadedPositionIds = new HashSet<>();

    /**
     * Fallback configs set by cachePositionConfig. getPositionConfig consults this map only when
     * the persisted config is missing or unreadable.
     */
    private static final Map<String, PositionConfigBean> positionConfigCache = new HashMap<>();

    /**
     * Passes the section to MmkvRecordCache.saveItem, whereas saveAdStats passes its section to
     * updateItem instead.
     */
    public static void recordAdStats(ReportLayout.Section section) {
        long startTime = System.currentTimeMillis();
        MmkvRecordCache.saveItem(section);
        long duration = System.currentTimeMillis() - startTime;
        // Same pattern in every method: the elapsed milliseconds are printed only when they exceed
        // this constant, so calls finishing within that bound print nothing.
        if (duration > 1709623360768L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the map that saveAdSourceMap wrote, using the same string as both the MMKV instance
     * name and the entry key. When parsing throws, the raw string is reported and null is
     * returned, so callers must handle null.
     */
    public static Map<String, String> loadAdSourceMap() {
        long startTime = System.currentTimeMillis();

        Map<String, String> adSourceMap = null;
        String mapJson = null;
        try {
            mapJson = MmkvProvider2.getMmkv(adSourceMapKey).decodeString(adSourceMapKey, null);
            // The anonymous TypeReference subclass keeps the generic type, so fastjson builds a
            // HashMap of String to String rather than an untyped map.
            adSourceMap = JSON.parseObject(mapJson, new TypeReference<HashMap<String, String>>() {});
        } catch (Exception e) {
            AdResultInfo resultInfo = new AdResultInfo();
            resultInfo.resultInfo = mapJson;
            resultInfo.errorType = StringCodec.decode(new byte[]{}, new byte[]{});
            EventReporter5.uploadBean(resultInfo);
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360768L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return adSourceMap;
    }

    /**
     * Checks only the in-memory set, so an id marked in an earlier process reads as not loaded.
     */
    public static boolean isPositionLoaded(String adPositionId) {
        long startTime = System.currentTimeMillis();

        boolean isLoaded = loadedPositionIds.contains(adPositionId);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360768L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return isLoaded;
    }

    /**
     * Returns the config persisted for this position id with its from-cache flag set. It returns
     * null when nothing is stored, when the stored text parses to nothing, or when MMKV or parsing
     * throws.
     */
    public static PositionConfigBean loadPositionConfig(String adPositionId) {
        long startTime = System.currentTimeMillis();

        PositionConfigBean positionConfig = null;
        String configJson = null;
        boolean nothingStored = false;
        try {
            MMKV mmkv = MmkvProvider2.getMmkv(positionConfigKey);
            configJson = mmkv.decodeString(adPositionId, null);
            // A missing entry is told apart from a failure: the exception path leaves
            // nothingStored false and positionConfig null. It still returns null, but only after
            // reporting the id and the raw text.
            if (configJson == null) {
                nothingStored = true;
            } else {
                positionConfig = JSON.parseObject(configJson, PositionConfigBean.class);
            }
        } catch (Exception e) {
            AdResultInfo resultInfo = new AdResultInfo();
            resultInfo.adposId = adPositionId;
            resultInfo.resultInfo = configJson;
            resultInfo.errorType = StringCodec.decode(new byte[]{}, new byte[]{});
            EventReporter5.uploadBean(resultInfo);
        }

        if (!nothingStored) {
            if (positionConfig != null) {
                // Only objects parsed from storage get this flag. Objects returned from the
                // in-memory map by getPositionConfig keep whatever flag they already had.
                positionConfig.setConfigFromCache(true);
            }

            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360768L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            return positionConfig;
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360768L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return null;
    }

    /**
     * Answers only from MmkvRecordCache.hasCache and does not look at the other records kept here.
     */
    public static boolean isDataLoaded() {
        long startTime = System.currentTimeMillis();
        boolean hasCache = MmkvRecordCache.hasCache();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360768L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return hasCache;
    }

    /**
     * Serialization runs inside the task, not at call time, so any change made to store between
     * this call and the task running is included in what gets written. Write errors are dropped
     * without a report.
     */
    public static void saveShowCountsAsync(ShowCountStore store) {
        long startTime = System.currentTimeMillis();
        TaskExecutor2.executeTimed(() -> {
            long runnableStart = System.currentTimeMillis();
            try {
                MMKV mmkv = MmkvProvider2.getMmkv(storeKey);
                String storeJson = JSON.toJSONString(store);
                mmkv.encode(showCountKey, storeJson);
            } catch (Exception e) {
            }
            long runnableDuration = System.currentTimeMillis() - runnableStart;
            if (runnableDuration > 1709623360768L) {
                System.out.println(runnableDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        });
        // This outer timing covers only handing the task to TaskExecutor2. The write itself is
        // timed separately inside the task.
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360768L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes through ThreadUtils2.runImmediately and posts callback to the main thread from the
     * finally block. Because of that, the callback runs even when serialization or the write
     * throws, so it signals completion, not success.
     */
    public static void savePositionConfig(String adPositionId, PositionConfigBean configBean,
            Runnable callback) {
        long startTime = System.currentTimeMillis();
        ThreadUtils2.runImmediately(() -> {
            long runnableStart = System.currentTimeMillis();
            try {
                MMKV mmkv = MmkvProvider2.getMmkv(positionConfigKey);
                String configJson = JSON.toJSONString(configBean);
                mmkv.encode(adPositionId, configJson);
            } catch (Exception e) {
            } finally {
                // Posting from finally means a caller that waits on the callback is never left
                // hanging by a failed write.
                ThreadUtils2.postToMainThread(callback);
                long runnableDuration = System.currentTimeMillis() - runnableStart;
                if (runnableDuration > 1709623360768L) {
                    System.out.println(runnableDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360768L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Persists adConfig together with the current time, but only when positionAdTypeConfigs has at
     * least one entry. A null config or an empty list leaves the previous record and timestamp
     * untouched.
     */
    public static void saveShowRecord(AdConfig adConfig) {
        long startTime = System.currentTimeMillis();
        if (adConfig != null && adConfig.positionAdTypeConfigs != null && !adConfig.positionAdTypeConfigs.isEmpty()) {
            try {
                MMKV mmkv = MmkvProvider2.getMmkv(storeKey);
                String adConfigJson = JSON.toJSONString(adConfig);
                mmkv.encode(sourceListKey, adConfigJson);
                // Written after the config, so if serializing or writing the config throws, the
                // timestamp is not advanced. getLastUpdateTime reads this value back.
                mmkv.encode(lastUpdateKey, System.currentTimeMillis());
            } catch (Exception e) {
            }
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360768L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360768L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Prefers the persisted config and falls back to the in-memory map. Example: with nothing
     * stored for id P but cachePositionConfig(P, c) called earlier, loadPositionConfig gives null
     * and c is returned.
     */
    public static PositionConfigBean getPositionConfig(String adPositionId) {
        long startTime = System.currentTimeMillis();

        PositionConfigBean positionConfig = loadPositionConfig(adPositionId);

        if (positionConfig != null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360768L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return positionConfig;
        }

        PositionConfigBean cachedConfig = positionConfigCache.get(adPositionId);
        if (cachedConfig != null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360768L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return cachedConfig;
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360768L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // Reached only when both lookups fail, so this returns null.
        return cachedConfig;
    }

    /**
     * Same deferred pattern as saveShowCountsAsync, writing under sourceShowCountKey.
     * loadDailySourceCounts reads the value back.
     */
    public static void saveDailySourceCounts(DailySourceCounter counter) {
        long startTime = System.currentTimeMillis();
        TaskExecutor2.executeTimed(() -> {
            long runnableStart = System.currentTimeMillis();
            try {
                MMKV mmkv = MmkvProvider2.getMmkv(storeKey);
                String counterJson = JSON.toJSONString(counter);
                mmkv.encode(sourceShowCountKey, counterJson);
            } catch (Exception e) {
            }
            long runnableDuration = System.currentTimeMillis() - runnableStart;
            if (runnableDuration > 1709623360768L) {
                System.out.println(runnableDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        });
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360768L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns whatever MmkvRecordCache.getCache yields, with no defaulting here.
     */
    public static ReportLayout getAdStats() {
        long startTime = System.currentTimeMillis();
        ReportLayout stats = MmkvRecordCache.getCache();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360768L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return stats;
    }

    /**
     * Memory only. A later put for the same id replaces the earlier one, and a null configBean
     * behaves like no entry when getPositionConfig reads it.
     */
    public static void cachePositionConfig(String adPositionId, PositionConfigBean configBean) {
        long startTime = System.currentTimeMillis();
        positionConfigCache.put(adPositionId, configBean);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360768L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored stgId only when a persisted config exists and its limitStg is null or
     * empty. A non-empty limitStg yields null even if stgId is set, and the in-memory fallback map
     * is never consulted.
     */
    public static String getPositionStgId(String adPositionId) {
        long startTime = System.currentTimeMillis();
        PositionConfigBean config = loadPositionConfig(adPositionId);
        if (config != null && TextUtils.isEmpty(config.getLimitStg())) {
            String stgId = config.getStgId();
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360768L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return stgId;
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360768L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Passes the section to MmkvRecordCache.updateItem. Compare recordAdStats, which uses
     * saveItem.
     */
    public static void saveAdStats(ReportLayout.Section layout) {
        long startTime = System.currentTimeMillis();
        MmkvRecordCache.updateItem(layout);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360768L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Deferred write of the string-keyed counters under dailyStatsKey, which loadDailyStats reads
     * back. As with the other deferred saves, the object is serialized when the task runs.
     */
    public static void saveDailyStats(PositionShowCounter stats) {
        long startTime = System.currentTimeMillis();
        TaskExecutor2.executeTimed(() -> {
            long runnableStart = System.currentTimeMillis();
            try {
                MMKV mmkv = MmkvProvider2.getMmkv(storeKey);
                String statsJson = JSON.toJSONString(stats);
                mmkv.encode(dailyStatsKey, statsJson);
            } catch (Exception e) {
            }
            long runnableDuration = System.currentTimeMillis() - runnableStart;
            if (runnableDuration > 1709623360768L) {
                System.out.println(runnableDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        });
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360768L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Never returns null, matching the annotation. An absent, empty or unparseable entry yields a
     * fresh counter timestamped now with an empty map, and a parsed counter that lacks its map is
     * given one.
     */
    @NonNull
    public static PositionShowCounter loadDailyStats() {
        long startTime = System.currentTimeMillis();
        PositionShowCounter stats = null;
        String statsJson = null;
        try {
            MMKV mmkv = MmkvProvider2.getMmkv(storeKey);
            statsJson = mmkv.decodeString(dailyStatsKey);
            // Empty text is skipped before parsing, so a blank entry goes straight to the defaults
            // without a report.
            if (!TextUtils.isEmpty(statsJson)) {
                stats = JSON.parseObject(statsJson, PositionShowCounter.class);
            }
        } catch (Exception e) {
            AdResultInfo resultInfo = new AdResultInfo();
            resultInfo.resultInfo = statsJson;
            resultInfo.errorType = StringCodec.decode(new byte[]{}, new byte[]{});
            EventReporter5.uploadBean(resultInfo);
        }

        if (stats == null) {
            stats = new PositionShowCounter();
            // creationTime is set only on freshly built objects, so a parsed counter keeps its
            // stored value.
            stats.creationTime = System.currentTimeMillis();
            stats.adPositionShowCounts = new ConcurrentHashMap<>();
        }

        if (stats.adPositionShowCounts == null) {
            stats.adPositionShowCounts = new ConcurrentHashMap<>();
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360768L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return stats;
    }

    /**
     * Always returns a store whose three maps are non-null. Each missing map is filled on its own,
     * so callers can update counts without null checks.
     */
    public static ShowCountStore loadShowCountStore() {
        long startTime = System.currentTimeMillis();
        ShowCountStore store = null;
        String storeJson = null;
        try {
            MMKV mmkv = MmkvProvider2.getMmkv(storeKey);
            storeJson = mmkv.decodeString(showCountKey);
            // Unlike loadDailyStats there is no emptiness check here. A bad entry throws into the
            // report path, and either way a null store falls through to the defaults below.
            store = JSON.parseObject(storeJson, ShowCountStore.class);
        } catch (Exception e) {
            AdResultInfo resultInfo = new AdResultInfo();
            resultInfo.resultInfo = storeJson;
            resultInfo.errorType = StringCodec.decode(new byte[]{}, new byte[]{});
            EventReporter5.uploadBean(resultInfo);
        }

        if (store == null) {
            store = new ShowCountStore();
            // Only a freshly built store gets the current time. A store parsed without this field
            // keeps the primitive default of 0.
            store.creationTime = System.currentTimeMillis();
            store.todayTypeShowCounts = new ConcurrentHashMap<>();
            store.todayTypeShowCountsExcludingBingomobi = new ConcurrentHashMap<>();
            store.totalTypeShowCounts = new ConcurrentHashMap<>();
        }

        if (store.todayTypeShowCounts == null) {
            store.todayTypeShowCounts = new ConcurrentHashMap<>();
        }

        if (store.totalTypeShowCounts == null) {
            store.totalTypeShowCounts = new ConcurrentHashMap<>();
        }

        if (store.todayTypeShowCountsExcludingBingomobi == null) {
            store.todayTypeShowCountsExcludingBingomobi = new ConcurrentHashMap<>();
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360768L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return store;
    }

    /**
     * Builds a map from upper-cased platform name to config, using the list saved by
     * saveAdSourceConfigList. Entries with a null platform are skipped. When two entries
     * upper-case to the same name, such as abc and ABC, the later one in the list wins.
     */
    public static Map<String, AdSourceIDConfig> loadAdSourceConfigs() {
        long startTime = System.currentTimeMillis();
        Map<String, AdSourceIDConfig> configMap = new HashMap<>();

        try {
            MMKV mmkv = MmkvProvider2.getMmkv(storeKey);
            String configsJson = mmkv.decodeString(adSourceConfigListKey);
            List<AdSourceIDConfig> configs = JSON.parseArray(configsJson, AdSourceIDConfig.class);
            if (configs != null) {
                for (AdSourceIDConfig config : configs) {
                    String platform = config.platform;
                    if (platform != null) {
                        configMap.put(platform.toUpperCase(), config);
                    }
                }
            }
        } catch (Exception e) {
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360768L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return configMap;
    }

    /**
     * Hands the whole stats record to MmkvRecordCache.putCache, unlike the two section-level
     * methods above.
     */
    public static void saveAdStatsRecord(ReportLayout stats) {
        long startTime = System.currentTimeMillis();
        MmkvRecordCache.putCache(stats);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360768L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the record written by saveShowRecord, or null when parsing yields nothing or throws.
     * Only the throwing case is reported.
     */
    public static AdConfig loadShowRecord() {
        long startTime = System.currentTimeMillis();
        AdConfig adConfig = null;
        String configJson = null;
        try {
            MMKV mmkv = MmkvProvider2.getMmkv(storeKey);
            configJson = mmkv.decodeString(sourceListKey, null);
            adConfig = JSON.parseObject(configJson, AdConfig.class);
        } catch (Exception e) {
            AdResultInfo resultInfo = new AdResultInfo();
            resultInfo.resultInfo = configJson;
            resultInfo.errorType = StringCodec.decode(new byte[]{}, new byte[]{});
            EventReporter5.uploadBean(resultInfo);
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360768L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return adConfig;
    }

    /**
     * Synchronous counterpart of loadAdSourceMap, with the same string used as both the instance
     * name and the entry key.
     */
    public static void saveAdSourceMap(Map<String, String> adSourceMap) {
        long startTime = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvProvider2.getMmkv(adSourceMapKey);
            String mapJson = JSON.toJSONString(adSourceMap);
            mmkv.encode(adSourceMapKey, mapJson);
        } catch (Exception e) {
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360768L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Synchronous write under highEcpmConfigKey. Failures are ignored, so a later
     * loadHighEcpmConfig may return an older value or null.
     */
    public static void saveHighEcpmConfig(HighEcpmPositionConfigBean configBean) {
        long startTime = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvProvider2.getMmkv(storeKey);
            String configJson = JSON.toJSONString(configBean);
            mmkv.encode(highEcpmConfigKey, configJson);
        } catch (Exception e) {
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360768L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * No defaulting: a missing or unparseable entry returns null, and only a thrown error is
     * reported.
     */
    public static HighEcpmPositionConfigBean loadHighEcpmConfig() {
        long startTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean configBean = null;
        String configJson = null;
        try {
            MMKV mmkv = MmkvProvider2.getMmkv(storeKey);
            configJson = mmkv.decodeString(highEcpmConfigKey, null);
            configBean = JSON.parseObject(configJson, HighEcpmPositionConfigBean.class);
        } catch (Exception e) {
            AdResultInfo resultInfo = new AdResultInfo();
            resultInfo.resultInfo = configJson;
            resultInfo.errorType = StringCodec.decode(new byte[]{}, new byte[]{});
            EventReporter5.uploadBean(resultInfo);
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360768L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return configBean;
    }

    /**
     * Synchronous version of savePositionConfig with no callback. It passes the full serialized
     * config to AppLogger.logDebugChunked before writing, so the log appears even if the write
     * then throws.
     */
    public static void storePositionConfig(String positionId, PositionConfigBean configBean) {
        long startTime = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvProvider2.getMmkv(positionConfigKey);
            String configJson = JSON.toJSONString(configBean);
            AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + configJson);
            mmkv.encode(positionId, configJson);
        } catch (Exception e) {
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360768L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adding an id twice has no effect, because the set ignores duplicates.
     */
    public static void markPositionLoaded(String positionId) {
        long startTime = System.currentTimeMillis();
        loadedPositionIds.add(positionId);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360768L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Decrypts the payload with EncryptedConfig.decrypt and stores the plaintext, which
     * loadAdSourceConfigs parses as a list. Null or empty input skips the write, and a failed
     * decryption or write is dropped, so the previously stored list stays in place.
     */
    public static void saveAdSourceConfigList(String encryptedConfigJson) {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(encryptedConfigJson)) {
            try {
                MMKV mmkv = MmkvProvider2.getMmkv(storeKey);
                String configJson = EncryptedConfig.decrypt(encryptedConfigJson);
                mmkv.encode(adSourceConfigListKey, configJson);
            } catch (Exception e) {
            }

        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360768L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the timestamp written by saveShowRecord. MMKV returns 0 for a key never written, so 0
     * means no update has been recorded. Unlike the other loads, nothing here is caught.
     */
    public static long getLastUpdateTime() {
        long startTime = System.currentTimeMillis();
        MMKV mmkv = MmkvProvider2.getMmkv(storeKey);
        long lastUpdate = mmkv.decodeLong(lastUpdateKey);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360768L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return lastUpdate;
    }

    /**
     * Same defaulting as loadDailyStats but without its emptiness check. The result and its
     * todaySourceShowCounts map are never null.
     */
    public static DailySourceCounter loadDailySourceCounts() {
        long startTime = System.currentTimeMillis();
        DailySourceCounter counter = null;
        String counterJson = null;
        try {
            MMKV mmkv = MmkvProvider2.getMmkv(storeKey);
            counterJson = mmkv.decodeString(sourceShowCountKey);
            counter = JSON.parseObject(counterJson, DailySourceCounter.class);
        } catch (Exception e) {
            AdResultInfo resultInfo = new AdResultInfo();
            resultInfo.resultInfo = counterJson;
            resultInfo.errorType = StringCodec.decode(new byte[]{}, new byte[]{});
            EventReporter5.uploadBean(resultInfo);
        }

        if (counter == null) {
            counter = new DailySourceCounter();
            counter.creationTime = System.currentTimeMillis();
            counter.todaySourceShowCounts = new ConcurrentHashMap<>();
        }

        if (counter.todaySourceShowCounts == null) {
            counter.todaySourceShowCounts = new ConcurrentHashMap<>();
        }

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360768L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return counter;
    }

    /**
     * Shape stored under sourceShowCountKey. The JSONField names fix the persisted JSON keys, so
     * renaming a Java field is harmless. Changing a name attribute, however, makes existing
     * entries load without that field, and the load method then replaces it with an empty map.
     */
    public static class DailySourceCounter {
        @JSONField(name = "todaySourcesShowCountMap")
        public ConcurrentHashMap<String, Integer> todaySourceShowCounts;

        @JSONField(name = "creationTime")
        public long creationTime;
    }

    /**
     * Shape stored under showCountKey, holding three integer-keyed count maps plus creationTime.
     * loadShowCountStore rebuilds each missing map as empty.
     */
    public static class ShowCountStore {
        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCounts;

        /**
         * A separate map from todayTypeShowCounts. This class only guarantees that both are
         * non-null after loading.
         */
        @JSONField(name = "todayTypeShowCountMapExcludeBingomobi")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountsExcludingBingomobi;

        @JSONField(name = "creationTime")
        public long creationTime;

        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> totalTypeShowCounts;
    }

    /**
     * Shape stored under dailyStatsKey: string-keyed counts plus the creationTime set when a fresh
     * counter is built.
     */
    public static class PositionShowCounter {
        @JSONField(name = "adPositionCurrentShowCountMap")
        public ConcurrentHashMap<String, Integer> adPositionShowCounts;

        @JSONField(name = "creationTime")
        public long creationTime;
    }
}
