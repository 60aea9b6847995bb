/*
 * Holds one bundle of ad settings that the nested AdConfigBuilder assembles, with build() filling
 * each field that carries a *Set flag from a matching static default method whenever the caller
 * never called that setter. Many String getters do not hand back their stored value directly but
 * pass it through resolveCredential, which prefers a non-empty appId or appKey from the
 * AdSourceRegistry entry for a platform key and otherwise returns the stored value. toBuilder()
 * feeds every stored field back through the builder setters, so a rebuilt copy keeps the current
 * values instead of the defaults. Most methods time themselves with System.currentTimeMillis() and
 * print only past a fixed threshold; no returned value depends on that check.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;
import com.talratra.guang.base.log.LogConfigE;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdConfig4 {

    /**
     * Values compared against typeId. TYPE_BANNER and TYPE_INTERSTITIAL are both 1, so a typeId of
     * 1 matches either constant, and build() gives typeId that same value 1 through
     * fallbackOneValue() when setTypeId was never called.
     */
    public static final int TYPE_BANNER = 1;
    public static final int TYPE_NONE = 0;
    public static final int TYPE_INTERSTITIAL = 1;
    /**
     * TYPE_REWARD is the only constant equal to 2, and TYPE_NONE the only one equal to 0.
     */
    public static final int TYPE_REWARD = 2;

    /**
     * Defaults to 1 in build() unless setTypeId ran, because typeId is one of the fields the
     * builder tracks with a Set flag.
     */
    private int typeId;
    /**
     * Plain boolean with no Set flag in the builder, so it stays false unless setTestMode(true) is
     * called; isTestServer() reads the same value.
     */
    private boolean testMode;
    private String adTypeKey;
    /**
     * Stored raw; getSlotId() does not return it directly but resolves it against the registry
     * with credential type 0.
     */
    private String slotId;
    private String unitName;
    /**
     * Stored raw and resolved on read by getAppName() with credential type 0, like slotId.
     */
    private String appName;
    /**
     * getAppId() resolves this value with credential type 0 on every call, so a registry entry
     * registered later still wins over it.
     */
    private String appId;
    private String sourceName;
    private String adUnitId;
    private String interstitialId;
    private String strategyName;
    /**
     * The only String field besides strategyName that can change after construction, through
     * setSourceTag or its forwarder applyAccountKey.
     */
    private String sourceTag;
    /**
     * Read back by getAppKeyName() and also by getSlotCode(), which forwards to it; neither
     * resolves it against the registry.
     */
    private String appKeyName;
    private String unitCode;
    private String placementId;
    /**
     * Builder field with no Set flag, so an unset value reaches the constructor as the int default
     * 0.
     */
    private int slotIndex;
    /**
     * Returned by getVendorId() and by getIndex2(), which forwards to it; defaults to 0 when the
     * builder never set it.
     */
    private int vendorId;
    private String descriptor;
    private String timeoutKey;
    /**
     * Kept as given and only handed back by getPriority(); nothing in this class calls into it.
     */
    private AppCore.Callback2 priority;
    private String platformName;
    private String cacheKey;
    private String adTypeName;
    private String tagName;
    /**
     * Resolved on read by getSecretName() with credential type 1, which picks the registry appKey
     * rather than appSecret.
     */
    private String secretName;
    private String sourceCode;
    private String chainKey;
    /**
     * Resolved on read by getSecretKey() with credential type 1, so a non-empty registry appKey
     * replaces it; no getter here asks for type 2.
     */
    private String secretKey;
    private String title;
    private String titleKey;
    /**
     * Defaults to true in build() through isDefaultEnabled() when setAdPositionSet was never
     * called, unlike most booleans here, which default to false.
     */
    private boolean adPosition;
    /**
     * Defaults to the string from describeLabel() when setVisibility was never called; an explicit
     * setVisibility(null) keeps null because the flag is raised anyway.
     */
    private String visibility;
    /**
     * Defaults to the string from describeDefault() when setAdSource was never called; an explicit
     * null is kept, as with visibility.
     */
    private String adSource;
    /**
     * Lists, the array and the map are stored as the references handed in; neither the builder nor
     * the constructor copies them, so later caller changes show through the getters.
     */
    private List<String> tagList;
    private boolean reportEnabled;
    private boolean autoClose;
    private String labelKey;
    private String bannerId;
    private String label;
    /**
     * Resolved on read by getBackupId() with credential type 0.
     */
    private String backupId;
    private String adSpace;
    private String configKey;
    private String fallbackKey;
    /**
     * Read by isShowLog() and by the forwarder isLogEnabled().
     */
    private boolean showLog;
    /**
     * Defaults to false through isDefaultOff() when the builder never set it; isFetchDisabled()
     * returns the same value.
     */
    private boolean deprecatedFlag;
    /**
     * Defaults to false through isDefaultNull() when setLegacyMode was never called.
     */
    @Deprecated
    private boolean legacyMode;
    /**
     * getSplashCode() swaps a null or empty value for a fixed decoded string, so callers never
     * receive an empty splash code from it.
     */
    private String splashCode;
    private String sourceKey;
    private String nativeId;
    private String skipTag;
    /**
     * Resolved on read by getRefreshKey() with credential type 1, so a non-empty registry appKey
     * takes its place.
     */
    private String refreshKey;
    private boolean autoPlay;
    /**
     * Defaults to false through isFlagOff() when setUseCache was never called.
     */
    private boolean useCache;
    /**
     * Defaults to -1 through defaultMinusOne() when setLoggingLevel was never called, so an
     * explicit 0 stays distinguishable from "never set".
     */
    private int loggingLevel;
    /**
     * Defaults to false through isDefaultUnset() when the builder never set it.
     */
    private boolean loaderEnabled;
    /**
     * Defaults to false through isDefaultLocked() when setActive was never called.
     */
    private boolean active;
    private String activityName;
    /**
     * Defaults to false through isDefaultFalse() when setLocked was never called.
     */
    private boolean locked;
    /**
     * A class object, not an instance; this class never instantiates it and only returns it from
     * getAdClass().
     */
    private Class<? extends AdInterstitialLoader> adClass;
    private Class<? extends RunnableTask> loaderType;
    private Callback3 listener;
    private Callback2 interceptor;
    /**
     * Returned by getActivityClass() and by both forwarders getJumpActivity() and
     * getLaunchActivity(), so all three always agree.
     */
    private Class<? extends Activity> activityClass;
    /**
     * Returned by getStyle() and by the forwarders getUserId() and getHandler().
     */
    private WxAuthCallback style;
    private String retryTag;
    private String strategyLabel;
    /**
     * Defaults to false through isDefaultStringEmpty() when the builder never set it; it can also
     * be changed later on a built instance through setDebugMode.
     */
    private boolean debugMode;
    /**
     * Defaults to null through defaultLogConfigs() when setLogConfigs was never called, so readers
     * of getLogConfigs() must handle null.
     */
    private LogConfigE[] logConfigs;
    /**
     * Boolean flag with no Set flag; note that getMaxRetry() returns maxLines, an int, not this
     * field, which only isMaxRetry() exposes.
     */
    private boolean maxRetry;
    /**
     * Defaults to 0 through defaultCount() when setMaxLines was never called; getMaxRetry()
     * forwards to getMaxLines() and so returns this value.
     */
    private int maxLines;
    private List<String> extraTags;
    /**
     * Defaults to 0 through defaultIndex() when setRefreshCount was never called.
     */
    private int refreshCount;
    private ParamBuilder strategy;
    /**
     * Defaults to true through isDefaultOn() when setWarmUp was never called.
     */
    private boolean warmUp;
    /**
     * Defaults to false through isDisabledDefault(); can be flipped on a built instance with
     * setOpenOnStart, and isPrivacyDialogForced() reads it.
     */
    private boolean openOnStart;
    /**
     * Defaults to false through isFallbackFalse() when setDefaultEnabled was never called.
     */
    private boolean defaultEnabled;
    /**
     * Defaults to a new empty HashMap from defaultSourceMap(), so getSourceList() returns null for
     * any key rather than failing, unless setSourceMap(null) was called explicitly.
     */
    private Map<String, List<String>> sourceMap;

    /**
     * Takes every field positionally in declaration order and stores each without checks or
     * copies. build() and toBuilder() list the same fields in the same order; a new field has to
     * be added to the field list, this parameter list, the assignments, toBuilder(), the builder
     * fields and setters, build() and toString() in matching positions, since many adjacent String
     * parameters let a swap compile silently.
     */
    public AdConfig4(int typeId, boolean testMode, String adTypeKey, String slotId, String unitName,
            String appName, String appId, String sourceName, String adUnitId, String interstitialId,
            String strategyName, String sourceTag, String appKeyName, String unitCode, String placementId,
            int slotIndex, int vendorId, String descriptor, String timeoutKey, AppCore.Callback2 priority,
            String platformName, String cacheKey, String adTypeName, String tagName, String secretName,
            String sourceCode, String chainKey, String secretKey, String title, String titleKey, boolean adPosition,
            String visibility, String adSource, List<String> tagList, boolean reportEnabled, boolean autoClose,
            String labelKey, String bannerId, String label, String backupId, String adSpace, String configKey,
            String fallbackKey, boolean showLog, boolean deprecatedFlag, boolean legacyMode, String splashCode,
            String sourceKey, String nativeId, String skipTag, String refreshKey, boolean autoPlay, boolean useCache,
            int loggingLevel, boolean loaderEnabled, boolean active, String activityName, boolean locked,
            Class<? extends AdInterstitialLoader> adClass, Class<? extends RunnableTask> loaderType, Callback3 listener,
            Callback2 interceptor, Class<? extends Activity> activityClass, WxAuthCallback style, String retryTag,
            String strategyLabel, boolean debugMode, LogConfigE[] logConfigs, boolean maxRetry, int maxLines,
            List<String> extraTags, int refreshCount, ParamBuilder strategy, boolean warmUp, boolean openOnStart,
            boolean defaultEnabled, Map<String, List<String>> sourceMap) {
        this.typeId = typeId;
        this.testMode = testMode;
        this.adTypeKey = adTypeKey;
        this.slotId = slotId;
        this.unitName = unitName;
        this.appName = appName;
        this.appId = appId;
        this.sourceName = sourceName;
        this.adUnitId = adUnitId;
        this.interstitialId = interstitialId;
        this.strategyName = strategyName;
        this.sourceTag = sourceTag;
        this.appKeyName = appKeyName;
        this.unitCode = unitCode;
        this.placementId = placementId;
        this.slotIndex = slotIndex;
        this.vendorId = vendorId;
        this.descriptor = descriptor;
        this.timeoutKey = timeoutKey;
        this.priority = priority;
        this.platformName = platformName;
        this.cacheKey = cacheKey;
        this.adTypeName = adTypeName;
        this.tagName = tagName;
        this.secretName = secretName;
        this.sourceCode = sourceCode;
        this.chainKey = chainKey;
        this.secretKey = secretKey;
        this.title = title;
        this.titleKey = titleKey;
        this.adPosition = adPosition;
        this.visibility = visibility;
        this.adSource = adSource;
        this.tagList = tagList;
        this.reportEnabled = reportEnabled;
        this.autoClose = autoClose;
        this.labelKey = labelKey;
        this.bannerId = bannerId;
        this.label = label;
        this.backupId = backupId;
        this.adSpace = adSpace;
        this.configKey = configKey;
        this.fallbackKey = fallbackKey;
        this.showLog = showLog;
        this.deprecatedFlag = deprecatedFlag;
        this.legacyMode = legacyMode;
        this.splashCode = splashCode;
        this.sourceKey = sourceKey;
        this.nativeId = nativeId;
        this.skipTag = skipTag;
        this.refreshKey = refreshKey;
        this.autoPlay = autoPlay;
        this.useCache = useCache;
        this.loggingLevel = loggingLevel;
        this.loaderEnabled = loaderEnabled;
        this.active = active;
        this.activityName = activityName;
        this.locked = locked;
        this.adClass = adClass;
        this.loaderType = loaderType;
        this.listener = listener;
        this.interceptor = interceptor;
        this.activityClass = activityClass;
        this.style = style;
        this.retryTag = retryTag;
        this.strategyLabel = strategyLabel;
        this.debugMode = debugMode;
        this.logConfigs = logConfigs;
        this.maxRetry = maxRetry;
        this.maxLines = maxLines;
        this.extraTags = extraTags;
        this.refreshCount = refreshCount;
        this.strategy = strategy;
        this.warmUp = warmUp;
        this.openOnStart = openOnStart;
        this.defaultEnabled = defaultEnabled;
        this.sourceMap = sourceMap;
    }

    /**
     * Supplies the default adSource for build(); the value comes from decodeDescription(), and the
     * surrounding timing guard only prints and never changes what is returned.
     */
    public static String describeDefault() {
        long startTime = System.currentTimeMillis();
        String result = decodeDescription();
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Constant 0 behind defaultIndex(), which build() uses as the refreshCount default.
     */
    private static int fallbackZero() {
        long startTime = System.currentTimeMillis();
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Constant false behind isFallbackFalse(), the defaultEnabled default in build().
     */
    private static boolean fallbackFalse() {
        long startTime = System.currentTimeMillis();
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Supplies the useCache default for build() by returning fallbackNo(), which is always false.
     */
    public static boolean isFlagOff() {
        long startTime = System.currentTimeMillis();
        boolean result = fallbackNo();
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Constant false behind isDisabledDefault(), the openOnStart default in build().
     */
    private static boolean fallbackDisabled() {
        long startTime = System.currentTimeMillis();
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Constant 0 behind defaultCount(), the maxLines default in build().
     */
    private static int fallbackCount() {
        long startTime = System.currentTimeMillis();
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Supplies the defaultEnabled default for build() by returning fallbackFalse(), so an unset
     * defaultEnabled builds as false.
     */
    public static boolean isFallbackFalse() {
        long startTime = System.currentTimeMillis();
        boolean result = fallbackFalse();
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Supplies the typeId default for build() by returning fallbackOne(), which is 1, the value
     * shared by TYPE_BANNER and TYPE_INTERSTITIAL.
     */
    public static int fallbackOneValue() {
        long startTime = System.currentTimeMillis();
        int result = fallbackOne();
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Supplies the logConfigs default for build() by returning fallbackLogConfigs(), which is
     * null; no empty array is created.
     */
    public static LogConfigE[] defaultLogConfigs() {
        long startTime = System.currentTimeMillis();
        LogConfigE[] result = fallbackLogConfigs();
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Constant false behind isDefaultFalse(), the locked default in build().
     */
    private static boolean fallbackUnset() {
        long startTime = System.currentTimeMillis();
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Supplies the openOnStart default for build() by returning fallbackDisabled(), always false.
     */
    public static boolean isDisabledDefault() {
        long startTime = System.currentTimeMillis();
        boolean result = fallbackDisabled();
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Constant false behind isDefaultStringEmpty(), which build() uses as the debugMode default
     * despite that method's name.
     */
    private static boolean fallbackOff() {
        long startTime = System.currentTimeMillis();
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Returns null, not an empty array, so a config built without setLogConfigs has
     * getLogConfigs() == null.
     */
    private static LogConfigE[] fallbackLogConfigs() {
        long startTime = System.currentTimeMillis();
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Supplies the adPosition default for build() by returning fallbackAllowed(), which is true,
     * so adPosition is on unless explicitly set false.
     */
    public static boolean isDefaultEnabled() {
        long startTime = System.currentTimeMillis();
        boolean result = fallbackAllowed();
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Constant 1 behind fallbackOneValue(), the typeId default.
     */
    private static int fallbackOne() {
        long startTime = System.currentTimeMillis();
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    /**
     * Supplies the visibility default for build() by returning the string from decodeLabel().
     */
    public static String describeLabel() {
        long startTime = System.currentTimeMillis();
        String result = decodeLabel();
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Supplies the deprecatedFlag default for build() by returning fallbackDenied(), always false.
     */
    public static boolean isDefaultOff() {
        long startTime = System.currentTimeMillis();
        boolean result = fallbackDenied();
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Supplies the warmUp default for build() by returning fallbackYes(), so warmUp builds as true
     * unless setWarmUp(false) is called.
     */
    public static boolean isDefaultOn() {
        long startTime = System.currentTimeMillis();
        boolean result = fallbackYes();
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Constant false behind isFlagOff(), the useCache default.
     */
    private static boolean fallbackNo() {
        long startTime = System.currentTimeMillis();
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Constant true behind isDefaultOn(), the warmUp default.
     */
    private static boolean fallbackYes() {
        long startTime = System.currentTimeMillis();
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Constant false behind isDefaultOff(), the deprecatedFlag default.
     */
    private static boolean fallbackDenied() {
        long startTime = System.currentTimeMillis();
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Supplies the locked default for build() by returning fallbackUnset(), always false.
     */
    public static boolean isDefaultFalse() {
        long startTime = System.currentTimeMillis();
        boolean result = fallbackUnset();
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Constant -1 behind defaultMinusOne(), the loggingLevel default.
     */
    private static int fallbackMinusOne() {
        long startTime = System.currentTimeMillis();
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    /**
     * Supplies the maxLines default for build() by returning fallbackCount(), which is 0.
     */
    public static int defaultCount() {
        long startTime = System.currentTimeMillis();
        int result = fallbackCount();
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Constant false behind isDefaultNull(), the legacyMode default.
     */
    private static boolean fallbackBlocked() {
        long startTime = System.currentTimeMillis();
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Supplies the debugMode default for build() by returning fallbackOff(); despite its name it
     * returns a boolean, always false.
     */
    public static boolean isDefaultStringEmpty() {
        long startTime = System.currentTimeMillis();
        boolean result = fallbackOff();
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Constant false behind isDefaultUnset(), the loaderEnabled default.
     */
    private static boolean fallbackHidden() {
        long startTime = System.currentTimeMillis();
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    // Looks up the platform's registered credential (0 = appId, 1 = appKey, 2 = appSecret),
    // falling back to the configured value.
    private String resolveCredential(String configValue, String platformKey, int type) {
        // Every exit path returns either the registry value or configValue unchanged; the registry
        // map is read afresh on each call, so nothing is cached between getter calls.
        long startTime = System.currentTimeMillis();
        // Type -1 skips the registry and logging entirely and returns configValue as given; none
        // of the getters in this class passes -1.
        if (type == -1) {
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360813L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return configValue;
        }
        // The registry map comes from the AdSourceRegistry.getInstance() accessor each time, so
        // entries added after this config was built are still picked up.
        Map<String, AdSourceIDConfig> registry = AdSourceRegistry.getInstance().getConfigs();
        // Keys are matched upper-cased: a platform key "abc" is looked up as "ABC", so registry
        // keys must be stored in upper case to match; a null platformKey would throw a
        // NullPointerException here.
        String normalizedKey = platformKey.toUpperCase();
        // containsKey and get are separate calls; a key that is present but mapped to null passes
        // this test and is then skipped by the null check below.
        if (registry.containsKey(normalizedKey)) {
            AdSourceIDConfig platform = registry.get(normalizedKey);
            if (platform != null) {
                String resolved = null;
                // There is no default branch, so any type other than 0, 1 or 2 leaves resolved
                // null and falls through to returning configValue.
                switch (type) {
                    case 0:
                        resolved = platform.appId;
                        break;
                    case 1:
                        resolved = platform.appKey;
                        break;
                    case 2:
                        resolved = platform.appSecret;
                        break;
                }
                // TextUtils.isEmpty rejects both null and "", so a registry entry whose field is
                // empty does not override the configured value; for example appId "" in the
                // registry with configValue "x" still yields "x".
                if (!TextUtils.isEmpty(resolved)) {
                    // Logs the platform key and the value chosen from the registry before
                    // returning it.
                    AdLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + platformKey
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + resolved);
                    long elapsedTimeCheck = System.currentTimeMillis() - startTime;
                    if (elapsedTimeCheck > 1709623360813L) {
                        System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return resolved;
                }
            }
        }
        // Reached when the key is absent, its entry is null, the type is unknown or the registry
        // field is empty; logs the platform key with the configured value that is returned
        // instead.
        AdLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + platformKey
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + configValue);
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // May return null when the stored field was never set in the builder.
        return configValue;
    }

    /**
     * Creates a new HashMap on every call, so configs built without setSourceMap never share one
     * map instance.
     */
    private static Map<String, List<String>> newSourceMap() {
        long startTime = System.currentTimeMillis();
        Map<String, List<String>> result = new HashMap<>();
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Supplies the legacyMode default for build() by returning fallbackBlocked(), always false.
     */
    public static boolean isDefaultNull() {
        long startTime = System.currentTimeMillis();
        boolean result = fallbackBlocked();
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Backs describeLabel(), the visibility default; the result comes from StringDecoder.decode.
     */
    private static String decodeLabel() {
        long startTime = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Supplies the refreshCount default for build() by returning fallbackZero(), which is 0.
     */
    public static int defaultIndex() {
        long startTime = System.currentTimeMillis();
        int result = fallbackZero();
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Supplies the loggingLevel default for build() by returning fallbackMinusOne(), which is -1.
     */
    public static int defaultMinusOne() {
        long startTime = System.currentTimeMillis();
        int result = fallbackMinusOne();
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns a builder with every Set flag false, so build() without further setters applies
     * every default listed in build().
     */
    public static AdConfigBuilder newBuilder() {
        long startTime = System.currentTimeMillis();
        AdConfigBuilder adConfigBuilder = new AdConfigBuilder();
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adConfigBuilder;
    }

    /**
     * Declared with the raw Map type; build() passes the result where Map<String, List<String>> is
     * expected, which compiles as an unchecked conversion. Each call yields a new empty HashMap
     * through newSourceMap().
     */
    public static Map defaultSourceMap() {
        long startTime = System.currentTimeMillis();
        Map<String, List<String>> result = newSourceMap();
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Supplies the active default for build() by returning fallbackRejected(), always false.
     */
    public static boolean isDefaultLocked() {
        long startTime = System.currentTimeMillis();
        boolean result = fallbackRejected();
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Supplies the loaderEnabled default for build() by returning fallbackHidden(), always false.
     */
    public static boolean isDefaultUnset() {
        long startTime = System.currentTimeMillis();
        boolean result = fallbackHidden();
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Backs describeDefault(), the adSource default; the result comes from StringDecoder.decode.
     */
    private static String decodeDescription() {
        long startTime = System.currentTimeMillis();
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Constant true behind isDefaultEnabled(), the adPosition default.
     */
    private static boolean fallbackAllowed() {
        long startTime = System.currentTimeMillis();
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Constant false behind isDefaultLocked(), the active default.
     */
    private static boolean fallbackRejected() {
        long startTime = System.currentTimeMillis();
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Returns the stored label as-is, without registry resolution; null when never set.
     */
    public String getStrategyLabel() {
        long startTime = System.currentTimeMillis();
        String result = strategyLabel;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the stored value without registry resolution, unlike getSlotId or getAppId.
     */
    public String getNativeId() {
        long startTime = System.currentTimeMillis();
        String result = nativeId;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the stored value without registry resolution; null when the builder never set it.
     */
    public String getBannerId() {
        long startTime = System.currentTimeMillis();
        String result = bannerId;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Resolves appId with credential type 0: a non-empty appId in the registry entry for the
     * decoded platform key wins, otherwise the stored appId is returned, possibly null.
     */
    public String getAppId() {
        long startTime = System.currentTimeMillis();
        String resolvedId = resolveCredential(appId, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolvedId;
    }

    /**
     * Returns the live map reference, so changes made through it are visible to getSourceList().
     */
    public Map<String, List<String>> getSourceMap() {
        long startTime = System.currentTimeMillis();
        Map<String, List<String>> result = sourceMap;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Resolves refreshKey with credential type 1, so a non-empty registry appKey replaces the
     * stored value.
     */
    public String getRefreshKey() {
        long startTime = System.currentTimeMillis();
        String resolvedKey = resolveCredential(refreshKey, StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolvedKey;
    }

    /**
     * Uses credential type 1, so the result is the registry appKey when present, not appSecret;
     * otherwise the stored secretKey.
     */
    public String getSecretKey() {
        long startTime = System.currentTimeMillis();
        String resolvedKey = resolveCredential(secretKey, StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolvedKey;
    }

    /**
     * Returns the stored int, 0 when never set; getIndex2() forwards here.
     */
    public int getVendorId() {
        long startTime = System.currentTimeMillis();
        int result = vendorId;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Resolves slotId with credential type 0, so a non-empty registry appId overrides the stored
     * slot id.
     */
    public String getSlotId() {
        long startTime = System.currentTimeMillis();
        String resolvedId = resolveCredential(slotId, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolvedId;
    }

    /**
     * Returns the stored int; 0 when the builder never set it, since slotIndex has no Set flag.
     */
    public int getSlotIndex() {
        long startTime = System.currentTimeMillis();
        int result = slotIndex;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the stored name unchanged; getExtraParam() forwards here.
     */
    public String getActivityName() {
        long startTime = System.currentTimeMillis();
        String result = activityName;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Resolves backupId with credential type 0 against the registry before falling back to the
     * stored value.
     */
    public String getBackupId() {
        long startTime = System.currentTimeMillis();
        String resolvedId = resolveCredential(backupId, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolvedId;
    }

    /**
     * False unless setActive(true) was called on the builder, because isDefaultLocked() supplies
     * false.
     */
    public boolean isActive() {
        long startTime = System.currentTimeMillis();
        boolean result = active;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the stored value as given; no registry lookup.
     */
    public String getTimeoutKey() {
        long startTime = System.currentTimeMillis();
        String result = timeoutKey;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the stored value as given; no registry lookup.
     */
    public String getAdSpace() {
        long startTime = System.currentTimeMillis();
        String result = adSpace;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * One of the few setters on a built config; changes what isOpenOnStart() and
     * isPrivacyDialogForced() return afterwards.
     */
    public void setOpenOnStart(boolean openOnStart) {
        long startTime = System.currentTimeMillis();
        this.openOnStart = openOnStart;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Changes sourceTag on an already built config; applyAccountKey forwards here.
     */
    public void setSourceTag(String sourceTag) {
        long startTime = System.currentTimeMillis();
        this.sourceTag = sourceTag;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the stored value as given; no registry lookup.
     */
    public String getAdUnitId() {
        long startTime = System.currentTimeMillis();
        String result = adUnitId;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns maxLines, 0 by default; getMaxRetry() forwards here and so returns this int too.
     */
    public int getMaxLines() {
        long startTime = System.currentTimeMillis();
        int result = maxLines;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * True unless setWarmUp(false) was called, because isDefaultOn() supplies true.
     */
    public boolean isWarmUp() {
        long startTime = System.currentTimeMillis();
        boolean result = warmUp;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Resolves fallbackKey with credential type 0 against the registry.
     */
    public String getFallbackKey() {
        long startTime = System.currentTimeMillis();
        String resolvedKey = resolveCredential(fallbackKey, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolvedKey;
    }

    /**
     * Plain stored boolean with no builder default method, so false unless set.
     */
    public boolean isAutoClose() {
        long startTime = System.currentTimeMillis();
        boolean result = autoClose;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the class object as stored; nothing here instantiates it.
     */
    public Class<? extends RunnableTask> getLoaderType() {
        long startTime = System.currentTimeMillis();
        Class<? extends RunnableTask> result = loaderType;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Resolves title with credential type 0, so a non-empty registry appId replaces the stored
     * title.
     */
    public String getTitle() {
        long startTime = System.currentTimeMillis();
        String resolvedTitle = resolveCredential(title, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolvedTitle;
    }

    /**
     * Copies raw stored fields, not the registry-resolved values the getters return: if getAppId()
     * yields a registry value, the copy still holds the original appId. Every setter that has a
     * Set flag is called, so all flags are true and build() keeps current values, including null
     * logConfigs or a null sourceMap, instead of applying defaults. Collections and the array are
     * shared with this instance, not copied.
     */
    public AdConfigBuilder toBuilder() {
        long startTime = System.currentTimeMillis();
        AdConfigBuilder adConfigBuilder = new AdConfigBuilder()
                .setTypeId(typeId)
                .setTestMode(testMode)
                .setAdTypeKey(adTypeKey)
                .setSlotId(slotId)
                .setUnitName(unitName)
                .setAppName(appName)
                .setAppId(appId)
                .setSourceName(sourceName)
                .setAdUnitId(adUnitId)
                .setInterstitialId(interstitialId)
                .setStrategyName(strategyName)
                .setSourceTag(sourceTag)
                .setAppKeyName(appKeyName)
                .setUnitCode(unitCode)
                .setPlacementId(placementId)
                .setSlotIndex(slotIndex)
                .setVendorId(vendorId)
                .setDescriptor(descriptor)
                .setTimeoutKey(timeoutKey)
                .setPriority(priority)
                .setPlatformName(platformName)
                .setCacheKey(cacheKey)
                .setAdTypeName(adTypeName)
                .setTagName(tagName)
                .setSecretName(secretName)
                .setSourceCode(sourceCode)
                .setChainKey(chainKey)
                .setSecretKey(secretKey)
                .setTitle(title)
                .setTitleKey(titleKey)
                .setAdPositionSet(adPosition)
                .setVisibility(visibility)
                .setAdSource(adSource)
                .setTagList(tagList)
                .setReportEnabled(reportEnabled)
                .setAutoClose(autoClose)
                .setLabelKey(labelKey)
                .setBannerId(bannerId)
                .setLabel(label)
                .setBackupId(backupId)
                .setAdSpace(adSpace)
                .setConfigKey(configKey)
                .setFallbackKey(fallbackKey)
                .setShowLog(showLog)
                .setDeprecatedFlag(deprecatedFlag)
                .setLegacyMode(legacyMode)
                .setSplashCode(splashCode)
                .setSourceKey(sourceKey)
                .setNativeId(nativeId)
                .setSkipTag(skipTag)
                .setRefreshKey(refreshKey)
                .setAutoPlay(autoPlay)
                .setUseCache(useCache)
                .setLoggingLevel(loggingLevel)
                .setLoaderEnabled(loaderEnabled)
                .setActive(active)
                .setActivityName(activityName)
                .setLocked(locked)
                .setAdClass(adClass)
                .setLoaderType(loaderType)
                .setListener(listener)
                .setInterceptor(interceptor)
                .setActivityClass(activityClass)
                .setStyle(style)
                .setRetryTag(retryTag)
                .setStrategyLabel(strategyLabel)
                .setDebugMode(debugMode)
                .setLogConfigs(logConfigs)
                .setMaxRetry(maxRetry)
                .setMaxLines(maxLines)
                .setExtraTags(extraTags)
                .setRefreshCount(refreshCount)
                .setStrategy(strategy)
                .setWarmUp(warmUp)
                .setOpenOnStart(openOnStart)
                .setDefaultEnabled(defaultEnabled)
                .setSourceMap(sourceMap);
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adConfigBuilder;
    }

    /**
     * True unless setAdPositionSet(false) was called, because isDefaultEnabled() supplies true.
     */
    public boolean isAdPosition() {
        long startTime = System.currentTimeMillis();
        boolean result = adPosition;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Replaces the listener on a built config; getListener() returns the new one afterwards.
     */
    public void setListener(Callback3 listener) {
        long startTime = System.currentTimeMillis();
        this.listener = listener;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Resolves platformName with credential type 0 against the registry.
     */
    public String getPlatformName() {
        long startTime = System.currentTimeMillis();
        String resolvedName = resolveCredential(platformName, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolvedName;
    }

    /**
     * Returns the stored value as given; no registry lookup.
     */
    public String getInterstitialId() {
        long startTime = System.currentTimeMillis();
        String result = interstitialId;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Same value as getJumpActivity() and getLaunchActivity(), which both forward here.
     */
    public Class<? extends Activity> getActivityClass() {
        long startTime = System.currentTimeMillis();
        Class<? extends Activity> result = activityClass;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Resolves titleKey with credential type 1, so a non-empty registry appKey wins.
     */
    public String getTitleKey() {
        long startTime = System.currentTimeMillis();
        String resolvedKey = resolveCredential(titleKey, StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolvedKey;
    }

    /**
     * Returns the built value; when setAdSource was never called it is the string from
     * describeDefault().
     */
    public String getAdSource() {
        long startTime = System.currentTimeMillis();
        String result = adSource;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the stored class object unchanged.
     */
    public Class<? extends AdInterstitialLoader> getAdClass() {
        long startTime = System.currentTimeMillis();
        Class<? extends AdInterstitialLoader> result = adClass;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns refreshCount, 0 when setRefreshCount was never called.
     */
    public int getRefreshCount() {
        long startTime = System.currentTimeMillis();
        int result = refreshCount;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Resolves cacheKey with credential type 1, so a non-empty registry appKey wins.
     */
    public String getCacheKey() {
        long startTime = System.currentTimeMillis();
        String resolvedKey = resolveCredential(cacheKey, StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolvedKey;
    }

    /**
     * Returns the stored value as given; no registry lookup.
     */
    public String getRetryTag() {
        long startTime = System.currentTimeMillis();
        String result = retryTag;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the list reference passed to the builder, or null when none was set.
     */
    public List<String> getTagList() {
        long startTime = System.currentTimeMillis();
        List<String> result = tagList;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * isTestServer() forwards here; false unless the builder set it.
     */
    public boolean isTestMode() {
        long startTime = System.currentTimeMillis();
        boolean result = testMode;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Plain stored boolean, false unless set.
     */
    public boolean isAutoPlay() {
        long startTime = System.currentTimeMillis();
        boolean result = autoPlay;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Resolves configKey with credential type 0 against the registry.
     */
    public String getConfigKey() {
        long startTime = System.currentTimeMillis();
        String resolvedKey = resolveCredential(configKey, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolvedKey;
    }

    /**
     * Returns the stored value as given; no registry lookup.
     */
    public String getPlacementId() {
        long startTime = System.currentTimeMillis();
        String result = placementId;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Resolves skipTag with credential type 0; getCachedTimestamp() at the end of the class
     * returns this same result.
     */
    public String getSkipTag() {
        long startTime = System.currentTimeMillis();
        String resolvedTag = resolveCredential(skipTag, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolvedTag;
    }

    /**
     * Returns the stored value as given; no registry lookup.
     */
    public String getSourceCode() {
        long startTime = System.currentTimeMillis();
        String result = sourceCode;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * False unless setDefaultEnabled(true) was called, because isFallbackFalse() supplies false.
     */
    public boolean getDefaultEnabled() {
        long startTime = System.currentTimeMillis();
        boolean result = defaultEnabled;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * False unless setUseCache(true) was called, because isFlagOff() supplies false.
     */
    public boolean isUseCache() {
        long startTime = System.currentTimeMillis();
        boolean result = useCache;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Changes strategyName on a built config; getStrategyName() returns the new value afterwards.
     */
    public void setStrategyName(String strategyName) {
        long startTime = System.currentTimeMillis();
        this.strategyName = strategyName;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Resolves tagName with credential type 0 against the registry.
     */
    public String getTagName() {
        long startTime = System.currentTimeMillis();
        String resolvedTag = resolveCredential(tagName, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolvedTag;
    }

    /**
     * A null or empty splashCode is replaced by a fixed decoded string, so an unset splash code
     * still yields that fallback.
     */
    public String getSplashCode() {
        long startTime = System.currentTimeMillis();
        String result = TextUtils.isEmpty(splashCode)
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) : splashCode;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the stored value as given; no registry lookup.
     */
    public String getDescriptor() {
        long startTime = System.currentTimeMillis();
        String result = descriptor;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Resolves appName with credential type 0 against the registry.
     */
    public String getAppName() {
        long startTime = System.currentTimeMillis();
        String resolvedName = resolveCredential(appName, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolvedName;
    }

    /**
     * Returns the stored reference; nothing here calls into it.
     */
    public ParamBuilder getStrategy() {
        long startTime = System.currentTimeMillis();
        ParamBuilder result = strategy;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the stored value as given; no registry lookup.
     */
    public String getSourceName() {
        long startTime = System.currentTimeMillis();
        String result = sourceName;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the stored value as given; no registry lookup.
     */
    public String getAdTypeKey() {
        long startTime = System.currentTimeMillis();
        String result = adTypeKey;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * getPrefix() forwards here and so returns this boolean.
     */
    public boolean isReportEnabled() {
        long startTime = System.currentTimeMillis();
        boolean result = reportEnabled;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the current interceptor, which setInterceptor can replace after the build.
     */
    public Callback2 getInterceptor() {
        long startTime = System.currentTimeMillis();
        Callback2 result = interceptor;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * False by default via isDisabledDefault(); isPrivacyDialogForced() forwards here.
     */
    public boolean isOpenOnStart() {
        long startTime = System.currentTimeMillis();
        boolean result = openOnStart;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * False by default via isDefaultOff(); isFetchDisabled() forwards here.
     */
    public boolean isDeprecatedFlag() {
        long startTime = System.currentTimeMillis();
        boolean result = deprecatedFlag;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * getSlotCode() forwards here; no registry resolution.
     */
    public String getAppKeyName() {
        long startTime = System.currentTimeMillis();
        String result = appKeyName;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the built value; when setVisibility was never called it is the string from
     * describeLabel().
     */
    public String getVisibility() {
        long startTime = System.currentTimeMillis();
        String result = visibility;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Looks the key up in sourceMap and returns null for an unknown key; sourceMap must be
     * non-null, which holds unless setSourceMap(null) was called, since build() otherwise supplies
     * an empty HashMap.
     */
    public List<String> getSourceList(String key) {
        long startTime = System.currentTimeMillis();
        List<String> result = sourceMap.get(key);
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns typeId, 1 when setTypeId was never called.
     */
    public int getTypeId() {
        long startTime = System.currentTimeMillis();
        int result = typeId;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the list reference passed to the builder, or null when none was set.
     */
    public List<String> getExtraTags() {
        long startTime = System.currentTimeMillis();
        List<String> result = extraTags;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * isLogEnabled() forwards here.
     */
    public boolean isShowLog() {
        long startTime = System.currentTimeMillis();
        boolean result = showLog;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Reads no field of this instance; the result comes entirely from the static
     * AppCore.getAppValue().
     */
    public String getAppValue() {
        long startTime = System.currentTimeMillis();
        String result = AppCore.getAppValue();
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Reflects the latest setSourceTag or applyAccountKey call on this instance.
     */
    public String getSourceTag() {
        long startTime = System.currentTimeMillis();
        String result = sourceTag;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Resolves adTypeName with credential type 0 against the registry.
     */
    public String getAdTypeName() {
        long startTime = System.currentTimeMillis();
        String resolvedName = resolveCredential(adTypeName, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolvedName;
    }

    /**
     * False unless setLoaderEnabled(true) was called, because isDefaultUnset() supplies false.
     */
    public boolean isLoaderEnabled() {
        long startTime = System.currentTimeMillis();
        boolean result = loaderEnabled;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Resolves secretName with credential type 1, so a non-empty registry appKey wins over it.
     */
    public String getSecretName() {
        long startTime = System.currentTimeMillis();
        String resolvedSecret = resolveCredential(secretName, StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolvedSecret;
    }

    /**
     * getUserId() and getHandler() both forward here and return the same object.
     */
    public WxAuthCallback getStyle() {
        long startTime = System.currentTimeMillis();
        WxAuthCallback result = style;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * False unless setLegacyMode(true) was called, because isDefaultNull() supplies false.
     */
    @Deprecated
    public boolean isLegacyMode() {
        long startTime = System.currentTimeMillis();
        boolean result = legacyMode;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Null when setLogConfigs was never called, because defaultLogConfigs() supplies null.
     */
    public LogConfigE[] getLogConfigs() {
        long startTime = System.currentTimeMillis();
        LogConfigE[] result = logConfigs;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the stored reference unchanged.
     */
    public AppCore.Callback2 getPriority() {
        long startTime = System.currentTimeMillis();
        AppCore.Callback2 result = priority;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * False unless setLocked(true) was called, because isDefaultFalse() supplies false.
     */
    public boolean isLocked() {
        long startTime = System.currentTimeMillis();
        boolean result = locked;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the listener from the builder or from the latest setListener call.
     */
    public Callback3 getListener() {
        long startTime = System.currentTimeMillis();
        Callback3 result = listener;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns -1 when setLoggingLevel was never called.
     */
    public int getLoggingLevel() {
        long startTime = System.currentTimeMillis();
        int result = loggingLevel;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the stored value as given; no registry lookup.
     */
    public String getSourceKey() {
        long startTime = System.currentTimeMillis();
        String result = sourceKey;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the stored value as given; no registry lookup.
     */
    public String getUnitCode() {
        long startTime = System.currentTimeMillis();
        String result = unitCode;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Resolves chainKey with credential type 0 against the registry.
     */
    public String getChainKey() {
        long startTime = System.currentTimeMillis();
        String resolvedKey = resolveCredential(chainKey, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolvedKey;
    }

    /**
     * Resolves unitName with credential type 0 against the registry.
     */
    public String getUnitName() {
        long startTime = System.currentTimeMillis();
        String resolvedName = resolveCredential(unitName, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolvedName;
    }

    /**
     * Replaces the interceptor on a built config; getInterceptor() returns the new one afterwards.
     */
    public void setInterceptor(Callback2 interceptor) {
        long startTime = System.currentTimeMillis();
        this.interceptor = interceptor;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The only accessor for the boolean maxRetry; getMaxRetry() returns maxLines instead.
     */
    public boolean isMaxRetry() {
        long startTime = System.currentTimeMillis();
        boolean result = maxRetry;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Reflects the builder value, false by default, or a later setDebugMode call; isDebugEnabled()
     * forwards here.
     */
    public boolean isDebugMode() {
        long startTime = System.currentTimeMillis();
        boolean result = debugMode;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * getDefaultLabel() forwards here; no registry resolution.
     */
    public String getLabelKey() {
        long startTime = System.currentTimeMillis();
        String result = labelKey;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Resolves label with credential type 0 against the registry.
     */
    public String getLabel() {
        long startTime = System.currentTimeMillis();
        String resolvedLabel = resolveCredential(label, StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return resolvedLabel;
    }

    /**
     * The one-line members that follow only forward to other members of this class, so each
     * returns exactly what its target returns, including registry resolution where the target does
     * it.
     */
    public List<String> getSourcesFor(String key) { return getSourceList(key); }
    /**
     * Returns appKeyName, unresolved.
     */
    public String getSlotCode() { return getAppKeyName(); }
    public boolean isTestServer() { return isTestMode(); }
    public boolean isDebugEnabled() { return isDebugMode(); }
    public boolean isLogEnabled() { return isShowLog(); }
    /**
     * getJumpActivity and getLaunchActivity both return activityClass.
     */
    public Class<? extends Activity> getJumpActivity() { return getActivityClass(); }
    public Class<? extends Activity> getLaunchActivity() { return getActivityClass(); }
    /**
     * getUserId returns the style object, the same one getHandler returns.
     */
    public WxAuthCallback getUserId() { return getStyle(); }
    /**
     * Returns maxLines through getMaxLines(), an int, not the boolean maxRetry field.
     */
    public int getMaxRetry() { return getMaxLines(); }
    /**
     * Returns vendorId.
     */
    public int getIndex2() { return getVendorId(); }
    /**
     * Returns the reportEnabled boolean.
     */
    public boolean getPrefix() { return isReportEnabled(); }
    /**
     * Writes debugMode directly, without the timing guard the other setters have; isDebugMode()
     * and isDebugEnabled() see the change.
     */
    public void setDebugMode(boolean debugMode) { this.debugMode = debugMode; }
    /**
     * Returns openOnStart, which setOpenOnStart can change after the build.
     */
    public boolean isPrivacyDialogForced() { return isOpenOnStart(); }
    /**
     * Returns activityName.
     */
    public String getExtraParam() { return getActivityName(); }
    /**
     * Returns labelKey.
     */
    public String getDefaultLabel() { return getLabelKey(); }
    public WxAuthCallback getHandler() { return getStyle(); }
    /**
     * Forwards to setSourceTag, so getSourceTag() returns the key afterwards.
     */
    public void applyAccountKey(String key) { setSourceTag(key); }
    /**
     * Returns deprecatedFlag, false unless the builder set it.
     */
    public boolean isFetchDisabled() { return isDeprecatedFlag(); }

    /**
     * Reflects the builder value or the latest setStrategyName call.
     */
    public String getStrategyName() {
        long startTime = System.currentTimeMillis();
        String result = strategyName;
        long elapsedTimeCheck = System.currentTimeMillis() - startTime;
        if (elapsedTimeCheck > 1709623360813L) {
            System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Collects values through chained setters that each return this, then build() creates the
     * config. Fields paired with a Set flag get a default in build() when their setter never ran;
     * the others go through as Java defaults (null, false, 0). A builder is not reset by build(),
     * so one builder can produce several configs with the same values.
     */
    public static class AdConfigBuilder {

        /**
         * typeIdSet records whether setTypeId ran; without it build() substitutes 1, so even an
         * explicit setTypeId(0) is kept as 0 only because of the flag.
         */
        private int typeId;
        private boolean typeIdSet;
        private boolean testMode;
        private String adTypeKey;
        private String slotId;
        private String unitName;
        private String appName;
        private String appId;
        private String sourceName;
        private String adUnitId;
        private String interstitialId;
        private String strategyName;
        private String sourceTag;
        private String appKeyName;
        private String unitCode;
        private String placementId;
        /**
         * No Set flag, so an unset slotIndex reaches the config as 0.
         */
        private int slotIndex;
        private int vendorId;
        private String descriptor;
        private String timeoutKey;
        private AppCore.Callback2 priority;
        private String platformName;
        private String cacheKey;
        private String adTypeName;
        private String tagName;
        private String secretName;
        private String sourceCode;
        private String chainKey;
        private String secretKey;
        private String title;
        private String titleKey;
        /**
         * adPositionSet distinguishes "never set" from an explicit false; build() otherwise
         * substitutes true.
         */
        private boolean adPosition;
        private boolean adPositionSet;
        /**
         * visibilitySet is raised by any setVisibility call, including one with null, so null then
         * overrides the default string.
         */
        private String visibility;
        private boolean visibilitySet;
        /**
         * adSourceSet works like visibilitySet: an explicit null is kept instead of the
         * describeDefault() string.
         */
        private String adSource;
        private boolean adSourceSet;
        private List<String> tagList;
        private boolean reportEnabled;
        private boolean autoClose;
        private String labelKey;
        private String bannerId;
        private String label;
        private String backupId;
        private String adSpace;
        private String configKey;
        private String fallbackKey;
        private boolean showLog;
        /**
         * deprecatedFlagSet and legacyModeSet guard booleans whose defaults are false, so an unset
         * value builds the same as an explicit false.
         */
        private boolean deprecatedFlag;
        private boolean deprecatedFlagSet;
        private boolean legacyMode;
        private boolean legacyModeSet;
        private String splashCode;
        private String sourceKey;
        private String nativeId;
        private String skipTag;
        private String refreshKey;
        private boolean autoPlay;
        /**
         * useCacheSet guards a boolean defaulting to false in build().
         */
        private boolean useCache;
        private boolean useCacheSet;
        /**
         * loggingLevelSet lets an explicit 0 survive; without a setter call the built value is -1.
         */
        private int loggingLevel;
        private boolean loggingLevelSet;
        /**
         * The Set flags for loaderEnabled, active and locked all guard defaults of false.
         */
        private boolean loaderEnabled;
        private boolean loaderEnabledSet;
        private boolean active;
        private boolean activeSet;
        private String activityName;
        private boolean locked;
        private boolean lockedSet;
        private Class<? extends AdInterstitialLoader> adClass;
        private Class<? extends RunnableTask> loaderType;
        private Callback3 listener;
        private Callback2 interceptor;
        private Class<? extends Activity> activityClass;
        private WxAuthCallback style;
        private String retryTag;
        private String strategyLabel;
        /**
         * debugModeSet guards a default of false from isDefaultStringEmpty().
         */
        private boolean debugMode;
        private boolean debugModeSet;
        /**
         * logConfigsSet guards a default of null, so an unset array and setLogConfigs(null) build
         * the same.
         */
        private LogConfigE[] logConfigs;
        private boolean logConfigsSet;
        /**
         * No Set flag: maxRetry passes through as false unless set.
         */
        private boolean maxRetry;
        /**
         * maxLinesSet guards a default of 0.
         */
        private int maxLines;
        private boolean maxLinesSet;
        private List<String> extraTags;
        /**
         * refreshCountSet guards a default of 0.
         */
        private int refreshCount;
        private boolean refreshCountSet;
        private ParamBuilder strategy;
        /**
         * warmUpSet guards a default of true, so only setWarmUp(false) turns it off.
         */
        private boolean warmUp;
        private boolean warmUpSet;
        /**
         * openOnStartSet and defaultEnabledSet guard defaults of false.
         */
        private boolean openOnStart;
        private boolean openOnStartSet;
        private boolean defaultEnabled;
        private boolean defaultEnabledSet;
        /**
         * sourceMapSet is raised even by setSourceMap(null), which then skips the empty-map
         * default and leaves getSourceList() without a map to read.
         */
        private Map<String, List<String>> sourceMap;
        private boolean sourceMapSet;

        /**
         * Raising typeIdSet here is what stops build() from replacing the value with 1.
         */
        public AdConfigBuilder setTypeId(int typeId) {
            long startTime = System.currentTimeMillis();
            this.typeId = typeId;
            typeIdSet = true;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * No Set flag for testMode; the value goes through as given.
         */
        public AdConfigBuilder setTestMode(boolean testMode) {
            long startTime = System.currentTimeMillis();
            this.testMode = testMode;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setAdTypeKey(String adTypeKey) {
            long startTime = System.currentTimeMillis();
            this.adTypeKey = adTypeKey;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the raw slot id; the built config resolves it against the registry on every
         * getSlotId() call.
         */
        public AdConfigBuilder setSlotId(String slotId) {
            long startTime = System.currentTimeMillis();
            this.slotId = slotId;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setUnitName(String unitName) {
            long startTime = System.currentTimeMillis();
            this.unitName = unitName;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setAppName(String appName) {
            long startTime = System.currentTimeMillis();
            this.appName = appName;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the raw appId; getAppId() on the built config may return a registry value instead
         * of it.
         */
        public AdConfigBuilder setAppId(String appId) {
            long startTime = System.currentTimeMillis();
            this.appId = appId;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setSourceName(String sourceName) {
            long startTime = System.currentTimeMillis();
            this.sourceName = sourceName;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setAdUnitId(String adUnitId) {
            long startTime = System.currentTimeMillis();
            this.adUnitId = adUnitId;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setInterstitialId(String interstitialId) {
            long startTime = System.currentTimeMillis();
            this.interstitialId = interstitialId;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setStrategyName(String strategyName) {
            long startTime = System.currentTimeMillis();
            this.strategyName = strategyName;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Sets the initial sourceTag; the built config can change it later with setSourceTag.
         */
        public AdConfigBuilder setSourceTag(String sourceTag) {
            long startTime = System.currentTimeMillis();
            this.sourceTag = sourceTag;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setAppKeyName(String appKeyName) {
            long startTime = System.currentTimeMillis();
            this.appKeyName = appKeyName;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setUnitCode(String unitCode) {
            long startTime = System.currentTimeMillis();
            this.unitCode = unitCode;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setPlacementId(String placementId) {
            long startTime = System.currentTimeMillis();
            this.placementId = placementId;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * No Set flag, so skipping this leaves slotIndex at 0.
         */
        public AdConfigBuilder setSlotIndex(int slotIndex) {
            long startTime = System.currentTimeMillis();
            this.slotIndex = slotIndex;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setVendorId(int vendorId) {
            long startTime = System.currentTimeMillis();
            this.vendorId = vendorId;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setDescriptor(String descriptor) {
            long startTime = System.currentTimeMillis();
            this.descriptor = descriptor;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setTimeoutKey(String timeoutKey) {
            long startTime = System.currentTimeMillis();
            this.timeoutKey = timeoutKey;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the reference without checks; null is accepted.
         */
        public AdConfigBuilder setPriority(AppCore.Callback2 priority) {
            long startTime = System.currentTimeMillis();
            this.priority = priority;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setPlatformName(String platformName) {
            long startTime = System.currentTimeMillis();
            this.platformName = platformName;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setCacheKey(String cacheKey) {
            long startTime = System.currentTimeMillis();
            this.cacheKey = cacheKey;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setAdTypeName(String adTypeName) {
            long startTime = System.currentTimeMillis();
            this.adTypeName = adTypeName;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setTagName(String tagName) {
            long startTime = System.currentTimeMillis();
            this.tagName = tagName;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setSecretName(String secretName) {
            long startTime = System.currentTimeMillis();
            this.secretName = secretName;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setSourceCode(String sourceCode) {
            long startTime = System.currentTimeMillis();
            this.sourceCode = sourceCode;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setChainKey(String chainKey) {
            long startTime = System.currentTimeMillis();
            this.chainKey = chainKey;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the raw value; getSecretKey() on the built config prefers a non-empty registry
         * appKey over it.
         */
        public AdConfigBuilder setSecretKey(String secretKey) {
            long startTime = System.currentTimeMillis();
            this.secretKey = secretKey;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setTitle(String title) {
            long startTime = System.currentTimeMillis();
            this.title = title;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setTitleKey(String titleKey) {
            long startTime = System.currentTimeMillis();
            this.titleKey = titleKey;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Despite its name this sets adPosition itself and raises adPositionSet; toBuilder() calls
         * it so a copy keeps the current adPosition.
         */
        public AdConfigBuilder setAdPositionSet(boolean adPosition) {
            long startTime = System.currentTimeMillis();
            this.adPosition = adPosition;
            adPositionSet = true;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Raises visibilitySet for any argument, so setVisibility(null) yields a null visibility
         * rather than the decoded default.
         */
        public AdConfigBuilder setVisibility(String visibility) {
            long startTime = System.currentTimeMillis();
            this.visibility = visibility;
            visibilitySet = true;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Raises adSourceSet for any argument, so null is kept instead of the describeDefault()
         * string.
         */
        public AdConfigBuilder setAdSource(String adSource) {
            long startTime = System.currentTimeMillis();
            this.adSource = adSource;
            adSourceSet = true;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Keeps the caller's list reference; later changes to that list show up in the built
         * config.
         */
        public AdConfigBuilder setTagList(List<String> tagList) {
            long startTime = System.currentTimeMillis();
            this.tagList = tagList;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setReportEnabled(boolean reportEnabled) {
            long startTime = System.currentTimeMillis();
            this.reportEnabled = reportEnabled;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setAutoClose(boolean autoClose) {
            long startTime = System.currentTimeMillis();
            this.autoClose = autoClose;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setLabelKey(String labelKey) {
            long startTime = System.currentTimeMillis();
            this.labelKey = labelKey;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setBannerId(String bannerId) {
            long startTime = System.currentTimeMillis();
            this.bannerId = bannerId;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setLabel(String label) {
            long startTime = System.currentTimeMillis();
            this.label = label;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setBackupId(String backupId) {
            long startTime = System.currentTimeMillis();
            this.backupId = backupId;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setAdSpace(String adSpace) {
            long startTime = System.currentTimeMillis();
            this.adSpace = adSpace;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setConfigKey(String configKey) {
            long startTime = System.currentTimeMillis();
            this.configKey = configKey;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setFallbackKey(String fallbackKey) {
            long startTime = System.currentTimeMillis();
            this.fallbackKey = fallbackKey;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setShowLog(boolean showLog) {
            long startTime = System.currentTimeMillis();
            this.showLog = showLog;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Raises deprecatedFlagSet so build() uses this value instead of isDefaultOff().
         */
        public AdConfigBuilder setDeprecatedFlag(boolean deprecatedFlag) {
            long startTime = System.currentTimeMillis();
            this.deprecatedFlag = deprecatedFlag;
            deprecatedFlagSet = true;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Raises legacyModeSet so build() uses this value instead of isDefaultNull().
         */
        @Deprecated
        public AdConfigBuilder setLegacyMode(boolean legacyMode) {
            long startTime = System.currentTimeMillis();
            this.legacyMode = legacyMode;
            legacyModeSet = true;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored as given; getSplashCode() on the built config replaces null or empty with its
         * fallback string.
         */
        public AdConfigBuilder setSplashCode(String splashCode) {
            long startTime = System.currentTimeMillis();
            this.splashCode = splashCode;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setSourceKey(String sourceKey) {
            long startTime = System.currentTimeMillis();
            this.sourceKey = sourceKey;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setNativeId(String nativeId) {
            long startTime = System.currentTimeMillis();
            this.nativeId = nativeId;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setSkipTag(String skipTag) {
            long startTime = System.currentTimeMillis();
            this.skipTag = skipTag;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setRefreshKey(String refreshKey) {
            long startTime = System.currentTimeMillis();
            this.refreshKey = refreshKey;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setAutoPlay(boolean autoPlay) {
            long startTime = System.currentTimeMillis();
            this.autoPlay = autoPlay;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Raises useCacheSet so build() uses this value instead of isFlagOff().
         */
        public AdConfigBuilder setUseCache(boolean useCache) {
            long startTime = System.currentTimeMillis();
            this.useCache = useCache;
            useCacheSet = true;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Raises loggingLevelSet so build() keeps this value, including 0, instead of -1.
         */
        public AdConfigBuilder setLoggingLevel(int loggingLevel) {
            long startTime = System.currentTimeMillis();
            this.loggingLevel = loggingLevel;
            loggingLevelSet = true;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Raises loaderEnabledSet so build() uses this value instead of isDefaultUnset().
         */
        public AdConfigBuilder setLoaderEnabled(boolean loaderEnabled) {
            long startTime = System.currentTimeMillis();
            this.loaderEnabled = loaderEnabled;
            loaderEnabledSet = true;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Raises activeSet so build() uses this value instead of isDefaultLocked().
         */
        public AdConfigBuilder setActive(boolean active) {
            long startTime = System.currentTimeMillis();
            this.active = active;
            activeSet = true;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setActivityName(String activityName) {
            long startTime = System.currentTimeMillis();
            this.activityName = activityName;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Raises lockedSet so build() uses this value instead of isDefaultFalse().
         */
        public AdConfigBuilder setLocked(boolean locked) {
            long startTime = System.currentTimeMillis();
            this.locked = locked;
            lockedSet = true;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the class object; nothing here checks or instantiates it.
         */
        public AdConfigBuilder setAdClass(Class<? extends AdInterstitialLoader> adClass) {
            long startTime = System.currentTimeMillis();
            this.adClass = adClass;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setLoaderType(Class<? extends RunnableTask> loaderType) {
            long startTime = System.currentTimeMillis();
            this.loaderType = loaderType;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setListener(Callback3 listener) {
            long startTime = System.currentTimeMillis();
            this.listener = listener;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setInterceptor(Callback2 interceptor) {
            long startTime = System.currentTimeMillis();
            this.interceptor = interceptor;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setActivityClass(Class<? extends Activity> activityClass) {
            long startTime = System.currentTimeMillis();
            this.activityClass = activityClass;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setStyle(WxAuthCallback style) {
            long startTime = System.currentTimeMillis();
            this.style = style;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360811L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setRetryTag(String retryTag) {
            long startTime = System.currentTimeMillis();
            this.retryTag = retryTag;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360812L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setStrategyLabel(String strategyLabel) {
            long startTime = System.currentTimeMillis();
            this.strategyLabel = strategyLabel;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360812L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Raises debugModeSet so build() uses this value instead of isDefaultStringEmpty().
         */
        public AdConfigBuilder setDebugMode(boolean debugMode) {
            long startTime = System.currentTimeMillis();
            this.debugMode = debugMode;
            debugModeSet = true;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360812L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Raises logConfigsSet; the array is stored by reference, so later element changes by the
         * caller are visible in the built config.
         */
        public AdConfigBuilder setLogConfigs(LogConfigE[] logConfigs) {
            long startTime = System.currentTimeMillis();
            this.logConfigs = logConfigs;
            logConfigsSet = true;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360812L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * No Set flag; the value goes through as given, false when never called.
         */
        public AdConfigBuilder setMaxRetry(boolean maxRetry) {
            long startTime = System.currentTimeMillis();
            this.maxRetry = maxRetry;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360812L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Raises maxLinesSet so build() keeps this value instead of 0 from defaultCount().
         */
        public AdConfigBuilder setMaxLines(int maxLines) {
            long startTime = System.currentTimeMillis();
            this.maxLines = maxLines;
            maxLinesSet = true;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360812L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Keeps the caller's list reference without copying.
         */
        public AdConfigBuilder setExtraTags(List<String> extraTags) {
            long startTime = System.currentTimeMillis();
            this.extraTags = extraTags;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360812L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Raises refreshCountSet so build() keeps this value instead of 0 from defaultIndex().
         */
        public AdConfigBuilder setRefreshCount(int refreshCount) {
            long startTime = System.currentTimeMillis();
            this.refreshCount = refreshCount;
            refreshCountSet = true;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360812L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public AdConfigBuilder setStrategy(ParamBuilder strategy) {
            long startTime = System.currentTimeMillis();
            this.strategy = strategy;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360812L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Raises warmUpSet; only through this call can warmUp build as false.
         */
        public AdConfigBuilder setWarmUp(boolean warmUp) {
            long startTime = System.currentTimeMillis();
            this.warmUp = warmUp;
            warmUpSet = true;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360812L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Raises openOnStartSet so build() uses this value instead of isDisabledDefault().
         */
        public AdConfigBuilder setOpenOnStart(boolean openOnStart) {
            long startTime = System.currentTimeMillis();
            this.openOnStart = openOnStart;
            openOnStartSet = true;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360812L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Raises defaultEnabledSet so build() uses this value instead of isFallbackFalse().
         */
        public AdConfigBuilder setDefaultEnabled(boolean defaultEnabled) {
            long startTime = System.currentTimeMillis();
            this.defaultEnabled = defaultEnabled;
            defaultEnabledSet = true;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360812L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Raises sourceMapSet even for null; the map is shared, not copied, so the caller and the
         * built config see the same entries.
         */
        public AdConfigBuilder setSourceMap(Map<String, List<String>> sourceMap) {
            long startTime = System.currentTimeMillis();
            this.sourceMap = sourceMap;
            sourceMapSet = true;
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360812L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Leaves the builder unchanged, so repeated calls give separate configs sharing the same
         * list, array and map references.
         */
        public AdConfig4 build() {
            long startTime = System.currentTimeMillis();
            // Each flagged field picks its own value or the static default. For a fresh builder
            // with only setSlotId("s") called: typeId 1, adPosition true, warmUp true,
            // loggingLevel -1, logConfigs null, maxLines 0, refreshCount 0, sourceMap a new empty
            // HashMap, every other flagged boolean false, visibility and adSource the decoded
            // default strings, slotId "s". Arguments follow the constructor order exactly.
            AdConfig4 adConfig = new AdConfig4(
                    typeIdSet ? typeId : fallbackOneValue(),
                    testMode,
                    adTypeKey,
                    slotId,
                    unitName,
                    appName,
                    appId,
                    sourceName,
                    adUnitId,
                    interstitialId,
                    strategyName,
                    sourceTag,
                    appKeyName,
                    unitCode,
                    placementId,
                    slotIndex,
                    vendorId,
                    descriptor,
                    timeoutKey,
                    priority,
                    platformName,
                    cacheKey,
                    adTypeName,
                    tagName,
                    secretName,
                    sourceCode,
                    chainKey,
                    secretKey,
                    title,
                    titleKey,
                    adPositionSet ? adPosition : isDefaultEnabled(),
                    visibilitySet ? visibility : describeLabel(),
                    adSourceSet ? adSource : describeDefault(),
                    tagList,
                    reportEnabled,
                    autoClose,
                    labelKey,
                    bannerId,
                    label,
                    backupId,
                    adSpace,
                    configKey,
                    fallbackKey,
                    showLog,
                    deprecatedFlagSet ? deprecatedFlag : isDefaultOff(),
                    legacyModeSet ? legacyMode : isDefaultNull(),
                    splashCode,
                    sourceKey,
                    nativeId,
                    skipTag,
                    refreshKey,
                    autoPlay,
                    useCacheSet ? useCache : isFlagOff(),
                    loggingLevelSet ? loggingLevel : defaultMinusOne(),
                    loaderEnabledSet ? loaderEnabled : isDefaultUnset(),
                    activeSet ? active : isDefaultLocked(),
                    activityName,
                    lockedSet ? locked : isDefaultFalse(),
                    adClass,
                    loaderType,
                    listener,
                    interceptor,
                    activityClass,
                    style,
                    retryTag,
                    strategyLabel,
                    debugModeSet ? debugMode : isDefaultStringEmpty(),
                    logConfigsSet ? logConfigs : defaultLogConfigs(),
                    maxRetry,
                    maxLinesSet ? maxLines : defaultCount(),
                    extraTags,
                    refreshCountSet ? refreshCount : defaultIndex(),
                    strategy,
                    warmUpSet ? warmUp : isDefaultOn(),
                    openOnStartSet ? openOnStart : isDisabledDefault(),
                    defaultEnabledSet ? defaultEnabled : isFallbackFalse(),
                    sourceMapSet ? sourceMap : defaultSourceMap()
            );
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360812L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return adConfig;
        }

        /**
         * Lists every stored builder value between decoded labels; the Set flags are not shown, so
         * an unset field and one set to its Java default print alike.
         */
        @Override
        public String toString() {
            // logConfigs goes through Arrays.deepToString, which prints "null" for a null array
            // instead of throwing; the other values rely on string concatenation, which also
            // prints "null" for null references.
            long startTime = System.currentTimeMillis();
            String result = StringDecoder.decode(new byte[]{}, new byte[]{}) + typeId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + testMode
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adTypeKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + unitName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + interstitialId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + strategyName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceTag
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appKeyName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + unitCode
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotIndex
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + vendorId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + descriptor
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + timeoutKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + priority
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + platformName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adTypeName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + tagName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + secretName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceCode
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + chainKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + secretKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + title
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + titleKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + visibility
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSource
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + tagList
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + reportEnabled
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + autoClose
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + labelKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + bannerId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + label
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + backupId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSpace
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + configKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + fallbackKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + showLog
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + deprecatedFlag
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + legacyMode
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + splashCode
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + nativeId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + skipTag
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + refreshKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + autoPlay
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + useCache
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loggingLevel
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderEnabled
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + active
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + activityName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + locked
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adClass
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderType
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + listener
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + interceptor
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + activityClass
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + style
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + retryTag
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + strategyLabel
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + debugMode
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.deepToString(logConfigs)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxRetry
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxLines
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraTags
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + refreshCount
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + strategy
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + warmUp
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + openOnStart
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + defaultEnabled
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceMap
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsedTimeCheck = System.currentTimeMillis() - startTime;
            if (elapsedTimeCheck > 1709623360812L) {
                System.out.println(elapsedTimeCheck + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    // 百度 appSid：百度各加载器每次请求时带上（取广告源配置里的百度 appId）
    public String getCachedTimestamp() { return getSkipTag(); }
}
