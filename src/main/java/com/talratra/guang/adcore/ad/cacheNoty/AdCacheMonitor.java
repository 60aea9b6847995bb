package com.talratra.guang.adcore.ad.cacheNoty;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import unnamed.AdCacheManager2;

/**
 * 高价未展示广告回收：开启后定时遍历缓存，筛出仍可用的高价广告
 */
public class AdCacheMonitor {
    private static final long PERIOD_MILLIS = AdCacheManager2.MINUTE_MILLIS_UNUSED;

    private AdCacheManager2 cacheManager;
    private ScheduledExecutorService executor;
    private ScheduledFuture<?> task;

    public void init() {
        cacheManager = new AdCacheManager2(AdCacheManager2::logMap);
        executor = Executors.newSingleThreadScheduledExecutor();
    }

    public void start() {
        if (executor == null || task != null) {
            return;
        }
        task = executor.scheduleWithFixedDelay(() -> {
            AdCacheManager2 manager = cacheManager;
            if (manager != null) {
                manager.refresh();
            }
        }, PERIOD_MILLIS, PERIOD_MILLIS, TimeUnit.MILLISECONDS);
    }

    public void stop() {
        if (task != null) {
            task.cancel(false);
            task = null;
        }
    }

    public void release() {
        stop();
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
        cacheManager = null;
    }
}
