/*
 * Holds one mutable record of position configuration and request state on top of RequestInfo.
 * fromBean copies a PositionConfigBean into a new instance, hand-written and lombok-generated
 * setters fill in the rest, and getters, equals, hashCode and toString read it back. Many
 * accessors read or write a field whose name differs from their own, and several share one field
 * (active3, minScore, address3, adPositionTypeName, startTime), so a value set through one name is
 * often read through another. The span getters other than getLoadCost return 0 while the field
 * they measure from is zero or negative, so a start value must be stored before they report
 * anything. Most hand-written methods time themselves with System.currentTimeMillis and print the
 * span only above a fixed limit, and that probe never changes a result.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Lombok generates a public setter for each non-static field that lacks a hand-written setter of
 * that name, such as setStartUptime, setEcpm or setExtraJson. The five fields marked
 * AccessLevel.NONE (host, url, content, token, path) get none. Where a hand-written setter exists
 * it takes the name, and several of those write a differently named field, so check a setter's
 * body before assuming which field it reaches.
 */
@lombok.Setter
public class AdPositionConfig extends RequestInfo {
    /**
     * JSON payload stored by setPayload and by the generated setExtraJson, and read by both
     * getPayload and getExtraJson. equals and hashCode reach it through getPayload, and toString
     * prints it once through each of the two getters. The separate payload field further down is
     * not this one.
     */
    private JSONObject extraJson;

    /**
     * Integer codes grouped by prefix: strategy types 0 to 4, cache sources 0 to 4, load states 0
     * to 4, bid types 1 to 4 and show modes 1 and 2. They are compile-time constants, so code that
     * uses them inlines the values, and changing one here also needs that code recompiled.
     */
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
    /**
     * The only negative bid-type code, separate from the positive codes 1 to 4, so any check for
     * "no bid type chosen" must compare against -1 rather than 0.
     */
    public static final int BID_TYPE_UNSET = -1;
    public static final int BID_TYPE_4 = 4;
    public static final int BID_TYPE_3 = 3;
    public static final int LOAD_STATE_0 = 0;

    /**
     * Each KEY_ string is produced once, at class initialization, by StringDecoder.decode from two
     * byte arrays. Because of that they are not compile-time constants, and code that uses them
     * reads the field at run time instead of inlining a literal.
     */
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

    /**
     * Builds a new instance by calling one bean getter per field and passing the value to the
     * matching setter. A null bean fails with NullPointerException at the first getter. The bean's
     * prediction map is not kept: setPredictEcpmMap turns it into text. Fields the bean does not
     * cover keep their declared defaults, for example expireTime -1 and threshold -1, until the
     * caller sets them.
     */
    public static AdPositionConfig fromBean(PositionConfigBean bean) {
        // Start of the wall-clock probe. The span is checked once all the copies are done and
        // printed only above the fixed limit, so it never affects the returned object.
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
        // Overwrites the Integer.MAX_VALUE default with whatever the bean holds, including 0.
        config.setEcpmLimit(bean.getEcpmLimit());
        config.setShowLimit(bean.getShowLimit());
        // The two cache flags are primitive booleans, so the bean's is-getters must return a value
        // here; they cannot pass an unset state through.
        config.setConfigFromCache(bean.isConfigFromCache());
        config.setUsePresetCache(bean.isUsePresetCache());
        config.setUseLocalStgReason(bean.getUseLocalStgReason());
        config.setAlgStrategy(bean.isAlgStrategy());
        // Goes through the hand-written setter, which stores only the predictEcpmText built from
        // the entries. A null map leaves that text empty.
        config.setPredictEcpmMap(bean.getPredictEcpmMap());
        config.setPredictId(bean.getPredictId());
        config.setAutoStrategyType(bean.getAutoStrategyType());
        // Reads getAutoStrategyType a second time, so autoStrategyCode starts equal to the type.
        // Later setAutoStrategyType or setIndex calls change only autoStrategyType.
        config.setAutoStrategyCode(bean.getAutoStrategyType());
        long __d = System.currentTimeMillis() - __t;
        // The probe prints only when the span exceeds this constant. A normal call stays silent,
        // and the constant has no effect on the result.
        if (__d > 1709623360791L) {
            System.out.println(__d
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * Stores the name that getPositionName returns and toString prints. The timing calls around it
     * only measure this single assignment.
     */
    public void setPositionName(String positionName) {
        long __t = System.currentTimeMillis();
        this.positionName = positionName;
        long __d = System.currentTimeMillis() - __t;
        if (__d > 1709623360793L) {
            System.out.println(__d
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Because this setter is written by hand, lombok adds none for moduleName. fromBean calls it
     * with the bean's module name.
     */
    public void setModuleName(String moduleName) {
        long __t = System.currentTimeMillis();
        this.moduleName = moduleName;
        long __d = System.currentTimeMillis() - __t;
        if (__d > 1709623360792L) {
            System.out.println(__d
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets the value that getSortIndex returns. equals compares it and hashCode mixes it in, so
     * changing it while the object sits in a hash-based collection leaves the entry under its old
     * hash.
     */
    public void setSortIndex(int sortIndex) {
        long __t = System.currentTimeMillis();
        this.sortIndex = sortIndex;
        long __d = System.currentTimeMillis() - __t;
        if (__d > 1709623360793L) {
            System.out.println(__d
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns predictEcpmValue, which starts at -1.0. equals compares it with Double.compare, so
     * -1.0 on both sides matches and NaN matches NaN.
     */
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

    /**
     * Writes the long cacheTimestamp. equals and hashCode read the separate int
     * cacheTimestampValue through getCacheTimestampValue, so this value does not take part in
     * either.
     */
    public void setCacheTimestamp(long value) {
        long __t = System.currentTimeMillis();
        this.cacheTimestamp = value;
        long __d = System.currentTimeMillis() - __t;
        if (__d > 1709623360791L) {
            System.out.println(__d
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads autoStrategyType, which has three writers: fromBean, setAutoStrategyType and setIndex,
     * whose parameter also goes into this field.
     */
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

    /**
     * Stores predictFloor as given. Any double is accepted, with no range check and no rounding.
     */
    public void setPredictFloor(double predictFloor) {
        long __t = System.currentTimeMillis();
        this.predictFloor = predictFloor;
        long __d = System.currentTimeMillis() - __t;
        if (__d > 1709623360793L) {
            System.out.println(__d
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns predictCacheMillis as last set by setPredictCacheMillis; the field starts at 0.
     */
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

    /**
     * Overwrites the -1.0 starting value that getPredictEcpmValue otherwise returns. Any equals or
     * hashCode call after this sees the new value.
     */
    public void setPredictEcpmValue(double value) {
        long __t = System.currentTimeMillis();
        this.predictEcpmValue = value;
        long __d = System.currentTimeMillis() - __t;
        if (__d > 1709623360791L) {
            System.out.println(__d
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns cpAdPosName, which is set through the generated setCpAdPosName. equals and hashCode
     * include it, and a null here matches only a null on the other side.
     */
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

    /**
     * Returns adStrategyKey, which feeds equals, hashCode and toString. The field is written
     * through the generated setAdStrategyKey.
     */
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

    /**
     * Hand-written setter for stgTitle. This is a different field from stgName, which fromBean
     * fills through setStgName.
     */
    public void setStgTitle(String value) {
        long __t = System.currentTimeMillis();
        this.stgTitle = value;
        long __d = System.currentTimeMillis() - __t;
        if (__d > 1709623360791L) {
            System.out.println(__d
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores showCount, which getShowCount returns and toString prints. It is separate from
     * showLimit, which fromBean fills from the bean.
     */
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
        // Builds the text in the map's iteration order: key, separator, value, separator, so every
        // pair ends with a separator. A one-entry map a=1.5 gives a, separator, 1.5, separator. A
        // null or empty map gives an empty string, which replaces any earlier text.
        long __t = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        // A null map skips the loop instead of throwing, which leaves the builder empty.
        if (map != null) {
            for (Map.Entry<String, Double> entry : map.entrySet()) {
                sb.append(entry.getKey());
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The Double goes through StringBuilder.append(Object), so 1.5 is written as 1.5
                // and a null value as the word null.
                sb.append(entry.getValue());
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Only this string is kept, not the map, so later changes to the caller's map are not seen
        // here.
        this.predictEcpmText = sb.toString();
        long __d = System.currentTimeMillis() - __t;
        if (__d > 1709623360791L) {
            System.out.println(__d
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the strategyTag field under a different name. equals and hashCode use this getter,
     * and strategyTag itself is set through the generated setStrategyTag.
     */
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

    /**
     * Stores localOnly. Because this setter is written by hand, lombok generates no other one for
     * the field.
     */
    public void setLocalOnly(boolean localOnly) {
        long __t = System.currentTimeMillis();
        this.localOnly = localOnly;
        long __d = System.currentTimeMillis() - __t;
        if (__d > 1709623360792L) {
            System.out.println(__d
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the Boolean cacheFlag, which starts as null. equals treats null and null as equal
     * and hashCode maps null to 43, so an unset flag differs from both true and false.
     */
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

    /**
     * Returns adPositionTypeName, which has two writers: setAdPositionTypeName (used by fromBean)
     * and setEndpoint.
     */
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

    /**
     * Returns cacheCount, which starts at 0 and is written through the generated setCacheCount.
     */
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
        // The start value comes from the generated setStartUptime. Callers must store a
        // SystemClock.uptimeMillis reading there, because the difference is taken against that
        // same clock.
        long __t = System.currentTimeMillis();
        // Zero or negative means no start was recorded, so the method returns 0 at once instead of
        // the whole uptime.
        if (this.startUptime <= 0) {
            long __d = System.currentTimeMillis() - __t;
            if (__d > 1709623360791L) {
                System.out.println(__d
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // Clamps to 0 so that a start later than the current uptime never gives a negative span.
        // With start 1000, uptime 4500 gives 3500 and uptime 800 gives 0.
        long v = Math.max(0, SystemClock.uptimeMillis() - this.startUptime);
        long __d = System.currentTimeMillis() - __t;
        if (__d > 1709623360791L) {
            System.out.println(__d
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    /**
     * Returns sortIndex; equals and hashCode both read it through this getter.
     */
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

    /**
     * Stores predictCacheMillis, which getPredictCacheMillis returns unchanged; a negative value
     * is accepted as is.
     */
    public void setPredictCacheMillis(long predictCacheMillis) {
        long __t = System.currentTimeMillis();
        this.predictCacheMillis = predictCacheMillis;
        long __d = System.currentTimeMillis() - __t;
        if (__d > 1709623360791L) {
            System.out.println(__d
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the predictExtra text as given, null included.
     */
    public void setPredictExtra(String predictExtra) {
        long __t = System.currentTimeMillis();
        this.predictExtra = predictExtra;
        long __d = System.currentTimeMillis() - __t;
        if (__d > 1709623360793L) {
            System.out.println(__d
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Boxes the long into the Long cacheTime field, so after this call the field is non-null;
     * before any call it is null.
     */
    public void setCacheTime(long value) {
        long __t = System.currentTimeMillis();
        this.cacheTime = value;
        long __d = System.currentTimeMillis() - __t;
        if (__d > 1709623360791L) {
            System.out.println(__d
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores adPosCacheKey. getCacheKey reads a different field, cacheKey, so this value is not
     * what getCacheKey returns.
     */
    public void setAdPosCacheKey(String adPosCacheKey) {
        long __t = System.currentTimeMillis();
        this.adPosCacheKey = adPosCacheKey;
        long __d = System.currentTimeMillis() - __t;
        if (__d > 1709623360791L) {
            System.out.println(__d
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Request and load fields, most written through lombok-generated setters. Wrapper types such
     * as Long cacheTime, Double bidPrice and Boolean cacheHit start as null, while primitives
     * start at 0 or false.
     */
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
    /**
     * Text form of the prediction map, written by setPredictEcpmMap as key, separator, value,
     * separator for each entry.
     */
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
    /**
     * loadStartTime and loadEndTime feed getLoadCost, which subtracts start from end with no
     * clamping. An end left at 0 with start 5000 gives -5000.
     */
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
    /**
     * Written by buildPairKey as the two bounds joined by a hyphen, for example 10 and 20 give
     * 10-20.
     */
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
    /**
     * Uptime reading that getUptimeElapsed measures from. 0, the default, means not started and
     * makes that getter return 0.
     */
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
    /**
     * Sentinel defaults: -1 marks an unset time, price, score or index. A real value of -1
     * therefore cannot be told apart from unset, and getExpireTime reports -1 through toString
     * until the field is set.
     */
    private long expireTime = -1L;
    private double thresholdEcpm = -1.0;
    private double predictEcpmValue = -1.0;
    private double secondPrice = -1.0;
    private double minBidPrice = -1.0;
    private int attempts = 0;
    /**
     * Integer.MAX_VALUE until fromBean or the generated path writes the bean's limit.
     */
    private int ecpmLimit = Integer.MAX_VALUE;
    private int bidIndex = -1;
    private int winnerIndex = -1;
    /**
     * Written out as null so that the tri-state is explicit: getCacheFlag returns null until a
     * Boolean is set.
     */
    private Boolean cacheFlag = null;
    /**
     * Seeded once per instance from DebugConfig.isDebug() during construction. Later changes to
     * that switch do not reach an existing object.
     */
    private boolean debugMode = DebugConfig.isDebug();

    /**
     * Hexadecimal literals; the trailing comments give their decimal values.
     */
    public static final int KIND_TWO = 0x0002; //2
    public static final int LEVEL_ONE2 = 0x0001; //1
    public static final int KIND_THREE = 0x0003; //3
    /**
     * Built at class initialization by StringCodec.decode, a different helper from the
     * StringDecoder used for the KEY_ constants.
     */
    public static final String DECODED_TEXT = StringCodec.decode(new byte[]{}, new byte[]{});

    /**
     * Second group of fields, many reached by accessors with other names: adStrategyName via
     * getCountry, cpAdPosName2 via getToken3, hint2 via getPrefix and setSummary, description4 via
     * getDescription3, bodyText via getModel, and deltaValue via getRate and setProgress.
     */
    private String adStrategyName;
    private String activeFlag;
    private String cpAdPosName2;
    private boolean active;
    private String alias;
    private String colorName;
    private String hint2;
    /**
     * Written by setPosition; the bid index and winner index above are separate fields.
     */
    private int bidFloorIndex;
    private String adPosLabel;
    /**
     * Start tick for getRemainingTicks and getDuration, written by setStartTicks and returned by
     * getCreatedAt. A value of 0 or less makes both span getters return 0.
     */
    private long createdAt;
    private String bodyText;
    private long expiresAt = -1;
    private String description4;
    private String address;
    private String address2;
    private String crowdLabel;
    private String buildId;
    private String language;
    private int heightValue;
    /**
     * Shared by setColumns, getStatus2 and getCacheHitCount, so the value set as columns is read
     * back as a status and a hit count.
     */
    private int cacheHitCount;
    private int attempt;
    private String appName;
    private Double weight;
    private String body;
    private String address3;
    /**
     * Shared start point: elapsedMillis, getElapsedMillis and getElapsedSince measure from it on
     * the uptime clock, and getPendingTime and getTimeLeft use it as a plain tick. setStartTime
     * writes it; getStartedAt and getStartTime read it.
     */
    private long startTime;
    private double heightScale;
    private double maxScore = -1;
    private String footer;
    /**
     * Starts at -1. setProgress writes it and getRate returns it, and equals and hashCode read it
     * through getRate.
     */
    private double deltaValue = -1;
    private String author;
    private int count;
    /**
     * Reference tick with two roles: the end point for getDuration and the start point for
     * getPendingTime. It is written through the generated setBaseTime.
     */
    private long baseTime;
    private String contentType;
    /**
     * Seeded from AdConfigManager2 when the instance is built. getCached re-checks the manager on
     * every call and returns false while the manager is disabled, whatever this field holds;
     * isCached returns the field directly.
     */
    private boolean cached = AdConfigManager2.getInstance().isEnabled();
    private long lastSeen;
    private Boolean debug;
    private String adStrategyName2;
    /**
     * cursor and index both start at -1. setCursor writes cursor, and getIndex reads index.
     */
    private int cursor = -1;
    private Boolean flag;
    private int index = -1;

    /**
     * Returns heightValue. The retryCount field is written by setRetryCount and read by getCount3,
     * so these names reach different fields. equals, hashCode and toString all call this getter.
     */
    public int getRetryCount(){
        long debug0 = System.currentTimeMillis();

        int returnValue = heightValue;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360791L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }

    /**
     * Returns adStrategyName. The separate country field is what getNote returns.
     */
    public String getCountry(){
        long debug0 = System.currentTimeMillis();

        String returnValue = adStrategyName;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360791L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }

    /**
     * Pairs with setAuthor on the author field; equals and hashCode read it through here.
     */
    public String getAuthor(){
        long debug0 = System.currentTimeMillis();

        String returnValue = author;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }

    /**
     * Returns cpAdPosName2, a field separate from cpAdPosName, which getCpAdPosName reads.
     */
    public String getToken3(){
        long debug0 = System.currentTimeMillis();

        String returnValue = cpAdPosName2;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }


    /**
     * A value stored here is compared by equals and mixed into hashCode through getAuthor.
     */
    public void setAuthor(String param){
        long debug0 = System.currentTimeMillis();

        author = param;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns cacheable, not the premium field declared further down.
     */
    public Boolean getPremium(){
        long debug0 = System.currentTimeMillis();

        Boolean returnValue = cacheable;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }

    /**
     * Returns attempt (singular). setLevel writes level, and setPosition2 writes attempts, so
     * neither of them changes what this returns.
     */
    public int getLevel(){
        long debug0 = System.currentTimeMillis();

        int returnValue = attempt;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }


    /**
     * Writes crowdLabel; the crowdId that fromBean sets is a separate field.
     */
    public void setVersion3(String param){
        long debug0 = System.currentTimeMillis();

        this.crowdLabel = param;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360791L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

    }


    /**
     * Returns description4, which setDescription4 writes. getDescription2 reads description3, a
     * third field.
     */
    public String getDescription3(){
        long debug0 = System.currentTimeMillis();

        String returnValue = description4;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }


    /**
     * Returns tagList, as getTagList and setTags do. getTags2 reads the separate tags field.
     */
    public List<String> getTags(){
        long debug0 = System.currentTimeMillis();

        List<String> returnValue = tagList;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }

    /**
     * Returns count, which setRetryCount2 writes.
     */
    public int getCount(){
        long debug0 = System.currentTimeMillis();

        int returnValue = count;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }

    /**
     * Returns language, which setKey writes; getKey reads the separate key field.
     */
    public String getLanguage(){
        long debug0 = System.currentTimeMillis();

        String returnValue = language;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360791L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }


    /**
     * Stores lastSeen, which getLastSeen returns and getSpan uses as its end point.
     */
    public void setLastSeen(long param){
        long debug0 = System.currentTimeMillis();

        lastSeen = param;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns createdAt, written by setStartTicks and used as the start of getRemainingTicks and
     * getDuration.
     */
    public long getCreatedAt(){
        long debug0 = System.currentTimeMillis();

        long returnValue = createdAt;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360791L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }


    /**
     * Stores the caller's list reference, so later changes to that list show through getTags,
     * equals and hashCode.
     */
    public void setTags(List<String> param){
        long debug0 = System.currentTimeMillis();

        this.tagList = param;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns hint2, which setSummary writes; the prefix field is not read here.
     */
    public String getPrefix(){
        long debug0 = System.currentTimeMillis();

        String returnValue = hint2;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }

    /**
     * Returns cacheHitCount, the value setColumns stores.
     */
    public int getStatus2(){
        long debug0 = System.currentTimeMillis();

        int returnValue = cacheHitCount;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }


    /**
     * Writes the start point shared by the uptime-based span getters, getPendingTime and
     * getTimeLeft. Zero or negative keeps them at 0.
     */
    public void setStartTime(long param){
        long debug0 = System.currentTimeMillis();

        startTime = param;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360791L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns address, which setAddress writes. getSource2 reads the separate source field.
     */
    public String getSource(){
        long debug0 = System.currentTimeMillis();

        String returnValue = address;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360791L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }


    /**
     * Overwrites the -1 starting cursor; any int is accepted.
     */
    public void setCursor(int param){
        long debug0 = System.currentTimeMillis();

        cursor = param;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

    }


    // Time since startTime on the uptime clock, or 0 when no start was recorded.
    public long elapsedMillis(){
        long debug0 = System.currentTimeMillis();

        long returnValue;
        // A zero or negative startTime counts as unset, so the result is 0 rather than the full
        // uptime.
        if (startTime <= 0) {
            returnValue = 0;

            long debug1 = System.currentTimeMillis();
            if((debug1-debug0) >1709623360791L){
                System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            return returnValue;
        }

        // Same clamp as getUptimeElapsed, but measured from startTime: startTime 2000 with uptime
        // 2600 gives 600. getElapsedMillis and getElapsedSince compute the same value.
        returnValue= Math.max(0, SystemClock.uptimeMillis() - startTime);

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360791L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }


    /**
     * Stores the JSONObject reference into extraJson, so changes made to that object afterwards
     * show through getPayload and getExtraJson.
     */
    public void setPayload(JSONObject param){
        long debug0 = System.currentTimeMillis();

        extraJson = param;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns the Double weight field, which setWeight fills by boxing a double. getWeight reads
     * minScore2 instead.
     */
    public Double getScore(){
        long debug0 = System.currentTimeMillis();

        Double returnValue= weight;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }

    /**
     * Returns address3, which setAddress2 writes.
     */
    public String getLocale(){
        long debug0 = System.currentTimeMillis();

        String returnValue= address3;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }

    /**
     * Returns appName, which setSubtitle writes.
     */
    public String getAppName(){
        long debug0 = System.currentTimeMillis();

        String returnValue= appName;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }


    /**
     * Stores the Boolean debug, which getVerified and getDebug both return. It is separate from
     * the primitive debugMode seeded at construction.
     */
    public void setDebug(Boolean param){
        long debug0 = System.currentTimeMillis();

        debug = param;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns the active field. setActive and setActive2 write active3 instead, and getActive2
     * reads active2.
     */
    public boolean getActive(){
        long debug0 = System.currentTimeMillis();

        boolean returnValue= active;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }


    /**
     * Writes heightScale. Java picks this overload for a primitive double argument and
     * setRatio(Double), which writes ratio, for a Double.
     */
    public void setRatio(double param){
        long debug0 = System.currentTimeMillis();

        heightScale = param;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

    }


    /**
     * Second writer of adPositionTypeName besides setAdPositionTypeName; whichever runs last wins.
     */
    public void setEndpoint(String param){
        long debug0 = System.currentTimeMillis();

        this.adPositionTypeName = param;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360791L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

    }


    /**
     * Returns address2; getSource reads address and getLocale reads address3.
     */
    public String getAddress(){
        long debug0 = System.currentTimeMillis();

        String returnValue= address2;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360791L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }

    /**
     * Writes bidFloorIndex; the position field declared later is not touched.
     */
    public void setPosition(int param){
        long debug0 = System.currentTimeMillis();

        bidFloorIndex = param;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

    }


    /**
     * Stores buildId as given.
     */
    public void setBuildId(String param){
        long debug0 = System.currentTimeMillis();

        this.buildId = param;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360791L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Returns bodyText; the model field is not read here.
     */
    public String getModel(){
        long debug0 = System.currentTimeMillis();

        String returnValue= bodyText;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360791L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }

    /**
     * Returns deltaValue, which starts at -1 and is written by setProgress.
     */
    public double getRate(){
        long debug0 = System.currentTimeMillis();

        double returnValue= deltaValue;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360792L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }

    /**
     * Gated read of the cached field: the manager's current state decides whether the field is
     * consulted at all.
     */
    public boolean getCached(){
        long debug0 = System.currentTimeMillis();

        // Checked on every call, so the same object reports false while the manager is disabled
        // and its cached field once the manager is enabled. equals and hashCode read this getter,
        // so their results can change with that global switch.
        if (!AdConfigManager2.getInstance().isEnabled()) {
            long debug1 = System.currentTimeMillis();
            if((debug1-debug0) >1709623360791L){
                System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }
        boolean returnValue= cached;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360791L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return returnValue;
    }


    /**
     * Writes contentType, which getContentType returns; contentType2 is set by setHeader.
     */
    public void setLabel4(String param){
        long debug0 = System.currentTimeMillis();

        this.contentType = param;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360791L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

    }


    /**
     * Overwrites the -1 default of expiresAt; expireTime is a different field.
     */
    public void setExpiresAt(long param){
        long debug0 = System.currentTimeMillis();

        this.expiresAt = param;

        long debug1 = System.currentTimeMillis();
        if((debug1-debug0) >1709623360791L){
            System.out.println((debug1-debug0) + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

    }
    /**
     * More integer codes. Several share values with earlier groups (FLAG_ONE, LEVEL_ONE and
     * MODE_ONE are all 1), so a value alone does not show which group it belongs to.
     */
    public static final int FLAG_ONE = 1;
    public static final int FLAG_FOUR = 4;
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_HIGH = 3;
    public static final int STATE_IDLE = 0;
    public static final int LEVEL_MEDIUM = 2;
    public static final int COUNT_TWO = 2;
    public static final int ORDER_DESC = 2;
    public static final int MODE_ONE = 1;
    public static final int MODE_FOUR = 4;
    public static final int KIND_ZERO = 0;
    public static final int LIMIT_NEGATIVE = -1;
    public static final int CODE_FOUR = 4;
    /**
     * Header and label strings built by StringCodec.decode when the class is initialized.
     */
    public static final String HEADER_TITLE = StringCodec.decode(new byte[]{},
            new byte[]{});
    public static final String HEADER_FOOTER = StringCodec.decode(new byte[]{},
            new byte[]{});
    public static final String HEADER_BODY = StringCodec.decode(new byte[]{},
            new byte[]{});
    public static final String DEFAULT_LABEL = StringCodec.decode(new byte[]{},
            new byte[]{});
    /**
     * Fourth field group. Several are reached by renamed accessors: minScore via getScaleFactor
     * and setRate, source via getSource2 and setSource, hint via setTitle and getTitle3, summary
     * via setNickname, and country via getNote.
     */
    private String grade;
    private int cacheSlot;
    private int pageNumber;
    private boolean compressed;
    private String hint;
    private Double score;
    private String source;
    private int size;
    private JSONObject payload;
    private String company;
    private long startedAt;
    private String countryCode;
    private String remark;
    private String tag;
    private boolean delayed;
    private int generation;
    private int code;
    private String region;
    private String zone;
    private String summary;
    private List<String> tags;
    private long timeoutMillis;
    /**
     * AccessLevel.NONE stops lombok from generating a setter for host.
     */
    @lombok.Setter(lombok.AccessLevel.NONE) private String host;
    private String model;
    private String country;
    private String locale;
    private boolean verified;
    private int batchSize;
    private String userAgent;
    private String description;
    private String title;
    private String subtitle;
    private boolean visible;
    private String prefix;
    private String type;
    private long retryDelay;
    private String comment;
    private String extra;
    @lombok.Setter(lombok.AccessLevel.NONE) private String url;
    private String key;
    private long deadline;
    private int level;
    private String name;
    private double latitude;
    private String fileName;
    private int mode;
    private long updatedAt;
    private String status;
    @lombok.Setter(lombok.AccessLevel.NONE) private String content;
    private String message;
    private String origin;
    private String version;
    private String apiVersion;
    private Boolean premium;
    private int errorCode;
    private Boolean primary;
    private long finishedAt;
    private int itemCount;
    private int stage;
    private String text;
    private String callback;
    private String note;
    private String label;
    @Deprecated
    private String legacyCode;
    private String city;
    private double factor;
    private String mimeType;
    /**
     * -1 marks unset for ratio, limit, minScore and budget, while count2 starts at 0 and count3 at
     * -1.
     */
    private double ratio = -1.0;
    private int limit = -1;
    private double minScore = -1.0;
    private double budget = -1.0;
    private int count2 = 0;
    private int count3 = -1;
    /**
     * Seeded from the static AdConfigManager2.isShareEnabled() during construction. setEnabled
     * changes it later, and isEnabled and getEnabled both read it.
     */
    private boolean enabled = AdConfigManager2.isShareEnabled();

    /**
     * Compares two instances through their getters and returns false at the first difference; true
     * needs every check to pass. ints, longs and booleans use !=, doubles use Double.compare, and
     * object values use a null-safe equals. Many getters read renamed fields, so what is compared
     * is what each getter reads. hashCode must give equal results for equal objects, so the two
     * lists have to change together.
     */
    @Override
    public boolean equals(final Object o) {

        // Elapsed-time probe before each return; the threshold is an epoch-sized value
        long startTime = System.currentTimeMillis();

        // The same reference returns true before any getter runs.
        if (o == this) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360791L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // Any object that is not an AdPositionConfig, null included, is unequal, because
        // instanceof is false for null.
        if (!(o instanceof AdPositionConfig)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360791L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final AdPositionConfig other = (AdPositionConfig) o;
        // Asks the other object whether it accepts this one. The shown isSameRecord is an
        // instanceof test that passes for any AdPositionConfig, so it only rejects when a subclass
        // overrides it.
        if (!other.isSameRecord(this)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360791L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // RequestInfo's state is compared before any field of this class.
        if (!super.equals(o)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360791L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getVersion2 reads batchSize, so this step compares batch sizes.
        if (this.getVersion2() != other.getVersion2()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360791L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getUpdatedTicks reads updatedAt.
        if (this.getUpdatedTicks() != other.getUpdatedTicks()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360791L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares the int cacheTimestampValue, not the long cacheTimestamp that setCacheTimestamp
        // writes.
        if (this.getCacheTimestampValue() != other.getCacheTimestampValue()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360791L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getRetryCount reads heightValue here.
        if (this.getRetryCount() != other.getRetryCount()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360791L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares the int code field.
        if (this.getCode() != other.getCode()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360791L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // count2 starts at 0 on both sides unless it is set.
        if (this.getCount2() != other.getCount2()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360791L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getCount3 returns retryCount, the field setRetryCount writes.
        if (this.getCount3() != other.getCount3()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360791L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getWeight returns the primitive minScore2. Unlike ==, Double.compare treats 0.0 and -0.0
        // as unequal and NaN as equal to NaN.
        if (Double.compare(this.getWeight(), other.getWeight()) != 0) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360791L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares score2.
        if (Double.compare(this.getScore2(), other.getScore2()) != 0) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares createdAt, the tick setStartTicks writes.
        if (this.getCreatedAt() != other.getCreatedAt()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares timeoutMillis as a long.
        if (this.getTimeoutMillis() != other.getTimeoutMillis()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares retryDelay.
        if (this.getRetryDelay() != other.getRetryDelay()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getSize2 returns deadline, so this compares deadlines.
        if (this.getSize2() != other.getSize2()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares lastSeen.
        if (this.getLastSeen() != other.getLastSeen()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getStartedAt returns startTime.
        if (this.getStartedAt() != other.getStartedAt()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getScaleFactor returns minScore, which setRate writes.
        if (Double.compare(this.getScaleFactor(), other.getScaleFactor()) != 0) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares predictEcpmValue; two unset -1.0 values match.
        if (Double.compare(this.getPredictEcpmValue(), other.getPredictEcpmValue()) != 0) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares priority3.
        if (this.getPriority3() != other.getPriority3()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares the int size field.
        if (this.getSize() != other.getSize()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getLevel returns attempt, not the level field that setLevel writes.
        if (this.getLevel() != other.getLevel()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares the long predictSource.
        if (this.getPredictSource() != other.getPredictSource()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares threshold; two unset -1 values match.
        if (Double.compare(this.getThreshold(), other.getThreshold()) != 0) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getRate returns deltaValue.
        if (Double.compare(this.getRate(), other.getRate()) != 0) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares index2.
        if (this.getIndex2() != other.getIndex2()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares limit; two unset -1 values match.
        if (this.getLimit() != other.getLimit()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares compressed.
        if (this.isCompressed() != other.isCompressed()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares the visible field.
        if (this.isVisible() != other.isVisible()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getEnabled reads the enabled field; isEnabled, checked again below, reads the same
        // field.
        if (this.getEnabled() != other.getEnabled()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares generation.
        if (this.getGeneration() != other.getGeneration()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares count, the field setRetryCount2 writes.
        if (this.getCount() != other.getCount()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getPageCount returns cacheWeight.
        if (this.getPageCount() != other.getPageCount()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares active2.
        if (this.getActive2() != other.getActive2()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Second comparison of the enabled field, this time through isEnabled.
        if (this.isEnabled() != other.isEnabled()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares limit2.
        if (this.getLimit2() != other.getLimit2()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getCached returns false on both sides while AdConfigManager2 is disabled, so this step
        // can pass or fail depending on that global switch.
        if (this.getCached() != other.getCached()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares the active field, which setActive does not write.
        if (this.getActive() != other.getActive()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares secure.
        if (this.getSecure() != other.getSecure()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getStatus2 returns cacheHitCount.
        if (this.getStatus2() != other.getStatus2()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares ratio2.
        if (Double.compare(this.getRatio2(), other.getRatio2()) != 0) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getRatio returns the primitive delay field.
        if (Double.compare(this.getRatio(), other.getRatio()) != 0) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares stgRank.
        if (this.getStgRank() != other.getStgRank()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares offset, which starts at 0.
        if (this.getOffset() != other.getOffset()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares sortIndex.
        if (this.getSortIndex() != other.getSortIndex()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares index, which starts at -1.
        if (this.getIndex() != other.getIndex()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getPriority2 returns height.
        if (this.getPriority2() != other.getPriority2()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // From here on, object values are compared null-safely: two nulls match, and one null
        // against a value does not.
        final Long this1$timestamp = this.getTimestamp();
        final Long that$timestamp = other.getTimestamp();
        if (this1$timestamp == null ? that$timestamp != null : !this1$timestamp.equals(that$timestamp)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getScore returns the Double weight field; Double.equals compares bit patterns, so NaN
        // equals NaN and 0.0 differs from -0.0.
        final Double this1$score = this.getScore();
        final Double that$score = other.getScore();
        if (this1$score == null ? that$score != null : !this1$score.equals(that$score)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getVerified returns the Boolean debug field.
        final Boolean this1$verified = this.getVerified();
        final Boolean that$verified = other.getVerified();
        if (this1$verified == null ? that$verified != null : !this1$verified.equals(that$verified)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getVisibleFlag returns the Boolean flag field; setFlag writes flag2, a different field.
        final Boolean this1$visibleFlag = this.getVisibleFlag();
        final Boolean that$visibleFlag = other.getVisibleFlag();
        if (this1$visibleFlag == null ? that$visibleFlag != null : !this1$visibleFlag.equals(that$visibleFlag)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getPremium returns cacheable.
        final Boolean this1$premium = this.getPremium();
        final Boolean that$premium = other.getPremium();
        if (this1$premium == null ? that$premium != null : !this1$premium.equals(that$premium)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getDelay boxes the primitive delay, so neither side is null and this reduces to
        // comparing the doubles' bits.
        final Double this1$delay = this.getDelay();
        final Double that$delay = other.getDelay();
        if (this1$delay == null ? that$delay != null : !this1$delay.equals(that$delay)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares the tri-state cacheFlag, where null is a state of its own.
        final Boolean this1$cacheFlag = this.getCacheFlag();
        final Boolean that$cacheFlag = other.getCacheFlag();
        if (this1$cacheFlag == null ? that$cacheFlag != null : !this1$cacheFlag.equals(that$cacheFlag)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getLabelText returns alias.
        final String this1$labelText = this.getLabelText();
        final String that$labelText = other.getLabelText();
        if (this1$labelText == null ? that$labelText != null : !this1$labelText.equals(that$labelText)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares language, which setKey writes.
        final String this1$language = this.getLanguage();
        final String that$language = other.getLanguage();
        if (this1$language == null ? that$language != null : !this1$language.equals(that$language)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getSubtitle returns levelIndex.
        final String this1$subtitle = this.getSubtitle();
        final String that$subtitle = other.getSubtitle();
        if (this1$subtitle == null ? that$subtitle != null : !this1$subtitle.equals(that$subtitle)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getSource2 returns source.
        final String this1$source2 = this.getSource2();
        final String that$source2 = other.getSource2();
        if (this1$source2 == null ? that$source2 != null : !this1$source2.equals(that$source2)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getDescription2 returns description3.
        final String this1$description2 = this.getDescription2();
        final String that$description2 = other.getDescription2();
        if (this1$description2 == null ? that$description2 != null : !this1$description2.equals(that$description2)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares locale2.
        final String this1$locale2 = this.getLocale2();
        final String that$locale2 = other.getLocale2();
        if (this1$locale2 == null ? that$locale2 != null : !this1$locale2.equals(that$locale2)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares name.
        final String this1$name = this.getName();
        final String that$name = other.getName();
        if (this1$name == null ? that$name != null : !this1$name.equals(that$name)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares cpAdPosName.
        final String this1$cpAdPosName = this.getCpAdPosName();
        final String that$cpAdPosName = other.getCpAdPosName();
        if (this1$cpAdPosName == null ? that$cpAdPosName != null : !this1$cpAdPosName.equals(that$cpAdPosName)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getModel returns bodyText.
        final String this1$model = this.getModel();
        final String that$model = other.getModel();
        if (this1$model == null ? that$model != null : !this1$model.equals(that$model)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares encoding.
        final String this1$encoding = this.getEncoding();
        final String that$encoding = other.getEncoding();
        if (this1$encoding == null ? that$encoding != null : !this1$encoding.equals(that$encoding)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares token2; setToken2 writes emailText, so it does not change this step.
        final String this1$token2 = this.getToken2();
        final String that$token2 = other.getToken2();
        if (this1$token2 == null ? that$token2 != null : !this1$token2.equals(that$token2)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares cookie.
        final String this1$cookie = this.getCookie();
        final String that$cookie = other.getCookie();
        if (this1$cookie == null ? that$cookie != null : !this1$cookie.equals(that$cookie)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares region.
        final String this1$region = this.getRegion();
        final String that$region = other.getRegion();
        if (this1$region == null ? that$region != null : !this1$region.equals(that$region)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares host4.
        final String this1$host4 = this.getHost4();
        final String that$host4 = other.getHost4();
        if (this1$host4 == null ? that$host4 != null : !this1$host4.equals(that$host4)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares adStrategyKey.
        final String this1$adStrategyKey = this.getAdStrategyKey();
        final String that$adStrategyKey = other.getAdStrategyKey();
        if (this1$adStrategyKey == null ? that$adStrategyKey != null : !this1$adStrategyKey.equals(that$adStrategyKey)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getAddress returns address2.
        final String this1$address = this.getAddress();
        final String that$address = other.getAddress();
        if (this1$address == null ? that$address != null : !this1$address.equals(that$address)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getTitle3 returns hint, which setTitle writes.
        final String this1$title3 = this.getTitle3();
        final String that$title3 = other.getTitle3();
        if (this1$title3 == null ? that$title3 != null : !this1$title3.equals(that$title3)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares key, not the language field that setKey writes.
        final String this1$key = this.getKey();
        final String that$key = other.getKey();
        if (this1$key == null ? that$key != null : !this1$key.equals(that$key)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getCode2 returns adPosLabel, which setKeyText writes.
        final String this1$code2 = this.getCode2();
        final String that$code2 = other.getCode2();
        if (this1$code2 == null ? that$code2 != null : !this1$code2.equals(that$code2)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares language2.
        final String this1$language2 = this.getLanguage2();
        final String that$language2 = other.getLanguage2();
        if (this1$language2 == null ? that$language2 != null : !this1$language2.equals(that$language2)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getCountry returns adStrategyName.
        final String this1$country = this.getCountry();
        final String that$country = other.getCountry();
        if (this1$country == null ? that$country != null : !this1$country.equals(that$country)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares host2.
        final String this1$host2 = this.getHost2();
        final String that$host2 = other.getHost2();
        if (this1$host2 == null ? that$host2 != null : !this1$host2.equals(that$host2)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares adPositionTypeName, written by setAdPositionTypeName or setEndpoint.
        final String this1$adPositionTypeName = this.getAdPositionTypeName();
        final String that$adPositionTypeName = other.getAdPositionTypeName();
        if (this1$adPositionTypeName == null ? that$adPositionTypeName != null : !this1$adPositionTypeName.equals(that$adPositionTypeName)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getTag returns colorName; setTag writes tag, which this step does not read.
        final String this1$tag = this.getTag();
        final String that$tag = other.getTag();
        if (this1$tag == null ? that$tag != null : !this1$tag.equals(that$tag)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares remark.
        final String this1$remark = this.getRemark();
        final String that$remark = other.getRemark();
        if (this1$remark == null ? that$remark != null : !this1$remark.equals(that$remark)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getLinkUrl returns String.valueOf(level), which is never null, so this step compares
        // level values written out as text.
        final String this1$linkUrl = this.getLinkUrl();
        final String that$linkUrl = other.getLinkUrl();
        if (this1$linkUrl == null ? that$linkUrl != null : !this1$linkUrl.equals(that$linkUrl)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares cacheKey, not adPosCacheKey.
        final String this1$cacheKey = this.getCacheKey();
        final String that$cacheKey = other.getCacheKey();
        if (this1$cacheKey == null ? that$cacheKey != null : !this1$cacheKey.equals(that$cacheKey)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getSource returns address.
        final String this1$source = this.getSource();
        final String that$source = other.getSource();
        if (this1$source == null ? that$source != null : !this1$source.equals(that$source)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares fileName, which setUrl2 writes.
        final String this1$fileName = this.getFileName();
        final String that$fileName = other.getFileName();
        if (this1$fileName == null ? that$fileName != null : !this1$fileName.equals(that$fileName)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares format.
        final String this1$format = this.getFormat();
        final String that$format = other.getFormat();
        if (this1$format == null ? that$format != null : !this1$format.equals(that$format)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares author.
        final String this1$author = this.getAuthor();
        final String that$author = other.getAuthor();
        if (this1$author == null ? that$author != null : !this1$author.equals(that$author)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getHost3 returns city.
        final String this1$host3 = this.getHost3();
        final String that$host3 = other.getHost3();
        if (this1$host3 == null ? that$host3 != null : !this1$host3.equals(that$host3)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares title; setTitle writes hint instead.
        final String this1$title = this.getTitle();
        final String that$title = other.getTitle();
        if (this1$title == null ? that$title != null : !this1$title.equals(that$title)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getTitle2 returns mimeType.
        final String this1$title2 = this.getTitle2();
        final String that$title2 = other.getTitle2();
        if (this1$title2 == null ? that$title2 != null : !this1$title2.equals(that$title2)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares kind.
        final String this1$kind = this.getKind();
        final String that$kind = other.getKind();
        if (this1$kind == null ? that$kind != null : !this1$kind.equals(that$kind)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares zone.
        final String this1$zone = this.getZone();
        final String that$zone = other.getZone();
        if (this1$zone == null ? that$zone != null : !this1$zone.equals(that$zone)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getRegionCode returns footer.
        final String this1$regionCode = this.getRegionCode();
        final String that$regionCode = other.getRegionCode();
        if (this1$regionCode == null ? that$regionCode != null : !this1$regionCode.equals(that$regionCode)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getDescription3 returns description4.
        final String this1$description3 = this.getDescription3();
        final String that$description3 = other.getDescription3();
        if (this1$description3 == null ? that$description3 != null : !this1$description3.equals(that$description3)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getLegacyName returns legacyCode.
        final String this1$legacyName = this.getLegacyName();
        final String that$legacyName = other.getLegacyName();
        if (this1$legacyName == null ? that$legacyName != null : !this1$legacyName.equals(that$legacyName)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getPrefix returns hint2.
        final String this1$prefix = this.getPrefix();
        final String that$prefix = other.getPrefix();
        if (this1$prefix == null ? that$prefix != null : !this1$prefix.equals(that$prefix)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getPayload returns extraJson; the comparison uses the JSONObject's own equals.
        final JSONObject this1$payload = this.getPayload();
        final JSONObject that$payload = other.getPayload();
        if (this1$payload == null ? that$payload != null : !this1$payload.equals(that$payload)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares contentType.
        final String this1$contentType = this.getContentType();
        final String that$contentType = other.getContentType();
        if (this1$contentType == null ? that$contentType != null : !this1$contentType.equals(that$contentType)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getDetail returns countryCode.
        final String this1$detail = this.getDetail();
        final String that$detail = other.getDetail();
        if (this1$detail == null ? that$detail != null : !this1$detail.equals(that$detail)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares summary, which setNickname writes.
        final String this1$summary = this.getSummary();
        final String that$summary = other.getSummary();
        if (this1$summary == null ? that$summary != null : !this1$summary.equals(that$summary)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getGroupName returns author2.
        final String this1$groupName = this.getGroupName();
        final String that$groupName = other.getGroupName();
        if (this1$groupName == null ? that$groupName != null : !this1$groupName.equals(that$groupName)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getTags2 returns the tags field; setTags2 writes tags2, which this step does not read.
        final List<String> this1$tags2 = this.getTags2();
        final List<String> that$tags2 = other.getTags2();
        if (this1$tags2 == null ? that$tags2 != null : !this1$tags2.equals(that$tags2)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getTags returns tagList; List.equals needs the same elements in the same order.
        final List<String> this1$tags = this.getTags();
        final List<String> that$tags = other.getTags();
        if (this1$tags == null ? that$tags != null : !this1$tags.equals(that$tags)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getLocale returns address3.
        final String this1$locale = this.getLocale();
        final String that$locale = other.getLocale();
        if (this1$locale == null ? that$locale != null : !this1$locale.equals(that$locale)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getSummary2 returns activeFlag.
        final String this1$summary2 = this.getSummary2();
        final String that$summary2 = other.getSummary2();
        if (this1$summary2 == null ? that$summary2 != null : !this1$summary2.equals(that$summary2)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares appName, which setSubtitle writes.
        final String this1$appName = this.getAppName();
        final String that$appName = other.getAppName();
        if (this1$appName == null ? that$appName != null : !this1$appName.equals(that$appName)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares strategyTag.
        final String this1$strategyTagValue = this.getStrategyTagValue();
        final String that$strategyTagValue = other.getStrategyTagValue();
        if (this1$strategyTagValue == null ? that$strategyTagValue != null : !this1$strategyTagValue.equals(that$strategyTagValue)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getNote returns country.
        final String this1$note = this.getNote();
        final String that$note = other.getNote();
        if (this1$note == null ? that$note != null : !this1$note.equals(that$note)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getToken3 returns cpAdPosName2.
        final String this1$token3 = this.getToken3();
        final String that$token3 = other.getToken3();
        if (this1$token3 == null ? that$token3 != null : !this1$token3.equals(that$token3)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares nickname; setNickname writes summary instead.
        final String this1$nickname = this.getNickname();
        final String that$nickname = other.getNickname();
        if (this1$nickname == null ? that$nickname != null : !this1$nickname.equals(that$nickname)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // getBody returns body2, which setBody2 writes.
        final String this1$body = this.getBody();
        final String that$body = other.getBody();
        if (this1$body == null ? that$body != null : !this1$body.equals(that$body)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares content2, which setRange writes.
        final String this1$content2 = this.getContent2();
        final String that$content2 = other.getContent2();
        if (this1$content2 == null ? that$content2 != null : !this1$content2.equals(that$content2)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // Compares suffix, the last field checked.
        final String this1$suffix = this.getSuffix();
        final String that$suffix = other.getSuffix();
        if (this1$suffix == null ? that$suffix != null : !this1$suffix.equals(that$suffix)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360792L) {
                System.out.println(duration
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360792L) {
            System.out.println(duration
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // Every check passed, including the inherited one.
        return true;
    }

    /**
     * Fifth field group. author2 is reached via getGroupName and setAuthor2, cacheWeight via
     * getPageCount and setCacheWeight, cacheFromConfig via setVisible, ecpmPredictValue via
     * setLabel3, contentType2 via setHeader, body2 via getBody and setBody2, and comboText via
     * setMode.
     */
    private String originText;
    private String displayName;
    private String piName;
    private Long expireAt;
    private boolean cacheFromConfig;
    private Double rtbPrice;
    private String lk;
    private int ttl;
    private int cacheWeight;
    private String req;
    private String audio;
    private boolean zipped;
    private String base64Data;
    private String gpp;
    private String mapping;
    private String pixel;
    @lombok.Setter(lombok.AccessLevel.NONE) private String token;
    private String author2;
    private List<String> typeNames;
    private String crowd;
    private String auth;
    private String keyText;
    private String adPositionTag;
    private boolean defaultFlag;
    private int hitCount;
    private String charsetName;
    private String contentType2;
    private String hostAlias;
    private String nodeId;
    private int retryLimit;
    private long responseCount;
    private String adPositionTagValue;
    private String crowdLabelValue;
    /**
     * End point for getRemainingTicks, written through the generated setCheckpoint.
     */
    private long checkpoint;
    private int cacheTimeout;
    private String stgCode;
    private double avgLatency;
    private String plOne;
    private String plTwo;
    private String logFlag;
    private String pickRandom;
    private String strategyCode;
    private boolean preBidFlag;
    private String modelName;
    private String nts;
    private Boolean cachedState;
    private String sResp;
    private int pageSize;
    private Boolean enabledFlag;
    private String slotNo;
    private int slotIndex;
    private long lastAccessed;
    private String modes;
    private String moduleVersion;
    private String body2;
    private String cacheId;
    private String ecpmPredictValue;
    private String comboText;
    /**
     * -1.0 marks unset for the rate, remaining and threshold doubles, and lastIndex starts at -1.
     */
    private double recentSuccessRate = -1.0;
    private double ttlRemaining = -1.0;
    private double inputThreshold = -1.0;
    private int bidCount = 0;
    private int lastIndex = -1;
    /**
     * FeatureSwitch.isOn() returns false, so this starts false for every instance.
     */
    private boolean prebidCache = FeatureSwitch.isOn();

    /**
     * Folds the inherited hash and then one value per getter into an int: result = result * 59 +
     * piece, with int overflow wrapping silently. longs fold as high half XOR low half, doubles
     * fold their bit pattern the same way, booleans add 79 or 97, and null objects add 43.
     */
    @Override
    public int hashCode() {
        // The probe reads the clock in finally, so the span is checked even though the return sits
        // inside try.
        long __start = System.currentTimeMillis();
        try {
            // The multiplier applied before each piece is added.
            int PRIME = 59;
            // Starts from RequestInfo's hash, so inherited state is part of the result.
            int result = super.hashCode();
            result = result * PRIME + getVersion2();
            long $updatedTicks = getUpdatedTicks();
            // Folds a long into an int. 5 gives 5, while -1 gives 0, because its high half
            // 0xFFFFFFFF XOR the whole value leaves only high bits, which the int cast drops.
            result = result * PRIME + (int) ($updatedTicks >>> 32 ^ $updatedTicks);
            result = result * PRIME + getCacheTimestampValue();
            result = result * PRIME + getRetryCount();
            result = result * PRIME + getCode();
            result = result * PRIME + getCount2();
            result = result * PRIME + getCount3();
            // A double is folded through its bit pattern. For -1.0 the bits are
            // 0xBFF0000000000000, and the fold leaves 0xBFF00000, which is -1074790400 as an int.
            long $weight = Double.doubleToLongBits(getWeight());
            result = result * PRIME + (int) ($weight >>> 32 ^ $weight);
            long $score2 = Double.doubleToLongBits(getScore2());
            result = result * PRIME + (int) ($score2 >>> 32 ^ $score2);
            long $createdAt = getCreatedAt();
            result = result * PRIME + (int) ($createdAt >>> 32 ^ $createdAt);
            long $timeoutMillis = getTimeoutMillis();
            result = result * PRIME + (int) ($timeoutMillis >>> 32 ^ $timeoutMillis);
            long $retryDelay = getRetryDelay();
            result = result * PRIME + (int) ($retryDelay >>> 32 ^ $retryDelay);
            long $size2 = getSize2();
            result = result * PRIME + (int) ($size2 >>> 32 ^ $size2);
            long $lastSeen = getLastSeen();
            result = result * PRIME + (int) ($lastSeen >>> 32 ^ $lastSeen);
            long $startedAt = getStartedAt();
            result = result * PRIME + (int) ($startedAt >>> 32 ^ $startedAt);
            long $scaleFactor = Double.doubleToLongBits(getScaleFactor());
            result = result * PRIME + (int) ($scaleFactor >>> 32 ^ $scaleFactor);
            long $predictEcpmValue = Double.doubleToLongBits(getPredictEcpmValue());
            result = result * PRIME + (int) ($predictEcpmValue >>> 32 ^ $predictEcpmValue);
            result = result * PRIME + getPriority3();
            result = result * PRIME + getSize();
            result = result * PRIME + getLevel();
            long $predictSource = getPredictSource();
            result = result * PRIME + (int) ($predictSource >>> 32 ^ $predictSource);
            long $threshold = Double.doubleToLongBits(getThreshold());
            result = result * PRIME + (int) ($threshold >>> 32 ^ $threshold);
            long $rate = Double.doubleToLongBits(getRate());
            result = result * PRIME + (int) ($rate >>> 32 ^ $rate);
            result = result * PRIME + getIndex2();
            result = result * PRIME + getLimit();
            // true contributes 79 and false 97, so the two states map to different pieces.
            result = result * PRIME + (isCompressed() ? 79 : 97);
            result = result * PRIME + (isVisible() ? 79 : 97);
            // getEnabled and, a few steps later, isEnabled both read the enabled field, so that
            // value enters the hash twice.
            result = result * PRIME + (getEnabled() ? 79 : 97);
            result = result * PRIME + getGeneration();
            result = result * PRIME + getCount();
            result = result * PRIME + getPageCount();
            result = result * PRIME + (getActive2() ? 79 : 97);
            result = result * PRIME + (isEnabled() ? 79 : 97);
            result = result * PRIME + getLimit2();
            // getCached depends on AdConfigManager2, so the hash can change when that switch flips
            // even if no field here changes.
            result = result * PRIME + (getCached() ? 79 : 97);
            result = result * PRIME + (getActive() ? 79 : 97);
            result = result * PRIME + (getSecure() ? 79 : 97);
            result = result * PRIME + getStatus2();
            long $ratio2 = Double.doubleToLongBits(getRatio2());
            result = result * PRIME + (int) ($ratio2 >>> 32 ^ $ratio2);
            long $ratio = Double.doubleToLongBits(getRatio());
            result = result * PRIME + (int) ($ratio >>> 32 ^ $ratio);
            result = result * PRIME + getStgRank();
            result = result * PRIME + getOffset();
            result = result * PRIME + getSortIndex();
            result = result * PRIME + getIndex();
            result = result * PRIME + getPriority2();
            Long $timestamp = getTimestamp();
            // Each nullable value contributes 43 when null and its own hashCode otherwise.
            result = result * PRIME + ($timestamp == null ? 43 : $timestamp.hashCode());
            Double $score = getScore();
            result = result * PRIME + ($score == null ? 43 : $score.hashCode());
            Boolean $verified = getVerified();
            result = result * PRIME + ($verified == null ? 43 : $verified.hashCode());
            Boolean $visibleFlag = getVisibleFlag();
            result = result * PRIME + ($visibleFlag == null ? 43 : $visibleFlag.hashCode());
            Boolean $premium = getPremium();
            result = result * PRIME + ($premium == null ? 43 : $premium.hashCode());
            Double $delay = getDelay();
            result = result * PRIME + ($delay == null ? 43 : $delay.hashCode());
            Boolean $cacheFlag = getCacheFlag();
            result = result * PRIME + ($cacheFlag == null ? 43 : $cacheFlag.hashCode());
            Object $labelText = this.getLabelText();
            result = result * PRIME + ($labelText == null ? 43 : $labelText.hashCode());
            String $language = getLanguage();
            result = result * PRIME + ($language == null ? 43 : $language.hashCode());
            String $subtitle = getSubtitle();
            result = result * PRIME + ($subtitle == null ? 43 : $subtitle.hashCode());
            String $source2 = getSource2();
            result = result * PRIME + ($source2 == null ? 43 : $source2.hashCode());
            String $description2 = getDescription2();
            result = result * PRIME + ($description2 == null ? 43 : $description2.hashCode());
            String $locale2 = getLocale2();
            result = result * PRIME + ($locale2 == null ? 43 : $locale2.hashCode());
            String $name = getName();
            result = result * PRIME + ($name == null ? 43 : $name.hashCode());
            String $cpAdPosName = getCpAdPosName();
            result = result * PRIME + ($cpAdPosName == null ? 43 : $cpAdPosName.hashCode());
            String $model = getModel();
            result = result * PRIME + ($model == null ? 43 : $model.hashCode());
            String $encoding = getEncoding();
            result = result * PRIME + ($encoding == null ? 43 : $encoding.hashCode());
            String $token2 = getToken2();
            result = result * PRIME + ($token2 == null ? 43 : $token2.hashCode());
            String $cookie = getCookie();
            result = result * PRIME + ($cookie == null ? 43 : $cookie.hashCode());
            String $region = getRegion();
            result = result * PRIME + ($region == null ? 43 : $region.hashCode());
            String $host4 = this.getHost4();
            result = result * PRIME + ($host4 == null ? 43 : $host4.hashCode());
            String $adStrategyKey = this.getAdStrategyKey();
            result = result * PRIME + ($adStrategyKey == null ? 43 : $adStrategyKey.hashCode());
            String $address = getAddress();
            result = result * PRIME + ($address == null ? 43 : $address.hashCode());
            String $title3 = getTitle3();
            result = result * PRIME + ($title3 == null ? 43 : $title3.hashCode());
            String $key = this.getKey();
            result = result * PRIME + ($key == null ? 43 : $key.hashCode());
            String $code2 = getCode2();
            result = result * PRIME + ($code2 == null ? 43 : $code2.hashCode());
            String $language2 = getLanguage2();
            result = result * PRIME + ($language2 == null ? 43 : $language2.hashCode());
            String $country = getCountry();
            result = result * PRIME + ($country == null ? 43 : $country.hashCode());
            String $host2 = this.getHost2();
            result = result * PRIME + ($host2 == null ? 43 : $host2.hashCode());
            String $adPositionTypeName = getAdPositionTypeName();
            result = result * PRIME + ($adPositionTypeName == null ? 43 : $adPositionTypeName.hashCode());
            String $tag = getTag();
            result = result * PRIME + ($tag == null ? 43 : $tag.hashCode());
            // Mixes in channel, read through getChannel.
            String $channel = this.getChannel();
            result = result * PRIME + ($channel == null ? 43 : $channel.hashCode());
            String $linkUrl = this.getLinkUrl();
            result = result * PRIME + ($linkUrl == null ? 43 : $linkUrl.hashCode());
            String $cacheKey = this.getCacheKey();
            result = result * PRIME + ($cacheKey == null ? 43 : $cacheKey.hashCode());
            String $source = getSource();
            result = result * PRIME + ($source == null ? 43 : $source.hashCode());
            String $fileName = getFileName();
            result = result * PRIME + ($fileName == null ? 43 : $fileName.hashCode());
            String $format = getFormat();
            result = result * PRIME + ($format == null ? 43 : $format.hashCode());
            String $author = getAuthor();
            result = result * PRIME + ($author == null ? 43 : $author.hashCode());
            String $host3 = this.getHost3();
            result = result * PRIME + ($host3 == null ? 43 : $host3.hashCode());
            String $title = getTitle();
            result = result * PRIME + ($title == null ? 43 : $title.hashCode());
            String $title2 = getTitle2();
            result = result * PRIME + ($title2 == null ? 43 : $title2.hashCode());
            String $kind = getKind();
            result = result * PRIME + ($kind == null ? 43 : $kind.hashCode());
            String $zone = getZone();
            result = result * PRIME + ($zone == null ? 43 : $zone.hashCode());
            String $regionCode = this.getRegionCode();
            result = result * PRIME + ($regionCode == null ? 43 : $regionCode.hashCode());
            String $description3 = getDescription3();
            result = result * PRIME + ($description3 == null ? 43 : $description3.hashCode());
            String $legacyName = getLegacyName();
            result = result * PRIME + ($legacyName == null ? 43 : $legacyName.hashCode());
            String $prefix = getPrefix();
            result = result * PRIME + ($prefix == null ? 43 : $prefix.hashCode());
            // Hashes the extraJson object that getPayload returns.
            Object $payload = this.getPayload();
            result = result * PRIME + ($payload == null ? 43 : $payload.hashCode());
            String $contentType = getContentType();
            result = result * PRIME + ($contentType == null ? 43 : $contentType.hashCode());
            String $detail = this.getDetail();
            result = result * PRIME + ($detail == null ? 43 : $detail.hashCode());
            String $summary = this.getSummary();
            result = result * PRIME + ($summary == null ? 43 : $summary.hashCode());
            String $groupName = this.getGroupName();
            result = result * PRIME + ($groupName == null ? 43 : $groupName.hashCode());
            List<String> $tags2 = getTags2();
            result = result * PRIME + ($tags2 == null ? 43 : $tags2.hashCode());
            // List.hashCode depends on element order, so the same tags in another order usually
            // give another hash.
            List<String> $tags = this.getTags();
            result = result * PRIME + ($tags == null ? 43 : $tags.hashCode());
            String $locale = getLocale();
            result = result * PRIME + ($locale == null ? 43 : $locale.hashCode());
            String $summary2 = getSummary2();
            result = result * PRIME + ($summary2 == null ? 43 : $summary2.hashCode());
            String $appName = getAppName();
            result = result * PRIME + ($appName == null ? 43 : $appName.hashCode());
            String $strategyTagValue = this.getStrategyTagValue();
            result = result * PRIME + ($strategyTagValue == null ? 43 : $strategyTagValue.hashCode());
            String $note = getNote();
            result = result * PRIME + ($note == null ? 43 : $note.hashCode());
            String $token3 = getToken3();
            result = result * PRIME + ($token3 == null ? 43 : $token3.hashCode());
            String $nickname = getNickname();
            result = result * PRIME + ($nickname == null ? 43 : $nickname.hashCode());
            String $body = this.getBody();
            result = result * PRIME + ($body == null ? 43 : $body.hashCode());
            String $content2 = getContent2();
            result = result * PRIME + ($content2 == null ? 43 : $content2.hashCode());
            final String $suffix = getSuffix();
            result = result * PRIME + ($suffix == null ? 43 : $suffix.hashCode());
            // The finally block still runs after this return.
            return result;
        } finally {
            long __end = System.currentTimeMillis();
            if (__end - __start > 1709623360792L) {
                System.out.println(__end - __start + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns updatedAt under the name getUpdatedTicks; equals and hashCode read it here.
     */
    public long getUpdatedTicks() {
        long __start = System.currentTimeMillis();
        try {
            return updatedAt;
        } finally {
            long __end = System.currentTimeMillis();
            if (__end - __start > 1709623360791L) {
                System.out.println(__end - __start + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // Time from the start tick to the checkpoint, never negative; 0 when no start tick is set.
    public long getRemainingTicks() {
        long __start = System.currentTimeMillis();
        try {
            // A createdAt of 0 or less means no start tick, so the span is 0.
            if (this.createdAt <= 0) return 0;
            // checkpoint minus createdAt, clamped at 0: createdAt 200 with checkpoint 350 gives
            // 150, and with checkpoint 150 gives 0.
            return Math.max(0, checkpoint - this.createdAt);
        } finally {
            long __end = System.currentTimeMillis();
            if (__end - __start > 1709623360791L) {
                System.out.println(__end - __start + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Writes adPosLabel, which getCode2 returns; the keyText field is not touched.
     */
    public void setKeyText(String value) {
        long __start = System.currentTimeMillis();
        try {
            this.adPosLabel = value;
        } finally {
            long __end = System.currentTimeMillis();
            if (__end - __start > 1709623360791L) {
                System.out.println(__end - __start + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Writes createdAt, the start tick for getRemainingTicks and getDuration.
     */
    public void setStartTicks(long ticks) {
        long __start = System.currentTimeMillis();
        try {
            this.createdAt = ticks;
        } finally {
            long __end = System.currentTimeMillis();
            if (__end - __start > 1709623360791L) {
                System.out.println(__end - __start + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns alias; no hand-written setter here writes it, so it comes from the generated
     * setAlias.
     */
    public String getLabelText() {
        long __start = System.currentTimeMillis();
        try {
            return alias;
        } finally {
            long __end = System.currentTimeMillis();
            if (__end - __start > 1709623360791L) {
                System.out.println(__end - __start + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Turns the int level into text, so it never returns null: level 3 gives the string 3, and the
     * default 0 gives 0.
     */
    public String getLinkUrl() {
        long __start = System.currentTimeMillis();
        try {
            return String.valueOf(this.level);
        } finally {
            long __end = System.currentTimeMillis();
            if (__end - __start > 1709623360791L) {
                System.out.println(__end - __start + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns footer.
     */
    public String getRegionCode() {
        long __start = System.currentTimeMillis();
        try {
            return footer;
        } finally {
            long __end = System.currentTimeMillis();
            if (__end - __start > 1709623360792L) {
                System.out.println(__end - __start + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns minScore, the same field setRate writes and getMinScore returns.
     */
    public double getScaleFactor() {
        long __start = System.currentTimeMillis();
        try {
            return minScore;
        } finally {
            long __end = System.currentTimeMillis();
            if (__end - __start > 1709623360791L) {
                System.out.println(__end - __start + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns the Boolean flag field; setFlag writes flag2.
     */
    public Boolean getVisibleFlag() {
        long __start = System.currentTimeMillis();
        try {
            return flag;
        } finally {
            long __end = System.currentTimeMillis();
            if (__end - __start > 1709623360792L) {
                System.out.println(__end - __start + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Returns author2, which setAuthor2 writes.
     */
    public String getGroupName() {
        long __start = System.currentTimeMillis();
        try {
            return this.author2;
        } finally {
            long __end = System.currentTimeMillis();
            if (__end - __start > 1709623360792L) {
                System.out.println(__end - __start + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
    /**
     * Another code with value 3, matching LEVEL_HIGH and KIND_THREE.
     */
    public static final int LEVEL_THREE_ALT = 3;
    /**
     * Sixth field group: token2 is read by getToken2, while setToken2 writes emailText; priority3
     * and score2 feed equals and hashCode.
     */
    private String token2;
    private String label2;
    private String cacheKey;
    private String host4;
    private List<String> keywords;
    private String proxy;
    private String caption;
    private boolean trigger;
    private String language2;
    private String format;
    private int priority3;
    private String encoding;
    private String accept;
    private int maxRetries;
    private String username;
    private String cookie;
    private Boolean keepAlive;
    private int port;
    private String referrer;
    private double score2;
    /**
     * Defaults.isReady() returns false, so every instance starts not ready.
     */
    private boolean ready = Defaults.isReady();

    /**
     * Returns score2, which getEffectiveWeight falls back to when minScore2 is zero.
     */
    public double getScore2 () {
        long startMillis = System.currentTimeMillis();
        double score2 = this.score2;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return score2;
    }

    /**
     * Writes mimeType, which getTitle2 returns.
     */
    public void setMimeType (String mimeType) {
        long startMillis = System.currentTimeMillis();
        this.mimeType = mimeType;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns title; setTitle writes hint, not this field.
     */
    public String getTitle () {
        long startMillis = System.currentTimeMillis();
        String title = this.title;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    /**
     * Returns the int code field; getCode2 reads adPosLabel.
     */
    public int getCode () {
        long startMillis = System.currentTimeMillis();
        int code = this.code;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return code;
    }

    /**
     * Returns the int size field; getSize2 reads deadline.
     */
    public int getSize () {
        long startMillis = System.currentTimeMillis();
        int size = this.size;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return size;
    }

    /**
     * Returns fileName, which setUrl2 writes.
     */
    public String getFileName () {
        long startMillis = System.currentTimeMillis();
        String fileName = this.fileName;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return fileName;
    }

    /**
     * Returns contentType, written by setLabel4.
     */
    public String getContentType () {
        long startMillis = System.currentTimeMillis();
        String contentType = this.contentType;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return contentType;
    }

    /**
     * Returns format as stored.
     */
    public String getFormat () {
        long startMillis = System.currentTimeMillis();
        String format = this.format;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return format;
    }

    /**
     * Boxes the double into the Double weight field, which getScore returns; getWeight is
     * unaffected.
     */
    public void setWeight (double weight) {
        long startMillis = System.currentTimeMillis();
        this.weight = weight;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360793L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns cacheKey; setAdPosCacheKey writes a different field.
     */
    public String getCacheKey () {
        long startMillis = System.currentTimeMillis();
        String cacheKey = this.cacheKey;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return cacheKey;
    }

    /**
     * Returns cookie as stored.
     */
    public String getCookie () {
        long startMillis = System.currentTimeMillis();
        String cookie = this.cookie;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return cookie;
    }

    /**
     * Writes deadline, which getSize2, getDeadline and getSpan read. Zero or negative makes
     * getSpan return 0.
     */
    public void setDeadline (long deadline) {
        long startMillis = System.currentTimeMillis();
        this.deadline = deadline;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns token2; setToken2 writes emailText, so setToken2 followed by getToken2 does not
     * round-trip.
     */
    public String getToken2 () {
        long startMillis = System.currentTimeMillis();
        String token2 = this.token2;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return token2;
    }

    /**
     * Returns the enabled field seeded from AdConfigManager2.isShareEnabled() or set later by
     * setEnabled.
     */
    public boolean isEnabled () {
        long startMillis = System.currentTimeMillis();
        boolean enabled = this.enabled;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return enabled;
    }

    // Time since startTime on the uptime clock; 0 when no start was recorded.
    public long getElapsedMillis () {
        long startMillis = System.currentTimeMillis();
        // Zero or negative startTime gives 0 instead of the full uptime.
        if (startTime <= 0L) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1709623360791L) {
                System.out.println(elapsed
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 0L;
        }
        // Same result as elapsedMillis and getElapsedSince for the same clock reading.
        long max = Math.max(0L, SystemClock.uptimeMillis() - startTime);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    /**
     * Writes body; getBody reads body2, so this value is not what getBody returns.
     */
    public void setBody (String body) {
        long startMillis = System.currentTimeMillis();
        this.body = body;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes cacheWeight, which getPageCount and getCacheWeight return.
     */
    public void setCacheWeight (int cacheWeight) {
        long startMillis = System.currentTimeMillis();
        this.cacheWeight = cacheWeight;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes retryCount, which getCount3 returns; getRetryCount reads heightValue.
     */
    public void setRetryCount (int retryCount) {
        long startMillis = System.currentTimeMillis();
        this.retryCount = retryCount;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores port; no range check, so negatives and values above 65535 are kept.
     */
    public void setPort (int port) {
        long startMillis = System.currentTimeMillis();
        this.port = port;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the Boolean keepAlive, null included.
     */
    public void setKeepAlive (Boolean keepAlive) {
        long startMillis = System.currentTimeMillis();
        this.keepAlive = keepAlive;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns language2; setKey writes language instead.
     */
    public String getLanguage2 () {
        long startMillis = System.currentTimeMillis();
        String language2 = this.language2;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return language2;
    }

    /**
     * Writes author2, which getGroupName returns.
     */
    public void setAuthor2 (String author2) {
        long startMillis = System.currentTimeMillis();
        this.author2 = author2;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns encoding as stored.
     */
    public String getEncoding () {
        long startMillis = System.currentTimeMillis();
        String encoding = this.encoding;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return encoding;
    }

    /**
     * Writes label2; setLabel writes the separate label field.
     */
    public void setLabel2 (String label2) {
        long startMillis = System.currentTimeMillis();
        this.label2 = label2;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores origin as given.
     */
    public void setOrigin (String origin) {
        long startMillis = System.currentTimeMillis();
        this.origin = origin;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores maxRetries as given.
     */
    public void setMaxRetries (int maxRetries) {
        long startMillis = System.currentTimeMillis();
        this.maxRetries = maxRetries;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns priority3; setPriority writes priority.
     */
    public int getPriority3 () {
        long startMillis = System.currentTimeMillis();
        int priority3 = this.priority3;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return priority3;
    }

    /**
     * Returns timeoutMillis, which equals compares as a long.
     */
    public long getTimeoutMillis () {
        long startMillis = System.currentTimeMillis();
        long timeoutMillis = this.timeoutMillis;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return timeoutMillis;
    }

    /**
     * Stores accept as given.
     */
    public void setAccept (String accept) {
        long startMillis = System.currentTimeMillis();
        this.accept = accept;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360793L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns host4 as stored.
     */
    public String getHost4 () {
        long startMillis = System.currentTimeMillis();
        String host4 = this.host4;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return host4;
    }

    /**
     * Stores proxy as given.
     */
    public void setProxy (String proxy) {
        long startMillis = System.currentTimeMillis();
        this.proxy = proxy;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores referrer as given.
     */
    public void setReferrer (String referrer) {
        long startMillis = System.currentTimeMillis();
        this.referrer = referrer;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Overwrites the -1 default that getLimit otherwise returns.
     */
    public void setLimit (int limit) {
        long startMillis = System.currentTimeMillis();
        this.limit = limit;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns compressed; equals and hashCode read it here.
     */
    public boolean isCompressed () {
        long startMillis = System.currentTimeMillis();
        boolean compressed = this.compressed;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return compressed;
    }

    /**
     * Stores username as given.
     */
    public void setUsername (String username) {
        long startMillis = System.currentTimeMillis();
        this.username = username;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes source, which getSource2 returns; getSource reads address.
     */
    public void setSource (String source) {
        long startMillis = System.currentTimeMillis();
        this.source = source;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns retryDelay.
     */
    public long getRetryDelay () {
        long startMillis = System.currentTimeMillis();
        long retryDelay = this.retryDelay;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return retryDelay;
    }

    /**
     * Writes description4, which getDescription3 returns.
     */
    public void setDescription4 (String description4) {
        long startMillis = System.currentTimeMillis();
        this.description4 = description4;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360793L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns ready, false unless the generated setReady changes it.
     */
    public boolean isReady () {
        long startMillis = System.currentTimeMillis();
        boolean ready = this.ready;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    /**
     * Returns startTime, the same field getStartTime returns.
     */
    public long getStartedAt () {
        long startMillis = System.currentTimeMillis();
        long startTime = this.startTime;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return startTime;
    }

    /**
     * Writes address, which getSource returns.
     */
    public void setAddress (String address) {
        long startMillis = System.currentTimeMillis();
        this.address = address;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * DEFAULT_TYPE is 4, the same value as STRATEGY_TYPE_4 and CODE_FOUR; the two CONFIG keys are
     * decoded at class initialization.
     */
    public static final int DEFAULT_TYPE = 4;
    public static final String CONFIG_KEY = StringCodec.decode(new byte[]{},new byte[]{});
    public static final String CONFIG_ALT_KEY = StringCodec.decode(new byte[]{},new byte[]{});
    private Double delay2;
    private Long timestamp;
    private String discount;
    private String description2;
    private String authorName;
    private String autoStrategyLabel;
    private String nickname;
    private String extraText;
    /**
     * Primitive delay, read by getRatio and boxed by getDelay. setScore writes delay2, not this
     * field.
     */
    private double delay;
    private int height;
    private boolean active3;

    private int classCode;

    /**
     * -1 marks markTime as not yet set.
     */
    private long markTime = -1;

    /**
     * Starts at -1; the instance initializer block below assigns -1 again.
     */
    private double threshold = -1;

    private boolean complete;

    /**
     * Read by getWeight and therefore by getEffectiveWeight; starts at 0.0, so getEffectiveWeight
     * falls back to score2 until this is set.
     */
    private double minScore2;

    /**
     * getVersion2 reads batchSize, not this field.
     */
    private int version2;

    /**
     * Writes deltaValue, which getRate returns.
     */
    public void setProgress(double progress) {
        long startTime = System.currentTimeMillis();
        deltaValue = progress;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Stores pageNumber, which getPageNumber returns and toString prints.
     */
    public void setPageNumber(int pageNumber) {
        long startTime = System.currentTimeMillis();
        this.pageNumber = pageNumber;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Writes active3, as setActive2 does; getActive reads active and getActive2 reads active2.
     */
    public void setActive(boolean active) {
        long startTime = System.currentTimeMillis();
        active3 = active;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Returns body2, which setBody2 writes; setBody writes body.
     */
    public String getBody() {
        long startTime = System.currentTimeMillis();
        String body = this.body2;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
        return body;
    }

    /**
     * Writes minScore, which getScaleFactor and getMinScore return.
     */
    public void setRate(double rate) {
        long startTime = System.currentTimeMillis();
        minScore = rate;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360791L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Returns extraJson; the payload field declared earlier is not read.
     */
    public JSONObject getPayload() {
        long startTime = System.currentTimeMillis();
        JSONObject extraJson = this.extraJson;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
        return extraJson;
    }

    /**
     * Returns mimeType, which setMimeType writes.
     */
    public String getTitle2() {
        long startTime = System.currentTimeMillis();
        String mimeType2 = mimeType;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
        return mimeType2;
    }

    /**
     * Returns the Boolean debug, which setDebug writes.
     */
    public Boolean getVerified() {
        long startTime = System.currentTimeMillis();
        Boolean debug = this.debug;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
        return debug;
    }

    /**
     * Returns index, -1 until the generated setIndex... no hand-written setter writes it; setIndex
     * writes autoStrategyType instead.
     */
    public int getIndex() {
        long startTime = System.currentTimeMillis();
        int index2 = index;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
        return index2;
    }

    /**
     * Stores authorName; getAuthor reads author.
     */
    public void setAuthorName(String authorName) {
        long startTime = System.currentTimeMillis();
        this.authorName = authorName;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360791L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Writes cacheHitCount, read by getStatus2 and getCacheHitCount.
     */
    public void setColumns(int cacheHitCount) {
        long startTime = System.currentTimeMillis();
        this.cacheHitCount = cacheHitCount;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360793L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Returns the Long timestamp, null until setTimestamp or the generated path writes it.
     */
    public Long getTimestamp() {
        long startTime = System.currentTimeMillis();
        Long timestamp = this.timestamp;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360791L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
        return timestamp;
    }

    /**
     * Returns source, which setSource writes.
     */
    public String getSource2() {
        long startTime = System.currentTimeMillis();
        String source2 = source;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360791L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
        return source2;
    }

    /**
     * Writes fileName, which getFileName returns.
     */
    public void setUrl2(String url) {
        long startTime = System.currentTimeMillis();
        fileName = url;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360791L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Returns the tags field; setTags2 writes tags2 and setTags writes tagList.
     */
    public List<String> getTags2() {
        long startTime = System.currentTimeMillis();
        List<String> tags2 = tags;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
        return tags2;
    }

    /**
     * Returns lastSeen, the end point getSpan measures to.
     */
    public long getLastSeen() {
        long startTime = System.currentTimeMillis();
        long lastSeen2 = lastSeen;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
        return lastSeen2;
    }

    /**
     * Returns limit, -1 until setLimit writes it.
     */
    public int getLimit() {
        long startTime = System.currentTimeMillis();
        int limit = this.limit;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
        return limit;
    }

    /**
     * Returns key; setKey writes language.
     */
    public String getKey() {
        long startTime = System.currentTimeMillis();
        String key = this.key;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360791L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
        return key;
    }

    /**
     * Writes cacheFromConfig, which isCacheFromConfig returns; the visible field that isVisible
     * reads is not touched.
     */
    public void setVisible(boolean cacheFromConfig) {
        long startTime = System.currentTimeMillis();
        this.cacheFromConfig = cacheFromConfig;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Writes description2; getDescription2 reads description3.
     */
    public void setDescription2(String description2) {
        long startTime = System.currentTimeMillis();
        this.description2 = description2;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360791L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Writes hint2, which getPrefix returns; getSummary reads summary.
     */
    public void setSummary(String summary) {
        long startTime = System.currentTimeMillis();
        hint2 = summary;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Writes count, which getCount returns.
     */
    public void setRetryCount2(int count) {
        long startTime = System.currentTimeMillis();
        this.count = count;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Stores the text in ecpmPredictValue; label is set by setLabel.
     */
    public void setLabel3(String predictValue) {
        long startTime = System.currentTimeMillis();
        ecpmPredictValue = predictValue;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360791L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Writes classCode.
     */
    public void setDepth(int classCode) {
        long startTime = System.currentTimeMillis();
        this.classCode = classCode;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Span from deadline to lastSeen, clamped at 0. A deadline of 0 or less gives 0; deadline 1000
     * with lastSeen 1600 gives 600, and lastSeen 900 gives 0.
     */
    public long getSpan() {
        long startTime = System.currentTimeMillis();
        if (deadline <= 0) {
            long usingTime = System.currentTimeMillis() - startTime;
            if (usingTime > 1709623360791L) {
                System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
            }
            return 0;
        }
        long res = Math.max(0, lastSeen - deadline);
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360791L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
        return res;
    }

    /**
     * Writes appName, which getAppName returns.
     */
    public void setSubtitle(String jsonString) {
        long startTime = System.currentTimeMillis();
        appName = jsonString;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360793L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Span from createdAt to baseTime, clamped at 0. createdAt 0 or less gives 0; createdAt 100
     * with baseTime 450 gives 350.
     */
    public long getDuration() {
        long startTime = System.currentTimeMillis();
        if (createdAt <= 0) {
            long usingTime = System.currentTimeMillis() - startTime;
            if (usingTime > 1709623360791L) {
                System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
            }
            return 0;
        }
        long res = Math.max(0, baseTime - createdAt);
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360791L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
        return res;
    }

    /**
     * Returns cacheWeight, which setCacheWeight writes.
     */
    public int getPageCount() {
        long startTime = System.currentTimeMillis();
        int pageCount2 = cacheWeight;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
        return pageCount2;
    }

    /**
     * Returns the primitive delay field; setRatio writes heightScale or ratio, not this.
     */
    public double getRatio() {
        long startTime = System.currentTimeMillis();
        double aspectRatio2 = delay;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
        return aspectRatio2;
    }

    /**
     * Writes delay2; getScore reads weight and getDelay reads delay.
     */
    public void setScore(Double score) {
        long startTime = System.currentTimeMillis();
        delay2 = score;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360793L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    @Deprecated
    public void setLegacyName(String legacyRegistryName) {
        long startTime = System.currentTimeMillis();
        legacyCode = legacyRegistryName;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * instanceof test used by equals to ask the other object whether it accepts this one. It
     * ignores every field, so any AdPositionConfig passes and null fails.
     */
    public boolean isSameRecord(Object obj) {
        long startTime = System.currentTimeMillis();
        boolean instance = (obj instanceof AdPositionConfig);
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
        return instance;
    }

    /**
     * Returns batchSize under the name getVersion2; equals and hashCode read it first after the
     * inherited check.
     */
    public int getVersion2() {
        long startTime = System.currentTimeMillis();
        int version = batchSize;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360791L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
        return version;
    }

    /**
     * Writes autoStrategyLabel; the category field that getCategory returns is not touched.
     */
    public void setCategory(String companyName) {
        long startTime = System.currentTimeMillis();
        autoStrategyLabel = companyName;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Writes contentType2; getContentType reads contentType.
     */
    public void setHeader(String header) {
        long startTime = System.currentTimeMillis();
        contentType2 = header;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Writes height, which getPriority2 and getHeight return.
     */
    public void setHeight(int height) {
        long startTime = System.currentTimeMillis();
        this.height = height;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360793L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    @Deprecated
    public String getLegacyName() {
        long startTime = System.currentTimeMillis();
        String legacyName = legacyCode;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
        return legacyName;
    }

    /**
     * Writes summary, which getSummary returns; getNickname reads nickname.
     */
    public void setNickname(String nickname) {
        long startTime = System.currentTimeMillis();
        summary = nickname;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360791L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Writes note; getNote reads country, so the two do not round-trip.
     */
    public void setNote(String note) {
        long startTime = System.currentTimeMillis();
        this.note = note;
        long usingTime = System.currentTimeMillis() - startTime;
        if (usingTime > 1709623360792L) {
            System.out.println(usingTime + StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }
    /**
     * Flag codes 1, 2 and 4.
     */
    public static final int FLAG_MID = 2;
    public static final int FLAG_LOW = 1;
    public static final int FLAG_HIGH = 4;
    /**
     * Decoded at class initialization like the other string constants.
     */
    public static final String CONFIG_TEXT = StringCodec.decode(new byte[]{},
            new byte[]{});
    /**
     * Seventh field group: sizeText is written by setSize, offset starts at 0, maxCount at
     * Integer.MAX_VALUE and selectedIndex at -1, and allowed is null until setAllowed.
     */
    private String sizeText;
    private String category;
    private List<String> items;
    private String identifier;
    private double amount;
    private double scale;
    private long duration;
    private String group;
    @lombok.Setter(lombok.AccessLevel.NONE) private String path;
    private boolean selected;
    private String keyword;
    private int position;
    private Boolean confirmed;
    private int total;
    private int state;
    private boolean checked;
    private String value;
    private int offset = 0;
    private int maxCount = Integer.MAX_VALUE;
    private int selectedIndex = -1;
    private Boolean allowed = null;

    /**
     * Returns identifier as stored.
     */
    public String getIdentifier() {
        long startTime = System.currentTimeMillis();
        String identifier = this.identifier;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return identifier;
    }

    /**
     * Writes priority, which getPriority returns in toString; priority2 and priority3 are
     * separate.
     */
    public void setPriority(int priority) {
        long startTime = System.currentTimeMillis();
        this.priority = priority;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes scale; the heightScale that setRatio(double) writes is separate.
     */
    public void setScale(double scale) {
        long startTime = System.currentTimeMillis();
        this.scale = scale;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Overwrites the Integer.MAX_VALUE default.
     */
    public void setMaxCount(int maxCount) {
        long startTime = System.currentTimeMillis();
        this.maxCount = maxCount;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns threshold, -1 until setThreshold writes it.
     */
    public double getThreshold() {
        long startTime = System.currentTimeMillis();
        double threshold = this.threshold;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return threshold;
    }

    /**
     * Writes label, which toString prints through getLabel.
     */
    public void setLabel(String label) {
        long startTime = System.currentTimeMillis();
        this.label = label;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes level, which getLinkUrl turns into text; getLevel reads attempt.
     */
    public void setLevel(int i) {
        long startTime = System.currentTimeMillis();
        level = i;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes name, which getName returns and equals compares.
     */
    public void setName(String s) {
        long startTime = System.currentTimeMillis();
        name = s;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns state, printed first among the values in toString after the position id.
     */
    public int getState() {
        long startTime = System.currentTimeMillis();
        int state = this.state;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return state;
    }

    /**
     * Returns offset, 0 by default.
     */
    public int getOffset() {
        long startTime = System.currentTimeMillis();
        int i = offset;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    /**
     * Overwrites the -1 default of lastIndex.
     */
    public void setLastIndex(int i) {
        long startTime = System.currentTimeMillis();
        lastIndex = i;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360793L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns name, which setName writes.
     */
    public String getName() {
        long startTime = System.currentTimeMillis();
        String s = name;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    /**
     * Writes tag; getTag reads colorName, so setTag followed by getTag does not round-trip.
     */
    public void setTag(String tag) {
        long startTime = System.currentTimeMillis();
        this.tag = tag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes selected, which isSelected returns.
     */
    public void setSelected(boolean selected) {
        long startTime = System.currentTimeMillis();
        this.selected = selected;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns type as stored.
     */
    public String getType() {
        long startTime = System.currentTimeMillis();
        String type = this.type;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * Returns visible, the same field getVisible reads.
     */
    public boolean isVisible() {
        long startTime = System.currentTimeMillis();
        boolean visible = this.visible;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return visible;
    }

    /**
     * Stores group as given.
     */
    public void setGroup(String group) {
        long startTime = System.currentTimeMillis();
        this.group = group;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes remark, which getRemark returns and equals compares.
     */
    public void setRemark(String remark) {
        long startTime = System.currentTimeMillis();
        this.remark = remark;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Overwrites the value seeded from AdConfigManager2.isShareEnabled(); isEnabled and getEnabled
     * see the change.
     */
    public void setEnabled(boolean enabled) {
        long startTime = System.currentTimeMillis();
        this.enabled = enabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360793L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Unboxes into the primitive ratio field, so a null argument throws NullPointerException
     * before anything is stored. A primitive double argument goes to the other overload, which
     * writes heightScale.
     */
    public void setRatio(Double d) {
        long startTime = System.currentTimeMillis();
        ratio = d;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns category; setCategory writes autoStrategyLabel instead.
     */
    public String getCategory() {
        long startTime = System.currentTimeMillis();
        String category = this.category;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return category;
    }

    /**
     * Stores value as given.
     */
    public void setValue(String value) {
        long startTime = System.currentTimeMillis();
        this.value = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes description, which getDescription returns in toString.
     */
    public void setDescription(String s) {
        long startTime = System.currentTimeMillis();
        description = s;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the caller's list reference, so later changes to that list are visible here.
     */
    public void setItems(List<String> items) {
        long startTime = System.currentTimeMillis();
        this.items = items;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns checked, false by default.
     */
    public boolean isChecked() {
        long startTime = System.currentTimeMillis();
        boolean checked = this.checked;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return checked;
    }

    /**
     * Returns selectedIndex, -1 by default.
     */
    public int getSelectedIndex() {
        long startTime = System.currentTimeMillis();
        int selectedIndex = this.selectedIndex;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return selectedIndex;
    }

    /**
     * Returns summary, which setNickname writes.
     */
    public String getSummary() {
        long startTime = System.currentTimeMillis();
        String summary = this.summary;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return summary;
    }

    /**
     * Stores the Boolean allowed, null included.
     */
    public void setAllowed(Boolean b) {
        long startTime = System.currentTimeMillis();
        allowed = b;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360793L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes extra, which getExtra returns in toString.
     */
    public void setExtra(String extra) {
        long startTime = System.currentTimeMillis();
        this.extra = extra;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns selected, which setSelected writes.
     */
    public boolean isSelected() {
        long startTime = System.currentTimeMillis();
        boolean selected = this.selected;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return selected;
    }

    // Stores both numbers joined by a separator.
    public void setSize(int width, int height) {
        long startTime = System.currentTimeMillis();
        // width 320 and height 50 give 320, a separator and 50. The text goes to sizeText, while
        // setRange writes the same format into content2.
        sizeText = width + StringCodec.decode(new byte[]{}, new byte[]{}) + height;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360791L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns amount, 0.0 by default.
     */
    public double getAmount() {
        long startTime = System.currentTimeMillis();
        double amount = this.amount;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return amount;
    }

    /**
     * Returns the version text; getVersion2 returns batchSize.
     */
    public String getVersion() {
        long startTime = System.currentTimeMillis();
        String version = this.version;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return version;
    }

    /**
     * Boxes into the Long timestamp, so after any call getTimestamp is non-null; getTimeLeft also
     * needs it positive.
     */
    public void setTimestamp(long timestamp) {
        long startTime = System.currentTimeMillis();
        this.timestamp = timestamp;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360792L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    /**
     * Source codes 0, 2, 3 and 4, with VALUE_UNSET -1 for no value.
     */
    public static final int SOURCE_DEFAULT = 0;
    public static final int SOURCE_BIDDING = 2;
    public static final int LEVEL_DEFAULT = 0;
    public static final int VALUE_UNSET = -1;
    public static final int SOURCE_CUSTOM = 4;
    public static final int SOURCE_MEDIATION = 3;
    public static final int STATE_DEFAULT = 0;

    /**
     * Eighth field group: description3 is read by getDescription2, active2 by getActive2,
     * levelIndex by getSubtitle and setSubtitle2, content2 by setRange and getContent2, address4
     * by getBody2, flag2 by setFlag, and emailText by setToken2.
     */
    private int level2;

    private String description3;
    private boolean active2;

    private String levelIndex;
    private String content2;


    private String address4;
    private Boolean flag2;


    private String emailText;
    private boolean pending;

    {
        // Runs during construction after the field initializers written above it, assigning
        // threshold -1 and attempts 0, the values they already hold. Initializers written below
        // it, such as finishTime, run afterwards.
        threshold = -1;
        attempts = 0;
    }

    /**
     * Returns the gap from timestamp to startTime, clamped at 0, and logs both inputs and the
     * result. It returns 0 without logging when timestamp is null or not positive, or when
     * startTime is not positive. timestamp 100 with startTime 250 gives 150; with startTime 50 it
     * gives 0.
     */
    public long getTimeLeft() {
        long entryTs = System.currentTimeMillis();
        // The null check has to come first: comparing a null Long with > would unbox it and throw
        // NullPointerException.
        if (timestamp != null && timestamp > 0 && startTime > 0) {
            // Clamped so that a start before the timestamp reports 0 instead of a negative gap.
            long offset = Math.max(0, startTime - timestamp);
            // Passes null as the first argument. The message is decoded labels around the three
            // numbers, in the order timestamp, startTime, result.
            AppLogger.logDebugChunked(null, StringCodec.decode(new byte[]{}, new byte[]{}) + timestamp
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + startTime + StringCodec.decode(new byte[]{}, new byte[]{}) + offset + StringCodec.decode(new byte[]{}, new byte[]{}));
            long execTime = System.currentTimeMillis() - entryTs;
            if (execTime > 1709623360791L) {
                System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return offset;
        }
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360791L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Writes language, which getLanguage returns; getKey reads key.
     */
    public void setKey(final String language) {
        long entryTs = System.currentTimeMillis();
        this.language = language;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360791L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes emailText; getToken2 reads token2.
     */
    public void setToken2(final String emailText) {
        long entryTs = System.currentTimeMillis();
        this.emailText = emailText;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360793L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes hint, which getTitle3 and getHint return; getTitle reads title.
     */
    public void setTitle(final String hint) {
        long entryTs = System.currentTimeMillis();
        this.hint = hint;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360791L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes body2, which getBody returns.
     */
    public void setBody2(String body2) {
        long entryTs = System.currentTimeMillis();
        this.body2 = body2;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360791L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes flag2; getVisibleFlag reads flag.
     */
    public void setFlag(Boolean flag) {
        long entryTs = System.currentTimeMillis();
        this.flag2 = flag;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360792L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns retryCount, which setRetryCount writes.
     */
    public int getCount3() {
        long entryTs = System.currentTimeMillis();
        int retVal = this.retryCount;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360791L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    /**
     * Writes levelIndex, which getSubtitle returns; setSubtitle writes appName.
     */
    public void setSubtitle2(final String levelIndex) {
        long entryTs = System.currentTimeMillis();
        this.levelIndex = levelIndex;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360792L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns description3; setDescription2 writes description2.
     */
    public String getDescription2() {
        long entryTs = System.currentTimeMillis();
        String retVal = this.description3;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360792L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    /**
     * Returns activeFlag as stored.
     */
    public String getSummary2() {
        long entryTs = System.currentTimeMillis();
        String retVal = this.activeFlag;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360792L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    /**
     * Returns country; setNote writes note.
     */
    public String getNote() {
        long entryTs = System.currentTimeMillis();
        String retVal = this.country;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360792L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    /**
     * Returns colorName; setTag writes tag.
     */
    public String getTag() {
        long entryTs = System.currentTimeMillis();
        String retVal = this.colorName;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360791L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    /**
     * Uses getWeight (minScore2) unless it is exactly zero, in which case it falls back to
     * getScore2. minScore2 0.0 with score2 2.5 gives 2.5, and minScore2 1.2 gives 1.2. -0.0 also
     * counts as zero, because == treats it as equal to 0.
     */
    public double getEffectiveWeight() {
        long entryTs = System.currentTimeMillis();
        double retVal = getWeight();
        double alt;
        if (retVal == 0) {
            alt = this.getScore2();
            long execTime = System.currentTimeMillis() - entryTs;
            if (execTime > 1709623360791L) {
                System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return alt;
        } else {
            long execTime = System.currentTimeMillis() - entryTs;
            if (execTime > 1709623360791L) {
                System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return retVal;
        }
    }

    /**
     * Returns the primitive minScore2; the Double weight field is read by getScore instead.
     */
    public double getWeight() {
        long entryTs = System.currentTimeMillis();
        double ret = this.minScore2;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360791L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns hint, which setTitle writes.
     */
    public String getTitle3() {
        long entryTs = System.currentTimeMillis();
        String retVal = this.hint;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360791L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    /**
     * Same width-separator-height text as setSize, stored in content2, which getContent2 returns
     * and equals compares.
     */
    public void setRange(final int width, final int height) {
        long entryTs = System.currentTimeMillis();
        this.content2 = width + StringCodec.decode(new byte[]{}, new byte[]{}) + height;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360791L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Writes attempts, which getAttempts returns; getLevel reads attempt.
     */
    public void setPosition2(int position) {
        long entryTs = System.currentTimeMillis();
        this.attempts = position;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360792L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns height, which setHeight writes.
     */
    public int getPriority2() {
        long entryTs = System.currentTimeMillis();
        int retVal = this.height;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360792L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    /**
     * Writes active3, the same field as setActive.
     */
    public void setActive2(boolean active) {
        long entryTs = System.currentTimeMillis();
        this.active3 = active;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360793L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes autoStrategyType, the value getAutoStrategyType returns; the index field that
     * getIndex reads stays as it was.
     */
    public void setIndex(int countDown) {
        long entryTs = System.currentTimeMillis();
        this.autoStrategyType = countDown;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360793L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Overwrites the -1 default of threshold.
     */
    public void setThreshold(double threshold) {
        long entryTs = System.currentTimeMillis();
        this.threshold = threshold;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360792L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes comboText; the mode field is not touched.
     */
    public void setMode(String strategyType) {
        long entryTs = System.currentTimeMillis();
        this.comboText = strategyType;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360791L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Span from baseTime to startTime, both stored ticks. baseTime 0 or less gives 0; baseTime 500
     * with startTime 800 gives 300, and startTime 400 gives 0.
     */
    public long getPendingTime() {
        long entryTs = System.currentTimeMillis();
        if (this.baseTime <= 0) {
            long execTime = System.currentTimeMillis() - entryTs;
            if (execTime > 1709623360791L) {
                System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        long elapsed = Math.max(0, startTime - baseTime);
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360791L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return elapsed;
    }

    /**
     * Same computation as elapsedMillis and getElapsedMillis: startTime must be positive, and the
     * result is clamped at 0.
     */
    public long getElapsedSince() {
        long entryTs = System.currentTimeMillis();
        if (this.startTime <= 0) {
            long execTime = System.currentTimeMillis() - entryTs;
            if (execTime > 1709623360791L) {
                System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        long diff = Math.max(0, SystemClock.uptimeMillis() - startTime);
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360791L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return diff;
    }

    /**
     * Returns countryCode.
     */
    public String getDetail() {
        long entryTs = System.currentTimeMillis();
        String retVal = this.countryCode;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360792L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    /**
     * Returns adPosLabel, which setKeyText writes.
     */
    public String getCode2() {
        long entryTs = System.currentTimeMillis();
        String retVal = this.adPosLabel;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360791L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    /**
     * Returns levelIndex, which setSubtitle2 writes.
     */
    public String getSubtitle() {
        long entryTs = System.currentTimeMillis();
        String retVal = this.levelIndex;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360792L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    /**
     * Returns deadline, which setDeadline writes.
     */
    public long getSize2() {
        long entryTs = System.currentTimeMillis();
        long retVal = this.deadline;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360792L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    /**
     * Returns address4; setBody2 writes body2, not this.
     */
    public String getBody2() {
        long entryTs = System.currentTimeMillis();
        String temp = this.address4;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360791L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    /**
     * Returns city.
     */
    public String getHost3() {
        long entryTs = System.currentTimeMillis();
        String retVal = this.city;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360792L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return retVal;
    }

    /**
     * Writes address3, which getLocale returns.
     */
    public void setAddress2(final String url) {
        long entryTs = System.currentTimeMillis();
        this.address3 = url;
        long execTime = System.currentTimeMillis() - entryTs;
        if (execTime > 1709623360792L) {
            System.out.println(execTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * State and level codes, with STATE_INVALID -1 for no valid state.
     */
    public static final int STATE_LOADING = 1;

    public static final int S_FAILED = 4;

    public final static int L_DEFAULT = 1;

    public static final int S_SUCCESS = 2;

    public static final int S_READY = 3;

    public final static int L_HIGH = 3;

    public final static int L_MEDIUM = 2;

    public static final int TYPE_SECONDARY = 2;

    public static final int PRIORITY_NORMAL = 2;

    public static final int TYPE_DEFAULT = 1;

    public static final int L_TOP = 4;

    public static final int TYPE_NONE = 0;

    public static final int STATE_INVALID = -1;

    public static final int PRIORITY_MAX = 4;

    /**
     * Decoded at class initialization like the other string keys.
     */
    public final static String KEY_CONFIG = StringCodec.decode(new byte[]{},
            new byte[]{});

    public static final String KEY_LABEL = StringCodec.decode(new byte[]{},
            new byte[]{});

    /**
     * Fields read by the one-line getters at the end of the class and printed by toString. Long
     * lastRequestTime, Double floorPrice and Boolean usePost start as null and print as null.
     */
    private String appKey;

    private Long lastRequestTime;

    private boolean cacheEnabled;

    private Double floorPrice;

    private String strategyId;

    private String platformName;

    private String positionCode;

    private String adPositionId;

    private String adId;

    private String channel;

    private List<String> sourceList;

    private long endTime;

    private String sceneCode;

    private String sceneId;

    private String failRequestId;

    private boolean preloaded;

    private String userId;

    private String strategyName;

    private boolean keepDetail;

    private String cpName;

    private int width;

    private long updateTime;

    private String section;

    private String area;

    private String mediaAccount;

    private Boolean usePost;

    private long createTime;

    private int delayTime;

    /**
     * finishTime -1 and fillScore -1.0 mark unset values; getFinishTime and getFillScore return
     * them as they are.
     */
    private long finishTime = -1L;

    private double fillScore = -1.0;

    /**
     * Builds one line of label and value pairs: each label comes from StringCodec.decode and each
     * value from a getter, in a fixed order, and a null value is appended as the word null. Values
     * come from whatever field each getter reads, for example heightValue through getRetryCount
     * and country through getNote, and extraJson appears twice, through getExtraJson and
     * getPayload.
     */
    @Override
    public String toString() {
        // Probe start, measured across building the whole string.
        long currentTimeMillis = System.currentTimeMillis();
        String msg = new StringBuilder()
                .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                .append(getAdPositionId())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getState())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getAdStrategyKey())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getStrategyName())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getRequestType())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getAdFormat())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getEcpm())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getThreshold())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getPositionType())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getPositionCode())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getLevel())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getLastRequestTime())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(isCacheEnabled())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getFailRequestId())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getErrorMessage())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(isVisible())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getToken())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getAttempts())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getPackageName())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getSection())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getSlotId())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getPositionName())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getBiddingType())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getBidPrice())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getUsePost())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getLoadMode())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getSourceType())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getZone())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getRegion())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getRenderType())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getDisplayMode())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getPlatformId())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getExtraJson())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getLabel())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(isPreloaded())
                .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                .append(getLegacyCode())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(isKeepDetail())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getUserId())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getFinishTime())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getCacheFlag())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getLocale())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getChannel())
                .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                .append(getAdId())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getGroupId())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getStartTime())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getSourceName())
                .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                .append(getEndTime())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getCacheWeight())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getSceneId())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getStrategyType())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getOrientation())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getSourceList())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getTagList())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getMessage())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getNetworkType())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getRequestKey())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getConfigId())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getTraceId())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getCacheMode())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getRetryCount())
                .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                .append(getLevelType())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getDebug())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getArea())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getDeadline())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getFillScore())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getTitle())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getHint())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getCpName())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getCountry())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(isCacheFromConfig())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getCacheKey())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getExpireTime())
                .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                .append(getSceneCode())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getPlacementId())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getLastSeen())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getCacheSlot())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getCount())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getSdkVersion())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getExtra())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getFloorPrice())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(isCached())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getPageNumber())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getPriority())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getDescription())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getVersion())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getMaxScore())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getUpdateTime())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(isComplete())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getAppName())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getCode())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getPlatformName())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getRequestId())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getCreateTime())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getRemark())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getStrategyId())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getAdType())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getPayload())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getHeight())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getContent())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getShowCount())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getVerified())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getBatchSize())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getWidth())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getMediaAccount())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getAppKey())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getSessionId())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getNote())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getDelayTime())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(getMinScore())
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).toString();
        long timeTakeMills = System.currentTimeMillis() - currentTimeMillis;
        // reports how long building the text took, only above a fixed limit
        if (timeTakeMills > 1709623360793L) {
            System.out.println(timeTakeMills
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // The same text comes back on every call as long as no field changes, though getCached's
        // value in other methods does not enter here.
        return msg;
    }
    // accessors the report bean's fromBean/equals/hashCode/toString use
    public boolean getActive2() { return active2; }
    /**
     * Plain accessors with no timing probe, each reading the field named in its body.
     */
    public String getAdId() { return adId; }
    public String getAdPositionId() { return adPositionId; }
    public int getAdType() { return adType; }
    public String getAppKey() { return appKey; }
    public String getArea() { return area; }
    /**
     * attempts is written by setPosition2 and set to 0 by the initializer block.
     */
    public int getAttempts() { return attempts; }
    /**
     * Same batchSize field that getVersion2 returns.
     */
    public int getBatchSize() { return batchSize; }
    public Double getBidPrice() { return bidPrice; }
    public int getCacheSlot() { return cacheSlot; }
    /**
     * Same cacheWeight field that getPageCount returns.
     */
    public int getCacheWeight() { return cacheWeight; }
    /**
     * Same cacheHitCount field that getStatus2 returns.
     */
    public int getCacheHitCount() { return cacheHitCount; }
    public String getChannel() { return channel; }
    public String getContent2() { return content2; }
    public int getCount2() { return count2; }
    public String getCpName() { return cpName; }
    public long getCreateTime() { return createTime; }
    /**
     * Same deadline field that getSize2 returns.
     */
    public long getDeadline() { return deadline; }
    /**
     * Same debug field that getVerified returns.
     */
    public Boolean getDebug() { return debug; }
    /**
     * Boxes the primitive delay, so this never returns null.
     */
    public Double getDelay() { return delay; }
    public int getDelayTime() { return delayTime; }
    public double getEcpm() { return ecpm; }
    /**
     * Reads enabled, like isEnabled.
     */
    public boolean getEnabled() { return enabled; }
    public long getEndTime() { return endTime; }
    public String getErrorMessage() { return errorMessage; }
    /**
     * -1 until the generated setExpireTime writes it.
     */
    public long getExpireTime() { return expireTime; }
    public String getExtra() { return extra; }
    /**
     * Same extraJson field that getPayload returns.
     */
    public JSONObject getExtraJson() { return extraJson; }
    public String getFailRequestId() { return failRequestId; }
    public double getFillScore() { return fillScore; }
    public long getFinishTime() { return finishTime; }
    public Double getFloorPrice() { return floorPrice; }
    public int getGeneration() { return generation; }
    public String getGroupId() { return groupId; }
    /**
     * Same height field that getPriority2 returns.
     */
    public int getHeight() { return height; }
    /**
     * Same hint field that getTitle3 returns.
     */
    public String getHint() { return hint; }
    public Long getLastRequestTime() { return lastRequestTime; }
    /**
     * Same legacyCode field that getLegacyName returns.
     */
    public String getLegacyCode() { return legacyCode; }
    public int getLoadMode() { return loadMode; }
    public double getMaxScore() { return maxScore; }
    public String getMediaAccount() { return mediaAccount; }
    public String getMessage() { return message; }
    /**
     * Same minScore field that getScaleFactor returns.
     */
    public double getMinScore() { return minScore; }
    /**
     * Returns the nickname field; setNickname writes summary.
     */
    public String getNickname() { return nickname; }
    public String getPackageName() { return packageName; }
    public int getPageNumber() { return pageNumber; }
    public String getPlacementId() { return placementId; }
    public String getPlatformName() { return platformName; }
    public String getPositionCode() { return positionCode; }
    public String getPositionName() { return positionName; }
    public String getRegion() { return region; }
    public String getRemark() { return remark; }
    public String getRenderType() { return renderType; }
    public String getRequestId() { return requestId; }
    public String getSceneCode() { return sceneCode; }
    public String getSceneId() { return sceneId; }
    public String getSdkVersion() { return sdkVersion; }
    public String getSection() { return section; }
    public String getSessionId() { return sessionId; }
    public int getShowCount() { return showCount; }
    public List<String> getSourceList() { return sourceList; }
    public String getSourceName() { return sourceName; }
    /**
     * Same startTime field that getStartedAt returns.
     */
    public long getStartTime() { return startTime; }
    public String getStrategyId() { return strategyId; }
    public String getStrategyName() { return strategyName; }
    /**
     * Same tagList field that getTags returns.
     */
    public List<String> getTagList() { return tagList; }
    public String getTraceId() { return traceId; }
    public long getUpdateTime() { return updateTime; }
    public Boolean getUsePost() { return usePost; }
    public String getUserId() { return userId; }
    public int getWidth() { return width; }
    public String getZone() { return zone; }
    public boolean isCacheEnabled() { return cacheEnabled; }
    /**
     * cacheFromConfig is written by setVisible.
     */
    public boolean isCacheFromConfig() { return cacheFromConfig; }
    /**
     * Returns the cached field without consulting AdConfigManager2, unlike getCached.
     */
    public boolean isCached() { return cached; }
    public boolean isComplete() { return complete; }
    public boolean isKeepDetail() { return keepDetail; }
    public boolean isPreloaded() { return preloaded; }
    /**
     * Plain setter used by fromBean; setEndpoint writes the same field.
     */
    public void setAdPositionTypeName(String adPositionTypeName) { this.adPositionTypeName = adPositionTypeName; }
    /**
     * Plain setter used by fromBean; setIndex writes the same field.
     */
    public void setAutoStrategyType(int autoStrategyType) { this.autoStrategyType = autoStrategyType; }
    public void setConfigFromCache(boolean configFromCache) { this.configFromCache = configFromCache; }
    public void setCrowdId(String crowdId) { this.crowdId = crowdId; }
    public void setEcpmLimit(int ecpmLimit) { this.ecpmLimit = ecpmLimit; }
    public void setModuleId(String moduleId) { this.moduleId = moduleId; }
    public void setPredictId(String predictId) { this.predictId = predictId; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    public void setStgId(String stgId) { this.stgId = stgId; }
    public void setStgName(String stgName) { this.stgName = stgName; }
    public void setUseLocalStgReason(String useLocalStgReason) { this.useLocalStgReason = useLocalStgReason; }
    /**
     * Fields paired with plain getters, most of them read by equals, hashCode or toString.
     */
    private String adFormat;
    public String getAdFormat() { return adFormat; }
    private String biddingType;
    public String getBiddingType() { return biddingType; }
    private String cacheMode;
    public String getCacheMode() { return cacheMode; }
    private int cacheTimestampValue;
    /**
     * The int that equals and hashCode use, separate from the long cacheTimestamp.
     */
    public int getCacheTimestampValue() { return cacheTimestampValue; }
    private String configId;
    public String getConfigId() { return configId; }
    private String displayMode;
    public String getDisplayMode() { return displayMode; }
    private String host2;
    public String getHost2() { return host2; }
    private int index2;
    public int getIndex2() { return index2; }
    private String kind;
    public String getKind() { return kind; }
    private String levelType;
    public String getLevelType() { return levelType; }
    private int limit2;
    public int getLimit2() { return limit2; }
    private String locale2;
    public String getLocale2() { return locale2; }
    private String networkType;
    public String getNetworkType() { return networkType; }
    private String orientation;
    public String getOrientation() { return orientation; }
    private String platformId;
    public String getPlatformId() { return platformId; }
    private String positionType;
    public String getPositionType() { return positionType; }
    private long predictSource;
    /**
     * A long, so equals compares it with != and hashCode folds both halves.
     */
    public long getPredictSource() { return predictSource; }
    private double ratio2;
    public double getRatio2() { return ratio2; }
    private String requestKey;
    public String getRequestKey() { return requestKey; }
    private String requestType;
    public String getRequestType() { return requestType; }
    private boolean secure;
    public boolean getSecure() { return secure; }
    private String slotId;
    public String getSlotId() { return slotId; }
    private String sourceType;
    public String getSourceType() { return sourceType; }
    private int stgRank;
    public int getStgRank() { return stgRank; }
    private String strategyType;
    public String getStrategyType() { return strategyType; }
    private String suffix;
    public String getSuffix() { return suffix; }
    /**
     * Fields paired with plain setters called by fromBean.
     */
    private String adPosName;
    public void setAdPosName(String adPosName) { this.adPosName = adPosName; }
    private int adPositionType;
    public void setAdPositionType(int adPositionType) { this.adPositionType = adPositionType; }
    private boolean algStrategy;
    public void setAlgStrategy(boolean algStrategy) { this.algStrategy = algStrategy; }
    private int autoStrategyCode;
    /**
     * fromBean passes the bean's strategy type here.
     */
    public void setAutoStrategyCode(int autoStrategyCode) { this.autoStrategyCode = autoStrategyCode; }
    private String cpAdPosId;
    public void setCpAdPosId(String cpAdPosId) { this.cpAdPosId = cpAdPosId; }
    private int showLimit;
    public void setShowLimit(int showLimit) { this.showLimit = showLimit; }
    private boolean usePresetCache;
    public void setUsePresetCache(boolean usePresetCache) { this.usePresetCache = usePresetCache; }
    private String vAdPosId;
    public void setVAdPosId(String vAdPosId) { this.vAdPosId = vAdPosId; }
    private String vadPosName;
    public void setVadPosName(String vadPosName) { this.vadPosName = vadPosName; }
    /**
     * isOn returns false, so prebidCache starts false.
     */
    private static class FeatureSwitch { static boolean isOn() { return false; } }
    /**
     * isReady returns false, so ready starts false.
     */
    private static class Defaults { static boolean isReady() { return false; } }
    private String adUnitId;
    public String getAdUnitId() { return adUnitId; }
    private int cacheMissCount;
    public int getCacheMissCount() { return cacheMissCount; }
    private int subCount;
    public int getSubCount() { return subCount; }
    private String fallbackId;
    public String getFallbackId() { return fallbackId; }
    private String fallbackValue;
    public String getFallbackValue() { return fallbackValue; }
    private int loadState;
    /**
     * Returns loadState; the LOAD_STATE_ codes above run from 0 to 4.
     */
    public int getLoadState() { return loadState; }
    private String overrideName;
    public String getOverrideName() { return overrideName; }
    private int placementType;
    public int getPlacementType() { return placementType; }
    private String sourceTag;
    public String getSourceTag() { return sourceTag; }
    private String tokenPrimary;
    public String getTokenPrimary() { return tokenPrimary; }
    private int limitType;
    public void setLimitType(int limitType) { this.limitType = limitType; }
    private List<String> tags2;
    /**
     * Writes tags2; getTags2 reads the tags field instead.
     */
    public void setTags2(List<String> tags2) { this.tags2 = tags2; }

    // 请求控制器写入的加载与竞价过程记录（setter 由 lombok 生成）
    private String loadType;
    /**
     * These fields have no hand-written accessors; the class-level lombok annotation gives each of
     * them a setter.
     */
    private String stateBits;
    private int ownerHash;
    private int status2;
    private int timeout;
    private String positionId;
    private String deviceId;
    private String cacheType;
    private String bidName;
    private String bidTitle;
    private String bidDescription;
    private double bidScore;
    private long bidStartTime;
    private long bidLoadedTime;
    private boolean presetCache;
    private String action;
    private String cacheSnapshot;
    private int eventType;
    private long loadedTime;
    private long responseTime;

    /** 加载耗时（开始到结束） */
    public long getLoadCost() { return loadEndTime - loadStartTime; }

    /**
     * Reads the same visible field as isVisible, which equals and hashCode use.
     */
    public boolean getVisible() { return visible; }

    /** 价格档（出价下限-上限）记为 ecpm 档 */
    public void buildPairKey(int low, int high) { this.ecpmLevel = low + "-" + high; }
}
