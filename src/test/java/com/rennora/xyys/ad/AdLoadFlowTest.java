package com.rennora.xyys.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.AdCallback;
import unnamed.AdConfigCache2;
import unnamed.AdLoadScheduler;
import unnamed.AdLoaderCache;
import unnamed.AdLoaderRegistry2;
import unnamed.AdManager;
import unnamed.AdPositionLoader;
import unnamed.AdRequest;
import unnamed.AdRequestController;
import unnamed.AdSlot3;
import unnamed.AdSlotHolder;
import unnamed.AdStatsCache;
import unnamed.AdapterManager;
import unnamed.AppCore;
import unnamed.CachedAdLoader;
import unnamed.EmptyAdListener;
import unnamed.Snapshot;

// An ad request for a position, from the started app: AdRequest -> AdRequestController -> AdConfigManager
// (server, else the AdConfigCache2 copy, else preset) -> AdPositionLoader2 chain; the outcome reaches the listener.
// Then what the loaders meet on the way: the session cache, the show counts, the page's ads and a bidding position's
// load rounds.
@RunWith(RobolectricTestRunner.class)
public class AdLoadFlowTest {

    private List<String> request(String position) throws Exception {
        List<String> events = new ArrayList<>();
        new AdRequest(RuntimeEnvironment.getApplication(), new AdCallback(position), new AdSlot3(), new EmptyAdListener() {
            @Override public void onAdFailed(String error) { events.add("failed " + error); }
            @Override public void onAdLoaded() { events.add("loaded"); }
        }).requestAd();
        for (int i = 0; i < 500 && events.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return events;
    }

    @Test
    public void positionWithoutServerCacheOrPresetFailsWithTheConfigError() throws Exception {
        assertTrue(AppCore.isInitialized());
        List<String> events = request("p1");
        assertEquals(1, events.size());
        assertTrue(events.get(0), events.get(0).startsWith("failed VolleyError"));
    }

    @Test
    public void cachedConfigIsUsedWhenTheServerFailsAndItsChainRuns() throws Exception {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("gdt-slot-1");
        item.setAdPlatform("GDT");
        item.setAdType(1);
        item.setThirdEcpm(30.0);
        PositionConfigBean bean = new PositionConfigBean();
        bean.setAdConfig(new ArrayList<>(Collections.singletonList(item)));
        AdConfigCache2.storePositionConfig("p3", bean);
        AdapterManager.getInstance(AppCore.getConfig()); // what SdkState does once the remote config is in (non-VIP)
        List<String> events = request("p3");
        assertEquals(1, events.size());
        // the chain ran (no adapter answers for GDT here), not the config failure
        assertFalse(events.get(0), events.get(0).contains("VolleyError"));
        assertTrue(events.get(0), events.get(0).startsWith("failed"));
    }

    // a loader of the test network (AdShowAndPoolTest), loaded by its network's answer
    private static AdLoader loaded(String codeId) throws Exception {
        AdLoader loader = new AdShowAndPoolTest.NetLoader(RuntimeEnvironment.getApplication(), new AdShowAndPoolTest.NetSource(),
                AdShowAndPoolTest.item(codeId, 30), null, new AdSlot3(), "cache-pos");
        loader.load();
        AdShowAndPoolTest.idle();
        assertTrue(loader.isValid());
        return loader;
    }

    private static List<AdLoader> loadersOf(Set<CachedAdLoader> set) {
        List<AdLoader> loaders = new ArrayList<>();
        if (set != null) {
            for (CachedAdLoader item : set) {
                loaders.add(item.loader);
            }
        }
        return loaders;
    }

    // The session cache: a loader added for a scene is found there; a pool merged into it brings its unshown loaders
    // and leaves out the one already shown.
    @Test
    public void aLoaderAddedForASceneIsCachedUnderIt() throws Exception {
        AdLoader loader = loaded("fill-0");
        AdLoaderCache.getSession().addAdLoader("cache-scene", loader);
        assertEquals(List.of(loader), loadersOf(AdLoaderCache.getSession().getAdLoaders("cache-scene")));
    }

    @Test
    public void aPoolWithAShownLoaderIsMergedWithoutIt() throws Exception {
        AdLoader kept = loaded("fill-0");
        AdLoader shown = loaded("fill-0");
        AdLoaderRegistry2 pool = AdLoaderCache.createSettings("merge-pool");
        pool.putLoader("merge-scene", kept);
        pool.putLoader("merge-scene", shown);
        shown.show(Robolectric.buildActivity(Activity.class).setup().get(), 0);
        AdLoaderCache.getSession().preloadAds("merge-scene", pool);
        assertEquals(List.of(kept), loadersOf(AdLoaderCache.getSession().getAdLoaders("merge-scene")));
    }

    // A show of a loader that has no ad source of its own is counted like any other.
    @Test
    public void aShowOfALoaderWithoutItsSourceIsCounted() {
        PositionConfigBean.PositionConfigItem item = AdShowAndPoolTest.item("fill-0", 30);
        item.setAdType(41);
        AdLoader loader = new AdShowAndPoolTest.NetLoader(RuntimeEnvironment.getApplication(), null, item, null, new AdSlot3(), "stats-pos");
        int shows = AdStatsCache.getInstance().getAdSlotCount(41);
        int todays = AdStatsCache.getInstance().getAdSourceCount(41);
        AdStatsCache.getInstance().recordShow(loader);
        assertEquals(shows + 1, AdStatsCache.getInstance().getAdSlotCount(41));
        assertEquals(todays + 1, AdStatsCache.getInstance().getAdSourceCount(41));
    }

    // The page's ads (AdManager, the key under the hidden name ""): an ad closed by the page is loaded anew for its key.
    @Test
    public void anAdClosedByThePageLoadsAgainForItsKey() throws Exception {
        AdShowAndPoolTest.registerTestNetwork();
        PositionConfigBean bean = new PositionConfigBean();
        bean.setAdConfig(new ArrayList<>(Collections.singletonList(AdShowAndPoolTest.item("fill-0", 30))));
        AdConfigCache2.storePositionConfig("page-ad", bean);
        AdManager manager = new AdManager(Robolectric.buildActivity(Activity.class).setup().get());
        List<String> first = new ArrayList<>();
        manager.loadAd(new JSONObject().put("", "page-ad"), first::add);
        AdShowAndPoolTest.idle();
        assertEquals("[{\"\":1}]", first.toString()); // loaded
        assertTrue(manager.closeAd(new JSONObject().put("", "page-ad")));

        List<String> again = new ArrayList<>();
        manager.loadAd(new JSONObject().put("", "page-ad"), again::add);
        AdShowAndPoolTest.idle();
        assertEquals("[{\"\":1}]", again.toString());
    }

    // a network loader whose request on the scheduler's worker thread is held until the test lets it go
    public static class HeldLoader extends AdLoader {
        final List<String> loads;
        final CountDownLatch started = new CountDownLatch(1);
        final CountDownLatch release;

        HeldLoader(String codeId, List<String> loads, CountDownLatch release) {
            super(RuntimeEnvironment.getApplication(), new AdShowAndPoolTest.NetSource(), AdShowAndPoolTest.item(codeId, 30), null,
                    new AdSlot3(), "sched-pos");
            this.loads = loads;
            this.release = release;
        }

        @Override public void onLoadStart() {
            loads.add(codeId);
            if (Looper.myLooper() != Looper.getMainLooper()) {
                started.countDown();
                try {
                    release.await(5, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    private static AdSlotHolder holder(AdLoader loader, int priority) {
        AdSlotHolder holder = new AdSlotHolder();
        holder.adLoader = loader;
        holder.priority = priority;
        return holder;
    }

    // A request's snapshot copied for another chain keeps every setting, its count too.
    @Test
    public void aCopiedSnapshotEqualsItsOriginal() {
        Snapshot snapshot = new Snapshot();
        snapshot.setLevel(60_000);
        snapshot.setCount(3);
        assertEquals(snapshot, snapshot.copy());
    }

    // A bidding position's load rounds (AdLoadScheduler of its AdPositionLoader): a loader's result that arrives while a
    // round still runs asks for a load, which runs as the next round once this one ends and starts the next level.
    @Test
    public void aLoadAskedForWhileARoundRunsIsTheNextRound() throws Exception {
        Snapshot snapshot = new Snapshot();
        snapshot.setHeader(new AdRequestController(RuntimeEnvironment.getApplication(), new AdCallback("sched-pos"), new AdSlot3(), null));
        snapshot.setLevel(60_000); // the loaders' timeout
        AdLoadScheduler scheduler = new AdPositionLoader(snapshot, new PositionConfigBean()).adCache;
        List<String> loads = new CopyOnWriteArrayList<>();
        CountDownLatch release = new CountDownLatch(1);
        HeldLoader bid = new HeldLoader("bid-1", loads, release);
        bid.bidding = true;
        HeldLoader next = new HeldLoader("next-1", loads, release);
        scheduler.updateLoaders(Arrays.asList(holder(bid, 1), holder(next, 10)));

        scheduler.refresh();
        assertTrue(bid.started.await(5, TimeUnit.SECONDS)); // the first round (levels 1 to 4) is loading it
        scheduler.onLoaderDone(bid, false); // its network answered: the round is asked for the next load
        AdShowAndPoolTest.idle();
        release.countDown();
        for (int i = 0; i < 300 && !loads.contains("next-1"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(loads.toString(), loads.contains("next-1"));
    }
}
