package com.rennora.xyys.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;
import com.google.protobuf.ByteString;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.rennora.xyys.net.RawHttpServer;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AdCallback;
import unnamed.AdConfig4;
import unnamed.AdEventListener3;
import unnamed.AdLoaderFactory6;
import unnamed.AdRequest;
import unnamed.AdSlot3;
import unnamed.BaseDebugModule;
import unnamed.DebugConfig;
import unnamed.EmptyAdListener;
import unnamed.GdtSdkInitializer;
import unnamed.InterstitialAdWrapper;
import unnamed.KsInterstitialAdProvider;
import unnamed.KsSdkInitializer;

// Server bids of a bidding position, from AdRequest through the engine to the networks' own bid hooks and bidders: the
// position config, each network's bid and the bid-price request all go to a small server on 127.0.0.1 named by the
// server-host setting (the bidders' URLs are host + hidden path + timestamp). GDT and Kuaishou are registered under
// names of this test's own (their ComponentEntry names are hidden), with their own modules and interstitial loaders.
@RunWith(RobolectricTestRunner.class)
public class ServerBidTest {

    public static class GdtModule extends GdtSdkInitializer {
        @Override public String getTitle() { return "GDT_SB"; }
    }

    public static class KsModule extends KsSdkInitializer {
        @Override public String getTitle() { return "KS_SB"; }
    }

    public static class Factory implements AdLoaderFactory6 {
        @Override public AdLoader createLoader(Context c, BaseDebugModule s, PositionConfigBean.PositionConfigItem i, AdEventListener3 l, AdSlot3 slot, String pos) {
            return s instanceof GdtModule ? new InterstitialAdWrapper(c, s, i, l, slot, pos) : new KsInterstitialAdProvider(c, s, i, l, slot, pos);
        }
    }

    private RawHttpServer server;
    private final List<String> asked = new CopyOnWriteArrayList<>();

    private static AdConfigProto.AdConfigResp.AdRuleConfig bidItem(String network, String codeId) {
        return AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder().setAdId(codeId).setAdPlatform(network).setAdType(10).setEcpm(1).build();
    }

    private static byte[] ok(ByteString data) {
        return NetProtobuf.Response.newBuilder().setCode(0).setData(data).build().toByteArray();
    }

    // answers by what was asked: the position config (and the bid-price request), a GDT bid at 30 yuan, a Kuaishou bid at 10
    private byte[] answer(byte[] body) throws Exception {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        if (text.contains("gdt-code")) {
            asked.add("GDT bid");
            return ok(GDTS2SBiddingBean.Resp.newBuilder().setToken("gdt-token").addSeatbid(GDTS2SBiddingBean.SeatBid.newBuilder()
                    .addBid(GDTS2SBiddingBean.Bid.newBuilder().setPrice(3000).setNurl("gdt-win").setLurl("gdt-loss"))).build().toByteString());
        }
        if (text.contains("ks-bid-token")) {
            asked.add("KS bid");
            return ok(KuaiShouS2SBiddingBean.Resp.newBuilder().setKsOriginResponse(KuaiShouS2SBiddingBean.KsOriginResponse.newBuilder()
                    .setResult(1).addAdBids(KuaiShouS2SBiddingBean.AdBids.newBuilder().setEcpm(1000).setBidEcpm(1000)
                            .setWinNoticeUrl("ks-win").setLossNoticeUrl("ks-loss"))).build().toByteString());
        }
        AdConfigProto.AdConfigRequest request = AdConfigProto.AdConfigRequest.parseFrom(body);
        asked.add((request.getMaxBidEcpmMapCount() > 0 ? "bid prices for " : "config for ") + request.getPosition());
        return ok(AdConfigProto.AdConfigResp.newBuilder().setAdPosName("sbid").setAdPositionType(6).setRealTimeBidType(1)
                .addBidConfigs(bidItem("GDT_SB", "gdt-code")).addBidConfigs(bidItem("KS_SB", "7001")).build().toByteString());
    }

    private void startServer() throws Exception {
        server = new RawHttpServer((line, body) -> answer(body));
        System.setProperty(DebugConfig.HOST_PROPERTY, server.url("/cfg?t="));
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(DebugConfig.HOST_PROPERTY);
        server.close();
    }

    private static AdRequest request(Activity activity, String position, List<String> events) {
        AdRequest request = new AdRequest(activity, new AdCallback(position), new AdSlot3(), new EmptyAdListener() {
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onAdFailed(String error) { events.add("failed"); }
            @Override public void onAdShown() { events.add("shown"); }
        });
        request.requestAd();
        return request;
    }

    private static void await(List<String> events, String event) throws Exception {
        for (int i = 0; i < 1000 && !events.contains(event); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    // Each server-priced network of the bid list sends one bid (GDT with the buyer id of the SDK it was started with,
    // Kuaishou with its SDK's token), loads the ad its bid priced, the bid prices go back for the requested position,
    // and the higher bid (GDT, 30, over Kuaishou's 10) is shown in the caller's activity with its win. The win notice's
    // URL never goes out: its price macro is hidden, and GDT sends it only in state 5, which the load has left.
    // A second bidding request of the same position type then bids, loads and shows with its win too: its bid
    // record carries the session id its config request sent (a null one stopped the main thread in recordBid).
    // The activity is only created: starting one while the test server is set runs the daily-config refresh.
    @Test
    public void aBiddingPositionSendsOneServerBidPerNetworkAndShowsTheHigherWithItsWin() throws Exception {
        startServer();
        TestNetworks.register("GDT_SB", GdtModule.class, Factory.class);
        TestNetworks.register("KS_SB", KsModule.class, Factory.class);
        GDTAdSdk.init(RuntimeEnvironment.getApplication(), "GDT_SB-app");
        new KsSdkInitializer().launch(RuntimeEnvironment.getApplication(), AdConfig4.newBuilder().setChainKey("KS_SB-app").build());
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        List<String> events = new CopyOnWriteArrayList<>();
        AdRequest request = request(activity, "sbid1", events);
        await(events, "loaded");
        assertEquals("[loaded]", events.toString());
        assertEquals("bid prices for sbid1", asked.get(3)); // after both bids answered
        asked.sort(null); // the two bids go out together
        assertEquals("[GDT bid, KS bid, bid prices for sbid1, config for sbid1]", asked.toString());
        request.showAd(activity);
        await(events, "shown");
        AdLoader shown = request.getLoader();
        assertTrue(String.valueOf(shown), shown instanceof InterstitialAdWrapper);
        assertEquals("[loaded, shown]", events.toString());
        // onBidWin against no runner-up, priced 0.01-0.05 under its bid: the show takes its backup from the shared
        // caches only, not from the chain, where the Kuaishou loader stays without its loss (left as found)
        assertEquals(4, shown.getBidResult());
        int price = ((InterstitialAdWrapper) shown).bidPrice;
        assertTrue(String.valueOf(price), price >= 2995 && price <= 2999);

        List<String> again = new CopyOnWriteArrayList<>();
        AdRequest second = request(activity, "sbid2", again);
        await(again, "loaded");
        second.showAd(activity);
        await(again, "shown");
        assertEquals("[loaded, shown]", again.toString());
        assertTrue(asked.toString(), asked.contains("bid prices for sbid2"));
        assertEquals(4, second.getLoader().getBidResult());
    }
}
