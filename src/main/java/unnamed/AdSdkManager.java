/*
 * Lazily builds one AdConfig4 through its builder and caches it. The values come from constants,
 * the device mode, channel and region helpers, app resources and manifest metadata, and the
 * supplied TaskConfig. A single AdSdkManager is reached through a static holder class.
 * buildLogConfigs maps the TaskConfig's ToggleState onto the log categories passed into the build.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.syhsdk.R;
import com.talratra.guang.base.log.LogConfigE;

import java.util.ArrayList;
import java.util.List;

/**
 * Convenience wrapper for obtaining the current {@link AdConfig4} build.
 */
public class AdSdkManager {

    /**
     * Taken from InstanceHolder when the class initializes, so both static accessors return the
     * same object.
     */
    private static final AdSdkManager INSTANCE = InstanceHolder.getInstance();
    /**
     * Null until the first getAdManager call and never reset afterwards.
     */
    private AdConfig4 cachedManager;

    public static AdSdkManager getInstance() {
        return INSTANCE;
    }

    public static class InstanceHolder {
        private static final AdSdkManager instance = new AdSdkManager();

        private InstanceHolder() {}

        public static AdSdkManager getInstance() {
            return instance;
        }
    }

    /**
     * Private, so the holder's static field is the only instance created.
     */
    private AdSdkManager() {}

    /**
     * Builds the shared ad configuration manager.
     * If already built, return old.
     *
     * @param builder configuration details used during build
     */
    public AdConfig4 getAdManager(@NonNull TaskConfig builder) {
        // Only the first call builds. Every later call returns the cached config and ignores its
        // TaskConfig, so changed testMode, activityClass, warmUp or logSettings have no effect.
        if (cachedManager == null) {
            // Type id is 0 in standard mode, else 2 in raw mode, else 1. Priority is passed as a
            // lambda, so it is read whenever the config calls it rather than once here. Max lines
            // is 1 only in the special region, otherwise 0.
            cachedManager = AdConfig4.newBuilder()
                .setTestMode(builder.testMode)
                .setTypeId(DeviceInfoProvider.isStandardMode() ? 0 : (DeviceInfoProvider.isRawMode() ? 2 : 1))
                .setAdTypeKey(Constants5.valueMike)
                .setSlotId(Constants5.valueRomeo)
                .setUnitName(Constants5.valueSierra)
                .setAppName(Constants5.valueSierra)
                .setSplashCode(StringCodec.decode(new byte[]{}, new byte[]{}))
                .setSourceName(Constants5.valueHotelTwo)
                .setStrategyName(ChannelHelper.getChannel(AppUtils4.getApplication()))
                .setPlacementId(Constants5.valueDeltaThree)
                .setSlotIndex(Constants5.maxRetries)
                .setVendorId(Constants5.sdkCode)
                .setAppKeyName(AppUtils4.getApplication().getResources().getString(R.string.app_name))
                .setPriority(() -> ComponentManager.Companion.getInstance().getComponent().getPriority())
                .setDescriptor(Constants5.valueAlpha)
                .setPlatformName(Constants5.valueLimaTwo)
                .setCacheKey(Constants5.valueMikeTwo)
                .setTagName(Constants5.valueNovemberTwo)
                .setChainKey(Constants5.valueSierraTwo)
                .setSecretKey(Constants5.valueTangoTwo)
                .setAdTypeName(Constants5.valueYankeeTwo)
                .setAppId(Constants5.valueCharlieTwo)
                .setTitle(MetaDataUtils.getMetaDataInApp(StringCodec.decode(new byte[]{}, new byte[]{})))
                .setTitleKey(Constants5.valueZuluTwo)
                .setUnitCode(StringCodec.decode(new byte[]{}, new byte[]{}))
                .setActivityClass(builder.activityClass)
                .setAutoPlay(DebugConfig.isDebugMode())
                .setAdPositionSet(true)
                .setAdClass(ComponentEventForwarder.class)
                .setLoaderEnabled(AdUtils.isExcludedChannel())
                .setMaxLines(AdUtils.isSpecialRegion() ? 1 : 0)
                .setRefreshCount(0)
                .setExtraTags(AdUtils.getDefaultChannels())
                .setStyle(new EnvironmentChecker())
                .setWarmUp(builder.warmUp)
                .setAdSource(ChannelUtils.getBuildBrandFor(AppUtils4.getApplication()))
                .setVisibility(ChannelUtils.getBuildBrand())
                .setLogConfigs(buildLogConfigs(builder.logSettings))
                .build();
        }
        // Returns the same object on every call after the first build.
        return cachedManager;
    }

    /**
     * Maps each true ToggleState getter to one LogConfigE, in the fixed order of the checks below.
     * For example, with only active and readonly true, the result is [USER_TAG, AD_SOURCE]. With
     * every getter false, the result is an empty array, not the default pair.
     */
    private LogConfigE[] buildLogConfigs(ToggleState toggleState) {
        // Without settings, fall back to the default log configs.
        if (toggleState == null) {
            // This default pair matches what a ToggleState with only selected and readonly true
            // would produce.
            return new LogConfigE[]{
                LogConfigE.AD_LOAD, LogConfigE.AD_SOURCE
            };
        }

        // Insertion order follows the order of the checks, so the output order never depends on
        // the order the flags were set.
        List<LogConfigE> logList = new ArrayList<>();
        if (toggleState.getActive()) {
            logList.add(LogConfigE.USER_TAG);
        }
        if (toggleState.getLocked()) {
            logList.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        }
        if (toggleState.getVisible()) {
            logList.add(LogConfigE.AD_STATIST_LOG);
        }
        if (toggleState.getEnabled()) {
            logList.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        }
        if (toggleState.getSelected()) {
            logList.add(LogConfigE.AD_LOAD);
        }
        if (toggleState.getExpanded()) {
            logList.add(LogConfigE.HIGH_ECPM);
        }
        if (toggleState.getFocused()) {
            logList.add(LogConfigE.NET_REQUEST);
        }
        if (toggleState.getPinned()) {
            logList.add(LogConfigE.INNER_SENSORS_DATA);
        }
        if (toggleState.getHidden()) {
            logList.add(LogConfigE.WIND_CONTROL);
        }
        if (toggleState.getMuted()) {
            logList.add(LogConfigE.BEHAVIOR);
        }
        if (toggleState.getReadonly()) {
            logList.add(LogConfigE.AD_SOURCE);
        }
        if (toggleState.getRequired()) {
            logList.add(LogConfigE.PUSH);
        }
        if (toggleState.getDirty()) {
            logList.add(LogConfigE.AD_LOADER_INTERCEPT);
        }
        // Passing a zero-length array lets toArray allocate a LogConfigE array sized exactly to
        // the list.
        return logList.toArray(new LogConfigE[0]);
    }
}
