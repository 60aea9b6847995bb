package com.rennora.xyys.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talratra.guang.R;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import com.alibaba.fastjson.JSON;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AdArpuTracker;
import unnamed.AdCallback;
import unnamed.AdChainLoader;
import unnamed.AdChainManager;
import unnamed.AdConfig4;
import unnamed.AdConfigCache2;
import unnamed.AdEventListener3;
import unnamed.AdItemInfo;
import unnamed.AdLoader2;
import unnamed.AdLoaderCache;
import unnamed.AdLoaderFactory;
import unnamed.AdLoaderFactory6;
import unnamed.AdPreloadManager;
import unnamed.AdPositionManager3;
import unnamed.AdRequest;
import unnamed.AdRequestController;
import unnamed.AdSlot3;
import unnamed.AdSourceRegistry;
import unnamed.AdapterManager;
import unnamed.AppCore;
import unnamed.BaseDebugModule;
import unnamed.CompetitiveAdLoader;
import unnamed.ComponentEntry;
import unnamed.EmptyAdListener;
import unnamed.InteractionAdLoader;
import unnamed.KsSdkInitializer;
import unnamed.MmkvProvider;
import unnamed.MmkvProvider2;
import unnamed.PreLoadManager;

// Load and show of an ad for a position, from the started app, through AdRequest and the engine's own joins.
// The networks' ComponentEntry names are hidden (they read ""), so these tests register a network of their own,
// "TESTNET", the way the program registers one: a ComponentEntry under that name and the server's source-id list
// naming it, which AdapterManager.initAdapter turns into an adapter. Its loader answers like a network's, through
// the listener it was given: its code id says how ("fill-<ms>", "nofill", "nofill-<ms>", anything else never answers).
@RunWith(RobolectricTestRunner.class)
public class AdShowAndPoolTest {

    static final List<String> events = new ArrayList<>();

    public static class NetLoader extends AdLoader {
        public NetLoader(Context c, BaseDebugModule s, PositionConfigBean.PositionConfigItem i, AdEventListener3 l, AdSlot3 slot, String pos) {
            super(c, s, i, l, slot, pos);
        }
        // a full-screen kind of ad (like the networks' reward videos): may be loaded ahead into the pools
        @Override public boolean isReady() { return true; }
        @Override public void onLoadStart() {
            events.add("load " + codeId);
            Handler main = new Handler(Looper.getMainLooper());
            if (codeId.startsWith("fill-")) {
                main.postDelayed(() -> adListener.onAdLoaded(), Long.parseLong(codeId.substring(5)));
            } else if (codeId.equals("nofill")) {
                main.post(() -> adListener.onAdFailed("no ad"));
            } else if (codeId.startsWith("nofill-")) {
                main.postDelayed(() -> adListener.onAdFailed("no ad"), Long.parseLong(codeId.substring(7)));
            }
        }
        @Override public void showAd(Activity activity) {
            events.add("show " + codeId + " in " + activity.getLocalClassName());
            adListener.onAdRewarded();
            adListener.onAdClicked();
            adListener.onAdShown();
            adListener.onVideoCompleted();
            adListener.onAdClosed();
        }
    }

    public static class NetFactory implements AdLoaderFactory6 {
        @Override public AdLoader createLoader(Context c, BaseDebugModule s, PositionConfigBean.PositionConfigItem i, AdEventListener3 l, AdSlot3 slot, String pos) {
            if (i.getAdType() == 7) { // Kuaishou's interaction loader (its type 7)
                return new InteractionAdLoader(c, s, i, l, slot, pos);
            }
            return i.getAdId().startsWith("bid-") ? new BidLoader(c, s, i, l, slot, pos) : new NetLoader(c, s, i, l, slot, pos);
        }
    }

    // a network that prices its ad by a server-side bid (its code id "bid-<price>" says the price): the bid's answer
    // configures the loader, which then loads, as the networks' bidders do; win and loss notices are recorded
    public static class BidLoader extends CompetitiveAdLoader {
        public BidLoader(Context c, BaseDebugModule s, PositionConfigBean.PositionConfigItem i, AdEventListener3 l, AdSlot3 slot, String pos) {
            super(c, s, i, l, slot, pos);
        }
        @Override public void requestBid() {
            events.add("bid " + codeId);
            configure("adm", Double.valueOf(codeId.substring(4)), "win-url", "loss-url");
        }
        @Override public void onLoadStart() {
            events.add("load " + codeId);
            new Handler(Looper.getMainLooper()).post(() -> adListener.onAdLoaded());
        }
        @Override public void onBidReady() { events.add("win notice " + codeId + " " + bidPrice); }
        @Override public void onPriceLoaded() { events.add("loss notice " + codeId + " " + priceCents); }
        @Override public void showAd(Activity activity) { events.add("show " + codeId); }
    }

    public static class NetSource extends BaseDebugModule {
        @Override public String getTitle() { return "TESTNET"; }
        @Override public void launch(Context context, AdConfig4 options) { }
    }

    public static class Caller extends EmptyAdListener {
        @Override public void onAdLoaded() { events.add("loaded"); }
        @Override public void onAdFailed(String error) { events.add("failed"); }
        @Override public void onAdRewarded() { events.add("shown"); }
        @Override public void onAdClicked() { events.add("clicked"); }
        @Override public void onAdShown() { events.add("rewarded"); }
        @Override public void onVideoCompleted() { events.add("video completed"); }
        @Override public void onAdClosed() { events.add("closed"); }
        @Override public void onAdClosed2(AdItemInfo info) { events.add("event " + info.getIndex()); }
    }

    // the source-id list the server sends names TESTNET; the registry keeps it in a store whose hidden key ("")
    // other stores share, so it is cleared again once the adapter is made
    public static void registerTestNetwork() {
        ComponentEntry entry = new ComponentEntry();
        entry.name = "TESTNET";
        entry.sourceClass = NetSource.class;
        entry.targetClass = NetFactory.class;
        AdapterManager.putConfig(entry);
        MmkvProvider2.getMmkv("").encode("", "[{\"platform\":\"TESTNET\",\"appId\":\"app-1\"}]");
        AdSourceRegistry.reset();
        AdapterManager.getInstance(AppCore.getConfig()).initAdapter(); // the registry SdkState makes (non-VIP)
        MmkvProvider2.getMmkv("").remove("");
    }

    public static PositionConfigBean.PositionConfigItem item(String codeId, double ecpm) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(codeId);
        item.setAdPlatform("TESTNET");
        item.setAdType(1);
        item.setThirdEcpm(ecpm);
        return item;
    }

    // the position's config as the server last sent it (no server here, so the engine takes this stored copy);
    // items in the server's order, highest price first
    private static AdRequest request(String position, PositionConfigBean.PositionConfigItem... items) throws Exception {
        PositionConfigBean bean = new PositionConfigBean();
        bean.setAdConfig(new ArrayList<>(Arrays.asList(items)));
        AdConfigCache2.storePositionConfig(position, bean);
        AdRequest request = new AdRequest(RuntimeEnvironment.getApplication(), new AdCallback(position), new AdSlot3(), new Caller());
        request.requestAd();
        idle();
        return request;
    }

    public static void idle() throws Exception {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static Activity show(AdRequest request) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        request.showAd(activity);
        idle();
        return activity;
    }

    @Before
    public void setUp() {
        registerTestNetwork();
        events.clear();
    }

    @Test
    public void aRequestedAdIsLoadedByItsNetworkAndShownInTheCallersActivityWithItsCallbacks() throws Exception {
        AdRequest request = request("show1", item("fill-0", 30));
        assertEquals("[load fill-0, loaded]", events.toString());
        events.clear();
        Activity activity = show(request);
        assertEquals("[show fill-0 in " + activity.getLocalClassName() + ", shown, clicked, rewarded, video completed, closed]",
                events.toString());
    }

    @Test
    public void theWaterfallWaitsForTheHigherPricedItemAheadOfAFasterOne() throws Exception {
        AdRequest request = request("show2", item("fill-1000", 30), item("fill-10", 10));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("[load fill-1000, load fill-10]", events.toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        events.clear();
        show(request);
        assertEquals("show fill-1000", events.get(0).substring(0, 14));
    }

    @Test
    public void afterTheTimeOutTheFilledItemBehindASilentOneIsTaken() throws Exception {
        AdRequest request = request("show3", item("silent", 30), item("fill-10", 10));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("[load silent, load fill-10]", events.toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the position type's time-out: 5 s
        idle();
        assertEquals("[load silent, load fill-10, loaded]", events.toString());
        events.clear();
        show(request);
        assertEquals("show fill-10", events.get(0).substring(0, 12));
    }

    // two items behind a slower one fill while the waterfall waits for it, the higher-priced first; when the one
    // ahead then fails, the higher-priced of the two is taken, not the one that filled last
    @Test
    public void whenTheItemAheadFailsTheHigherPricedOfTheItemsThatFilledBehindItIsTaken() throws Exception {
        AdRequest request = request("show5", item("nofill-300", 30), item("fill-100", 20), item("fill-200", 10));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        idle();
        assertEquals("[load nofill-300, load fill-100, load fill-200, loaded]", events.toString());
        events.clear();
        show(request);
        assertEquals("show fill-100", events.get(0).substring(0, 13));
    }

    @Test
    public void whenNoItemFillsTheRequestFailsAndShowReportsNoAd() throws Exception {
        AdRequest request = request("show4", item("nofill", 30), item("nofill", 10));
        assertEquals("[load nofill, load nofill, failed]", events.toString());
        events.clear();
        show(request);
        assertEquals("[event 701]", events.toString());
    }

    @Test
    public void aSpareRequestWaitsForThePrimaryOfItsUnit() throws Exception {
        List<String> order = new ArrayList<>();
        AdRequest primary = new AdRequest(RuntimeEnvironment.getApplication(), new AdCallback("pool1"), new AdSlot3(), new EmptyAdListener() {
            @Override public void onAdFailed(String error) { order.add("primary"); }
        });
        AdRequest spare = new AdRequest(RuntimeEnvironment.getApplication(), new AdCallback("pool1"), new AdSlot3(), new EmptyAdListener() {
            @Override public void onAdFailed(String error) { order.add("spare"); }
        });
        primary.requestAdWithFlag();
        Thread.sleep(100);
        spare.requestAd();
        for (int i = 0; i < 500 && order.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("[primary, spare]", order.toString());
    }

    @Test
    public void aShownLoaderFeedsTheDailyArpu() throws Exception {
        AdLoader loader = AdLoaderFactory.createAdLoader(RuntimeEnvironment.getApplication(), AdLoaderFactory.loadSource("TESTNET"),
                item("arpu", 50), new EmptyAdListener(), new AdSlot3(), "rev1");
        MmkvProvider.getMmkv("").remove("");  // hidden keys read as "": drop what other tests stored there
        BigDecimal before = AdArpuTracker.getInstance().getLastEcpm();
        AdChainManager.getInstance().onAdLoaded(loader);
        for (int i = 0; i < 100 && before.equals(AdArpuTracker.getInstance().getLastEcpm()); i++) {
            Thread.sleep(10);
        }
        // ARPU = accumulated eCPM / 10
        assertEquals(before.add(new BigDecimal("5.000")), AdArpuTracker.getInstance().getLastEcpm());
        assertTrue(loader instanceof NetLoader);
    }

    // a position that bids against its cached ad (auto-bidding when its cache is not empty): a task's load with an ad
    // already cached starts a copy of the controller that loads the position's items with that ad's bid
    @Test
    public void aTasksLoadWithACachedAdStartsABiddingLoadOfThePosition() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PositionConfigBean bean = new PositionConfigBean();
        bean.setCacheNotEmptyAutoBidding(true);
        bean.setAdConfig(new ArrayList<>(Arrays.asList(item("fill-0", 30))));
        AdConfigCache2.storePositionConfig("task1", bean);
        new AdRequestController(app, new AdCallback("task1"), new AdSlot3(), new Caller()).reset2();
        idle();
        events.clear();
        PreLoadManager.getInstance().loadAdForTask(new AdRequestController(app, new AdCallback("task1"), new AdSlot3()));
        idle();
        assertEquals("[load fill-0]", events.toString());
    }

    // a bid outpriced by an ad of 50.5 when a show settles the chain (AdChainLoader.showWithFallback) gets its loss
    // notice priced at the winner's 50.5 plus the default floor of 1, in cents
    @Test
    public void aBidsLossNoticeKeepsTheCentsOfTheWinnersPrice() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        AdLoader bid = AdLoaderFactory.createAdLoader(app, AdLoaderFactory.loadSource("TESTNET"), item("bid-10", 10), new EmptyAdListener(), new AdSlot3(), "loss1");
        AdLoader winner = AdLoaderFactory.createAdLoader(app, AdLoaderFactory.loadSource("TESTNET"), item("fill-0", 50.5), new EmptyAdListener(), new AdSlot3(), "loss1");
        bid.requestBid();
        events.clear();
        AdChainLoader.showWithFallback(winner, bid, null);
        assertEquals("loss notice bid-10 5150", events.get(0));
    }

    // A request served from the bid cache of its position type: the high-eCPM pool of type 12 (AdPositionManager3.loadItem,
    // as its config fetch starts it) loads its ad into the bid cache under "12", and a request of a position of that type,
    // whose own item never answers, takes that ad and keys its caching and delivery by the type it came from ("12"),
    // not by its own position
    @Test
    public void aRequestServedFromTheBidCacheOfItsPositionTypeIsKeyedByThatType() throws Exception {
        HighEcpmPositionConfigBean pools = JSON.parseObject("{\"poolConfigs\":[{\"adPoolId\":\"hp12\",\"adPositionType\":12,"
                + "\"minCacheCount\":1,\"adConfig\":[{\"adId\":\"fill-0\",\"adPlatform\":\"TESTNET\",\"thirdEcpm\":50}]}]}",
                HighEcpmPositionConfigBean.class);
        AdPositionManager3.loadItem(AdPositionManager3.getInstance(), pools.poolConfigs.get(0));
        idle();
        assertTrue(AdLoaderCache.getBuilder().hasLoader("12"));
        PositionConfigBean bean = new PositionConfigBean();
        bean.setAdPositionType(12);
        bean.setAdConfig(new ArrayList<>(Arrays.asList(item("silent", 10))));
        AdConfigCache2.storePositionConfig("show6", bean);
        events.clear();
        AdRequest request = new AdRequest(RuntimeEnvironment.getApplication(), new AdCallback("show6"), new AdSlot3(), new Caller());
        request.requestAd();
        idle();
        assertEquals("[loaded]", events.toString());
        assertEquals("12", AdRequest.getEngine(request).getSlotId());
    }

    // A splash with a backup unit (AdLoader2): the unit whose item fills wins the show in the caller's activity, the
    // primary or (the primary's item never answering) the backup; the ad's close reaches the splash as its dismiss
    @Test
    public void aSplashsPrimaryOrBackupAdThatWinsTheShowPassesItsCloseOnAsTheDismiss() throws Exception {
        for (String[] primaryAndBackup : new String[][]{{"fill-0", "silent"}, {"silent", "fill-0"}}) {
            for (int i = 0; i < 2; i++) {
                PositionConfigBean bean = new PositionConfigBean();
                bean.setAdConfig(new ArrayList<>(Arrays.asList(item(primaryAndBackup[i], 30))));
                AdConfigCache2.storePositionConfig(i == 0 ? "splash-p" : "splash-b", bean);
            }
            List<String> splashEvents = new ArrayList<>();
            AdLoader2 splash = new AdLoader2();
            splash.setCallback(new AdLoader2.LoadCallback() {
                @Override public void onAdLoaded() { splashEvents.add("loaded"); }
                @Override public void onAdStateChanged(boolean loading) { }
                @Override public void onAllFailed() { splashEvents.add("failed"); }
                @Override public void onTimeout() { splashEvents.add("timeout"); }
                @Override public void onAdShown() { splashEvents.add("shown"); }
                @Override public void onAdDismissed() { splashEvents.add("dismissed"); }
            });
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            splash.load(activity, "splash-p", "splash-b", new FrameLayout(activity));
            idle();
            events.clear();
            splashEvents.clear();
            splash.show(activity);
            idle();
            assertEquals("show fill-0 in " + activity.getLocalClassName(), events.get(0));
            assertEquals("[dismissed]", splashEvents.toString());
        }
    }

    // an interaction-type ad (Kuaishou's interaction loader, whose SDK stand-in the test starts with an app id) is drawn
    // in the factory's interaction template: with no image and no video view, the plain one (interaction style 6)
    @Test
    public void anInteractionAdIsDrawnInItsInteractionTemplateInTheCallersContainer() throws Exception {
        new KsSdkInitializer().launch(RuntimeEnvironment.getApplication(), AdConfig4.newBuilder().setChainKey("app-1").build());
        PositionConfigBean.PositionConfigItem item = item("5007", 30);
        item.setAdType(7);
        PositionConfigBean bean = new PositionConfigBean();
        bean.setAdConfig(new ArrayList<>(Arrays.asList(item)));
        AdConfigCache2.storePositionConfig("inter1", bean);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdSlot3 slot = new AdSlot3();
        slot.setContainer(container);
        AdRequest request = new AdRequest(activity, new AdCallback("inter1"), slot, new Caller());
        request.requestAd();
        idle();
        request.showAd(activity);
        idle();
        assertEquals("pos 5007 ad 0", ((TextView) container.getChildAt(0).findViewById(R.id.sub_title_2)).getText().toString());
    }

    // Preloads beyond the five that load at a time wait in a queue (AdPreloadManager); when a load ends, queued requests
    // for a position that is already loading or loaded are passed over, and the one behind them still loads
    @Test
    public void aQueuedPreloadBehindRequestsForALoadingPositionStillLoads() throws Exception {
        // five load at once, the rest wait: queue6 six times (it loads once), then queue7
        List<String> positions = Arrays.asList("queue1", "queue2", "queue3", "queue4", "queue5",
                "queue6", "queue6", "queue6", "queue6", "queue6", "queue6", "queue7");
        for (String position : positions) {
            PositionConfigBean bean = new PositionConfigBean();
            bean.setAdConfig(new ArrayList<>(Arrays.asList(item(position.equals("queue7") ? "fill-7" : "fill-0", 30))));
            AdConfigCache2.storePositionConfig(position, bean);
        }
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the current activity, as AppCore's activity callbacks keep it (they are on the application AppCore.init saw)
        ReflectionHelpers.setStaticField(AppCore.class, "currentActivity", new WeakReference<>(activity));
        AdPreloadManager.getInstance().preloadAll(activity, positions);
        for (int i = 0; i < 500 && !events.contains("load fill-7"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(events.toString(), events.contains("load fill-7"));
    }
}
