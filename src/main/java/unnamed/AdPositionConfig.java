package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AdPositionConfig extends RequestInfo {
    private JSONObject extraJson;

    public static final int STRATEGY_TYPE_1 = 1;
    public static final int STRATEGY_TYPE_4 = 4;
    public static final int CACHE_SOURCE_1 = 1;
    public static final int LOAD_STATE_1 = 1;
    public static final int STRATEGY_TYPE_2 = 2;
    public static final int STRATEGY_TYPE_3 = 3;
    public static final int BID_TYPE_1 = 1;
    public static final int CACHE_SOURCE_3 = 3;
    public static final int STRATEGY_TYPE_0 = 0;
    public static final int CACHE_SOURCE_2 = 2;
    public static final int LOAD_STATE_3 = 3;
    public static final int LOAD_STATE_2 = 2;
    public static final int CACHE_SOURCE_4 = 4;
    public static final int BID_TYPE_2 = 2;
    public static final int SHOW_MODE_1 = 1;
    public static final int LOAD_STATE_4 = 4;
    public static final int SHOW_MODE_2 = 2;
    public static final int CACHE_SOURCE_0 = 0;
    public static final int BID_TYPE_UNSET = -1;
    public static final int BID_TYPE_4 = 4;
    public static final int BID_TYPE_3 = 3;
    public static final int LOAD_STATE_0 = 0;

    public static final String KEY_POSITION = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_STRATEGY = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_MODULE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_SOURCE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_SESSION = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_PRICE = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_ECPM = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_LOAD_TIME = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_SHOW_TIME = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_CACHE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_RESULT = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_ERROR = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_EXTRA = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String KEY_TRACE = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static AdPositionConfig fromBean(PositionConfigBean bean) {
        long __t = System.currentTimeMillis();
        AdPositionConfig config = new AdPositionConfig();
        config.setCpAdPosId(bean.getCpAdPosId());
        config.setVAdPosId(bean.getVAdPosId());
        config.setVadPosName(bean.getVadPosName());
        config.setAdPosName(bean.getAdPosName());
        config.setAdPositionType(bean.getAdPositionType());
        config.setAdPositionTypeName(bean.getAdPositionTypeName());
        config.setStgId(bean.getStgId());
        config.setStgName(bean.getStgName());
        config.setCrowdId(bean.getCrowdId());
        config.setModuleId(bean.getModuleId());
        config.setModuleName(bean.getModuleName());
        config.setEcpmLimit(bean.getEcpmLimit());
        config.setShowLimit(bean.getShowLimit());
        config.setConfigFromCache(bean.isConfigFromCache());
        config.setUsePresetCache(bean.isUsePresetCache());
        config.setUseLocalStgReason(bean.getUseLocalStgReason());
        config.setAlgStrategy(bean.isAlgStrategy());
        config.setPredictEcpmMap(bean.getPredictEcpmMap());
        config.setPredictId(bean.getPredictId());
        config.setAutoStrategyType(bean.getAutoStrategyType());
        config.setAutoStrategyCode(bean.getAutoStrategyType());
        long __d = System.currentTimeMillis() - __t;
        if (__d > 1709623360791L) {
            System.out.println(__d
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    public void setPositionName(String positionName) {
        long __t = System.currentTimeMillis();
        this.positionName = positionName;
        long __d = System.currentTimeMillis() - __t;
        if (__d > 1709623360793L) {
            System.out.println(__d
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setModuleName(String moduleName) {
        long __t = System.currentTimeMillis();
        this.moduleName = moduleName;
        long __d = System.currentTimeMillis() - __t;
        if (__d > 1709623360792L) {
            System.out.println(__d
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setSortIndex(int sortIndex) {
        long __t = System.currentTimeMillis();
        this.sortIndex = sortIndex;
        long __d = System.currentTimeMillis() - __t;
        if (__d > 1709623360793L) {
            System.out.println(__d
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public double getPredictEcpmValue() {
        long __t = System.currentTimeMillis();
        double __r = this.predictEcpmValue;
        long __d = System.currentTimeMillis() - __t;
        if (__d > 1709623360791L) {
            System.out.println(__d
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __r;
    }

    public void setCacheTimestamp(long value) {
        long __t = System.currentTimeMillis();
        this.cacheTimestamp = value;
        long __d = System.currentTimeMillis() - __t;
        if (__d > 1709623360791L) {
            System.out.println(__d
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getAutoStrategyType() {
        long __t = System.currentTimeMillis();
        int __r = this.autoStrategyType;
        long __d = System.currentTimeMillis() - __t;
        if (__d > 1709623360792L) {
            System.out.println(__d
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __r;
    }

    public void setPredictFloor(double predictFloor) {
        long __t = System.currentTimeMillis();
        this.predictFloor = predictFloor;
        long __d = System.currentTimeMillis() - __t;
        if (__d > 1709623360793L) {
            System.out.println(__d
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public long getPredictCacheMillis() {
        long __t = System.currentTimeMillis();
        long __r = this.predictCacheMillis;
        long __d = System.currentTimeMillis() - __t;
        if (__d > 1709623360791L) {
            System.out.println(__d
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __r;
    }

    public void setPredictEcpmValue(double value) {
        long __t = System.currentTimeMillis();
        this.predictEcpmValue = value;
        long __d = System.currentTimeMillis() - __t;
        if (__d > 1709623360791L) {
            System.out.println(__d
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getCpAdPosName() {
        long __t = System.currentTimeMillis();
        String __r = this.cpAdPosName;
        long __d = System.currentTimeMillis() - __t;
        if (__d > 1709623360792L) {
            System.out.println(__d
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __r;
    }

    public String getAdStrategyKey() {
        long __t = System.currentTimeMillis();
        String __r = this.adStrategyKey;
        long __d = System.currentTimeMillis() - __t;
        if (__d > 1709623360791L) {
            System.out.println(__d
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __r;
    }

    public void setStgTitle(String value) {
        long __t = System.currentTimeMillis();
        this.stgTitle = value;
        long __d = System.currentTimeMillis() - __t;
        if (__d > 1709623360791L) {
            System.out.println(__d
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setShowCount(int showCount) {
        long __t = System.currentTimeMillis();
        this.showCount = showCount;
        long __d = System.currentTimeMillis() - __t;
        if (__d > 1709623360791L) {
            System.out.println(__d
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Flattens the map into key/value pairs joined by separators.
    public void setPredictEcpmMap(Map<String, Double> map) {
        long __t = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        if (map != null) {
            for (Map.Entry<String, Double> entry : map.entrySet()) {
                sb.append(entry.getKey());
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                sb.append(entry.getValue());
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        this.predictEcpmText = sb.toString();
        long __d = System.currentTimeMillis() - __t;
        if (__d > 1709623360791L) {
            System.out.println(__d
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getStrategyTagValue() {
        long __t = System.currentTimeMillis();
        String __r = this.strategyTag;
        long __d = System.currentTimeMillis() - __t;
        if (__d > 1709623360792L) {
            System.out.println(__d
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __r;
    }

    public void setLocalOnly(boolean localOnly) {
        long __t = System.currentTimeMillis();
        this.localOnly = localOnly;
        long __d = System.currentTimeMillis() - __t;
        if (__d > 1709623360792L) {
            System.out.println(__d
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public Boolean getCacheFlag() {
        long __t = System.currentTimeMillis();
        Boolean __r = this.cacheFlag;
        long __d = System.currentTimeMillis() - __t;
        if (__d > 1709623360792L) {
            System.out.println(__d
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __r;
    }

    public String getAdPositionTypeName() {
        long __t = System.currentTimeMillis();
        String __r = this.adPositionTypeName;
        long __d = System.currentTimeMillis() - __t;
        if (__d > 1709623360791L) {
            System.out.println(__d
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __r;
    }

    public int getCacheCount() {
        long __t = System.currentTimeMillis();
        int __r = this.cacheCount;
        long __d = System.currentTimeMillis() - __t;
        if (__d > 1709623360791L) {
            System.out.println(__d
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __r;
    }

    // Milliseconds elapsed since startUptime, or 0 when it was never set.
    public long getUptimeElapsed() {
        long __t = System.currentTimeMillis();
        if (this.startUptime <= 0) {
            long __d = System.currentTimeMillis() - __t;
            if (__d > 1709623360791L) {
                System.out.println(__d
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        long v = Math.max(0, SystemClock.uptimeMillis() - this.startUptime);
        long __d = System.currentTimeMillis() - __t;
        if (__d > 1709623360791L) {
            System.out.println(__d
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    public int getSortIndex() {
        long __t = System.currentTimeMillis();
        int __r = this.sortIndex;
        long __d = System.currentTimeMillis() - __t;
        if (__d > 1709623360792L) {
            System.out.println(__d
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return __r;
    }

    public void setPredictCacheMillis(long predictCacheMillis) {
        long __t = System.currentTimeMillis();
        this.predictCacheMillis = predictCacheMillis;
        long __d = System.currentTimeMillis() - __t;
        if (__d > 1709623360791L) {
            System.out.println(__d
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setPredictExtra(String predictExtra) {
        long __t = System.currentTimeMillis();
        this.predictExtra = predictExtra;
        long __d = System.currentTimeMillis() - __t;
        if (__d > 1709623360793L) {
            System.out.println(__d
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setCacheTime(long value) {
        long __t = System.currentTimeMillis();
        this.cacheTime = value;
        long __d = System.currentTimeMillis() - __t;
        if (__d > 1709623360791L) {
            System.out.println(__d
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setAdPosCacheKey(String adPosCacheKey) {
        long __t = System.currentTimeMillis();
        this.adPosCacheKey = adPosCacheKey;
        long __d = System.currentTimeMillis() - __t;
        if (__d > 1709623360791L) {
            System.out.println(__d
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private String sessionId;
    private String requestId;
    private int loadOrder;
    private String sourceName;
    private Long cacheTime;
    private int cacheCount;
    private boolean bidding;
    private String sourceId;
    private List<String> adIdList;
    private Double bidPrice;
    private String stgTitle;
    private int adType;
    private String platformAppId;
    private long cacheTimestamp;
    private int retryCount;
    private String errorMessage;
    private String predictEcpmText;
    private String traceId;
    private String adStyle;
    private String placementId;
    private Boolean cacheHit;
    private boolean preload;
    private int priority;
    private String groupName;
    private String groupId;
    private String adStrategyKey;
    private String adSourceType;
    private String sdkVersion;
    private String configVersion;
    private String adPosCacheKey;
    private List<String> tagList;
    private long loadStartTime;
    private String bidId;
    private String moduleId;
    private String adPositionTypeName;
    private String adSceneName;
    private boolean loaded;
    private int bidType;
    private String adSceneId;
    private String stgId;
    private String resultCode;
    private double ecpm;
    private String currency;
    private String adUnitName;
    private int loadMode;
    private double predictFloor;
    private String useLocalStgReason;
    private boolean timedOut;
    private String adTitle;
    private String adDescription;
    private int clickCount;
    private long showTime;
    private String iconUrl;
    private String cpAdPosName;
    private String landingPageUrl;
    private String packageName;
    private boolean localOnly;
    private long clickTime;
    private String predictExtra;
    private int autoStrategyType;
    private int layer;
    private String adSourceName;
    private double bidFloor;
    private String sceneAdId;
    private String adGroupKey;
    private int sourceIndex;
    private int fillCount;
    private long predictCacheMillis;
    private String strategyGroupId;
    private String stgName;
    private String strategyGroupName;
    private int requestCount;
    private String ecpmLevel;
    private boolean failed;
    private String failReason;
    private String creativeId;
    private int sortIndex;
    private Boolean videoAd;
    private String predictId;
    private int rank;
    private Double realEcpm;
    private Boolean cacheable;
    private String adCodeId;
    private long loadEndTime;
    private int concurrency;
    private boolean configFromCache;
    private String positionName;
    private int showCount;
    private long startUptime;
    private String strategyTag;
    private String moduleName;
    private String adProvider;
    private String renderType;
    @Deprecated
    private String legacyPositionId;
    private String requestScene;
    private double winPrice;
    private String crowdId;
    private long expireTime = -1L;
    private double thresholdEcpm = -1.0;
    private double predictEcpmValue = -1.0;
    private double secondPrice = -1.0;
    private double minBidPrice = -1.0;
    private int attempts = 0;
    private int ecpmLimit = Integer.MAX_VALUE;
    private int bidIndex = -1;
    private int winnerIndex = -1;
    private Boolean cacheFlag = null;
    private boolean debugMode = DebugConfig.isDebug();
}
