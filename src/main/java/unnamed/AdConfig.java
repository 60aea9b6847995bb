/*
 * Describes an ad configuration that fastjson fills from JSON, using each @JSONField name to pick
 * the JSON key, which in several places differs from the Java field name. Nested static classes
 * describe the sub-objects: per-position timing, frequency control, pool membership, impression
 * limits and count snapshots. PositionLimit is the only type with behaviour: it keeps two limit
 * tables as raw JSON strings and parses each lazily into a per-instance cache on first request.
 * Fields without @JSONField, such as cacheSize, counts and pendingCount, keep their Java names as
 * keys.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 广告配置
 */
public class AdConfig {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_DEFAULT = 1;
    @JSONField(name = "ksMediaId")
    public String ksMediaId;
    @JSONField(name = "projectId")
    public String projectId;
    @JSONField(name = "uploadMarkStatus")
    public int uploadMarkStatus = 0;
    @JSONField(name = "uploadMissPosition")
    public List<String> uploadMissPosition;
    @JSONField(name = "appSourceConfig")
    public String appSourceConfig;
    @JSONField(name = "ip")
    public String ip;
    @JSONField(name = "riskShowEcpm")
    public RiskShowEcpm riskShowEcpm;


    /**
     * 是否使用马斯坦渠道请求
     */
    @JSONField(name = "isUserMustang")
    public boolean userMustang;
    @JSONField(name = "wiPrice")
    public String wiPrice;
    @JSONField(name = "filterEventList")
    public List<String> filterEventList;
    @JSONField(name = "faPrice")
    public String faPrice;


    @JSONField(name = "positionAdTypeConfigs")
    public List<PositionConfig> positionAdTypeConfigs;




    @JSONField(name = "impressionLimits")
    public List<ImpressionLimit> impressionLimits;


    /**
     * The JSON key ends in "Dto" while the field does not; changing either side alone breaks the
     * binding.
     */
    @JSONField(name = "adReqFreqConfigDto")
    public AdFreqConfig adReqFreqConfig;


    /**
     * 不填充聚合位置id
     */
    @JSONField(name = "closePositionList")
    public List<String> closePositionList;
    @JSONField(name = "basePoolConfigList")
    public List<PoolConfig> basePoolConfigList;
    @JSONField(name = "highPoolConfigList")
    public List<PoolConfig> highPoolConfigList;

    public int cacheSize;
    public LimitCounts counts;
    public int pendingCount;


    /**
     * 竞价缓存时间
     */
    @JSONField(name = "bidCacheTime")
    public int bidCacheTime;
    /**
     * 竞价缓存最大数量
     */
    @JSONField(name = "bidCacheLimit")
    public int bidCacheLimit;
    /**
     * Boxed so a payload that omits the key leaves it null, which callers can tell apart from an
     * explicit rate of 0.
     */
    @JSONField(name = "uploadRate")
    public Integer uploadRate;




    /**
     * SDK单独平台限制配置
     */
    @Deprecated
    public static class PositionLimit {
        /**
         * {"ksLimit":1, "gdtLimit":2, "bdLimit":3}
         */
        @JSONField(name = "platformLimit")
        public String platformLimit;
        /**
         * 点位类型到上限的映射
         */
        @JSONField(name = "positionTypeLimit")
        public String positionTypeLimit;
        /**
         * 是否开启限制
         */
        @JSONField(name = "positionTypeLimitStatus")
        public int positionTypeLimitStatus;

        /**
         * Filled by parseLimitMap on its first non-null parse and reused afterwards, so a later
         * change to positionTypeLimit on the same instance is not picked up.
         */
        private Map<Integer, Integer> limitCache;
        /**
         * Same lazy cache for parseSdkLimit, tied to the platformLimit string as it was on first
         * parse.
         */
        private SdkLimit sdkLimitCache;

        public boolean isLimitStatusOn() {
            final long startTime = System.currentTimeMillis();
            // Any non-zero value counts as enabled, so 1, 2 and -1 all switch the limit on and
            // only 0 turns it off.
            boolean returnResult = positionTypeLimitStatus != 0;
            long elapsed_timer1709623360775 = System.currentTimeMillis() - startTime;if (elapsed_timer1709623360775 > 1709623360775L) {
                System.out.println(elapsed_timer1709623360775 + StringDecoder.decode(
                        new byte[]{}, new byte[]{}));
            }
			return returnResult;
        }

        /**
         * Returns null when positionTypeLimit is null; otherwise the string must be a JSON object,
         * for example {"1":3,"2":5} parses to keys 1 and 2 with limits 3 and 5. The TypeReference
         * turns the JSON keys into Integer keys.
         */
        public Map<Integer, Integer> parseLimitMap() {
            final long startTime = System.currentTimeMillis();
            if (positionTypeLimit == null) {
				long elapsed_timer1709623360775 = System.currentTimeMillis() - startTime;
                if (elapsed_timer1709623360775 > 1709623360775L) {
                    System.out.println(elapsed_timer1709623360775 + StringDecoder.decode(
                            new byte[]{}, new byte[]{}));
                }
                return null;
            }
            // Parsing happens only while the cache is empty; every later call returns the same map
            // instance, so callers that modify it change what later callers see.
            if (limitCache == null) {
                limitCache = JSON.parseObject(positionTypeLimit, new TypeReference<Map<Integer, Integer>>() {
                }.getType());
            }
             Map<Integer, Integer> returnResult = limitCache;
			long elapsed_timer1709623360775 = System.currentTimeMillis() - startTime;if (elapsed_timer1709623360775 > 1709623360775L) {
                System.out.println(elapsed_timer1709623360775 + StringDecoder.decode(
                        new byte[]{}, new byte[]{}));
            }
			return returnResult;


        }

        /**
         * Returns null when platformLimit is null; otherwise it parses into SdkLimit once and
         * returns the cached object on later calls, the same way parseLimitMap does.
         */
        public SdkLimit parseSdkLimit() {
            final long startTime = System.currentTimeMillis();
            if (platformLimit == null) {
				long elapsed_timer1709623360775 = System.currentTimeMillis() - startTime;
                if (elapsed_timer1709623360775 > 1709623360775L) {
                    System.out.println(elapsed_timer1709623360775 + StringDecoder.decode(
                            new byte[]{}, new byte[]{}));
                }
                return null;
            }
            if (sdkLimitCache == null) {
                sdkLimitCache = JSON.parseObject(platformLimit, SdkLimit.class);
            }
            SdkLimit returnResult = sdkLimitCache;
			long elapsed_timer1709623360775 = System.currentTimeMillis() - startTime;if (elapsed_timer1709623360775 > 1709623360775L) {
                System.out.println(elapsed_timer1709623360775 + StringDecoder.decode(
                        new byte[]{}, new byte[]{}));
            }
			return returnResult;


        }

        /**
         * Per-platform and total caps read from platformLimit; a key missing from that JSON leaves
         * its cap at 0.
         */
        public static class SdkLimit {
            @JSONField(name = "csjLimit")
            public int csjLimit;
            @JSONField(name = "bdLimit")
            public int bdLimit;
            @JSONField(name = "gdtLimit")
            public int gdtLimit;
            @JSONField(name = "ksLimit")
            public int ksLimit;
            @JSONField(name = "totalLimit")
            public int totalLimit;
        }
    }

    /**
     * 风险资源eCPM配置
     */
    public static class RiskShowEcpm {
        @JSONField(name = "riskEcpm")
        public double riskEcpm;
    }

    /**
     * 广告请求频控配置
     */
    public static class AdFreqConfig {
        @JSONField(name = "bidCacheStatus")
        public boolean bidCacheStatus;
        @JSONField(name = "freqAdIdCeil")
        public int freqAdIdCeil;
        @JSONField(name = "freqTime")
        public int freqTime;
        @JSONField(name = "fillAudience")
        public ArrayList<String> fillAudience;
        @JSONField(name = "fillSkipRate")
        public int fillSkipRate;
        @JSONField(name = "clientBid")
        public boolean clientBid;
        @JSONField(name = "shareStatus")
        public boolean shareStatus;
        @JSONField(name = "shareEcpm")
        public Double shareEcpm;
        @JSONField(name = "unusedSharePoolPositionList")
        public List<String> unusedSharePoolPositionList;
        @JSONField(name = "highPriceCacheTime")
        public int highPriceCacheTime;
        @JSONField(name = "highPriceBackendNotify")
        public int highPriceBackendNotify;
        @JSONField(name = "firstUnshowRecycleStatus")
        public int firstUnshowRecycleStatus;
        @JSONField(name = "highPriceUnShowRecycleFields")
        public List<PositionEcpm> highPriceUnShowRecycleFields;
        @JSONField(name = "highPriceUnshowRecycleStatus")
        public int highPriceUnshowRecycleStatus;
        @JSONField(name = "mergeStatus")
        public boolean mergeStatus;
        /**
         * Here the flag is an int keyed "userMustang", unlike the top-level boolean bound to
         * "isUserMustang".
         */
        @JSONField(name = "userMustang")
        public int userMustang;
    }

    public static class PoolConfig {
        @JSONField(name = "poolId")
        public String poolId;
        /**
         * The JSON key is singular ("positionId") although it holds a list of ids.
         */
        @JSONField(name = "positionId")
        public List<String> positionIds;
        @JSONField(name = "adType")
        public int adType;
    }

    public static class PositionEcpm {
        /**
         * Boxed so a missing eCPM stays null instead of reading as 0.0.
         */
        @JSONField(name = "ecpm")
        public Double ecpm;
        @JSONField(name = "positionType")
        public int positionType;
    }

    public static class PositionConfig {
        @Deprecated
        @JSONField(name = "id")
        public int legacyId;
        @JSONField(name = "adType")
        public int adType;
        @JSONField(name = "expireTime")
        public int expireTime;
        @JSONField(name = "overTime")
        public int overTime;

        /**
         * Builds a config with expireTime 30 and overTime 5000; adType and legacyId stay at 0
         * because nothing sets them.
         */
        public static PositionConfig createDefault() {
            final long startTime = System.currentTimeMillis();
            PositionConfig returnResult = new PositionConfig();
            returnResult.expireTime = 30;
            returnResult.overTime = 5000;
            long elapsed_timer1709623360775 = System.currentTimeMillis() - startTime;
            if (elapsed_timer1709623360775 > 1709623360775L) {
                System.out.println(elapsed_timer1709623360775 + StringDecoder.decode(
                        new byte[]{}, new byte[]{}));
            }
            return returnResult;
        }
    }

    public static final class ImpressionLimit {
        @JSONField(name = "adPositionType")
        public String adPositionType;
        @JSONField(name = "platformLimits")
        public List<BiddingLimit> platformLimits;
    }

    public static final class BiddingLimit {
        @JSONField(name = "limitedPlatform")
        public String limitedPlatform;
        @JSONField(name = "limitedTime")
        public int limitedTime;
        @JSONField(name = "limitedBidding")
        public boolean limitedBidding;
    }

    public static class LimitCounts {
        public int totalCount;
        public int minCount;
        public int maxCount;
        public int remainCount;
        public int usedCount;
    }
}
