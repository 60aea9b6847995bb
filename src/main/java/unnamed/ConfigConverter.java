/*
 * Converts two protobuf responses into the app's configuration objects: convertPositionConfig
 * turns an ad-position config response into a PositionConfigBean, and convertGlobalConfig turns a
 * global config response into an AdConfig. Each public entry point copies scalar fields directly
 * and hands repeated and nested messages to private helpers, which build fresh result lists item
 * by item. Some helpers call others: convertImpressionLimits calls convertPlatformLimits, and
 * convertReqFreqConfig calls convertHighPriceRecycleFields. Every converter returns null for a
 * null input, so callers must handle null results and null nested fields. The class holds no state
 * and all its methods are static.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 配置对象转换器
 * 用于将 Protobuf 对象转换为配置对象
 */
public class ConfigConverter {

    /**
     * 转换广告配置响应对象
     *
     * @param protoResp Protobuf 响应对象
     * @return 广告位配置对象
     */
    public static PositionConfigBean convertPositionConfig(
            AdConfigProto.AdConfigResp protoResp) {
        long beginTime = System.currentTimeMillis();
        // A null response yields null rather than an empty bean, so the caller can tell a missing
        // response from one with no fields set.
        if (protoResp == null) {
            long costTime = System.currentTimeMillis() - beginTime;
            if (costTime > 1709623360596L) {
                System.out.println(costTime
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        PositionConfigBean config = new PositionConfigBean();
        // Rule configs are converted one by one through convertAdRuleConfig; when the list is
        // empty setAdConfig is never called, so the bean keeps whatever default it has rather than
        // an empty list.
        if (protoResp.getConfigsList() != null && protoResp.getConfigsList().size() > 0) {
            List<PositionConfigBean.PositionConfigItem> configs = new ArrayList<>();
            for (AdConfigProto.AdConfigResp.AdRuleConfig ruleConfig : protoResp.getConfigsList()) {
                configs.add(convertAdRuleConfig(ruleConfig));
            }
            config.setAdConfig(configs);
        }
        config.setAdPositionType(protoResp.getAdPositionType());
         // Protobuf string fields read as an empty string when unset, so each isEmpty guard keeps
         // the bean's own default instead of overwriting it with an empty string.
         if (!TextUtils.isEmpty(protoResp.getAdPositionTypeName())) {
            config.setAdPositionTypeName(protoResp.getAdPositionTypeName());
        }
         if (!TextUtils.isEmpty(protoResp.getAdPosName())) {
            config.setAdPosName(protoResp.getAdPosName());
        }
         // The crowd id is written here as the audience id and again below as the crowd id, so
         // both bean fields carry the same value.
         if (!TextUtils.isEmpty(protoResp.getCrowdId())) {
            config.setAudienceId(protoResp.getCrowdId());
        }
        // Bid configs go through the same item converter as the regular configs but are stored in
        // a separate list on the bean.
        if (protoResp.getBidConfigsList() != null && protoResp.getBidConfigsList().size() > 0) {
            List<PositionConfigBean.PositionConfigItem> bidConfigs = new ArrayList<>();
            for (AdConfigProto.AdConfigResp.AdRuleConfig bidConfig : protoResp.getBidConfigsList()) {
                bidConfigs.add(convertAdRuleConfig(bidConfig));
            }
            config.setBidConfigs(bidConfigs);
        }
        config.setCacheEmptyAutoPush(protoResp.getCacheAfterShow());
        config.setCacheNotEmptyAutoBidding(protoResp.getPriceRatioStatus());
         if (!TextUtils.isEmpty(protoResp.getCpAdPosId())) {
            config.setCpAdPosId(protoResp.getCpAdPosId());
        }
         if (!TextUtils.isEmpty(protoResp.getCrowdId())) {
            config.setCrowdId(protoResp.getCrowdId());
        }
        config.setEnableCache(protoResp.getSupportCacheStatus());
        config.setEnableCacheHighEcpmAdPool(protoResp.getHighStatus());
        // The interval time is narrowed from long to int by a plain cast; a value beyond the int
        // range wraps rather than being clamped.
        config.setIntervalTime((int) protoResp.getIntervalTime());
        // Both limit lists are copied into a new ArrayList, giving the bean its own mutable list
        // instead of the list returned by the getter, and are set only when they have entries.
        if (protoResp.getLimitAdIdList() != null && protoResp.getLimitAdIdList().size() > 0) {
            config.setLimitAdId(new ArrayList<>(protoResp.getLimitAdIdList()));
        }
        if (protoResp.getLimitPlatformList() != null && protoResp.getLimitPlatformList().size() > 0) {
            config.setLimitPlatform(new ArrayList<>(protoResp.getLimitPlatformList()));
        }
        if (!TextUtils.isEmpty(protoResp.getLimitStg())) {
            config.setLimitStg(protoResp.getLimitStg());
        }
         // A module id of zero is treated as absent; any other value is stored as its decimal
         // string, so 42 becomes "42".
         if (protoResp.getModuleId() != 0) {
            config.setModuleId(String.valueOf(protoResp.getModuleId()));
        }
         if (!TextUtils.isEmpty(protoResp.getModuleName())) {
            config.setModuleName(protoResp.getModuleName());
        }
        config.setMuted(protoResp.getMuted());
         if (!TextUtils.isEmpty(protoResp.getStgId())) {
            config.setStgId(protoResp.getStgId());
        }
         if (!TextUtils.isEmpty(protoResp.getStgName())) {
            config.setStgName(protoResp.getStgName());
        }
        config.setUsePreStg(protoResp.getUsePreStg());
        if (!TextUtils.isEmpty(protoResp.getVrAdPosId())) {
            config.setVAdPosId(protoResp.getVrAdPosId());
        }
        if (!TextUtils.isEmpty(protoResp.getVrAdPosName())) {
            config.setVadPosName(protoResp.getVrAdPosName());
        }
        config.setAlgStrategy(protoResp.getAlgStrategy());
          // The eCPM prediction map is copied into a new HashMap only when it has entries;
          // otherwise the bean's map is left untouched.
          if (protoResp.getPredictEcpmMapMap() != null && protoResp.getPredictEcpmMapCount() > 0) {
            config.setPredictEcpmMap(new HashMap<>(protoResp.getPredictEcpmMapMap()));
         }
         config.setPredictId(protoResp.getPredictId());
         // The fill target is clamped to at least 1: an unset value of 0 becomes 1, a negative
         // value becomes 1, and 3 stays 3.
         config.setFillAdTargetNum(Math.max(1, protoResp.getFillAdTargetNum()));
         config.setBidEcpmLimit(protoResp.getBidShowTargetEcpm());
         config.setAutoStrategyType(protoResp.getStrategyAudienceType());
         config.setAutoStrategyId(protoResp.getAutoStrategyId());
         config.setIp(protoResp.getIp());
         config.setBidStrategyType(protoResp.getRealTimeBidType());
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1709623360596L) {
            System.out.println(costTime
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * 转换广告规则配置
     *
     * @param protoConfig Protobuf 广告规则配置
     * @return 广告位配置项
     */
    private static PositionConfigBean.PositionConfigItem convertAdRuleConfig(
            AdConfigProto.AdConfigResp.AdRuleConfig protoConfig) {
        long beginTime = System.currentTimeMillis();
        // A null rule yields null, and convertPositionConfig adds that null to its list as is.
        if (protoConfig == null) {
            long costTime = System.currentTimeMillis() - beginTime;
            if (costTime > 1709623360596L) {
                System.out.println(costTime
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        PositionConfigBean.PositionConfigItem config = new PositionConfigBean.PositionConfigItem();
        // Ad id, name and platform are copied only when non-empty, leaving the item's defaults in
        // place for unset strings.
        if (!TextUtils.isEmpty(protoConfig.getAdId())) {
            config.setAdId(protoConfig.getAdId());
        }
        if (!TextUtils.isEmpty(protoConfig.getAdName())) {
            config.setAdName(protoConfig.getAdName());
        }
        if (!TextUtils.isEmpty(protoConfig.getAdPlatform())) {
            config.setAdPlatform(protoConfig.getAdPlatform());
        }
        // An ad style of zero counts as unset and leaves the item's default style in place.
        if (protoConfig.getAdStyle() != 0) {
            config.setAdStyle(protoConfig.getAdStyle());
        }
        // Ad type, by contrast, is copied unconditionally, so an unset value overwrites the item's
        // default with the proto's default value.
        config.setAdType(protoConfig.getAdType());
         if (!TextUtils.isEmpty(protoConfig.getAdTypeName())) {
            config.setAdTypeName(protoConfig.getAdTypeName());
        }
        config.setOpenShare(protoConfig.getOpenShare());
        // The proto's outer sort order feeds the priority field, and its inner sort order feeds
        // the weight field set below.
        config.setPriorityS(protoConfig.getOutSort());
        config.setProperty(protoConfig.getProperty());
        config.setRevealEcpm(protoConfig.getRevealEcpm());
        config.setShakeStatus(protoConfig.getShakeStatus());
        config.setThirdEcpm(protoConfig.getEcpm());
        config.setUseIcon(protoConfig.getUseIcon());
        config.setWeightL(protoConfig.getInSort());
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1709623360596L) {
            System.out.println(costTime
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * 转换平台限制配置
     */
    private static List<AdConfig.BiddingLimit> convertPlatformLimits(
            List<GlobalConfigBeanPb.PlatformLimitVO> protoLimits) {
        long beginTime = System.currentTimeMillis();
        // Returns null for a null list; an empty list yields an empty, non-null result.
        if (protoLimits == null) {
            long costTime = System.currentTimeMillis() - beginTime;
            if (costTime > 1709623360597L) {
                System.out.println(costTime
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        List<AdConfig.BiddingLimit> limits = new ArrayList<>();
        for (GlobalConfigBeanPb.PlatformLimitVO protoLimit : protoLimits) {
            // Each platform limit becomes a new BiddingLimit with its three public fields copied
            // straight across, in input order, with no filtering or checks.
            AdConfig.BiddingLimit limit = new AdConfig.BiddingLimit();
            limit.limitedBidding = protoLimit.getLimitedBidding();
            limit.limitedPlatform = protoLimit.getLimitedPlatform();
            limit.limitedTime = protoLimit.getLimitedTime();
            limits.add(limit);
        }

        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1709623360597L) {
            System.out.println(costTime
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return limits;
    }

    /**
     * 转换广告池配置
     */
    private static List<AdConfig.PoolConfig> convertPoolConfigs(
            List<GlobalConfigBeanPb.PoolConfig> protoPools) {
        long beginTime = System.currentTimeMillis();
        if (protoPools == null) {
            long costTime = System.currentTimeMillis() - beginTime;
            if (costTime > 1709623360597L) {
                System.out.println(costTime
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // Called twice by convertGlobalConfig, once for the base pool list and once for the high
        // pool list, producing two separate result lists.
        List<AdConfig.PoolConfig> pools = new ArrayList<>();
        for (GlobalConfigBeanPb.PoolConfig protoPool : protoPools) {
            AdConfig.PoolConfig pool = new AdConfig.PoolConfig();
            pool.adType = protoPool.getAdType();
            pool.poolId = protoPool.getPoolId();
            // The position id list is assigned as returned by the getter, unlike other lists in
            // this class that are copied into a new ArrayList.
            pool.positionIds = protoPool.getPositionIdList();
            pools.add(pool);
        }
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1709623360597L) {
            System.out.println(costTime
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return pools;
    }

    /**
     * 转换展现限制配置
     */
    private static List<AdConfig.ImpressionLimit> convertImpressionLimits(
            List<GlobalConfigBeanPb.ImpressionLimitVO> protoLimits) {
        long beginTime = System.currentTimeMillis();
        if (protoLimits == null) {
            long costTime = System.currentTimeMillis() - beginTime;
            if (costTime > 1709623360596L) {
                System.out.println(costTime
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        List<AdConfig.ImpressionLimit> limits = new ArrayList<>();
        for (GlobalConfigBeanPb.ImpressionLimitVO protoLimit : protoLimits) {
            AdConfig.ImpressionLimit limit = new AdConfig.ImpressionLimit();
            limit.adPositionType = protoLimit.getAdPositionType();
            // Each impression limit converts its nested platform limits through
            // convertPlatformLimits, so one entry with two platform limits yields one
            // ImpressionLimit holding a two-item list.
            limit.platformLimits = convertPlatformLimits(protoLimit.getPlatformLimitsList());
            limits.add(limit);
        }
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1709623360597L) {
            System.out.println(costTime
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return limits;
    }

    /**
     * 转换广告请求频次配置
     */
    private static AdConfig.AdFreqConfig convertReqFreqConfig(
            GlobalConfigBeanPb.AdReqFreqConfigDto protoConfig) {
        long beginTime = System.currentTimeMillis();
        // Returns null for a null message; the protobuf message getter used by convertGlobalConfig
        // supplies a default instance when the field is unset, in which case every copied field
        // holds its zero value.
        if (protoConfig == null) {
            long costTime = System.currentTimeMillis() - beginTime;
            if (costTime > 1709623360597L) {
                System.out.println(costTime
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdConfig.AdFreqConfig config = new AdConfig.AdFreqConfig();
        config.fillSkipRate = protoConfig.getFillSkipRate();
        // The fill audience list is always copied, so it is non-null and simply empty when the
        // proto has no entries.
        config.fillAudience = new ArrayList<>(protoConfig.getFillAudienceList());
        config.freqTime = protoConfig.getFreqTime();
        config.freqAdIdCeil = protoConfig.getFreqAdIdCeil();
        config.shareEcpm = protoConfig.getShareEcpm();
        config.shareStatus = protoConfig.getShareStatus();
        config.mergeStatus = protoConfig.getMergeStatus();
        config.firstUnshowRecycleStatus = protoConfig.getFirstUnshowRecycleStatus();
        // The high-price recycle entries are converted in a nested call before the remaining
        // scalar fields are set.
        config.highPriceUnShowRecycleFields = convertHighPriceRecycleFields(protoConfig.getHighPriceUnShowRecycleFieldsList());
        config.highPriceCacheTime = protoConfig.getHighPriceCacheTime();
        config.highPriceBackendNotify = protoConfig.getHighPriceBackendNotify();
        config.highPriceUnshowRecycleStatus = protoConfig.getHighPriceUnshowRecycleStatus();
        config.bidCacheStatus = protoConfig.getBidCacheStatus();
        // The unused share pool position list is set only when non-empty; otherwise the field
        // keeps whatever default AdFreqConfig gives it.
        if (protoConfig.getUnusedSharePoolPositionListCount() > 0) {
            config.unusedSharePoolPositionList = new ArrayList<>(protoConfig.getUnusedSharePoolPositionListList());
        }
        config.clientBid = protoConfig.getClientBid();
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1709623360597L) {
            System.out.println(costTime
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * 转换高价未展示回收配置
     */
    private static List<AdConfig.PositionEcpm> convertHighPriceRecycleFields(
            List<GlobalConfigBeanPb.HighPriceUnShowRecycleField> protoFields) {
        long beginTime = System.currentTimeMillis();
        if (protoFields == null) {
            long costTime = System.currentTimeMillis() - beginTime;
            if (costTime > 1709623360597L) {
                System.out.println(costTime
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        List<AdConfig.PositionEcpm> fields = new ArrayList<>();
        for (GlobalConfigBeanPb.HighPriceUnShowRecycleField protoField : protoFields) {
            // Each entry maps to one PositionEcpm carrying its eCPM and position type, keeping the
            // input order.
            AdConfig.PositionEcpm field = new AdConfig.PositionEcpm();
            field.ecpm = protoField.getEcpm();
            field.positionType = protoField.getPositionType();
            fields.add(field);
        }
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1709623360597L) {
            System.out.println(costTime
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return fields;
    }

    /**
     * 转换全局配置响应对象
     *
     * @param protoResp Protobuf 响应对象
     * @return 全局配置对象
     */
    public static AdConfig convertGlobalConfig(GlobalConfigBeanPb.Resp protoResp) {
        long beginTime = System.currentTimeMillis();
        // A null response yields null, so none of the helpers below run.
        if (protoResp == null) {
            long costTime = System.currentTimeMillis() - beginTime;
            if (costTime > 1709623360596L) {
                System.out.println(costTime
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdConfig config = new AdConfig();
        config.appSourceConfig = protoResp.getAppSourceConfig();
        config.userMustang = protoResp.getUserMustang();
        config.projectId = protoResp.getProjectId();
        // Both prices are stored as strings via String.valueOf, so a numeric value such as 15
        // becomes "15".
        config.wiPrice = String.valueOf(protoResp.getWiPrice());
        config.faPrice = String.valueOf(protoResp.getFaPrice());
        config.uploadRate = protoResp.getUploadRate();
        // These repeated fields are assigned as returned by their getters rather than copied into
        // new lists.
        config.uploadMissPosition = protoResp.getUploadMissPositionList();
        config.closePositionList = protoResp.getClosePositionListList();
        config.filterEventList = protoResp.getFilterEventListList();
        config.bidCacheTime = protoResp.getBidCacheTime();
        // Nested and repeated messages are handed to the private helpers; a non-numeric ad type in
        // the position configs throws from here and aborts the whole conversion.
        config.positionAdTypeConfigs = convertPositionAdTypeConfigs(protoResp.getPositionAdTypeConfigsList());
        config.impressionLimits = convertImpressionLimits(protoResp.getImpressionLimitsList());
        config.adReqFreqConfig = convertReqFreqConfig(protoResp.getAdReqFreqConfigDto());
        // Base and high pool lists are converted separately by the same helper into independent
        // lists.
        config.basePoolConfigList = convertPoolConfigs(protoResp.getBasePoolConfigListList());
        config.highPoolConfigList = convertPoolConfigs(protoResp.getHighPoolConfigListList());
        config.ip = protoResp.getIp();
        config.ksMediaId = protoResp.getKsMediaId();
        config.riskShowEcpm = convertRiskShow(protoResp.getRiskShowEcpm());
        config.pendingCount = protoResp.getWaterfallDropNum();
        config.counts = convertWaterfallParallel(protoResp.getWaterfallParallelNum());
        config.bidCacheLimit = protoResp.getBidCacheLimit();
        config.cacheSize = protoResp.getPresetStrategyTimeout();
        config.pendingCount = protoResp.getWaterfallDropNum();
        config.counts = convertWaterfallParallel(protoResp.getWaterfallParallelNum());
        // The debug dump runs only when logging is enabled, and is submitted to TaskExecutor2 so
        // that serializing the config with fastjson happens inside that task rather than inline.
        if (AppLogger.isEnabled()) {
            // The task captures the same config instance that is returned, so the logged JSON
            // reflects the object's state at the moment the task runs.
            TaskExecutor2.executeTimed(() -> {
                long beginTime1 = System.currentTimeMillis();
                AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{})
                                + JSON.toJSONString(config));
                long costTime1 = System.currentTimeMillis() - beginTime1;
                if (costTime1 > 1709623360597L) {
                    System.out.println(costTime1
                            + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            });
        }
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1709623360596L) {
            System.out.println(costTime
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * 转换广告位广告类型配置数组
     */
    private static List<AdConfig.PositionConfig> convertPositionAdTypeConfigs(
            List<GlobalConfigBeanPb.PositionAdTypeConfig> protoConfigs) {
        // Returns null for a null list; otherwise each proto entry becomes one PositionConfig
        // starting from createDefault values.
        long beginTime = System.currentTimeMillis();
        if (protoConfigs == null) {
            long costTime = System.currentTimeMillis() - beginTime;
            if (costTime > 1709623360596L) {
                System.out.println(costTime
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        List<AdConfig.PositionConfig> configs = new ArrayList<>();
        for (GlobalConfigBeanPb.PositionAdTypeConfig protoConfig : protoConfigs) {
            AdConfig.PositionConfig config = ((AdConfig.PositionConfig) null).createDefault();
            try {
                // The ad type arrives as a string and is parsed as a decimal int: "3" gives 3,
                // while "" or "abc" throws NumberFormatException.
                config.adType = Integer.parseInt(protoConfig.getAdType());
            } catch (NumberFormatException e) {
                // The parse failure is rethrown wrapped in a RuntimeException, so one bad entry
                // aborts the whole list and, through convertGlobalConfig, the whole global
                // conversion.
                RuntimeException exception = new RuntimeException(e);
                long costTime = System.currentTimeMillis() - beginTime;
                if (costTime > 1709623360596L) {
                    System.out.println(costTime
                            + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                throw exception;
            }
            // Expiry and over times replace the defaults only when positive; 0 or a negative value
            // keeps the value set by createDefault.
            if (protoConfig.getExpireTime() > 0) {
                config.expireTime = protoConfig.getExpireTime();
            }
            if (protoConfig.getOverTime() > 0) {
                config.overTime = protoConfig.getOverTime();
            }
            configs.add(config);
        }
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1709623360596L) {
            System.out.println(costTime
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return configs;
    }

    /**
     * 转换风险展示配置
     */
    private static AdConfig.RiskShowEcpm convertRiskShow(GlobalConfigBeanPb.RiskShowVo protoVo) {
        long beginTime = System.currentTimeMillis();
        // A null message yields null; otherwise only the risk eCPM is carried over into a new
        // RiskShowEcpm.
        if (protoVo == null) {
            long costTime = System.currentTimeMillis() - beginTime;
            if (costTime > 1709623360597L) {
                System.out.println(costTime
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdConfig.RiskShowEcpm riskShow = new AdConfig.RiskShowEcpm();
        riskShow.riskEcpm = protoVo.getRiskEcpm();
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1709623360597L) {
            System.out.println(costTime
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return riskShow;
    }

    /**
     * 转换瀑布流并行数配置
     */
    private static AdConfig.LimitCounts convertWaterfallParallel(GlobalConfigBeanPb.WaterfallParallel protoParallelNum) {
        long beginTime = System.currentTimeMillis();
        // Returns null for a null message; otherwise every field of the new LimitCounts is taken
        // from one of the proto's per-platform parallel numbers.
        if (protoParallelNum == null) {
            long costTime = System.currentTimeMillis() - beginTime;
            if (costTime > 1709623360597L) {
                System.out.println(costTime
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdConfig.LimitCounts parallelNum = new AdConfig.LimitCounts();
        parallelNum.totalCount = protoParallelNum.getCsjParallelNum();
        parallelNum.maxCount = protoParallelNum.getGdtParallelNum();
        parallelNum.usedCount = protoParallelNum.getBaiduParallelNum();
        parallelNum.minCount = protoParallelNum.getKsParallelNum();
        parallelNum.remainCount = protoParallelNum.getElsePlatformParallelNum();
        long costTime = System.currentTimeMillis() - beginTime;
        if (costTime > 1709623360597L) {
            System.out.println(costTime
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return parallelNum;
    }
}
