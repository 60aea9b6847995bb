/*
 * Decides whether an ad id or an ad position type should produce a request, and answers through
 * the LocalCacheStore interface from one lazily created instance. initStore must run first: it
 * installs an empty AdPlanConfig, then hands loadStrategyAsync to ThreadUtils2, which replaces
 * config with the strategies read by PresetStrategyLoader. Lookups resolve an ad id to a position
 * type through the cached position config or the strategy's adIds, check that some strategy
 * position has that type, and build the result from the first such position. A shown flag in MMKV,
 * written by putInt for type 5, changes later type 5 answers.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class AdPositionManager implements LocalCacheStore {
    
    public static final boolean ENABLED = true;
    
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    
    private final PresetStrategyLoader configLoader = new PresetStrategyLoader();
    
    /**
     * Every lookup reads this, and loadStrategyAsync replaces it whole; volatile so other threads
     * see the swapped-in object. While it is null or not enabled, every type check answers false
     * and getAdPosition falls back to 0.
     */
    private volatile AdPlanConfig config;
    
    private static LocalCacheStore instance;
    
    
    /**
     * Key of the boolean flag that putInt writes and hasShownPosition reads, both in the same
     * named MMKV instance.
     */
    private static final String KEY_SHOWN = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public boolean contains(String adId) {
        long startTime = System.currentTimeMillis();
        // An unknown id resolves to 0, so it counts as contained only if some configured position
        // has type 0.
        int type = getAdPosition(adId);
        boolean result = isPositionEnabled(type);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360603L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    
    @NonNull
    @Override
    public AdResult3 createBooleanRequest(String adId, boolean isMain) {
        long startTime = System.currentTimeMillis();
        // Starts as a non-matching result, which every path returns unless all three checks below
        // pass.
        AdResult3 result = new AdResult3();
        result.matched = false;
        // Calls with isMain false get the non-matching result straight away, after only a debug
        // log.
        if (!isMain) {
            AppLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1709623360603L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        
        // 只有广告位类型为5、尚未记录展示且该类型已配置时才命中
        int type = getAdPosition(adId);
        boolean flag1 = type == 5;
        
        // True only while UpdateScheduler2.needsRefresh is set and the shown flag is still false;
        // once putInt(key, 5) has written the flag, this returns false and type 5 ids stop
        // matching.
        boolean flag2 = hasShownPosition(adId);
        boolean flag3 = isPositionEnabled(type);
        
        boolean t = flag1 && flag2 && flag3;
        
        // For example, an id resolved to type 5, with needsRefresh true, no shown flag and a type
        // 5 position in config, gets that position's createRequest(true); if any of the three is
        // false, only the flags are logged and the default result is returned.
        if (t) {
            result = findPositionItem(type).createRequest(true);
        }
        
        AppLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + (flag1 + StringDecoder.decode(new byte[]{}, new byte[]{}) + flag2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + flag3));
        AppLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + (t ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}))
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360603L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
        
    }

    @NonNull
    @Override
    public AdResult3 createIntRequest(String tag, int adType) {
        long startTime = System.currentTimeMillis();
        // adType 0 means the type is left open, so it is resolved from tag; an unresolved tag
        // stays 0.
        if (adType == 0) {
            adType = getAdPosition(tag);
        }
        // Unlike createBooleanRequest there is no isMain or shown-flag condition here: any type
        // present among the config positions yields that position's request.
        if (isTypeEnabled(adType)) {
            AdResult3 result3 = findPositionItem(adType).createRequest(true);
            long costTime2 = System.currentTimeMillis() - startTime;
            if (costTime2 > 1709623360603L) {
                System.out.println(costTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result3;
        }
        AdResult3 result4 = new AdResult3();
        result4.matched = false;
        long costTime3 = System.currentTimeMillis() - startTime;
        if (costTime3 > 1709623360603L) {
            System.out.println(costTime3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result4;
    }

    @Override
    public void initStore(Context context) {
        long startTime = System.currentTimeMillis();
        // A separate final copy is captured by the lambda, so the logged load cost counts from
        // this call and not just from when the loader starts.
        final long startTime2 = System.currentTimeMillis();
        // The placeholder is installed before loading so lookups made before loadStrategyAsync
        // finishes read this object and not null.
        this.config = new AdPlanConfig();
        ThreadUtils2.runImmediately(() -> loadStrategyAsync(context, startTime2));
        long costTime2 = System.currentTimeMillis() - startTime;
        if (costTime2 > 1709623360603L) {
            System.out.println(costTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void putInt(String key, int type) {
        long startTime = System.currentTimeMillis();
        // Only type 5 writes anything, and the key argument is not used, so one flag covers every
        // ad id.
        if (type == 5) {
            // 类型为5时，在MMKV中写入已展示标记
            MmkvHelper.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .putBoolean(KEY_SHOWN, true);
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360603L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    private void loadStrategyAsync(Context context, long loadStartTime) {
        long startTime = System.currentTimeMillis();
        // The loaded config replaces the placeholder whole; the logged cost runs from initStore's
        // timestamp, so it includes any wait before this task started.
        this.config = configLoader.loadStrategies(context);
        long cost = System.currentTimeMillis() - loadStartTime;
        AppLogger.logDebugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + cost);
        long costTime2 = System.currentTimeMillis() - startTime;
        if (costTime2 > 1709623360603L) {
            System.out.println(costTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    
    private int getAdPosition(String adId) {
        long startTime = System.currentTimeMillis();
        // 优先使用广告位配置中的类型
        PositionConfigBean positionConfigBean = AdConfigCache2.loadPositionConfig(adId);
        if (positionConfigBean != null) {
            int adPositionType = positionConfigBean.getAdPositionType();
            long costTime2 = System.currentTimeMillis() - startTime;
            if (costTime2 > 1709623360603L) {
                System.out.println(costTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adPositionType;
        }
        // 没有广告位配置时，从本地策略中按广告id查找
        if (config == null || !config.enabled) {
            long costTime3 = System.currentTimeMillis() - startTime;
            if (costTime3 > 1709623360603L) {
                System.out.println(costTime3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // Positions are scanned in order and the first one listing the id wins; positions with a
        // null adIds list are skipped. For example, with positions [{type 3, adIds [x]}, {type 5,
        // adIds [x, y]}], x resolves to 3 and y to 5.
        for (AdPlanConfig.AdPosition position : config.positions) {
            if (position.adIds != null) {
                for (String id : position.adIds) {
                    if (id.equals(adId)) {
                        int positionType = position.positionType;
                        long costTime7 = System.currentTimeMillis() - startTime;
                        if (costTime7 > 1709623360603L) {
                            System.out.println(costTime7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return positionType;
                    }
                }
            }
        }
        long costTime8 = System.currentTimeMillis() - startTime;
        if (costTime8 > 1709623360603L) {
            System.out.println(costTime8 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // 未找到时返回0
        return 0;
    }
    
    private boolean hasShownPosition(String adId) {
        long startTime = System.currentTimeMillis();
        // The result does not depend on adId; it combines the global refresh flag with the single
        // shown flag.
        boolean hasShown = MmkvHelper.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).getBoolean(KEY_SHOWN, false);
        boolean needsRefresh = UpdateScheduler2.needsRefresh;
        boolean result = needsRefresh && !hasShown;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360603L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    
    private boolean isPositionEnabled(int adPositionType) {
        long startTime = System.currentTimeMillis();
        // This gives the same answer as isTypeEnabled, because that method makes the same null and
        // enabled check first.
        if (config == null || !config.enabled) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1709623360603L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean typeEnabled = isTypeEnabled(adPositionType);
        long costTime2 = System.currentTimeMillis() - startTime;
        if (costTime2 > 1709623360603L) {
            System.out.println(costTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return typeEnabled;
    }

    private boolean isTypeEnabled(int adPositionType) {
        long startTime = System.currentTimeMillis();
        if (config == null || !config.enabled) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1709623360603L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // A type is enabled if any position has it; adIds are not consulted here.
        for (AdPlanConfig.AdPosition pos : config.positions) {
            if (adPositionType == pos.positionType) {
                long costTime8 = System.currentTimeMillis() - startTime;
                if (costTime8 > 1709623360603L) {
                    System.out.println(costTime8 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
        }
        long costTime13 = System.currentTimeMillis() - startTime;
        if (costTime13 > 1709623360603L) {
            System.out.println(costTime13 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    private AdPlanConfig.AdPosition findPositionItem(int adType) {
        long startTime = System.currentTimeMillis();
        AdPlanConfig.AdPosition adPosition = null;
        // 取第一个类型匹配的广告位，找不到时返回空的广告位
        if (config != null && config.enabled) {
            for (AdPlanConfig.AdPosition position : config.positions) {
                if (adType == position.positionType) {
                    adPosition = position;
                    break;
                }
            }
        }
        // A fresh AdPosition is returned instead of null so callers can call createRequest on it
        // directly; within this class it is reached only if config changes between the type check
        // and this lookup.
        if (adPosition == null) {
            adPosition = new AdPlanConfig.AdPosition();
        }
        long costTime7 = System.currentTimeMillis() - startTime;
        if (costTime7 > 1709623360603L) {
            System.out.println(costTime7 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adPosition;
    }
    
    public static LocalCacheStore getInstance() {
        long startTime = System.currentTimeMillis();
        // Created on the first call and reused afterwards; it is not initialised here, so
        // initStore still has to be called on it.
        if (instance == null) {
            instance = new AdPositionManager();
        }
        LocalCacheStore localCacheStore = instance;
        long costTime2 = System.currentTimeMillis() - startTime;
        if (costTime2 > 1709623360603L) {
            System.out.println(costTime2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return localCacheStore;
    }
}
