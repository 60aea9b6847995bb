package com.rennora.xyys.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;
import com.talratra.guang.convert.Convert;

import com.alibaba.fastjson.JSON;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.rennora.xyys.net.RawHttpServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import unnamed.AdCallback;
import unnamed.AdConfig;
import unnamed.AdConfig3;
import unnamed.AdConfig6;
import unnamed.AdConfigCache2;
import unnamed.CachedAdLoader;
import unnamed.ConfigHolder;
import unnamed.MmkvProvider2;
import unnamed.AdLoaderCache;
import unnamed.AdPriceChecker;
import unnamed.AdConfigManager;
import unnamed.AdPositionManager3;
import unnamed.AdRequest;
import unnamed.AdSlot3;
import unnamed.AdStrategyManager;
import unnamed.AdStrategyManager2;
import unnamed.AdapterManager;
import unnamed.AppCore;
import unnamed.ComponentEntry;
import unnamed.ConfigStore;
import unnamed.DebugConfig;
import unnamed.GdtSdkInitializer;
import unnamed.PositionConfigCallback;
import unnamed.ReportLayout;
import unnamed.ResultListener;
import unnamed.SdkState;
import unnamed.Settings2;
import unnamed.StubAdAdapter;
import unnamed.WxRankInfo;

// Config fetches of the ad engine go to a small server on 127.0.0.1 named by the server-host setting. The signed URL
// is host + hidden endpoint ("") + timestamp, so the setting ends in "?t=". The config requests carry a header whose
// hidden name decodes to "" (sent as ": value"), which a JDK HttpServer refuses; this server reads past headers.
@RunWith(RobolectricTestRunner.class)
public class AdConfigsAndRegistryTest {

    private RawHttpServer server;
    private volatile byte[] reply = new byte[0];
    private volatile java.util.function.Function<byte[], byte[]> replyFor; // answers by what was asked
    private final List<byte[]> received = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new RawHttpServer((line, body) -> {
            received.add(body);
            return replyFor != null ? replyFor.apply(body) : reply;
        });
        System.setProperty(DebugConfig.HOST_PROPERTY, server.url("/cfg?t="));
        AdapterManager.getInstance(AppCore.getConfig()); // what SdkState does once the remote config is in (non-VIP)
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(DebugConfig.HOST_PROPERTY);
        server.close();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    // the JSON envelope the config server answers with: data as a string under the (hidden) data key
    private void replyJson(String data) throws Exception {
        reply = Convert.encode(new JSONObject().put("", data).toString()).getBytes(StandardCharsets.UTF_8);
    }

    private void replyProto(int code, AdConfigProto.AdConfigResp resp) {
        reply = NetProtobuf.Response.newBuilder().setCode(code).setMsg("m" + code).setData(resp.toByteString()).build().toByteArray();
    }

    // a bidding position of this type served with one TESTNET bid "bid-<ecpm>" per price, requested until it has loaded
    private AdRequest loadedBid(String position, int type, int... ecpms) throws Exception {
        AdShowAndPoolTest.registerTestNetwork();
        AdShowAndPoolTest.events.clear();
        AdConfigProto.AdConfigResp.Builder config = AdConfigProto.AdConfigResp.newBuilder().setAdPosName("bid").setAdPositionType(type).setRealTimeBidType(1);
        for (int ecpm : ecpms) {
            config.addBidConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder().setAdId("bid-" + ecpm).setAdPlatform("TESTNET").setEcpm(ecpm));
        }
        replyProto(0, config.build());
        AdRequest request = new AdRequest(RuntimeEnvironment.getApplication(), new AdCallback(position), new AdSlot3(), new AdShowAndPoolTest.Caller());
        request.requestAd();
        await(() -> AdShowAndPoolTest.events.contains("loaded"));
        return request;
    }

    private AtomicReference<Object> loadPositionConfig(String position) {
        AtomicReference<Object> outcome = new AtomicReference<>();
        AdConfigManager.getInstance(RuntimeEnvironment.getApplication()).loadPositionConfig(Settings2.builder().withTitle(position)
                .withName("s1").withHandler(new PositionConfigCallback() {
                    @Override public void onPositionConfigLoaded(PositionConfigBean bean) { outcome.set(bean); }
                    @Override public void onLoadFailed(int code, String message) { outcome.set(code); }
                }).build());
        return outcome;
    }

    @Test
    public void positionConfigFromTheServerIsDeliveredWithItsItemsStampedAndStored() throws Exception {
        replyProto(0, AdConfigProto.AdConfigResp.newBuilder().setAdPosName("home").setAdPositionType(4)
                .addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder().setAdId("gdt-9").setAdPlatform("GDT").setEcpm(12)).build());
        AtomicReference<Object> outcome = loadPositionConfig("srv1");
        await(() -> outcome.get() != null);
        assertTrue(String.valueOf(outcome.get()), outcome.get() instanceof PositionConfigBean);
        PositionConfigBean.PositionConfigItem item = ((PositionConfigBean) outcome.get()).getAdConfig().get(0);
        assertEquals("gdt-9", item.getAdId());
        assertEquals("srv1", item.getAdPositionID());
        assertEquals(4, item.getAdPositionType());
        assertEquals("srv1", AdConfigProto.AdConfigRequest.parseFrom(received.get(0)).getPosition());
        assertEquals("gdt-9", AdConfigCache2.loadPositionConfig("srv1").getAdConfig().get(0).getAdId());
    }

    @Test
    public void serverCodeWithoutACachedOrPresetCopyReachesTheHandlerAsThatCode() throws Exception {
        replyProto(40300, AdConfigProto.AdConfigResp.getDefaultInstance());
        AtomicReference<Object> outcome = loadPositionConfig("srv2");
        await(() -> outcome.get() != null);
        assertEquals(40300, outcome.get());
        assertNull(AdConfigCache2.loadPositionConfig("srv2"));
    }

    @Test
    public void highEcpmPoolConfigIsFetchedStampedWithItsPoolIdAndCached() throws Exception {
        replyJson("{\"poolConfigs\":[{\"adPoolId\":\"hp1\",\"adPositionType\":7,\"minCacheCount\":1,"
                + "\"adConfig\":[{\"adId\":\"csj-1\",\"adPlatform\":\"CSJ\"}]}]}");
        AdPositionManager3.getInstance().refreshPosition("7");
        await(() -> {
            HighEcpmPositionConfigBean c = AdConfigCache2.loadHighEcpmConfig();
            return c != null && c.poolConfigs != null && !c.poolConfigs.isEmpty() && "hp1".equals(c.poolConfigs.get(0).getAdPoolId());
        });
        HighEcpmPositionConfigBean.SuccessPositionConfigItem pool = AdConfigCache2.loadHighEcpmConfig().poolConfigs.get(0);
        assertEquals("hp1", pool.getVAdPosId());
        assertEquals("hp1", pool.getAdConfig().get(0).getAdPositionID());
    }

    // a non-VIP remote config starts the preload (SdkState, once the adapter registry is made); here against this server
    @Test
    public void preloadFillsThePoolWithAnAdForEachListedPosition() throws Exception {
        AdShowAndPoolTest.registerTestNetwork();
        AdShowAndPoolTest.events.clear();
        replyJson("{\"adLoadQueueSize\":2,\"positionList\":[{\"adPosId\":\"pre1\"}]}");
        byte[] preloadConfig = reply;
        replyProto(0, AdConfigProto.AdConfigResp.newBuilder().setAdPosName("pre").setAdPositionType(3)
                .addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder().setAdId("fill-0").setAdPlatform("TESTNET").setEcpm(30)).build());
        byte[] positionConfig = reply;
        replyFor = body -> asksForPre1(body) ? positionConfig : preloadConfig;
        SdkState.notifyConfigApplied(SdkState.getInstance(), new AdConfig3(), Boolean.FALSE);
        await(() -> AdLoaderCache.getPolicy().hasLoader("pre1"));
        assertTrue(AdLoaderCache.getPolicy().hasLoader("pre1"));
        assertTrue(AdShowAndPoolTest.events.contains("load fill-0"));
    }

    // A high-eCPM pool ad left unshown past the configured time is recycled into the pool of its position type.
    // The global config reaches the recycling through the event AdConfigManager2 posts; its stored copy (read by the
    // price and age rules) shares one hidden key ("") with its own time stamp, so the test stores the copy itself.
    @Test
    public void anUnshownHighPricedPoolAdIsRecycledIntoThePoolOfItsPositionType() throws Exception {
        AdShowAndPoolTest.registerTestNetwork();
        replyJson("{\"poolConfigs\":[{\"adPoolId\":\"hp8\",\"adPositionType\":8,\"minCacheCount\":1,"
                + "\"adConfig\":[{\"adId\":\"fill-0\",\"adPlatform\":\"TESTNET\",\"thirdEcpm\":50}]}]}");
        AdPositionManager3.getInstance().refreshPosition("8");
        await(() -> !AdLoaderCache.getBuilder().getAllEntrySets().isEmpty());
        AdConfig global = new AdConfig();
        global.adReqFreqConfig = new AdConfig.AdFreqConfig();
        global.adReqFreqConfig.highPriceCacheTime = 1;
        AdConfig.PositionEcpm floor = new AdConfig.PositionEcpm();
        floor.positionType = 8;
        floor.ecpm = 20.0;
        global.adReqFreqConfig.highPriceUnShowRecycleFields = Collections.singletonList(floor);
        MmkvProvider2.getMmkv("").encode("", JSON.toJSONString(global));
        EventBus.getDefault().post(new ConfigHolder(global)); // recycling off (status 0): no monitor left from before
        global.adReqFreqConfig.highPriceUnshowRecycleStatus = 1;
        EventBus.getDefault().post(new ConfigHolder(global));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        MmkvProvider2.getMmkv("").remove(""); // other stores read that key too
        Set<CachedAdLoader> pooled = AdLoaderCache.getSettings().findEntriesByKey("8");
        assertEquals(1, pooled == null ? 0 : pooled.size());
        assertEquals("fill-0", pooled.iterator().next().loader.getAdId());
    }

    // Client bidding between two networks that price their ads by a server-side bid (a config from the server: the
    // engine bids only on fresh configs): both bid and load, the higher bid is shown and gets its win notice, priced
    // min(own bid - 0.01..0.05, runner-up + offset) x 100 (no runner-up cached: its own bid). A bidding config turns on
    // the bid cache (AdConfigManager2.disable -> isBlocked): the pick sends the loser no loss notice (the caches report
    // one when they drop it, AdLoaderCache.reportLoaderResult).
    // The activity is only created: starting one while the test server is set runs the daily-config refresh.
    @Test
    public void aBiddingRequestShowsTheHighestBidWithItsWinNotice() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        AdRequest request = loadedBid("bid1", 5, 10, 30);
        assertEquals("[bid bid-10, load bid-10, bid bid-30, load bid-30, loaded]", AdShowAndPoolTest.events.toString());
        AdShowAndPoolTest.events.clear();
        request.showAd(activity);
        await(() -> AdShowAndPoolTest.events.contains("show bid-30"));
        assertEquals(2, AdShowAndPoolTest.events.size()); // no "loss notice bid-10"
        String[] win = AdShowAndPoolTest.events.get(0).split(" ");
        assertEquals("win notice bid-30", win[0] + " " + win[1] + " " + win[2]);
        int price = Integer.parseInt(win[3]);
        assertTrue(String.valueOf(price), price >= 2995 && price <= 2999);
    }

    // A bid outpriced at its show by a high-eCPM pool ad of its position type that loaded after it: the show looks
    // into the shared caches (AdLoaderChain2.showAd -> AdLoaderSelector2.selectBestAdLoaders), shows the pool ad, and
    // AdChainLoader.showWithFallback hands the bid, the chain's head, its loss notice, priced at the winner's 50 plus
    // the default floor of 1 (x 100), before the pool ad shows.
    @Test
    public void aBidOutpricedAtItsShowByAHighEcpmPoolAdGetsItsLossNotice() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        AdRequest request = loadedBid("bid2", 9, 10);
        replyJson("{\"poolConfigs\":[{\"adPoolId\":\"hp9\",\"adPositionType\":9,\"minCacheCount\":1,"
                + "\"adConfig\":[{\"adId\":\"fill-0\",\"adPlatform\":\"TESTNET\",\"thirdEcpm\":50}]}]}");
        AdPositionManager3.getInstance().refreshPosition("9");
        await(() -> AdLoaderCache.getBuilder().hasLoader("9"));
        AdShowAndPoolTest.events.clear();
        request.showAd(activity);
        await(() -> AdShowAndPoolTest.events.size() > 1);
        assertEquals("[loss notice bid-10 5100, show fill-0 in android.app.Activity]", AdShowAndPoolTest.events.subList(0, 2).toString());
    }

    // A high-eCPM pool config whose server JSON sends "bidConfigs": null (the pool has no bidding sources) still has its
    // waterfall loaded into the pool of its position type (AdPositionLoader2.loadAll).
    @Test
    public void aPoolConfigWithANullBidListLoadsItsWaterfallIntoThePool() throws Exception {
        AdShowAndPoolTest.registerTestNetwork();
        replyJson("{\"poolConfigs\":[{\"adPoolId\":\"hp10\",\"adPositionType\":10,\"minCacheCount\":1,\"bidConfigs\":null,"
                + "\"adConfig\":[{\"adId\":\"fill-0\",\"adPlatform\":\"TESTNET\",\"thirdEcpm\":50}]}]}");
        AdPositionManager3.getInstance().refreshPosition("10");
        await(() -> AdLoaderCache.getBuilder().hasLoader("10"));
        assertTrue(AdLoaderCache.getBuilder().hasLoader("10"));
    }

    // A bidding position the server sent with bid sources only (no waterfall), taken from the config cache (the engine
    // bids only on fresh configs) and whose source cannot bid on the client: no loader chain is made, and the caller
    // hears of the failure instead of the request throwing out of AdPositionLoader2.loadAll on the missing waterfall.
    @Test
    public void aCachedBiddingConfigWithoutAWaterfallReportsItsFailure() throws Exception {
        requestFromACachedBidOnlyConfig("bid3", "fill-0");
        await(() -> AdShowAndPoolTest.events.contains("failed"));
        assertEquals("[failed]", AdShowAndPoolTest.events.toString());
    }

    // The same, with a source that bids on the client: its loader alone makes the chain (a controller with no waterfall
    // task), and the controller still tells the caller of the failure, once, instead of waiting for a waterfall.
    @Test
    public void aCachedBiddingConfigWithoutAWaterfallWhoseSourceBidsOnTheClientReportsItsFailure() throws Exception {
        requestFromACachedBidOnlyConfig("bid4", "bid-20");
        await(() -> AdShowAndPoolTest.events.contains("failed") || AdShowAndPoolTest.events.contains("loaded"));
        await(() -> false); // no second answer follows
        assertEquals("[failed]", AdShowAndPoolTest.events.toString());
    }

    // a bidding position stored in the config cache with one bid source and no waterfall, requested
    private static void requestFromACachedBidOnlyConfig(String position, String codeId) {
        AdShowAndPoolTest.registerTestNetwork();
        AdShowAndPoolTest.events.clear();
        PositionConfigBean bean = new PositionConfigBean();
        bean.setBidStrategyType(1);
        bean.setBidConfigs(new ArrayList<>(Collections.singletonList(AdShowAndPoolTest.item(codeId, 20))));
        AdConfigCache2.storePositionConfig(position, bean);
        new AdRequest(RuntimeEnvironment.getApplication(), new AdCallback(position), new AdSlot3(), new AdShowAndPoolTest.Caller()).requestAd();
    }

    private static boolean asksForPre1(byte[] body) {
        try {
            return "pre1".equals(AdConfigProto.AdConfigRequest.parseFrom(body).getPosition());
        } catch (Exception e) {
            return false;
        }
    }

    @Test
    public void strategiesFromTheServerReachTheCallerAndReleaseTheLoadersWaitingForThem() throws Exception {
        AtomicReference<Boolean> waiting = new AtomicReference<>();
        AtomicReference<ReportLayout> layout = new AtomicReference<>();
        AdStrategyManager2.getInstance().registerCallback(waiting::set);
        assertNull(waiting.get());
        reply = NetProtobuf.Response.newBuilder().setCode(0).setData(AdAutoStrategyProto.AdAutoStrategyResponse.newBuilder()
                .addAutoStrategies(AdAutoStrategyProto.AdAutoStrategy.newBuilder().setAutoStrategyId("st1").setAdPositionType(3))
                .build().toByteString()).build().toByteArray();
        AdStrategyManager2.getInstance().fetchStrategies(new ResultListener<ReportLayout>() {
            @Override public void onSuccess(ReportLayout result) { layout.set(result); }
            @Override public void onError(String message) { }
        });
        await(() -> layout.get() != null);
        assertEquals("st1", layout.get().getPrimarySections().get(0).getTitle());
        assertEquals(Boolean.TRUE, waiting.get());
        assertTrue(AdStrategyManager2.getInstance().isReady());
    }

    // A strategy cached in its file is read back (AdStrategyManager.readStrategy, as loadAndApplyStrategy reads it)
    // without leaving the file open
    @Test
    public void aCachedStrategyFileIsReadWithoutLeavingItOpen() throws Exception {
        AdStrategyManager manager = AdStrategyManager.getInstance();
        Files.write(manager.getCacheFile("st-file").toPath(),
                AdAutoStrategyProto.AdAutoStrategy.newBuilder().setAutoStrategyId("st-file").build().toByteArray());
        int open = new File("/proc/self/fd").list().length;
        for (int i = 0; i < 50; i++) {
            assertEquals("st-file", manager.readStrategy("st-file").getAutoStrategyId());
        }
        int opened = new File("/proc/self/fd").list().length - open;
        assertTrue(String.valueOf(opened), opened < 10);
    }

    // Stored ad data that is missing or empty is read as "no answer", not a crash: an ad config map without the raw
    // config entry (AdConfig6; its hidden keys read "", so the map's one entry is the ad id), a reward-video eCPM
    // history stored empty (AdPriceChecker falls through to false).
    @Test
    public void missingOrEmptyStoredAdDataIsReadWithoutACrash() {
        assertEquals("id-1", new AdConfig6(Collections.singletonMap("", "id-1"), false).getAdId());
        ConfigStore.saveConfig("{\"rewardVideoFinishCount\":3,\"lastRewardVideoEcpms\":\"\"}");
        WxRankInfo rank = new WxRankInfo();
        rank.recentTimes = 1;
        rank.beyondPercent = "1";
        try {
            assertFalse(AdPriceChecker.meetsThresholds(null, rank, "10"));
        } finally {
            ConfigStore.saveConfig("");
        }
    }

    @Test
    public void adapterRegistryResolvesARegisteredSourceAndStubsAnUnknownOne() {
        ComponentEntry entry = new ComponentEntry();
        entry.name = "GDT-test";
        entry.sourceClass = GdtSdkInitializer.class;
        AdapterManager.putConfig(entry);
        ComponentEntry unnamedEntry = new ComponentEntry(); // what the startup initializers register on this build
        unnamedEntry.name = "";
        unnamedEntry.sourceClass = GdtSdkInitializer.class;
        AdapterManager.putConfig(unnamedEntry);
        AdapterManager registry = AdapterManager.requireInstance();
        assertTrue(registry.resolveAdapter("GDT-test") instanceof GdtSdkInitializer);
        assertTrue(registry.resolveAdapter("nobody") instanceof StubAdAdapter);
        assertEquals("nobody", registry.resolveAdapter("nobody").getTitle());
        assertNull(AdapterManager.getConfig(""));
    }
}
