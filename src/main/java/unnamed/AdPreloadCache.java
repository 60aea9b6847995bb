/*
 * Keeps at most one preload per ad unit, with all bookkeeping done on one worker thread. loadAd
 * passes each request to that thread. There an enabled request can become the unit's primary in
 * adCache, and a disabled one joins the primary's spare list when a primary exists. Otherwise the
 * request is tracked in loadingSlots while it loads. Listeners added to each request remove the
 * unit from loadingSlots, or pause the spares and drop the unit's entry, once loading succeeds or
 * fails. The callback reports true when an earlier request already covers the unit, and false when
 * this request is the one loading.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdPreloadCache {
    /**
     * The single instance is created when InstanceHolder is first initialized, which class
     * initialization guarantees happens only once.
     */
    public static class InstanceHolder {
        private static final AdPreloadCache instance = new AdPreloadCache();

        private InstanceHolder() {
        }

        public static AdPreloadCache getInstance(){
            return instance;
        }
    }
    public static AdPreloadCache getInstance(){
        return InstanceHolder.getInstance();
    }

    /**
     * 预加载广告，结果返回结果true表示已有缓存，false表示没有缓存
     */
    public void loadAd(AdRequest adRequest, BooleanCallback<Boolean> adCallback) {
        // Every request is handled on loaderExecutor's single thread, so the checks and updates of
        // adCache and loadingSlots for different requests never interleave.
        loaderExecutor.execute(() -> loadAdInternal(adRequest, adCallback));
    }

    private void loadAdInternal(AdRequest adRequest, BooleanCallback adCallback) {
        String adUnitId = adRequest.getAdUnitId();
        // An empty or null unit id gets false, and nothing is registered or listened to.
        if (TextUtils.isEmpty(adUnitId)) {
            adCallback.onResult(false);
            return;
        }
        CacheKey cacheKey = new CacheKey();
        cacheKey.adRequest = adRequest;
        if (adRequest.isEnabled()) {
            // 主广告：登记到缓存并监听加载结果，结束后处理同一广告位的替补广告
            if (loadingSlots.contains(adUnitId)) {
                StringCodec.decode(new byte[]{}, new byte[]{});
                String logTag = adRequest.getAdUnitId() + StringCodec.decode(new byte[]{}, new byte[]{});
                adCallback.onResult(true);
                return;
            } else {
                ConcurrentHashMap<CacheKey, CopyOnWriteArrayList<CacheKey>> adGroup;
                if (adCache.containsKey(adUnitId)) {
                    adGroup = adCache.get(adUnitId);
                    if (adGroup == null) {
                        adGroup = new ConcurrentHashMap<>();
                    }
                } else {
                    adGroup = new ConcurrentHashMap<>();
                    adCache.put(adUnitId, adGroup);
                }
                // Any entry here means a primary is already registered for the unit.
                if (!adGroup.isEmpty()) {
                    // 该广告位已有主广告，返回
                    adCallback.onResult(true);
                    return;
                }
                // Registers this request as the unit's primary with an empty spare list. Since
                // entries are only added to an empty group, a group never holds more than one
                // primary.
                adGroup.put(cacheKey, new CopyOnWriteArrayList<>());
                // Whether the primary loads or fails, its spares are paused and the unit's whole
                // entry is removed, so a later enabled request for the unit can register again.
                cacheKey.adRequest.addListener(new AdLoadListener(adRequest) {


                    @Override
                    public void onAdFailed(String string) {
                        StringCodec.decode(new byte[]{}, new byte[]{});
                        String logTag = adRequest.getAdUnitId() + StringCodec.decode(new byte[]{}, new byte[]{});
                        // A null result means the unit has no group or no spare list; nothing is
                        // paused and the entry is kept.
                        List<CacheKey> caches = queryCachedAds(adRequest);
                        if (caches == null) {
                            return;
                        }
                        for (CacheKey key : caches) {
                            key.adRequest.pause();
                        }
                        adCache.remove(adRequest.getAdUnitId());
                    }

                    @Override
                    public void onAdLoaded() {
                        StringCodec.decode(new byte[]{}, new byte[]{});
                        String logTag = adRequest.getAdUnitId() + StringCodec.decode(new byte[]{}, new byte[]{});
                        List<CacheKey> caches = queryCachedAds(adRequest);
                        if (caches == null) {
                            return;
                        }
                        for (CacheKey key : caches) {
                            key.adRequest.pause();
                        }
                        adCache.remove(adRequest.getAdUnitId());
                    }

                });
                adCallback.onResult(false);
                return;
            }
        } else {
            // A disabled request is attached as a spare only when the unit already has a primary.
            if (adCache.containsKey(adUnitId)) {
                ConcurrentHashMap<CacheKey, CopyOnWriteArrayList<CacheKey>> adGroup = adCache.get(adUnitId);
                if (adGroup != null && !adGroup.isEmpty()) {
                    Iterator<CacheKey> iterator = adGroup.keySet().iterator();
                    // loop once
                    while (iterator.hasNext()) {
                        CacheKey adRequest1st = iterator.next();
                        CopyOnWriteArrayList<CacheKey> spares = adGroup.get(adRequest1st);
                        // A missing spare list is created and stored, so the spare is not lost.
                        if (spares == null) {
                            spares = new CopyOnWriteArrayList<>();
                            adGroup.put(adRequest1st, spares);
                        }
                        spares.add(cacheKey);
                        // 这种情况下替补广告直接加
                        adCallback.onResult(true);
                        return;
                    }
                }
            }
        }
        // Reached only by a disabled request for a unit that has no primary. The unit stays in
        // loadingSlots until this request finishes, which makes enabled requests arriving
        // meanwhile report true.
        cacheKey.adRequest.addListener(new AdLoadListener(adRequest){


            @Override
            public void onAdFailed(String string) {
                loadingSlots.remove(adUnitId);
            }

            @Override
            public void onAdLoaded() {
                loadingSlots.remove(adUnitId);
            }

        });
        // CopyOnWriteArrayList keeps duplicates, and remove drops one occurrence. If two such
        // requests load for one unit, the unit stays listed until both have finished.
        loadingSlots.add(adUnitId);
        adCallback.onResult(false);
    }

    /**
     * Returns the live spare list of the first primary that has one. It returns null for a null
     * id, a unit with no group, or an empty group.
     */
    private List<CacheKey> queryCachedAds(AdRequest adRequest) {
        List<CacheKey> caches = null;
        String adUnitId = adRequest.getAdUnitId();
        if (adUnitId == null) {
            return null;
        }
        if (adCache.containsKey(adUnitId)) {
            ConcurrentHashMap<CacheKey, CopyOnWriteArrayList<CacheKey>> adGroup = adCache.get(adUnitId);
            if (adGroup != null && !adGroup.isEmpty()) {
                Iterator<CacheKey> iterator = adGroup.keySet().iterator();
                // 取第一个非空的替补列表
                while (iterator.hasNext()) {
                    CacheKey adRequest1st = iterator.next();
                    CopyOnWriteArrayList<CacheKey> spares = adGroup.get(adRequest1st);
                    if (spares != null) {
                        caches = spares;
                        break;
                    }
                }
            }
        }
        return caches;
    }


    /**
     * Equality and hash both come from the wrapped AdRequest, so keys for equal requests share one
     * map entry. adRequest must be set before the key is used in a map, because both methods
     * dereference it.
     */
    public static class CacheKey {
        private AdRequest adRequest;

        private CacheKey() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CacheKey)) return false;
            CacheKey cacheKey = (CacheKey) o;
            return adRequest.equals(cacheKey.adRequest);
        }

        @Override
        public int hashCode() {
            return adRequest.hashCode();
        }
    }

    /**
     * Maps each ad unit id to its primary key, and each primary key to the spare keys waiting on
     * it.
     */
    private final ConcurrentHashMap<String, ConcurrentHashMap<CacheKey, CopyOnWriteArrayList<CacheKey>>> adCache = new ConcurrentHashMap<>();
    /**
     * Ids of units that have a non-primary load in flight; an id may appear more than once.
     */
    private final CopyOnWriteArrayList<String> loadingSlots = new CopyOnWriteArrayList<>();
    private final ExecutorService loaderExecutor = Executors.newSingleThreadExecutor();

    /**
     * 广告加载监听器，持有关联的广告请求
     */

    public static class AdLoadListener extends EmptyAdListener {
        public final AdRequest request;

        public AdLoadListener(AdRequest request) {
            this.request = request;
        }
    }


}
