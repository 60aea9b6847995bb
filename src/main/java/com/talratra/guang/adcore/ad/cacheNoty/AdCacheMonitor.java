package com.talratra.guang.adcore.ad.cacheNoty;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import unnamed.AdCacheManager2;
import unnamed.AdLoaderCache;
import unnamed.AdLoaderRegistry2;
import unnamed.CachedAdLoader;

/**
 * 高价未展示广告回收：开启后定时遍历缓存，筛出仍可用的高价广告，按广告位类型放进兜底池（同类型广告位的请求从池里取）
 */
public class AdCacheMonitor {
    private static final long PERIOD_MILLIS = AdCacheManager2.MINUTE_MILLIS_UNUSED;

    private AdCacheManager2 cacheManager;
    private Handler handler;
    private Runnable task;

    public void init() {
        cacheManager = new AdCacheManager2(AdCacheMonitor::recycle);
        handler = new Handler(Looper.getMainLooper());
    }

    public void start() {
        if (handler == null || task != null) {
            return;
        }
        task = new Runnable() {
            @Override
            public void run() {
                AdCacheManager2 manager = cacheManager;
                if (manager != null) {
                    manager.refresh();
                }
                if (task == this) {
                    handler.postDelayed(this, PERIOD_MILLIS);
                }
            }
        };
        handler.postDelayed(task, PERIOD_MILLIS);
    }

    public void stop() {
        if (task != null) {
            handler.removeCallbacks(task);
            task = null;
        }
    }

    public void release() {
        stop();
        handler = null;
        cacheManager = null;
    }

    static void recycle(HashMap<Integer, CachedAdLoader> selected) {
        AdCacheManager2.logMap(selected);
        AdLoaderRegistry2 pool = AdLoaderCache.getSettings();
        for (Map.Entry<Integer, CachedAdLoader> entry : selected.entrySet()) {
            String key = String.valueOf(entry.getKey());
            Set<CachedAdLoader> held = pool.findEntriesByKey(key);
            if (held == null || held.stream().noneMatch(ad -> ad.loader == entry.getValue().loader)) {
                pool.setLoader(key, entry.getValue().loader);
            }
        }
    }
}
