/*
 * Loads extra ads from cached loaders when a real-time eCPM clears a threshold and a
 * server-supplied list of per-platform parameters allows it. loadAdsIfAllowed sets a shared static
 * flag and compares the eCPM with the configured risk value, which is 500 when no settings exist.
 * If the eCPM is high enough, it posts a request through fetchAbnormalParams. The callback turns
 * the returned list into a lowercase platform map and runs filterAdLoaders over four AdLoaderCache
 * groups, collecting one key-to-loader map. loadAll then asks isLoadable about each collected
 * loader before runLoader starts a fresh request controller.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.talratra.guang.adcore.ad.data.AbnormalParamResp;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicBoolean;

public class AbnormalParamLoader {

    /**
     * Shared by every caller. It is set when a run passes the busy check, and cleared on the
     * below-threshold return or inside the fetch callback. While it is set, new calls return
     * immediately.
     */
    private static final AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * 加载风控广告，但是需要一个阈值范围
     *
     * @param ecpm 实时 ecpm
     */
    public static void loadAdsIfAllowed(Context context,
                                        double ecpm) {
        long startTime3783 = System.currentTimeMillis();
        // While an earlier run is still waiting for its network response, this call is dropped
        // rather than queued, and nothing calls it again later.
        if (loading.get()) {
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}));
            // 正在加载中
            long elapsed = System.currentTimeMillis() - startTime3783;
            if (elapsed > 1709623360760L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        loading.set(true);

        AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}));

        // 没有配置默认值
        double realPrice = 500d;
        // When the settings object is null, the 500 default stays. Otherwise riskEcpm replaces it,
        // whatever its value.
        AdConfig.RiskShowEcpm settings = AdConfigManager2.getInstance().getSettings();
        if (settings != null) {
            realPrice = settings.riskEcpm;
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}) + settings.riskEcpm);
        }

        // The comparison is strict. With the default of 500, an eCPM of 499.9 stops here and an
        // eCPM of exactly 500 goes on to the fetch.
        if (ecpm < realPrice) {
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}) + ecpm + StringCodec.decode(new byte[]{}, new byte[]{}) + realPrice);

            // The flag has to be cleared here because no fetch is started, so no callback will
            // ever reset it for this call.
            loading.set(false);
            long elapsed = System.currentTimeMillis() - startTime3783;
            if (elapsed > 1709623360760L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Runs later from the request's response or error listener. On error the list is null, so
        // the empty check below is where a failed fetch releases the flag.
        fetchAbnormalParams(riskPlatforms -> {
            long startTime8889 = System.currentTimeMillis();
            // A null list covers a failed request, a null response or a body without risk
            // platforms. An empty list means no platform qualifies, so nothing loads.
            if (riskPlatforms == null || riskPlatforms.size() < 1) {
                // 无风控，不展示
                AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}));
                loading.set(false);
                long callbackElapsed = System.currentTimeMillis() - startTime8889;
                if (callbackElapsed > 1709623360760L) {
                    System.out.println(callbackElapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // 检索数据
            ArrayMap<String, AbnormalParamResp.AbnormalParam> map = toPlatformMap(riskPlatforms);
            if (AppCore.isDebugEnabled()) {
                AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(map));
            }

            // One result map is shared by all four filter passes. ArrayMap.put overwrites, so a
            // loader with the same key found in a later group replaces the earlier entry.
            ArrayMap<String, AdLoader> loaderArrayMap = new ArrayMap<>();

            // The groups are scanned in this order: policy, builder, session, settings. The last
            // argument of each call is only used in log text.
            filterAdLoaders(AdLoaderCache.getPolicy().getAllEntrySets(),
                    map,
                    loaderArrayMap,
                    StringCodec.decode(new byte[]{}, new byte[]{}));

            filterAdLoaders(AdLoaderCache.getBuilder().getAllEntrySets(),
                    map,
                    loaderArrayMap,
                    StringCodec.decode(new byte[]{}, new byte[]{}));

            filterAdLoaders(AdLoaderCache.getSession().getAllAdLoaderSets(),
                    map,
                    loaderArrayMap,
                    StringCodec.decode(new byte[]{}, new byte[]{}));

            filterAdLoaders(AdLoaderCache.getSettings().getAllEntrySets(),
                    map,
                    loaderArrayMap,
                    StringCodec.decode(new byte[]{}, new byte[]{}));

            // Every selected loader is checked and started before the flag is cleared on the next
            // step.
            loadAll(context, loaderArrayMap);

            loading.set(false);
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}));
            long callbackElapsed = System.currentTimeMillis() - startTime8889;
            if (callbackElapsed > 1709623360760L) {
                System.out.println(callbackElapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime3783;
        if (elapsed > 1709623360760L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 筛选出结果集
     */
    private static void filterAdLoaders(Collection<? extends SortedSet<CachedAdLoader>> cachedAdLoaders,
                                        ArrayMap<String, AbnormalParamResp.AbnormalParam> map,
                                        ArrayMap<String, AdLoader> resultArrayMap,
                                        String tag) {
        long startTime9986 = System.currentTimeMillis();
        // With no groups to scan, the result map is left exactly as it was.
        if (cachedAdLoaders == null || cachedAdLoaders.isEmpty()) {
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}) + tag + StringCodec.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime9986;
            if (elapsed > 1709623360760L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Null sets and null entries are skipped. Within a set, iteration follows its sort order,
        // which decides which loader wins when two share a result key.
        for (SortedSet<CachedAdLoader> cadLoads : cachedAdLoaders) {
            if (cadLoads == null) {
                continue;
            }

            for (CachedAdLoader cadLoad : cadLoads) {
                if (cadLoad == null) {
                    continue;
                }

                AdLoader adLoader = cadLoad.loader;
                if (adLoader == null) {
                    continue;
                }

                AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}) + tag + StringCodec.decode(new byte[]{}, new byte[]{}) + cadLoad.toString());

                String platform;
                // Without an ad source, a fixed decoded string stands in as the platform, and it
                // must match a map key for the loader to pass.
                if (adLoader.getAdSource() != null) {
                    platform = adLoader.getAdSource().getSourceType();
                } else {
                    platform = StringCodec.decode(new byte[]{}, new byte[]{});
                }

                // 不包含该平台，不通过
                if (!map.containsKey(platform.toLowerCase())) {
                    AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                            StringCodec.decode(new byte[]{}, new byte[]{}) + tag + StringCodec.decode(new byte[]{}, new byte[]{}) + platform
                                    + StringCodec.decode(new byte[]{}, new byte[]{}) + map.keySet().toString());
                    continue;
                }

                // Both this lookup and the containment check above it lowercase the platform to
                // match toPlatformMap's keys. For example, a source type "ABC" finds a parameter
                // whose platform is "abc".
                AbnormalParamResp.AbnormalParam abnormalParam = map.get(platform.toLowerCase());
                // The key was confirmed present above, so this only skips an entry stored with a
                // null value.
                if (abnormalParam == null) {
                    continue;
                }

                // 需要判断广告 ID 是否相符
                if (!abnormalParam.getAdIds().contains(StringCodec.decode(new byte[]{}, new byte[]{})) &&
                        !abnormalParam.getAdIds().contains(adLoader.getPlacementId())) {
                    // Reached only when the parameter's ID list holds neither the decoded marker
                    // string nor this loader's placement ID. A list containing the marker lets
                    // every placement of the platform through.
                    AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                            StringCodec.decode(new byte[]{}, new byte[]{}) + tag + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader.getPlacementId());
                    continue;
                }

                // 需要判读广告类型是否相符
                if (!abnormalParam.getAdPosTypes().contains(-99) &&
                        !abnormalParam.getAdPosTypes().contains(adLoader.getAdType())) {
                    // An ad-type list containing -99 accepts every type. Otherwise the loader's
                    // exact type must be listed; for example, types [2, 5] reject a loader of type
                    // 3.
                    AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                            StringCodec.decode(new byte[]{}, new byte[]{}) + tag + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader.getAdType());
                    continue;
                }

                // 需要判断平台的 Ecpm 是否比需要加载的广告合适
                if (abnormalParam.getEcpm() >= adLoader.getEcpm()) {
                    // The loader passes only if its own eCPM is strictly above the parameter's. A
                    // parameter of 300 rejects a loader at 300 and accepts one at 300.01.
                    AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                            StringCodec.decode(new byte[]{}, new byte[]{}) + tag + StringCodec.decode(new byte[]{}, new byte[]{})
                                    + adLoader.getEcpm() + StringCodec.decode(new byte[]{}, new byte[]{}) + abnormalParam.getEcpm());
                    continue;
                }

                // 判断是否是包含竞价策略
                if (!abnormalParam.isIncludeBid()) {
                    // When the parameter excludes bidding, both client-bidding and server-bidding
                    // loaders are skipped. When isIncludeBid is true, every loader passes this
                    // step.
                    if (adLoader.isClientBidding() || adLoader.isServerBidding()) {
                        AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                                StringCodec.decode(new byte[]{}, new byte[]{}) + tag + StringCodec.decode(new byte[]{}, new byte[]{}));
                        continue;
                    }
                }

                // The result key prefers the cache key and falls back to the position ID when the
                // cache key is null or empty, since TextUtils.isEmpty covers both cases.
                String key = TextUtils.isEmpty(adLoader.getCacheKey()) ?
                        adLoader.getPositionId()
                        : adLoader.getCacheKey();

                AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}) + tag + StringCodec.decode(new byte[]{}, new byte[]{}) + key);

                // 可以展示广告？
                adLoader.setRiskLoad(true);
                // The risk flag is set before insertion, so a loader later displaced by a
                // duplicate key still keeps the flag set to true.
                resultArrayMap.put(key, adLoader);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime9986;
        if (elapsed > 1709623360760L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Posts a signed request and reports the outcome to the observer: the parsed platform list,
     * possibly null, on a response, and null on an error. The URL base depends on whether
     * SdkConfig2's retry count is 0. Volley's DefaultRetryPolicy here allows up to three retries
     * after the first attempt. With a multiplier of 1.0, each retry adds the current timeout to
     * itself, giving 15 s, 30 s, 60 s and 120 s.
     */
    private static void fetchAbnormalParams(Observer<List<AbnormalParamResp.AbnormalParam>> liveData) {
        long startTime1031 = System.currentTimeMillis();
        // 网络参数
        JsonNetwork.create(AppCore.getApplication())
                .setUrl(DeviceInfoUtil.buildSign(ModuleRegistry.getModule(SdkConfig2.class).getRetryCount() == 0 ? StringCodec.decode(new byte[]{}, new byte[]{}) : StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{})))
                .setResponseListener(response -> {
                    long startTime5220 = System.currentTimeMillis();
                    // The result stays null if the response is null or the parse yields no object.
                    // The observer then sees null, just as on error.
                    List<AbnormalParamResp.AbnormalParam> results = null;
                    if (response != null) {
                        if (AppCore.isDebugEnabled()) {
                            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + response.toString());
                        }
                        // The response is parsed from its string form into the response type, and
                        // only its risk platform list is passed on.
                        AbnormalParamResp abnormalParamResp = JSON.parseObject(response.toString(), AbnormalParamResp.class);
                        if (abnormalParamResp != null) {
                            results = abnormalParamResp.getRiskPlatforms();
                        }
                    }
                    // A null observer is allowed; in that case the parsed result is simply
                    // discarded.
                    if (liveData != null) {
                        liveData.onChanged(results);
                    }
                    long callbackElapsed = System.currentTimeMillis() - startTime5220;
                    if (callbackElapsed > 1709623360760L) {
                        System.out.println(callbackElapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                }).setErrorListener(error -> {
                    long startTime8903 = System.currentTimeMillis();
                    if (liveData != null) {
                        liveData.onChanged(null);
                    }
                    long callbackElapsed = System.currentTimeMillis() - startTime8903;
                    if (callbackElapsed > 1709623360760L) {
                        System.out.println(callbackElapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                }).setMethod(Request.Method.POST)
                .setRetryPolicy(new DefaultRetryPolicy(15 * 1000, 3, 1.0f))
                .build().enqueue();
        // enqueue only schedules the request, so this time covers building and queuing, not the
        // network round trip.
        long elapsed = System.currentTimeMillis() - startTime1031;
        if (elapsed > 1709623360760L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断是否可以加载 Loader
     */
    private static boolean isLoadable(AdLoader loader) {
        long startTime2207 = System.currentTimeMillis();
        // A null loader can never be reloaded.
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - startTime2207;
            if (elapsed > 1709623360760L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // A loader without a request controller is rejected, because every later check reads from
        // that controller.
        if (loader.getRequestController() == null) {
            long elapsed = System.currentTimeMillis() - startTime2207;
            if (elapsed > 1709623360760L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        AdRequestController requestController = loader.getRequestController();

        // The checks run in a fixed order and the first match rejects. A controller that is
        // already loading, already loaded or destroyed is refused first. Then four cache lookups
        // each reject when they return a loader.
        if (requestController.isLoading()) {
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPlacementId() + StringCodec.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime2207;
            if (elapsed > 1709623360760L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else if (requestController.isLoaded()) {
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPlacementId() + StringCodec.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime2207;
            if (elapsed > 1709623360760L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else if (requestController.destroyed) {
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPlacementId() + StringCodec.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime2207;
            if (elapsed > 1709623360760L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else if (AdLoaderCache.getPolicy().getLoader(requestController.getEffectivePositionId()) != null) {
            // Rejected when the policy cache already holds a loader for the controller's effective
            // position ID.
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPlacementId() + StringCodec.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime2207;
            if (elapsed > 1709623360760L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else if ((!(requestController.getAdConfig() != null &&
                requestController.getAdConfig().isVisible())) && AdLoaderCache.getBuilder().getLoader(requestController.getLoadCount(), true) != null) {
            // Rejected when the builder cache returns a loader for the load count, unless the
            // controller has a config and that config is visible. A null config counts as not
            // visible.
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPlacementId() + StringCodec.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime2207;
            if (elapsed > 1709623360760L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else if (AdLoaderCache.getSession().createAdLoaderWithFlag(requestController.getRetryCountText(),
                requestController.getPositionId(),
                requestController.getSourceTag(),
                true) != null) {
            // Rejected when the session cache's createAdLoaderWithFlag returns a non-null loader.
            // It is given the retry count text, position ID, source tag and true.
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPlacementId() + StringCodec.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime2207;
            if (elapsed > 1709623360760L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else if (AdLoaderCache.getSettings().getLoader(requestController.getRetryCount()) != null) {
            // Rejected when the settings cache holds a loader for the controller's numeric retry
            // count.
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPlacementId() + StringCodec.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime2207;
            if (elapsed > 1709623360760L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        } else {
            // Only a loader whose controller passed every check above is approved.
            long elapsed = System.currentTimeMillis() - startTime2207;
            if (elapsed > 1709623360760L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
    }

    /**
     * 执行广告加载
     */
    private static void runLoader(Context context, AdLoader loader) {
        long startTime7020 = System.currentTimeMillis();
        // With a null context or loader, nothing is started.
        if (context == null || loader == null) {
            long elapsed = System.currentTimeMillis() - startTime7020;
            if (elapsed > 1709623360760L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringCodec.decode(new byte[]{}, new byte[]{}));

        // The new callback and controller are built from the position ID alone, not from the
        // loader's existing controller. reloadAll is then called on the new controller.
        AdCallback adCallback = new AdCallback(loader.getPositionId());

        new AdRequestController(context, adCallback)
                .reloadAll();
        long elapsed = System.currentTimeMillis() - startTime7020;
        if (elapsed > 1709623360760L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Visits each key of the filtered map once. Only loaders that isLoadable approves reach
     * runLoader; the rest are skipped without logging here.
     */
    private static void loadAll(Context context, ArrayMap<String, AdLoader> loaderArrayMap) {
        long startTime3263 = System.currentTimeMillis();
        if (loaderArrayMap == null || loaderArrayMap.isEmpty()) {
            long elapsed = System.currentTimeMillis() - startTime3263;
            if (elapsed > 1709623360760L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        for (String key : loaderArrayMap.keySet()) {
            AdLoader loader = loaderArrayMap.get(key);
            if (loader == null) {
                continue;
            }
            if (isLoadable(loader)) {
                runLoader(context, loader);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime3263;
        if (elapsed > 1709623360760L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 数据转换
     */
    private static ArrayMap<String, AbnormalParamResp.AbnormalParam> toPlatformMap(List<AbnormalParamResp.AbnormalParam> abnormalParams) {
        long startTime6338 = System.currentTimeMillis();
        // The caller has already ruled out a null or empty list. Keys are lowercased platform
        // names, so when two entries share a platform ignoring case, the later one in the list
        // replaces the earlier.
        ArrayMap<String, AbnormalParamResp.AbnormalParam> map = new ArrayMap<>();
        for (AbnormalParamResp.AbnormalParam param : abnormalParams) {
            map.put(param.getPlatform().toLowerCase(), param);
        }
        long elapsed = System.currentTimeMillis() - startTime6338;
        if (elapsed > 1709623360760L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }
}
