/*
 * Builds the list of ad candidates for one ad position and adds steps to several AdOrderHandler
 * hooks. getAds turns each configured item into an AdSlotHolder only when a platform config is
 * found for it in the owner dispatcher's loaderResults map, the metric built from it is non-null
 * and its eCPM clears that platform's threshold. logSortedAds then records the number of
 * candidates it receives as this unit's loader limit, and bindLoader hands each holder's platform
 * config and metric to the loader bound to it. The remaining overrides only delegate to the base
 * class.
 */
package unnamed;

import androidx.annotation.MainThread;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 广告位加载器
 */
public class PositionAdLoader extends AdOrderHandler {

    /**
     * Also passed to the base constructor; kept here so findPlatformConfig can read the
     * loaderResults map.
     */
    public AbstractAdDispatcher owner;

    public PositionAdLoader(final AbstractAdDispatcher owner, final PositionConfigBean config, final Snapshot snapshot, final boolean reloadFlag) {
        super(owner, config, snapshot, reloadFlag);
        this.owner = owner;
    }

    //region 广告加载

    @Override
    public void logSortedAds(final List<AdSlotHolder> availableAdWrapperList) {
        super.logSortedAds(availableAdWrapperList);
        // The limit equals the number of holders received, e.g. three holders give a limit of 3
        // and an empty list gives 0.
        requestParams.getAdConfig().setLoaderLimit(requestParams.unitId, availableAdWrapperList.size());
    }

    @Override
    public void loadAds(@MainThread ResultCallback2 callback) {
        super.loadAds(callback);
    }

    @Override
    public void bindLoader(final AdSlotHolder adSlotHolder, final AdLoader loader) {
        super.bindLoader(adSlotHolder, loader);
        final AdEvent.ConfigBody listener = adSlotHolder.callback;

        // Runs after the base binding, passing the platform config and metric that getAds stored
        // on this holder.
        loader.applyStrategy(listener, adSlotHolder.adStatus);
    }

    @Override
    public List<AdSlotHolder> getAds() {
        List<AdSlotHolder> allAvailableAdWrapper = new ArrayList<>();
        final List<PositionConfigBean.PositionConfigItem> adConfigItems = positionConfig.getAdConfig();
        // A missing or empty config yields an empty list, never null.
        if (adConfigItems == null || adConfigItems.size() <= 0) {
            return allAvailableAdWrapper;
        }

        for (final PositionConfigBean.PositionConfigItem adConfigItem : adConfigItems) {
            final double ecpmPrice = adConfigItem.getEcpmPrice();
            final AdEvent.ConfigBody callback = findPlatformConfig(adConfigItem.getAdPlatform());
            final ReportLayout.Metric adStatus;
            if (callback != null) {
                // When no platform config is found the metric stays null; otherwise buildMetric's
                // result decides whether the item is kept.
                adStatus = AdEvent.buildMetric(ecpmPrice, callback);
            } else {
                adStatus = null;
            }
            // 低于平台阈值的出价被过滤
            if (adStatus != null && callback.threshold > 0 && ecpmPrice < callback.threshold) {
                // A threshold of zero or less turns the check off; with threshold 2.0 a bid of 1.5
                // is dropped while 2.0 is kept, since only prices strictly below it are skipped.
                AppLogger.logWarn(positionId, logPrefix + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + adConfigItem.getAdId()
                        + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + callback.platformName
                        + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + ecpmPrice
                        + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + callback.threshold
                        + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
                // Dropped items get no holder, so they are not counted in the loader limit.
                continue;
            }
            // Each item that passed the threshold check gets its own holder carrying the platform
            // config, its config item and the metric.
            if (adStatus != null) {
                final AdSlotHolder adSlotHolder = new AdSlotHolder();
                adSlotHolder.callback = callback;
                adSlotHolder.positionConfig = adConfigItem;
                adSlotHolder.adStatus = adStatus;
                allAvailableAdWrapper.add(adSlotHolder);
                if (AppLogger.isEnabled()) {
                    AppLogger.logInfo(positionId, logPrefix + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + adConfigItem.getAdId()
                            + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + adConfigItem.getAdPlatform()
                            + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + ecpmPrice
                            + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + callback.platformName
                            + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + adStatus.getOffset()
                            + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + adStatus.getLength()
                            + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
                }
            } else if (callback == null) {
                // No platform config was found even after the default fallback, so the item is
                // dropped with only a warning.
                if (AppLogger.isEnabled()) {
                    AppLogger.logWarn(positionId, logPrefix + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + adConfigItem.getAdId()
                            + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + adConfigItem.getAdPlatform()
                            + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + ecpmPrice
                            + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + adConfigItem.getAdPlatform()
                            + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
                }
            } else {
                // A platform config exists but buildMetric returned null, so the item is dropped.
                if (AppLogger.isEnabled()) {
                    AppLogger.logWarn(positionId, logPrefix + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + adConfigItem.getAdId()
                            + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + adConfigItem.getAdPlatform()
                            + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + ecpmPrice
                            + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + callback.platformName
                            + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
                }
            }
        }
        // Holders keep the configuration's order; nothing is sorted here.
        return allAvailableAdWrapper;
    }

    /**
     * Uses the given platform as the key when loaderResults contains it, otherwise a fixed default
     * key.
     */
    public AdEvent.ConfigBody findPlatformConfig(String platform) {
        // 未配置的平台回退到默认平台
        final String targetPlatform = owner.loaderResults.containsKey(platform) ? platform : l11lllliii.iIiil1(new byte[]{}, new byte[]{});
        // Returns null when the default key is missing too, which getAds treats as an unconfigured
        // platform and drops the item.
        return owner.loaderResults.get(targetPlatform);
    }

    @Override
    public List sortAds(final List adMetaInfo, final Comparator comparator) {
        return super.sortAds(adMetaInfo, comparator);
    }

    @Override
    public List filterAds(final List adMetaInfo) {
        return super.filterAds(adMetaInfo);
    }

    @Override
    public List dedupeAds(final List adMetaInfo) {
        return super.dedupeAds(adMetaInfo);
    }

    @Override
    public void reportPosition(PositionConfigBean config) {
        super.reportPosition(config);
    }

    @Override
    public void saveAdCache(final String adTarget, final String adTargetParams) {
        super.saveAdCache(adTarget, adTargetParams);
    }
    //endregion 广告加载
}
