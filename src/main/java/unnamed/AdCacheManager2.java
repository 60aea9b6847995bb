/*
 * Picks one cached ad per ad position by running every cached loader through a chain of checks and
 * merging the picks from two caches. The constructor wires the filter chain so that AgeFilter
 * decides first, then PriceFilter, then StatusFilter, each running only when the earlier ones
 * accepted. A MergingSelector asks SecondaryCacheSelector and then PrimaryCacheSelector for a
 * position-to-ad map, keeps the higher eCPM per position, and, in refresh mode, drops entries
 * flagged as shown. getAd reads one position from a fresh selection and answers on the main
 * thread, while refresh hands the whole map to the listener.
 */
package unnamed;

import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

/**
 * 广告缓存管理
 */
public class AdCacheManager2 {
    private static final String LOG_TAG = l11lllliii.iIiil1(new byte[]{}, new byte[]{});

    public static final int MINUTE_MILLIS = 1000;

    public static final int MINUTE_MILLIS_UNUSED = 60 * 1000;

    /**
     * 默认的缓存最短时长（分钟）
     */
    public static final int DEFAULT_LIMIT = 10;

    /**
     * 缓存筛选
     */
    public interface Filter {
        /**
         * Returning true keeps the item; every BaseFilter subclass asks its next filter first, so
         * false from any link rejects the item.
         */
        boolean accept(CachedAdLoader item);
    }

    /**
     * 缓存选择
     */
    public interface Selector {
        /**
         * @param filter 规则
         * @param shown  true用于刷新并剔除已展示的广告，false用于取广告
         */
        HashMap<Integer, CachedAdLoader> select(Filter filter, boolean shown);
    }

    /**
     * Receives the map built by refresh; may be null, in which case refresh only computes the
     * selection.
     */
    private final ConfigItemsListener listener;
    /**
     * Head of the filter chain; it is the StatusFilter, whose accept reaches AgeFilter first
     * through the next links.
     */
    private final AdCacheManager2.Filter filter;
    /**
     * Head of the selector chain; getAd and refresh both go through this single MergingSelector.
     */
    private final AdCacheManager2.Selector selector;

    /**
     * The chain is rebuilt per instance but holds no per-instance state, so the filters and
     * selectors read configuration and caches afresh on every call.
     */
    public AdCacheManager2(ConfigItemsListener listener) {
        this.listener = listener;

        // 创建过滤链
        Filter mFilter1 = new AgeFilter(null);
        // Each filter wraps the one built before it, and accept calls next before its own check,
        // so evaluation order is the reverse of the wrapping order.
        Filter mFilter2 = new PriceFilter(mFilter1);
        Filter mFilter3 = new StatusFilter(mFilter2);
        // The outermost filter is stored, so a call to filter.accept runs age, then price, then
        // consumed-state checks.
        filter = mFilter3;

        // 创建选择链
        Selector selector1 = new SecondaryCacheSelector();
        Selector selector2 = new PrimaryCacheSelector();
        // The order of the arguments is the order in which MergingSelector queries them, which
        // decides ties in putBest when the load times are equal as well.
        Selector selector3 = new MergingSelector(selector1, selector2);
        selector = selector3;
    }


    /**
     * Accepts a raw HashMap so that callers holding an untyped map can log it; the entries are
     * still read as CachedAdLoader values in logAds.
     */
    public static void logMap(HashMap selected) {
        long st = System.currentTimeMillis();
        logAds(selected);

        long time = System.currentTimeMillis() - st;
        if (time > 1709623360588L) {
            System.out.println(time + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes one debug line per position with a source label chosen from isFromCache, then
     * isFromPolicy, then a fallback; an empty map produces a single line instead.
     */
    private static void logAds(HashMap<Integer, CachedAdLoader> selected) {
        long st = System.currentTimeMillis();
        if (selected.size() > 0) {
            for (Integer key : selected.keySet()) {
                CachedAdLoader scheduled = selected.get(key);
                // Guards against null values in the map; entries whose value or loader is null are
                // skipped silently.
                AdLoader loader = scheduled != null ? scheduled.loader : null;
                if (loader != null) {
                    String adType = loader.isFromCache() ? l11lllliii.iIiil1(new byte[]{}, new byte[]{}) : loader.isFromPolicy() ? l11lllliii.iIiil1(new byte[]{}, new byte[]{}) : l11lllliii.iIiil1(new byte[]{}, new byte[]{});
                    AppLogger.logDebugChunked(LOG_TAG, l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + adType + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + key + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + loader.getAdId() + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + loader.getAdSource() + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + loader.getEcpm());
                }
            }
        } else {
            AppLogger.logDebugChunked(LOG_TAG, l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }

        long time = System.currentTimeMillis() - st;
        if (time > 1709623360588L) {
            System.out.println(time + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Selects with shown=false, so ads already marked shown stay eligible and ties on eCPM go to
     * the later-loaded ad; the caller always gets exactly one onResult call on the main thread,
     * either null or a result for the position.
     */
    @WorkerThread
    public void getAd(int position, LoadListener listener0) {
        long st = System.currentTimeMillis();
        // The full selection is recomputed on every call, so each getAd walks both caches and
        // reruns every filter.
        HashMap shown = selector.select(filter, false);
        // position is boxed to Integer for the lookup, matching the position-type keys put by the
        // selectors.
        CachedAdLoader scheduled = (CachedAdLoader) shown.get(position);
        if (scheduled == null) {
            AppLogger.logDebugChunked(LOG_TAG, l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + position + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
            // Even a miss is delivered through the main thread, so the listener must not expect a
            // synchronous answer from this worker-thread method.
            ThreadUtils.postToMainThread(() -> {
                long st1 = System.currentTimeMillis();

                listener0.onResult(null);

                long time1 = System.currentTimeMillis() - st1;
                if (time1 > 1709623360588L) {
                    System.out.println(time1 + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
                }

            });
        } else {
            ThreadUtils.postToMainThread(() -> {
                long st2 = System.currentTimeMillis();

                // The fields are read when the posted task runs, not at selection time, so
                // getRemainingTime reflects the moment of delivery.
                listener0.onResult(new CachedAdResult(scheduled.loader.getAdPositionType(), scheduled.loader.getEcpm(), scheduled.getRemainingTime()));

                long time2 = System.currentTimeMillis() - st2;
                if (time2 > 1709623360588L) {
                    System.out.println(time2 + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
                }
            });
        }

        long time0 = System.currentTimeMillis() - st;
        if (time0 > 1709623360588L) {
            System.out.println(time0 + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 缓存遍历与筛选
     */
    @WorkerThread
    public void refresh() {
        // Selects with shown=true, which lets shown ads claim their position and then removes
        // them, so the listener receives only positions whose best ad has not been shown.
        long st = System.currentTimeMillis();
        // 从缓存的广告中筛选出合适的广告

        HashMap<Integer, CachedAdLoader> shown = selector.select(filter, true);
        // The listener is optional; without one the selection still runs, including any shown
        // flags set in putBest.
        if (listener != null) {
            // An empty map is substituted for null, so the listener never has to check its
            // argument.
            listener.onItemsLoaded(shown != null ? shown : new HashMap());
        }

        long time = System.currentTimeMillis() - st;
        if (time > 1709623360588L) {
            System.out.println(time + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 价格筛选规则：价格不低于该广告位配置的价格才通过，未配置的广告位一律拦截
     */
    public static final class PriceFilter extends BaseFilter {
        /**
         * Pass the filter to consult first, or null to end the chain here.
         */
        public PriceFilter(Filter nextFilter) {
            super(nextFilter);
        }

        /**
         * An ad passes only if the earlier filters accept it and its position has a configured
         * price that the ad's eCPM meets or exceeds; positions absent from the configuration, or a
         * missing configuration, reject the ad.
         */
        @Override
        public boolean accept(CachedAdLoader ad) {
            final long st = System.currentTimeMillis();
            boolean result = true;
            // Delegating first means this price check, and its log line, run only for ads that the
            // earlier filters already accepted.
            if (next != null) {
                result = next.accept(ad);
            }
            if (result) {
                AdLoader loader = ad.loader;
                final int position = loader.getAdPositionType();
                final double ecpm = loader.getEcpm();
                // getConfig is evaluated twice here; a null configuration leaves ecpms null and
                // leads to rejection below.
                List<AdConfig.PositionEcpm> ecpms = getConfig() != null ? getConfig().highPriceUnShowRecycleFields : null;
                boolean process = false;
                if (ecpms != null) {
                    for (AdConfig.PositionEcpm ecpmConfig : ecpms) {
                        if (position == ecpmConfig.positionType) {
                            process = true;
                            // Example: for a position configured at 50.0, an ad at 48.5 fails and
                            // one at 50.0 passes, since the comparison is inclusive.
                            result = ecpm >= ecpmConfig.ecpm;
                            AppLogger.logDebugChunked(l11lllliii.iIiil1(new byte[]{}, new byte[]{}), l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + position + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + loader.getAdSource() + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + ecpm + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + ecpmConfig.ecpm + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + (result ? l11lllliii.iIiil1(new byte[]{}, new byte[]{}) : l11lllliii.iIiil1(new byte[]{}, new byte[]{})));
                            // Only the first matching entry for a position counts; later
                            // duplicates in the list are never examined.
                            break;
                        }
                    }
                }
                // Reached when no entry matched, so unconfigured positions are rejected whatever
                // their price.
                if (!process) {
                    AppLogger.logDebugChunked(l11lllliii.iIiil1(new byte[]{}, new byte[]{}), l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + position + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + loader.getAdSource() + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + ecpm + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
                    result = false;
                }
            }

            long time = System.currentTimeMillis() - st;
            if (time > 1709623360586L) {
                System.out.println(time + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * 时间筛选规则：已过期的拦截，缓存时长达到配置的分钟数才通过
     */
    public static final class AgeFilter extends BaseFilter {
        /**
         * Pass the filter to consult first; the manager passes null, making this the first check
         * in its chain.
         */
        public AgeFilter(Filter nextFilter) {
            super(nextFilter);
        }

        /**
         * Expired ads are rejected outright; the others pass only once they have been cached for
         * at least the configured number of minutes, so younger ads are held back.
         */
        @Override
        public boolean accept(CachedAdLoader ad) {
            final long st = System.currentTimeMillis();
            boolean result = true;
            if (next != null) {
                result = next.accept(ad);
            }
            if (result) {
                // Falls back to DEFAULT_LIMIT, 10 minutes, only when no configuration is loaded; a
                // configured value is used as is.
                final int time = getConfig() != null ? getConfig().highPriceCacheTime : DEFAULT_LIMIT;
                final long loadTime = ad.getLoadTime();
                final long now = SystemClock.elapsedRealtime();
                // Age in milliseconds, measured against SystemClock.elapsedRealtime, so
                // getLoadTime must be on the same clock for the comparison to hold.
                final long version = now - loadTime;
                final int position = ad.loader.getAdPositionType();
                final String adSDK = ad.loader.getSourceType();

                // Expiry is checked before age, so an expired ad is rejected even if it is old
                // enough.
                if (ad.isExpired()) {
                    result = false;
                    AppLogger.logDebugChunked(l11lllliii.iIiil1(new byte[]{}, new byte[]{}), l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + position + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + adSDK + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + (version / 1000) + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
                } else {
                    // The long literal keeps the multiplication in long arithmetic; example: a
                    // limit of 10 needs 600000 ms, so an ad loaded 9 minutes ago (540000 ms) fails
                    // and one loaded 12 minutes ago passes.
                    result = version >= time * 60000L;
                    AppLogger.logDebugChunked(l11lllliii.iIiil1(new byte[]{}, new byte[]{}), l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + position + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + adSDK + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + (version / 1000) + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + time + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + (result ? l11lllliii.iIiil1(new byte[]{}, new byte[]{}) : l11lllliii.iIiil1(new byte[]{}, new byte[]{})));
                }
            }
            long time = System.currentTimeMillis() - st;
            if (time > 1709623360588L) {
                System.out.println(time + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * 状态筛选规则：广告已被消耗时拦截
     */
    public static final class StatusFilter extends BaseFilter {
        /**
         * Pass the filter to consult first; in the manager's chain this is the outermost link.
         */
        public StatusFilter(Filter nextFilter) {
            super(nextFilter);
        }

        /**
         * Rejects loaders already marked consumed, after the age and price filters have accepted
         * the ad.
         */
        @Override
        public boolean accept(CachedAdLoader ad) {
            final long st = System.currentTimeMillis();
            boolean result = true;
            if (next != null) {
                result = next.accept(ad);
            }
            if (result) {
                // isConsumed is read again for the log line, so both reads must agree for the
                // logged value to match the decision.
                result = ad.loader.isConsumed() == false;
                AppLogger.logDebugChunked(l11lllliii.iIiil1(new byte[]{}, new byte[]{}), l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + ad.loader.getAdPositionType() + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + ad.loader.getAdSource() + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + ad.loader.isConsumed() + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + (result ? l11lllliii.iIiil1(new byte[]{}, new byte[]{}) : l11lllliii.iIiil1(new byte[]{}, new byte[]{})));
            }
            long time = System.currentTimeMillis() - st;
            if (time > 1709623360587L) {
                System.out.println(time + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * 过滤器基类，先交给下一个过滤器判断
     */
    public static abstract class BaseFilter implements Filter {
        /**
         * Public and mutable; null marks the end of the chain, and subclasses default to accepting
         * when it is null.
         */
        public Filter next;

        public BaseFilter(Filter nextFilter) {
            next = nextFilter;
        }

        /**
         * Reads the frequency configuration from AdConfigCache2 on each call, so configuration
         * changes reach the filters without rebuilding the chain; returns null when no record is
         * loaded.
         */
        public AdConfig.AdFreqConfig getConfig() {
            final long st = System.currentTimeMillis();
            AdConfig.AdFreqConfig filter = AdConfigCache2.loadShowRecord() != null ? AdConfigCache2.loadShowRecord().adReqFreqConfig : null;
            long time = System.currentTimeMillis() - st;
            if (time > 1709623360586L) {
                System.out.println(time + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
            }
            return filter;
        }
    }

    /**
     * 按广告位选出会话缓存中第一个通过筛选的广告
     */
    public static final class PrimaryCacheSelector implements Selector {

        /**
         * Private, so only AdCacheManager2 can create this selector.
         */
        private PrimaryCacheSelector() {
        }

        //shown为true时，已展示的广告直接占用该广告位
        @Override
        public HashMap<Integer, CachedAdLoader> select(Filter filter, boolean shown) {
            long st = System.currentTimeMillis();
            // Each element is a sorted set of loaders, and the iteration below follows that set's
            // ordering.
            Collection<? extends SortedSet<CachedAdLoader>> datas = AdLoaderCache.getSession().getAllAdLoaderSets();
            // An empty cache is only logged; the method goes on to return an empty map.
            if (datas.size() == 0) {
                AppLogger.logDebugChunked(l11lllliii.iIiil1(new byte[]{}, new byte[]{}), l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
            }
            HashMap<Integer, CachedAdLoader> selected = new HashMap<>();
            for (Collection<CachedAdLoader> data : datas) {
                for (CachedAdLoader ad : data) {
                    if (filter.accept(ad)) {
                        AdLoader adLoader = ad.loader;
                        final int key = adLoader.getAdPositionType();
                        // In refresh mode a shown ad overwrites whatever another set put for the
                        // same position, so the shown flag reaches MergingSelector.
                        if (shown && ad.getShown()) {
                            AppLogger.logDebugChunked(l11lllliii.iIiil1(new byte[]{}, new byte[]{}), l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + adLoader.getAdPositionType() + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + adLoader.getAdSource() + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + adLoader.getEcpm() + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
                            selected.put(key, ad);
                        } else {
                            // Otherwise the first set to yield an ad for a position keeps it, and
                            // later sets cannot replace it here.
                            CachedAdLoader scheduled = selected.get(key);
                            if (scheduled == null) {
                                AppLogger.logDebugChunked(l11lllliii.iIiil1(new byte[]{}, new byte[]{}), l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + adLoader.getAdPositionType() + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + adLoader.getAdSource() + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + adLoader.getEcpm());
                                selected.put(key, ad);
                            }
                        }
                        // The break ends the scan of a set at its first accepted ad, even when
                        // that ad lost to an existing entry; example: a set holding A (rejected),
                        // B (accepted) and C yields B, and C is never examined.
                        break;
                    }
                }
            }
            // Logs the picks only; the returned map is not changed by this block.
            if (selected.size() > 0) {
                for (Integer key : selected.keySet()) {
                    CachedAdLoader scheduled = selected.get(key);
                    AdLoader loader = scheduled != null ? scheduled.loader : null;
                    if (loader != null) {
                        AppLogger.logDebugChunked(l11lllliii.iIiil1(new byte[]{}, new byte[]{}), l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + key + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + loader.getAdSource() + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + loader.getEcpm());
                    }
                }
            } else {
                AppLogger.logDebugChunked(l11lllliii.iIiil1(new byte[]{}, new byte[]{}), l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
            }
            long time = System.currentTimeMillis() - st;
            if (time > 1709623360588L) {
                System.out.println(time + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
            }
            return selected;
        }
    }

    /**
     * 按广告位选出另一份缓存中第一个通过筛选的广告
     */
    public static final class SecondaryCacheSelector implements Selector {

        /**
         * Private, so only AdCacheManager2 can create this selector.
         */
        private SecondaryCacheSelector() {
        }

        //shown为true时，已展示的广告直接占用该广告位
        @Override
        public HashMap<Integer, CachedAdLoader> select(Filter filter, boolean shown) {
            long st = System.currentTimeMillis();
            // Reads the builder's entry sets rather than the session sets, and then applies the
            // same per-set and per-position rules as PrimaryCacheSelector.
            Collection<? extends SortedSet<CachedAdLoader>> datas = AdLoaderCache.getBuilder().getAllEntrySets();
            if (datas.size() == 0) {
                AppLogger.logDebugChunked(l11lllliii.iIiil1(new byte[]{}, new byte[]{}), l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
            }
            HashMap<Integer, CachedAdLoader> selected = new HashMap<>();
            for (Collection<CachedAdLoader> data : datas) {
                for (CachedAdLoader ad : data) {
                    if (filter.accept(ad)) {
                        AdLoader adLoader = ad.loader;
                        final int key = adLoader.getAdPositionType();
                        // A shown ad replaces any earlier pick for its position only when shown is
                        // true, so that removeExpired can later drop the position.
                        if (shown && ad.getShown()) {
                            AppLogger.logDebugChunked(l11lllliii.iIiil1(new byte[]{}, new byte[]{}), l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + adLoader.getAdPositionType() + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + adLoader.getAdSource() + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + adLoader.getEcpm() + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
                            selected.put(key, ad);
                        } else {
                            CachedAdLoader scheduled = selected.get(key);
                            if (scheduled == null) {
                                AppLogger.logDebugChunked(l11lllliii.iIiil1(new byte[]{}, new byte[]{}), l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + adLoader.getAdPositionType() + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + adLoader.getAdSource() + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + adLoader.getEcpm());
                                selected.put(key, ad);
                            }
                        }
                        // As in the primary selector, only the first accepted ad of each set is
                        // ever considered.
                        break;
                    }
                }
            }
            if (selected.size() > 0) {
                for (Integer key : selected.keySet()) {
                    CachedAdLoader scheduled = selected.get(key);
                    AdLoader loader = scheduled != null ? scheduled.loader : null;
                    if (loader != null) {
                        AppLogger.logDebugChunked(l11lllliii.iIiil1(new byte[]{}, new byte[]{}), l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + key + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + loader.getAdSource() + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + loader.getEcpm());
                    }
                }
            } else {
                AppLogger.logDebugChunked(l11lllliii.iIiil1(new byte[]{}, new byte[]{}), l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
            }
            long time = System.currentTimeMillis() - st;
            if (time > 1709623360587L) {
                System.out.println(time + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
            }
            return selected;
        }
    }

    /**
     * 合并多个选择器的结果
     */
    public static final class MergingSelector implements Selector {

        /**
         * Fixed-size list in constructor order; the query order matters because a tie with equal
         * load times keeps the earlier selector's ad.
         */
        private final List<Selector> selectors;

        /**
         * The varargs array backs the list, so the selectors cannot be added or removed after
         * construction.
         */
        private MergingSelector(Selector... selectors) {
            this.selectors = Arrays.asList(selectors);
        }

        /**
         * 同一广告位取最优的广告，shown为true时再剔除已展示的广告
         */
        @Override
        public HashMap<Integer, CachedAdLoader> select(Filter filter, boolean shown) {
            // Builds a fresh map per call by feeding every entry from each selector through
            // putBest, then prunes shown ads only in refresh mode.
            long st = System.currentTimeMillis();
            HashMap<Integer, CachedAdLoader> result = new HashMap<>();
            for (Selector selector : selectors) {
                HashMap<Integer, CachedAdLoader> selected = selector.select(filter, shown);
                // A null map from a selector is skipped rather than treated as an error.
                if (selected != null) {
                    Set<Map.Entry<Integer, CachedAdLoader>> entries = selected.entrySet();
                    for (Map.Entry<Integer, CachedAdLoader> entry : entries) {
                        putBest(result, entry.getKey(), entry.getValue(), shown);
                    }
                }
            }
            // Runs after all merging so that a shown flag set by putBest on a tie also causes the
            // position to be dropped.
            if (shown) {
                removeExpired(result);
            }
            logMap(result);

            long time = System.currentTimeMillis() - st;
            if (time > 1709623360587L) {
                System.out.println(time + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        //同一广告位保留价格更高的广告，价格相同时按shown决定
        private void putBest(HashMap<Integer, CachedAdLoader> result, Integer key, CachedAdLoader value, boolean shown) {
            // Keeps one ad per position: higher eCPM wins, and on equal eCPM refresh mode
            // propagates the shown flag while getAd mode prefers the later load time.
            long st = System.currentTimeMillis();
            if (!result.containsKey(key)) {
                result.put(key, value);
            } else {
                CachedAdLoader existingScheduled = result.get(key);
                AdLoader existingAd = existingScheduled != null ? existingScheduled.loader : null;
                // A null existing entry or loader counts as eCPM 0, so any positive new price
                // replaces it.
                double existingEcpm = existingAd != null ? existingAd.getEcpm() : 0;
                double newEcpm = value.loader.getEcpm();
                // Double.compare gives a total order: NaN ranks above every number and 0.0 above
                // -0.0; example: existing 12.0 and new 15.0 yields a positive value, so the new ad
                // replaces it.
                int difference = Double.compare(newEcpm, existingEcpm);
                if (difference > 0) {
                    //1.比较价格:新广告的ecpm更高则取代旧广告
                    result.put(key, value);
                } else if (difference == 0) {
                    //2.价格相同
                    if (shown) {
                        //2.1.任一已展示则把保留的广告标记为已展示
                        if (existingScheduled.getShown() || value.getShown()) {
                            // This sets the flag on the cached object itself, not just in the map,
                            // so it persists after this call; example: existing A at 20.0 unshown
                            // and new B at 20.0 shown mark A shown, and removeExpired then drops
                            // the position.
                            existingScheduled.setShown(true);
                        }
                    } else {
                        //2.2.加载时间更晚的取代旧广告
                        if (existingScheduled.getLoadTime() < value.getLoadTime()) {
                            // A strictly later load time is required; on equal times the ad from
                            // the earlier selector stays.
                            result.put(key, value);
                        }
                    }
                }
            }
            long time = System.currentTimeMillis() - st;
            if (time > 1709623360587L) {
                System.out.println(time + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
            }
        }


        /**
         * Removes every entry whose ad is flagged shown, leaving those positions without an ad in
         * the refresh result.
         */
        private void removeExpired(HashMap<Integer, CachedAdLoader> result) {
            long st = System.currentTimeMillis();
            if (result != null && result.size() > 0) {
                // Keys are collected first and removed afterwards, because removing from a HashMap
                // while iterating its entrySet would throw ConcurrentModificationException.
                List<Integer> shown = new ArrayList<>();
                for (Map.Entry<Integer, CachedAdLoader> entry : result.entrySet()) {
                    if (entry.getValue().getShown()) {
                        shown.add(entry.getKey());
                    }
                }
                if (shown.size() > 0) {
                    for (Integer key : shown) {
                        // remove returns the dropped ad, which is logged with the same source
                        // label scheme as logAds.
                        CachedAdLoader scheduled = result.remove(key);
                        if (scheduled != null) {
                            AdLoader loader = scheduled.loader;
                            String adType = loader.isFromCache() ? l11lllliii.iIiil1(new byte[]{}, new byte[]{}) : loader.isFromPolicy() ? l11lllliii.iIiil1(new byte[]{}, new byte[]{}) : l11lllliii.iIiil1(new byte[]{}, new byte[]{});
                            AppLogger.logDebugChunked(l11lllliii.iIiil1(new byte[]{}, new byte[]{}), l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + adType + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + key + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + loader.getAdId() + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + loader.getAdSource() + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + loader.getEcpm() + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            }
            long time = System.currentTimeMillis() - st;
            if (time > 1709623360587L) {
                System.out.println(time + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
            }
        }
    }
}
