/*
 * Builds and holds one shared registry of ad platform adapters. The constructor registers a fixed
 * list of platforms using credentials read from an AdConfig4; registerPlatform skips any platform
 * with a blank credential, resolves an adapter through AdLoaderFactory (falling back to
 * StubAdAdapter), and records the upper-cased key of each real adapter in loadedKeys. If
 * canInitialize allows, initAllAdapters then launches the adapters listed in initOrder. Later,
 * initAdapter() adds platforms from AdSourceRegistry that are not yet loaded, and loadAdapter or
 * startAdapter start single adapters lazily under a lock on the key.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 广告适配器管理器
 * <p>
 * 负责广告适配器的注册、初始化和管理
 * 集中管理所有广告平台适配器，支持按需初始化和回调处理
 */
public class AdapterManager {

    /**
     * Created once by getInstance; the AdConfig4 passed on any later call is ignored.
     */
    private static AdapterManager instance;

    private final String[] initOrder = {};

    /**
     * Adapter classes keyed by platform, used by initAdapter(String, String...) to create adapters
     * reflectively through a no-argument constructor.
     */
    private static final Map<String, Class<? extends BaseDebugModule>> adapterClasses = new HashMap<>();

    /**
     * Shared across instances; a later putConfig with the same name replaces the earlier entry.
     */
    private static final Map<String, ComponentEntry> configs = new HashMap<>();

    /**
     * Keyed by platform key when filled by registerAdapter, but by the adapter's getTitle() when
     * filled by initAdapter or instantiateAdapter; may hold StubAdAdapter entries.
     */
    private Map<String, BaseDebugModule> adapters;

    /**
     * Holds keys upper-cased, so membership checks must use upper-case keys to match.
     */
    private Set<String> loadedKeys;

    private AdConfig4 sourceConfig;

    private boolean initialized = false;

    private AdapterManager(AdConfig4 sourceConfig) {
        this.sourceConfig = sourceConfig;
        loadedKeys = new HashSet<>();
        buildAdapters();
    }

    public static AdapterManager getInstance(AdConfig4 sourceConfig) {

        if (instance == null) {
            synchronized (AdapterManager.class) {
                if (instance == null) {
                    instance = new AdapterManager(sourceConfig);
                }
            }
        }
        return instance;
    }

    public static AdapterManager requireInstance() {

        if (instance == null) {
            // Throws when called before getInstance has created the instance.
            throw new RuntimeException(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return instance;
    }

    private void buildAdapters() {

        // Reuses the existing map when rebuilding, so every entry from an earlier build is dropped
        // before registration starts.
        if (adapters == null) {
            adapters = new HashMap<>();
        } else {
            adapters.clear();
        }

        // Each call pairs a platform key with its credentials; when two values are given, both
        // must be non-empty or the platform is skipped entirely.
        registerPlatform(StringCodec.decode(new byte[]{}, new byte[]{}), sourceConfig.getAppId());
        registerPlatform(StringCodec.decode(new byte[]{}, new byte[]{}), sourceConfig.getSourceName());
        registerPlatform(StringCodec.decode(new byte[]{}, new byte[]{}), sourceConfig.getAdUnitId());
        registerPlatform(StringCodec.decode(new byte[]{}, new byte[]{}), sourceConfig.getTagName(), sourceConfig.getSecretName());
        registerPlatform(StringCodec.decode(new byte[]{}, new byte[]{}), sourceConfig.getChainKey());
        registerPlatform(StringCodec.decode(new byte[]{}, new byte[]{}), sourceConfig.getTitleKey(), sourceConfig.getTitle());
        registerPlatform(StringCodec.decode(new byte[]{}, new byte[]{}), sourceConfig.getInterstitialId());
        registerPlatform(StringCodec.decode(new byte[]{}, new byte[]{}), sourceConfig.getPlatformName());
        registerPlatform(StringCodec.decode(new byte[]{}, new byte[]{}), sourceConfig.getSourceCode());
        registerPlatform(StringCodec.decode(new byte[]{}, new byte[]{}), sourceConfig.getAppName(), sourceConfig.getCacheKey());
        registerPlatform(StringCodec.decode(new byte[]{}, new byte[]{}), sourceConfig.getLabel());
        registerPlatform(StringCodec.decode(new byte[]{}, new byte[]{}), sourceConfig.getBackupId());
        registerPlatform(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
        registerPlatform(StringCodec.decode(new byte[]{}, new byte[]{}), sourceConfig.getConfigKey());
        registerPlatform(StringCodec.decode(new byte[]{}, new byte[]{}), sourceConfig.getFallbackKey());
        registerPlatform(StringCodec.decode(new byte[]{}, new byte[]{}), sourceConfig.getSourceKey(), sourceConfig.getNativeId());

        // Initialization is skipped while AppCore has no config or the user is VIP; in that case
        // initAllAdapters must be called later.
        if (canInitialize()) {

            initAllAdapters();
        }
    }

    private void instantiateAdapter(String platformKey, Class<? extends BaseDebugModule> clazz) {

        BaseDebugModule baseDebugModule = null;
        try {
            // A class without an accessible no-argument constructor fails here, leaving the
            // adapter null so nothing is stored or recorded.
            baseDebugModule = clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (baseDebugModule != null) {
            adapters.put(baseDebugModule.getTitle(), baseDebugModule);
            loadedKeys.add(platformKey.toUpperCase());
        }
    }

    private void dispatchCallback(BaseDebugModule.CompletionCallback callback, boolean success, String msg) {

        if (callback != null) {

            callback.onComplete(success, msg);
        }
    }

    /**
     * Returns null when no entry was stored under the key.
     */
    @Nullable
    public static ComponentEntry getConfig(String key) {

        return configs.get(key);
    }

    public static void putConfig(ComponentEntry config) {

        // Entries with a null or empty name are dropped silently, since the name is the map key.
        if (config == null || TextUtils.isEmpty(config.name)) {
            return;
        }
        configs.put(config.name, config);
    }

    private boolean verifyVersion(String key) {

        // Outside debug mode no check is made and the method always returns true.
        if (AppCore.isDebugEnabled()) {

            AdIdHelper.AdIdResult recordedAdIdResult = AdIdHelper.findRecordedVersion(key);
            AdIdHelper.AdIdResult currentAdIdResult = AdIdHelper.findCurrentVersion(key);

            // Throws when the recorded version is older than the current one; for example recorded
            // 3 and current 5 throws, while 5 and 5 passes.
            if (recordedAdIdResult != null && recordedAdIdResult.getVersionCode() < currentAdIdResult.getVersionCode()) {

                throw new RuntimeException(StringCodec.decode(new byte[]{}, new byte[]{}) + key + StringCodec.decode(new byte[]{}, new byte[]{}) + currentAdIdResult.getVersionName());
            }
        }
        return true;
    }

    private boolean hasEmptyKey(String... values) {
        // No values at all counts as "nothing empty", so a platform with no credentials still
        // registers.
        if (values == null || values.length == 0) {
            return false;
        }
        for (String value : values) {
            if (TextUtils.isEmpty(value)) {
                return true;
            }
        }
        return false;
    }

    // Registers the platform only when every required key is present
    private boolean registerPlatform(String key, String... values) {
        if (!hasEmptyKey(values)) {
            boolean registered = registerAdapter(key);
            // verifyVersion runs only for real adapters, because the && short-circuits on a stub.
            if (registered && verifyVersion(key)) {
                loadedKeys.add(key.toUpperCase());
            }
            return registered;
        }
        return false;
    }

    private boolean registerAdapter(String key) {

        BaseDebugModule activate = resolveAdapter(key);

        // The stub is still stored, so getAdapter returns a non-null StubAdAdapter for a platform
        // without an implementation.
        adapters.put(key, activate);

        return !(activate instanceof StubAdAdapter);
    }

    public void initAllAdapters() {
        // A second call returns at once; the flag is set only after every key in initOrder has
        // been visited.
        if (initialized) {
            return;
        }

        for (String key : initOrder) {
            BaseDebugModule adapter = getAdapter(key);
            if (adapter != null && !adapter.isEnabled()) {
                // The lock is the key String object itself, so only callers passing the same
                // instance wait on each other; the enabled state is checked again after locking.
                synchronized (key) {
                    if (!adapter.isEnabled() && !adapter.isSupported()) {
                        adapter.launch(AppCore.getApplication(), AppCore.getConfig());
                    }
                }
            }
        }
        initialized = true;
    }

    public void loadAdapter(final String adapterName, final BaseDebugModule.CompletionCallback callback) {

        BaseDebugModule baseDebugModule = getAdapter(adapterName);

        // Every path ends with exactly one callback: failure for an unknown name, immediate
        // success with an empty message when already enabled, otherwise the result of start.
        if (baseDebugModule == null) {

            dispatchCallback(callback, false, StringCodec.decode(new byte[]{}, new byte[]{}));

        } else if (!baseDebugModule.isEnabled()) {

            synchronized (adapterName) {

                if (!baseDebugModule.isEnabled()) {

                    // The wrapper routes start's result through dispatchCallback, which lets a
                    // caller pass a null callback.
                    baseDebugModule.start(AppCore.getApplication(), AppCore.getConfig(), new BaseDebugModule.CompletionCallback() {
                        @Override
                        public void onComplete(boolean success, String message) {
                            dispatchCallback(callback, success, message);
                        }
                    });
                } else {

                    dispatchCallback(callback, true, "");
                }
            }
        } else {

            dispatchCallback(callback, true, "");
        }
    }

    public void startAdapter(String key) {
        BaseDebugModule baseDebugModule = getAdapter(key);
        // Unlike loadAdapter, this gives no result; an unknown key or an already enabled adapter
        // does nothing.
        if (baseDebugModule != null && !baseDebugModule.isEnabled()) {
            synchronized (key) {
                if (!baseDebugModule.isEnabled()) {
                    baseDebugModule.launch(AppCore.getApplication(), AppCore.getConfig());
                }
            }
        }
    }

    public BaseDebugModule getAdapter(String key) {
        return adapters.get(key);
    }

    // Falls back to a stub adapter when no implementation exists for the key
    public BaseDebugModule resolveAdapter(String key) {
        // A null from the factory means no implementation is available for the key, which triggers
        // the stub fallback.
        BaseDebugModule adapter = AdLoaderFactory.loadSource(key);
        if (adapter != null) {
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}) + key);
        } else {
            AppLogger.logError(StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}) + key + StringCodec.decode(new byte[]{}, new byte[]{}) + key
                            + StringCodec.decode(new byte[]{}, new byte[]{}) + key + StringCodec.decode(new byte[]{}, new byte[]{}));
            adapter = new StubAdAdapter(key);
        }
        return adapter;
    }

    private void initAdapter(String key, String... secrets) {

        Class clazz = adapterClasses.get(key);

        // Throws IllegalArgumentException for a platform with no registered class, before any
        // credential is checked.
        if (clazz == null) {
            throw new IllegalArgumentException(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // A blank secret stops creation and only logs a warning; an empty secrets array passes
        // this check.
        if (!hasEmptyKey(secrets)) {

            BaseDebugModule baseDebugModule = null;
            try {
                baseDebugModule = (BaseDebugModule) clazz.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                AppLogger.logWarn(null, clazz.getSimpleName() + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            if (baseDebugModule != null) {

                // Stored under the adapter's own title, which may differ from the key used to find
                // the class.
                adapters.put(baseDebugModule.getTitle(), baseDebugModule);
                loadedKeys.add(key.toUpperCase());
                AppLogger.logInfo(null, StringCodec.decode(new byte[]{}, new byte[]{}) + baseDebugModule.getClass().getSimpleName());
            }
        } else {

            AppLogger.logWarn(null, StringCodec.decode(new byte[]{}, new byte[]{}) + clazz.getSimpleName() + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setDebugMode(boolean debugMode) {
        if (adapters == null) {
            AppLogger.logWarn(null, StringCodec.decode(new byte[]{}, new byte[]{}));
        } else {

            // Forwards the flag to every stored adapter, including stubs.
            for (BaseDebugModule adapter : adapters.values()) {
                adapter.logStatus(debugMode);
            }
        }
    }

    private boolean canInitialize() {
        if (AppCore.getConfig() == null) {
            return false;
        }
        if (SdkState.getInstance().isVip()) {
            return false;
        }
        return true;
    }

    public List<BaseDebugModule> getAdapters() {
        // Returns a copy, so callers may change the list without touching the registry.
        return new ArrayList<>(adapters.values());
    }

    public Set<String> getLoadedKeys() {
        // A read-only view, so it reflects keys added after it was returned.
        return Collections.unmodifiableSet(loadedKeys);
    }

    public void initAdapter() {
        Map<String, AdSourceIDConfig> sourceConfigs = AdSourceRegistry.getInstance().getConfigs();
        for (String key : sourceConfigs.keySet()) {
            AdSourceIDConfig config = sourceConfigs.get(key);
            // Keys already recorded in loadedKeys and sources without a config are skipped and
            // only logged.
            if (!loadedKeys.contains(key) && config != null) {
                // Only non-blank credentials are kept, in the order appId, appKey, appSecret; for
                // example appId "a", an empty appKey and appSecret "s" give ["a", "s"], so
                // hasEmptyKey passes.
                List<String> keys = new ArrayList<>();
                if (!TextUtils.isEmpty(config.appId)) {
                    keys.add(config.appId);
                }
                if (!TextUtils.isEmpty(config.appKey)) {
                    keys.add(config.appKey);
                }
                if (!TextUtils.isEmpty(config.appSecret)) {
                    keys.add(config.appSecret);
                }
                String[] values = keys.toArray(new String[0]);
                if (AppCore.isDebugEnabled()) {
                    AppLogger.logDebug(StringCodec.decode(new byte[]{}, new byte[]{}),
                            StringCodec.decode(new byte[]{}, new byte[]{}) + key + " " + config.toString());
                    AppLogger.logDebug(StringCodec.decode(new byte[]{}, new byte[]{}),
                            StringCodec.decode(new byte[]{}, new byte[]{}) + key + " " + values.length);
                }
                // The class lookup inside initAdapter uses config.platform rather than this key,
                // and throws if that name has no registered class.
                if (adapterClasses.containsKey(key)) {
                    AppLogger.logDebug(StringCodec.decode(new byte[]{}, new byte[]{}),
                            StringCodec.decode(new byte[]{}, new byte[]{}));
                    initAdapter(config.platform, values);
                    continue;
                }
                AppLogger.logDebug(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}));
                // With no registered class, the source goes through the same resolve-or-stub path
                // as the built-in platforms.
                registerPlatform(config.platform, values);
                continue;
            }
            AppLogger.logDebug(StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}) + key + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
