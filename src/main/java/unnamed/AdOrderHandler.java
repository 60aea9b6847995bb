/*
 * Builds the ordered list of ad slots to load for one ad position. The list comes from the
 * position's config items, is sorted by eCPM from high to low, and gets a ladder rank for each
 * distinct price. The list is then narrowed to the slots for which a loader could be created.
 * saveAdCache and reportPosition set the log id and config that later calls read, so they belong
 * before loadAds. loadAds runs the pipeline getAds → sortAds → dedupeAds → filterAds and hands the
 * final unmodifiable list to the callback through ThreadUtils2.postToMainThread. filterAds also
 * registers each resolved loader with the shared AdLoaderChain.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AdOrderHandler implements AdListProcessor {

    /**
     * Passed on as LoadParams.requireReady in buildLoaderParams.
     */
    public boolean preload;

    /**
     * The chain supplies the unit id, context, ad config and waterfall data for the loader params.
     * It also supplies the lookup key and platform name used in filterAds, and it receives every
     * loader that filterAds resolves through addLoader.
     */
    public AdLoaderChain requestParams;
    public PositionConfigBean positionConfig;
    public Snapshot adFactory;

    /**
     * Both are null until saveAdCache sets them. They are only used to tag log lines.
     */
    public String logPrefix;
    public String positionId;


    public AdOrderHandler(AdLoaderChain requestParams, PositionConfigBean positionConfig
            , Snapshot adFactory, boolean preload) {
        this.preload = preload;
        this.positionConfig = positionConfig;
        this.requestParams = requestParams;
        this.adFactory = adFactory;
    }

    /**
     * The order matters: dedupeAds ranks only neighbouring equal prices, so it needs the sorted
     * list. filterAds copies those ranks onto the loaders, so the ranks must be set before it
     * runs.
     */
    private void loadAndDispatch(ResultCallback2<List<AdSlotHolder>> callback) {
        long startTime = System.currentTimeMillis();
        AppLogger.logDebugChunked(this.positionId, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        //获取广告聚合列表
        final List<AdSlotHolder> adPositionList = this.getAds();
        //按照ecpm排序
        final List<AdSlotHolder> sortedAds = sortAds(adPositionList, new EcpmComparator());
        //初始化阶梯序
        final List<AdSlotHolder> sortedList = dedupeAds(sortedAds);
        AppLogger.logDebugChunked(this.positionId, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                + sortedList.size());
        final List<AdSlotHolder> result = filterAds(sortedList);
        // Only the final filtered list reaches the callback, and the callback is posted to the
        // main thread whichever thread ran the pipeline.
        ThreadUtils2.postToMainThread(() -> {
            final long startTime4 = System.currentTimeMillis();
            callback.accept(result);
            final long d1 = System.currentTimeMillis() - startTime4;
            if (d1 > 1709623360755L) {
                System.out.println(d1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        final long d11 = System.currentTimeMillis() - startTime;
        if (d11 > 1709623360755L) {
            System.out.println(d11 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void logSortedAds(List<AdSlotHolder> result) {
        final long startTime1 = System.currentTimeMillis();
        AppLogger.logDebugChunked(this.positionId, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

        final long d = System.currentTimeMillis() - startTime1;
        if (d > 1709623360755L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAds(@MainThread ResultCallback2<List<AdSlotHolder>> callback) {
        final long startTime = System.currentTimeMillis();

        // Hands the whole pipeline to ThreadUtils2.runImmediately and returns without waiting for
        // the result.
        ThreadUtils2.runImmediately(() -> this.loadAndDispatch(callback));

        final long d = System.currentTimeMillis() - startTime;
        if (d > 1709623360755L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void bindLoader(AdSlotHolder m1, AdLoader loader) {
        final long startTime = System.currentTimeMillis();

        // The slot's ladder rank from dedupeAds becomes the loader's price. For example, ranks 1,
        // 1, 2 give prices 1, 1, 2, so equal-eCPM slots share a price.
        loader.price = m1.priority;
        m1.adLoader = loader;

        final long d = System.currentTimeMillis() - startTime;
        if (d > 1709623360755L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public List<AdSlotHolder> getAds() {

        final long startTime = System.currentTimeMillis();

        // Creates one holder per config item, in config order. A null or empty config list gives
        // an empty list, and the later steps then pass an empty list to the callback.
        List<AdSlotHolder> list = new ArrayList<>();
        List<PositionConfigBean.PositionConfigItem> adConfig = positionConfig.getAdConfig();
        if (adConfig != null && adConfig.size() > 0) {
            for (PositionConfigBean.PositionConfigItem configItem : adConfig) {

                AdSlotHolder adSlotHolder = new AdSlotHolder();
                adSlotHolder.positionConfig = configItem;

                list.add(adSlotHolder);
            }
        }

        final long d = System.currentTimeMillis() - startTime;
        if (d > 1709623360755L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return list;
    }

    @Override
    public List<AdSlotHolder> sortAds(List<AdSlotHolder> list, Comparator<AdSlotHolder> comparator) {
        final long startTime = System.currentTimeMillis();

        // Sorts the given list in place with a new EcpmComparator and returns that same list
        // object.
        Collections.sort(list, new EcpmComparator());

        final long d = System.currentTimeMillis() - startTime;
        if (d > 1709623360755L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return list;
    }

    /**
     * 过滤不需要加载的广告
     */
    @Override
    public List<AdSlotHolder> filterAds(List<AdSlotHolder> sortedList) {
        final long startTime = System.currentTimeMillis();

        AppLogger.logDebugChunked(this.positionId, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        List<AdSlotHolder> retList = new ArrayList<>();
        // The position's source config is looked up with the chain's getTimeout() value and is
        // passed to every loadOne call below.
        AdConfig.PositionConfig positionConfig = AdConfigManager2.getInstance().getSourceById(this.requestParams.getTimeout());
        // The platform filter exists only when debug is enabled. Otherwise null is passed, and
        // that argument is marked @Nullable on resolveLoader.
        AdPlatformFilter adPlatformFilter = AppCore.isDebugEnabled() ? new AdPlatformFilter() : null;
        LoaderCacheBinder loaderCacheBinder = new LoaderCacheBinder(this.requestParams.getPlatformName());
        AdPositionLoader2.LoadParams params = buildLoaderParams();

        boolean hasFiltered = false;
        // The sorted order is kept. Slots without a loader are dropped, so the returned list is a
        // subsequence of the input.
        for (AdSlotHolder slotHolder : sortedList) {
            PositionConfigBean.PositionConfigItem configItem = slotHolder.positionConfig;
            AdPositionLoader2.LoadResult result = resolveLoader(configItem, positionConfig, params, adPlatformFilter);
            // A slot counts as filtered even when it still got a loader. The flag only decides
            // whether the single toast after the loop is shown.
            if (result.filtered) {
                hasFiltered = true;
            }
            AdLoader loader = result.loader;
            if (loader == null) {
                continue;
            }
            // Only slots with a loader get here. This is why the logging loop below can read
            // adLoader without a null check.
            bindLoader(slotHolder, loader);
            retList.add(slotHolder);
            loaderCacheBinder.bindLoader(loader);
            this.requestParams.addLoader(loader);
        }
        if (hasFiltered) {
            ToastUtils2.showToast(AppCore.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (AppLogger.isEnabled()) {
            if (retList.size() > 0) {
                for (AdSlotHolder slotHolder : retList) {
                    AppLogger.logInfo(this.positionId, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + slotHolder.positionConfig.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + slotHolder.adLoader.getPriority() + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + slotHolder.adLoader.price + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        // The caller gets a read-only view. The loaders were already registered with the binder
        // and the chain inside the loop.
        List<AdSlotHolder> unmodifiableList = Collections.unmodifiableList(retList);
        logSortedAds(unmodifiableList);

        final long d = System.currentTimeMillis() - startTime;
        if (d > 1709623360755L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return unmodifiableList;
    }

    @Override
    public List<AdSlotHolder> dedupeAds(List<AdSlotHolder> adPositionList) {
        final long startTime = System.currentTimeMillis();

        // Ranks count changes in price between neighbours. For sorted prices 10, 10, 8, 5 the
        // ranks are 1, 1, 2, 3.
        int count = 0;//当前阶梯序
        double lastEcpm = -999;//上次的ecpm，初始化为-999，保证第一个广告一定计数
        for (AdSlotHolder slotHolder: adPositionList) {
            double price = slotHolder.positionConfig.getEcpmPrice();
            // Prices are compared only with the previous item. An unsorted list such as 10, 8, 10
            // would get ranks 1, 2, 3 instead of merging the two 10s.
            if (lastEcpm != price) {
                //不同加一
                //相同的不加一
                count++;
            }
            slotHolder.priority = count;
            if (AppLogger.isEnabled()) {
                AppLogger.logDebugChunked(this.positionId, this.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + slotHolder.positionConfig.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + price + StringDecoder.decode(new byte[]{}, new byte[]{}) + count);
            }
            lastEcpm = price;
        }

        final long d = System.currentTimeMillis() - startTime;
        if (d > 1709623360755L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return adPositionList;
    }

    @Override
    public void reportPosition(PositionConfigBean positionConfig) {
        final long startTime = System.currentTimeMillis();

        // Replaces the config that later getAds and buildLoaderParams calls read. A loadAds
        // already running may see either the old config or the new one.
        this.positionConfig = positionConfig;

        final long d = System.currentTimeMillis() - startTime;
        if (d > 1709623360755L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    public AdPositionLoader2.LoadResult resolveLoader(PositionConfigBean.PositionConfigItem item, AdConfig.PositionConfig positionConfig,
                                                      AdPositionLoader2.LoadParams params, @Nullable PositionFilter adPlatformFilter) {
        final long startTime = System.currentTimeMillis();

        // The outcome of AdPositionLoader2.loadOne is returned unchanged. When no loader was
        // created, its message is logged, but only if the message is non-empty.
        AdPositionLoader2.LoadResult result = AdPositionLoader2.loadOne(params, item, positionConfig, adPlatformFilter);
        if (result.loader == null) {
            if (!TextUtils.isEmpty(result.message)) {
                AppLogger.logDebugChunked(this.positionId, this.logPrefix + result.message);
            }
            final long d2 = System.currentTimeMillis() - startTime;
            if (d2 > 1709623360755L) {
                System.out.println(d2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        final long d3 = System.currentTimeMillis() - startTime;
        if (d3 > 1709623360755L) {
            System.out.println(d3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public AdPositionLoader2.LoadParams buildLoaderParams() {
        final long startTime = System.currentTimeMillis();

        final AdPositionLoader2.LoadParams loadParams;
        // A new params object is built on each filterAds call from the chain's current fields, the
        // preload flag and the current positionConfig.
        loadParams = new AdPositionLoader2.LoadParams();
        AdLoaderChain chain = this.requestParams;
        loadParams.positionId = chain.unitId;
        loadParams.requireReady = this.preload;
        loadParams.context = chain.context;
        loadParams.config = this.positionConfig;
        loadParams.request = chain.adConfig;
        loadParams.listener = chain.waterfall.getData();
        loadParams.startTime = this.requestParams.waterfall.getTimestamp();

        final long d = System.currentTimeMillis() - startTime;
        if (d > 1709623360755L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loadParams;
    }

    @Override
    public void saveAdCache(String positionId, String logPrefix) {
        final long startTime = System.currentTimeMillis();

        // These two values only feed the log lines. Call this before loadAds, or the logs carry
        // null for both.
        this.logPrefix = logPrefix;
        this.positionId = positionId;


        final long d = System.currentTimeMillis() - startTime;
        if (d > 1709623360755L) {
            System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * 按ecpm从大到小排序
     */
    public static final class EcpmComparator implements Comparator {

        @Override
        public int compare(Object m1, Object m2) {
            final long startTime = System.currentTimeMillis();

            // The raw Comparator interface hands in Objects, so both are cast to AdSlotHolder. Any
            // other element type throws ClassCastException.
            final int i = compareEcpm((AdSlotHolder) m1, (AdSlotHolder) m2);

            final long d = System.currentTimeMillis() - startTime;
            if (d > 1709623360755L) {
                System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return i;
        }

        public int compareEcpm(AdSlotHolder m1, AdSlotHolder m2) {
            final long startTime = System.currentTimeMillis();

            final double ecpm1 = m1.positionConfig.getEcpmPrice();
            final double ecpm2 = m2.positionConfig.getEcpmPrice();
            // Returns 0 only when both arguments are the same object. Two distinct slots are never
            // reported as equal here.
            if (m1 == m2) {
                final long d2 = System.currentTimeMillis() - startTime;
                if (d2 > 1709623360755L) {
                    System.out.println(d2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return 0;
            }
            // A higher eCPM sorts first. For example, 5.0 against 3.0 gives -1, and 3.0 against
            // 5.0 gives 1. Equal prices on different slots also give 1.
            final int i = ecpm1 > ecpm2 ? -1 : 1;
            final long d = System.currentTimeMillis() - startTime;
            if (d > 1709623360755L) {
                System.out.println(d + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return i;
        }
    }

}
