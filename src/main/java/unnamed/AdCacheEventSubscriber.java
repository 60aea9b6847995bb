/*
 * Keeps at most one AdCacheMonitor running, driven by config events from the default EventBus.
 * registerEvents must run before any ConfigHolder event can reach onGlobalConfig2Event, and
 * unregisterEvents stops that delivery. The cacheMonitor field is the only state kept between
 * events. Each method times itself and prints the elapsed milliseconds only when they exceed a
 * fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.cacheNoty.AdCacheMonitor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AdCacheEventSubscriber {

    /**
     * Null while no monitor runs. It is created on the first status-1 event and cleared on any
     * other status, so repeated status-1 events reuse the same instance instead of starting
     * another.
     */
    private AdCacheMonitor cacheMonitor;

    public void registerEvents() {
        long starttime = System.currentTimeMillis();
        EventBus.getDefault().register(this);
        long endtime = System.currentTimeMillis();
        long l = endtime - starttime;
        if (l > 1709623360826L) {
            // 耗时超过阈值时输出
            System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void unregisterEvents() {
        long starttime = System.currentTimeMillis();
        EventBus.getDefault().unregister(this);
        long endtime = System.currentTimeMillis();
        long l = endtime - starttime;
        if (l > 1709623360826L) {
            // 耗时超过阈值时输出
            System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * EventBus delivers this on the main thread, so successive config events are handled one after
     * another there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlobalConfig2Event(ConfigHolder configHolder) {
        long starttime = System.currentTimeMillis();
        AdConfig data = configHolder.getConfig();
        if (data != null && data.adReqFreqConfig != null) {
            // Only status 1 turns monitoring on; any other value turns it off. A null config or a
            // null adReqFreqConfig leaves the current monitor as it is.
            if (data.adReqFreqConfig.highPriceUnshowRecycleStatus == 1) {
                if (cacheMonitor == null) {
                    cacheMonitor = new AdCacheMonitor();
                    cacheMonitor.init();
                    cacheMonitor.start();
                }
            } else {
                if (cacheMonitor != null) {
                    cacheMonitor.stop();
                    cacheMonitor.release();
                }
                // Reset even when it was already null, so the next status-1 event always builds,
                // inits and starts a fresh monitor rather than one that was stopped and released.
                cacheMonitor = null;
                AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
        long endtime = System.currentTimeMillis();
        long l = endtime - starttime;
        if (l > 1709623360826L) {
            // 耗时超过阈值时输出
            System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
