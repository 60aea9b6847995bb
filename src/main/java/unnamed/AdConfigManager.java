/*
 * Loads ad position configuration and related ad settings, taking each one from a locally matched
 * preset, a local cache or a remote client, and hands the results to caller callbacks.
 * loadPositionConfig is the main entry point. A local match or a successful remote response goes
 * through fetchPositionConfig, which may swap in a cached strategy, and then through
 * deliverConfig. deliverConfig stamps position-level fields onto the items of both config lists
 * before the caller's handler runs and the bean is stored or cached. Remote failures go to
 * handleLoadError, which turns the Volley error into a code and message and tries a cached or
 * default config before it reports failure. The other public methods parse the preload,
 * product-to-position mapping and high-eCPM pool configs with fastjson and report through a
 * ResultListener.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.base.net.YGServerError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A process-wide singleton that owns one remote client; every request path ends in a
 * caller-supplied callback rather than a return value.
 */
public class AdConfigManager {

    /**
     * Volatile so that the unlocked null check in getInstance sees a fully constructed object once
     * another thread has published it.
     */
    private static volatile AdConfigManager instance;
    private static final String logTag = StringCodec.decode(
            new byte[] {},
            new byte[] {});

    private final AdConfigClient remoteClient;
    /**
     * Holds the application context taken from the constructor argument, so the singleton does not
     * keep a reference to whatever context the first caller passed.
     */
    private final Context context;
    private final BottomAdPoolConfigLoader strategyHelper;

    /**
     * Runs only inside the synchronized block of getInstance, so at most one remote client is
     * created.
     */
    private AdConfigManager(Context context) {
        this.context = context.getApplicationContext();
        remoteClient = new AdConfigClient(this.context);
        strategyHelper = new BottomAdPoolConfigLoader();
    }

    /**
     * Handles a loaded position config: prefers the locally stored strategy when the config asks for it,
     * then delivers it and updates the cache
     *
     * @param request    Original config fetch request
     * @param fetchedBean Loaded config bean
     */
    private void fetchPositionConfig(final Settings2 request, PositionConfigBean fetchedBean) {
        long t0 = System.currentTimeMillis();
        // Marks the position as loaded before any null check, so the mark is set even when the
        // remote response produced no bean.
        AdConfigCache2.markPositionLoaded(request.getTitle());
        PositionConfigBean preStgBean = null;
        if (fetchedBean != null) {
            // Marks the fresh bean as not coming from the local cache; handleLoadError sets the
            // opposite flag on its fallback beans.
            fetchedBean.setLocalCacheConfig(false);
            if (fetchedBean.isUsePreStg()) {
                AppLogger.logDebugChunked(
                        StringCodec.decode(
                                new byte[] {},
                                new byte[] {}),
                        StringCodec.decode(
                                new byte[] {},
                                new byte[] {}) + request.getTitle());
                // When the fetched config asks for the previous strategy, the cached bean for this
                // position replaces it. If nothing is cached, preStgBean stays null and the
                // fetched bean is used.
                preStgBean = AdConfigCache2.loadPositionConfig(request.getTitle());
                if (preStgBean != null) {
                    if (AppCore.isDebugEnabled()) {
                        AppLogger.logDebugChunked(
                                StringCodec.decode(
                                        new byte[] {},
                                        new byte[] {}),
                                StringCodec.decode(
                                        new byte[] {},
                                        new byte[] {}) + JSON.toJSONString(preStgBean));
                    }
                    // The reason is set here, before deliverConfig runs, because fillItemFields
                    // copies useLocalStgReason into every item; setting it later would leave the
                    // items without it.
                    preStgBean.setUseLocalStgReason(StringCodec.decode(
                            new byte[] {},
                            new byte[] {}));
                }
            }
        }

        // Only this chosen bean is delivered; when the cached strategy wins, the freshly fetched
        // bean is dropped and never cached.
        final PositionConfigBean displayBean = preStgBean != null ? preStgBean : fetchedBean;
        // The anonymous callback runs synchronously inside deliverConfig after item fields are
        // filled. It decides how to persist the bean and then forwards it to the request's
        // handler.
        deliverConfig(request, new PositionConfigCallback() {
            @Override
            public void onPositionConfigLoaded(PositionConfigBean bean) {
                long t0inner = System.currentTimeMillis();
                if (bean != null) {
                    // A true result means none of the preset-strategy, bid-with-no-values or
                    // preset-cache flags apply. For example, a bean with usePreStg false, not a
                    // bid strategy and usePresetCache false gives true and is stored. A bean from
                    // the local hit path in loadPositionConfig has usePresetCache true, gives
                    // false and is only cached.
                    boolean mustRequest = AdConfigManager.isNetworkRequired(AdConfigManager.this, request, bean);
                    if (mustRequest) {
                        AppLogger.logDebugChunked(
                                StringCodec.decode(
                                        new byte[] {},
                                        new byte[] {}),
                                StringCodec.decode(
                                        new byte[] {},
                                        new byte[] {}) + request.getTitle() + StringCodec.decode(
                                        new byte[] {},
                                        new byte[] {}));
                        AdConfigCache2.storePositionConfig(request.getTitle(), bean);
                    } else {
                        AdConfigCache2.cachePositionConfig(request.getTitle(), bean);
                    }
                }
                // The handler is optional; persistence above still happens when it is null.
                if (request.getHandler() != null) {
                    request.getHandler().onPositionConfigLoaded(bean);
                }
                long costInner = System.currentTimeMillis() - t0inner;
                if (costInner > 1709623360598L) {
                    System.out.println(costInner + StringCodec.decode(
                            new byte[] {},
                            new byte[] {}));
                }
            }

            @Override
            public void onLoadFailed(int errCode, String errMsg) {
                long t0inner = System.currentTimeMillis();
                if (request.getHandler() != null) {
                    request.getHandler().onLoadFailed(errCode, errMsg);
                }
                long costInner = System.currentTimeMillis() - t0inner;
                if (costInner > 1709623360598L) {
                    System.out.println(costInner + StringCodec.decode(
                            new byte[] {},
                            new byte[] {}));
                }
            }
        }, displayBean);
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1709623360599L) {
            System.out.println(cost + StringCodec.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Copies position-level fields from the bean onto each item in the list, in place, so later
     * code can read the metadata from an item alone. productId may be null; applyPoolConfigs
     * passes null for pool configs.
     */
    private void fillItemFields(String productId, String positionId,
                                PositionConfigBean bean, List<PositionConfigBean.PositionConfigItem> items) {
        long t0 = System.currentTimeMillis();
        // A null list is allowed and leaves everything unchanged; an empty list also falls through
        // with no effect.
        if (items == null) {
            long cost = System.currentTimeMillis() - t0;
            if (cost > 1709623360599L) {
                System.out.println(cost + StringCodec.decode(
                        new byte[] {},
                        new byte[] {}));
            }
            return;
        }
        for (PositionConfigBean.PositionConfigItem item : items) {
            item.setVAdPosId(bean.getVAdPosId());
            item.setVadPosName(bean.getVadPosName());
            item.setAdProductID(productId);
            item.setAdPositionID(positionId);
            item.setStgId(bean.getStgId());
            item.setStgName(bean.getStgName());
            item.setCrowdId(bean.getCrowdId());
            item.setModuleId(bean.getModuleId());
            item.setModuleName(bean.getModuleName());
            item.setCpAdPosId(bean.getCpAdPosId());
            item.setAdPosName(bean.getAdPosName());
            item.setAdPositionType(bean.getAdPositionType());
            item.setAdPositionTypeName(bean.getAdPositionTypeName());
            // The bean's show limit is stored on the item under the max show count field.
            item.setMaxShowCount(bean.getShowLimit());
            item.setEcpmLimit(bean.getEcpmLimit());
            item.setMuted(bean.getMuted());
            item.setIp(bean.getIp());
            item.setAutoStrategyId(bean.getAutoStrategyId());
            item.setAutoStrategyType(bean.getAutoStrategyType());
            item.setBidStrategyType(bean.getBidStrategyType());
            item.setUsePresetCache(bean.isUsePresetCache());
            // Copies whatever reason is set on the bean at this moment, so callers must set the
            // reason before delivery.
            item.setUseLocalStgReason(bean.getUseLocalStgReason());
        }
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1709623360599L) {
            System.out.println(cost + StringCodec.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    private void deliverConfig(Settings2 request, PositionConfigCallback callback,
                               PositionConfigBean bean) {
        long t0 = System.currentTimeMillis();
        // Runs before the callback null check, so the counter store is switched on for an
        // algorithm strategy even when no one receives the config.
        if (bean != null && bean.isAlgStrategy()) {
            AdCounterStore.getInstance().enableRemotely();
        }
        // With no callback the method returns without filling item fields, so the bean's items are
        // left unstamped.
        if (callback == null) {
            long cost = System.currentTimeMillis() - t0;
            if (cost > 1709623360599L) {
                System.out.println(cost + StringCodec.decode(
                        new byte[] {},
                        new byte[] {}));
            }
            return;
        }
        // A null or empty bean is reported as failure code -1 and never reaches fillItemFields or
        // onPositionConfigLoaded.
        if (bean == null || bean.isEmpty()) {
            callback.onLoadFailed(-1, StringCodec.decode(
                    new byte[] {},
                    new byte[] {}));
            long cost = System.currentTimeMillis() - t0;
            if (cost > 1709623360599L) {
                System.out.println(cost + StringCodec.decode(
                        new byte[] {},
                        new byte[] {}));
            }
            return;
        }
        // Fills a missing ip before the items are stamped, so every item gets the fallback value
        // rather than an empty one.
        if (TextUtils.isEmpty(bean.getIp())) {
            bean.setIp(AdConfigManager2.getInstance().getFallbackName());
        }
        // The request label is used as the product id and the title as the position id; both the
        // ad list and the bid list get the same stamping.
        fillItemFields(request.getLabel(), request.getTitle(), bean, bean.getAdConfig());
        fillItemFields(request.getLabel(), request.getTitle(), bean, bean.getBidConfigs());
        callback.onPositionConfigLoaded(bean);
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1709623360599L) {
            System.out.println(cost + StringCodec.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Maps a Volley error to a (code, message) pair. Errors of a type not listed keep code -1 and
     * a message made of the class simple name, a separator and the error's message.
     */
    private Pair<Integer, String> buildErrorInfo(VolleyError error) {
        long t0 = System.currentTimeMillis();
        int code = -1;
        String msg = error.getClass().getSimpleName() + StringCodec.decode(
                new byte[] {},
                new byte[] {}) + error.getMessage();
        // Server errors keep the default message with a prefix and take their code from the error
        // itself.
        if (error instanceof YGServerError) {
            msg = StringCodec.decode(
                    new byte[] {},
                    new byte[] {}) + msg;
            code = ((YGServerError) error).getErrorCode();
        } else if (error instanceof ParseError) {
            // Parse errors get every stack frame appended to the message, one separator per frame,
            // and code -500.
            StringBuilder stackLog = new StringBuilder();
            stackLog.append(StringCodec.decode(
                    new byte[] {},
                    new byte[] {}));
            for (StackTraceElement e : error.getStackTrace()) {
                stackLog.append(StringCodec.decode(
                        new byte[] {},
                        new byte[] {})).append(e.toString());
            }
            msg += stackLog.toString();
            code = -500;
        } else if (error instanceof TimeoutError) {
            // A timeout replaces the message entirely, so the class name and original message are
            // dropped. For example, a TimeoutError yields code 500 with only the fixed text.
            msg = StringCodec.decode(
                    new byte[] {},
                    new byte[] {});
            code = 500;
        } else if (error instanceof NoConnectionError) {
            // No-connection errors also replace the message and share code -500 with parse errors;
            // only the message tells these two apart.
            msg = StringCodec.decode(
                    new byte[] {},
                    new byte[] {});
            code = -500;
        }
        Pair<Integer, String> result = new Pair<>(code, msg);
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1709623360599L) {
            System.out.println(cost + StringCodec.decode(
                    new byte[] {},
                    new byte[] {}));
        }
        return result;
    }

    /**
     * Normalizes high-eCPM pool configs. The pool id fills both position id fields and the pool
     * name fills the position name, and only then are the items stamped, so each item carries the
     * pool id. A null list is skipped.
     */
    private void applyPoolConfigs(List<? extends PositionConfigBean> pools) {
        long t0 = System.currentTimeMillis();
        if (pools != null) {
            for (PositionConfigBean p : pools) {
                p.setCpAdPosId(p.getAdPoolId());
                p.setVAdPosId(p.getAdPoolId());
                p.setAdPosName(p.getAdPoolName());
                // Pool items get a null product id and the pool id as their position id.
                fillItemFields(null, p.getAdPoolId(), p, p.getAdConfig());
                fillItemFields(null, p.getAdPoolId(), p, p.getBidConfigs());
            }
        }
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1709623360599L) {
            System.out.println(cost + StringCodec.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Parses the JSON object through its string form into the bean and normalizes all four pool
     * lists before the listener sees them.
     */
    private void parseHighEcpmConfig(
            ResultListener<HighEcpmPositionConfigBean> listener, JSONObject object) {
        long t0 = System.currentTimeMillis();
        HighEcpmPositionConfigBean config = JSON.parseObject(
                object.toString(), HighEcpmPositionConfigBean.class);
        if (config != null) {
            applyPoolConfigs(config.poolConfigs);
            applyPoolConfigs(config.errorPoolConfigs);
            applyPoolConfigs(config.bottomAdPoolConfigs);
            applyPoolConfigs(config.errorBottomAdPoolConfigs);
        }
        // onSuccess is called even when parsing yields null, so the listener has to accept a null
        // config; the error callback is not used here.
        listener.onSuccess(config);
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1709623360599L) {
            System.out.println(cost + StringCodec.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * A static bridge to the private check, so the anonymous callback in fetchPositionConfig can
     * call it with an explicit manager.
     */
    public static boolean isNetworkRequired(AdConfigManager manager, Settings2 request, PositionConfigBean bean) {
        long t0 = System.currentTimeMillis();
        boolean result = manager.checkNetworkRequired(request, bean);
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1709623360599L) {
            System.out.println(cost + StringCodec.decode(
                    new byte[] {},
                    new byte[] {}));
        }
        return result;
    }

    /**
     * Returns true only when none of three conditions hold. The conditions are: the bean uses the
     * preset strategy; the bean is a bid strategy and the request has null or empty values; or the
     * bean uses the preset cache. For example, a bid-strategy bean with request values of size 0
     * returns false.
     */
    private boolean checkNetworkRequired(Settings2 request, PositionConfigBean bean) {
        long t0 = System.currentTimeMillis();
        boolean is_propCaccel_needed = bean.isBidStrategy() &&
                (request.getValues() == null || request.getValues().size() == 0);
        boolean is_presetStg = bean.isUsePreStg();
        boolean is_filterCount_needed = bean.isUsePresetCache();
        boolean no_rpt_req = !(is_presetStg || is_propCaccel_needed || is_filterCount_needed);

        // Logs only when logging is enabled and the result is false. A false result that comes
        // only from the preset cache flag is not logged, because neither branch covers it.
        if (AppLogger.isEnabled() && !no_rpt_req) {
            if (is_presetStg) {
                AppLogger.logDebugChunked(
                        StringCodec.decode(
                                new byte[] {},
                                new byte[] {}),
                        StringCodec.decode(
                                new byte[] {},
                                new byte[] {}) + request.getTitle() + StringCodec.decode(
                                new byte[] {},
                                new byte[] {}));
            } else if (is_propCaccel_needed) {
                AppLogger.logDebugChunked(
                        StringCodec.decode(
                                new byte[] {},
                                new byte[] {}),
                        StringCodec.decode(
                                new byte[] {},
                                new byte[] {}) + request.getTitle() + StringCodec.decode(
                                new byte[] {},
                                new byte[] {}));
            }
        }
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1709623360599L) {
            System.out.println(cost + StringCodec.decode(
                    new byte[] {},
                    new byte[] {}));
        }
        return no_rpt_req;
    }

    /**
     * Recovers from a failed remote load. A no-connection error skips the fallback lookup. Other
     * errors try the cached config and then a default one, but only when the request has no
     * values. A request with values only logs a warning and falls through to failure.
     */
    private void handleLoadError(final Settings2 request, VolleyError error) {
        long t0 = System.currentTimeMillis();
        PositionConfigBean fallbackBean = null;
        if (error instanceof NoConnectionError) {
            // No connection, no fallback cache lookup
        } else {
            if (!request.hasValues()) {
                // The cached config for this position is tried first; the default from
                // AdPositionManager is used only when the cache has nothing.
                fallbackBean = AdConfigCache2.loadPositionConfig(request.getTitle());
                if (fallbackBean == null) {
                    AppLogger.logDebugChunked(
                            StringCodec.decode(
                                    new byte[] {},
                                    new byte[] {}),
                            StringCodec.decode(
                                    new byte[] {},
                                    new byte[] {}) + error.getClass().getSimpleName());
                    // The default is looked up with an int argument of 0; when it also yields no
                    // bean, failure is reported below.
                    fallbackBean = AdPositionManager.getInstance()
                            .createIntRequest(request.getTitle(), 0).getBean();
                    if (fallbackBean == null) {
                        AppLogger.logDebugChunked(
                                StringCodec.decode(
                                        new byte[] {},
                                        new byte[] {}),
                                StringCodec.decode(
                                        new byte[] {},
                                        new byte[] {}) + request.getTitle() + StringCodec.decode(
                                        new byte[] {},
                                        new byte[] {}));
                    }
                } else {
                    AppLogger.logDebugChunked(
                            StringCodec.decode(
                                    new byte[] {},
                                    new byte[] {}),
                            StringCodec.decode(
                                    new byte[] {},
                                    new byte[] {}));
                }
            } else {
                AppLogger.logWarn(
                        StringCodec.decode(
                                new byte[] {},
                                new byte[] {}),
                        StringCodec.decode(
                                new byte[] {},
                                new byte[] {}) + error);
            }
        }
        // Built for both outcomes: its code and message become the fallback's reason or the
        // failure arguments.
        Pair<Integer, String> errorInfo = buildErrorInfo(error);
        if (fallbackBean != null) {
            // The fallback is flagged as local cache config, and its reason has the form "code +
            // separator + message", set before delivery so the items copy it.
            fallbackBean.setLocalCacheConfig(true);
            fallbackBean.setUseLocalStgReason(
                    errorInfo.first + StringCodec.decode(
                            new byte[] {},
                            new byte[] {}) + errorInfo.second);
            // The request handler is passed straight to deliverConfig, skipping
            // fetchPositionConfig. As a result the position is not marked loaded and the
            // store-or-cache decision is not made; the bean is always cached afterwards. A null
            // handler makes deliverConfig return early.
            deliverConfig(request, request.getHandler(), fallbackBean);
            AdConfigCache2.cachePositionConfig(request.getTitle(), fallbackBean);
        } else if (request.getHandler() != null) {
            request.getHandler().onLoadFailed(errorInfo.first, errorInfo.second);
        }
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1709623360599L) {
            System.out.println(cost + StringCodec.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Uses double-checked locking on the class. Only the first caller's context is used, and
     * contexts passed in later calls are ignored.
     */
    public static AdConfigManager getInstance(Context context) {
        long t0 = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AdConfigManager.class) {
                // Any throwable from construction is rethrown after the timing check, and instance
                // stays null, so the next call tries again.
                try {
                    if (instance == null) {
                        instance = new AdConfigManager(context);
                    }
                } catch (Throwable e) {
                    long cost = System.currentTimeMillis() - t0;
                    if (cost > 1709623360599L) {
                        System.out.println(cost + StringCodec.decode(
                                new byte[] {},
                                new byte[] {}));
                    }
                    throw e;
                }
            }
        }
        AdConfigManager result = instance;
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1709623360599L) {
            System.out.println(cost + StringCodec.decode(
                    new byte[] {},
                    new byte[] {}));
        }
        return result;
    }

    /**
     * Requests the base config and parses the response into a PreLoadBean. A null parse result is
     * reported through onError with a fixed message, and a Volley error is reported with its
     * message, which may be null.
     */
    public void fetchPreLoadConfig(final ResultListener<PreLoadBean> listener) {
        long t0 = System.currentTimeMillis();
        remoteClient.requestBaseConfig(new Callbacks.SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                long t0inner = System.currentTimeMillis();
                PreLoadBean bean = JSON.parseObject(data.toString(), PreLoadBean.class);
                if (bean != null) {
                    listener.onSuccess(bean);
                    long costInner = System.currentTimeMillis() - t0inner;
                    if (costInner > 1709623360599L) {
                        System.out.println(costInner + StringCodec.decode(
                                new byte[] {},
                                new byte[] {}));
                    }
                } else {
                    listener.onError(StringCodec.decode(
                            new byte[] {},
                            new byte[] {}));
                    long costInner = System.currentTimeMillis() - t0inner;
                    if (costInner > 1709623360599L) {
                        System.out.println(costInner + StringCodec.decode(
                                new byte[] {},
                                new byte[] {}));
                    }
                }
            }
        }, new Callbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                long t0inner = System.currentTimeMillis();
                listener.onError(error.getMessage());
                long costInner = System.currentTimeMillis() - t0inner;
                if (costInner > 1709623360599L) {
                    System.out.println(costInner + StringCodec.decode(
                            new byte[] {},
                            new byte[] {}));
                }
            }
        });
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1709623360599L) {
            System.out.println(cost + StringCodec.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Builds listeners that route success to fetchPositionConfig and failure to handleLoadError.
     * It then tries a local match before going to the network.
     */
    public void loadPositionConfig(final Settings2 request) {
        long t0 = System.currentTimeMillis();
        final Callbacks.SuccessListener<PositionConfigBean> listener =
                bean -> fetchPositionConfig(request, bean);
        Callbacks.ErrorListener errorListener = error -> handleLoadError(request, error);

        AppLogger.logDebugChunked(
                StringCodec.decode(
                        new byte[] {},
                        new byte[] {}),
                StringCodec.decode(
                        new byte[] {},
                        new byte[] {}));

        // The request title and active flag drive the local lookup. The bean is used only when the
        // result reports a match and the bean is non-null.
        AdResult3 result = AdPositionManager.getInstance().createBooleanRequest(request.getTitle(), request.isActive());
        PositionConfigBean hitBean = result.matched ? result.getBean() : null;
        if (hitBean != null) {
            AppLogger.logDebugChunked(
                    StringCodec.decode(
                            new byte[] {},
                            new byte[] {}),
                    StringCodec.decode(
                            new byte[] {},
                            new byte[] {}) + request.getTitle() + StringCodec.decode(
                            new byte[] {},
                            new byte[] {}));
            // The local hit gets its reason and usePresetCache flag before being passed on.
            // usePresetCache makes checkNetworkRequired return false, so the bean is cached rather
            // than stored.
            hitBean.setUseLocalStgReason(
                    StringCodec.decode(
                            new byte[] {},
                            new byte[] {}));
            hitBean.setUsePresetCache(true);
            // Called synchronously on the calling thread, unlike the remote path, whose callbacks
            // run when the client responds.
            listener.onSuccess(hitBean);
        } else {
            // Remote success and failure both reuse the listeners built above, so both load paths
            // share the same handling.
            remoteClient.requestPositionConfig(request, listener, errorListener);
        }
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1709623360599L) {
            System.out.println(cost + StringCodec.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Fetch productId → positionId mapping
     *
     * @param listener Callback listener
     */
    public void fetchProdIdMapping(final ResultListener<List<AdProdID2PosAdIDBean>> listener) {
        // Reads one array field from the init config response and parses it into mapping beans.
        long t0 = System.currentTimeMillis();
        remoteClient.requestInitConfig(new Callbacks.SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                long t0inner = System.currentTimeMillis();
                JSONArray array = data.optJSONArray(StringCodec.decode(
                        new byte[] {},
                        new byte[] {}));
                // A missing array and a network error both report onError(null), so the listener
                // cannot tell them apart by message.
                if (array == null) {
                    listener.onError(null);
                } else {
                    listener.onSuccess(JSON.parseArray(array.toString(), AdProdID2PosAdIDBean.class));
                }
                long costInner = System.currentTimeMillis() - t0inner;
                if (costInner > 1709623360599L) {
                    System.out.println(costInner + StringCodec.decode(
                            new byte[] {},
                            new byte[] {}));
                }
            }
        }, new Callbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                long t0inner = System.currentTimeMillis();
                listener.onError(null);
                long costInner = System.currentTimeMillis() - t0inner;
                if (costInner > 1709623360599L) {
                    System.out.println(costInner + StringCodec.decode(
                            new byte[] {},
                            new byte[] {}));
                }
            }
        });
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1709623360599L) {
            System.out.println(cost + StringCodec.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }

    /**
     * Fetches the high-eCPM config through the client's count-based request and parses it on
     * success. A Volley error is reported with only its message, which may be null.
     */
    public void fetchHighEcpmConfig(final ResultListener<HighEcpmPositionConfigBean> listener) {
        long t0 = System.currentTimeMillis();
        remoteClient.requestWithCount(new Callbacks.SuccessListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject data) {
                parseHighEcpmConfig(listener, data);
            }
        }, new Callbacks.ErrorListener() {
            @Override
            public void onError(VolleyError error) {
                long t0inner = System.currentTimeMillis();
                listener.onError(error.getMessage());
                long costInner = System.currentTimeMillis() - t0inner;
                if (costInner > 1709623360599L) {
                    System.out.println(costInner + StringCodec.decode(
                            new byte[] {},
                            new byte[] {}));
                }
            }
        });
        long cost = System.currentTimeMillis() - t0;
        if (cost > 1709623360599L) {
            System.out.println(cost + StringCodec.decode(
                    new byte[] {},
                    new byte[] {}));
        }
    }
}
