package com.rennora.xyys.ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.XNativeView;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AdCallback;
import unnamed.AdConfig4;
import unnamed.AdConfigCache2;
import unnamed.AdEventListener3;
import unnamed.AdLoaderCreator;
import unnamed.AdLoaderFactoryImpl;
import unnamed.AdRequest;
import unnamed.AdSlot3;
import unnamed.AdapterManager;
import unnamed.BaiduSdkAdapter;
import unnamed.BaseDebugModule;
import unnamed.EmptyAdListener;
import unnamed.KsSdkInitializer;
import unnamed.MmkvProvider;
import unnamed.TopActivityTracker;

// Kuaishou and Baidu through the engine: a position whose config (from the config cache, as in AdLoadFlowTest) names the
// network reaches the network's loader, its stand-in fills from the request, the engine takes the ad and show displays
// it; the ad's events reach the caller. The networks' ComponentEntry names are hidden (read "") and AdapterManager drops
// a nameless entry, so the test registers each network under its own name (KS_T, BD_T): the module is the network's own
// init module answering to that name, the factory hands the network's own factory the network's own module (whose title
// reads "", as the name the factory checks). Nothing starts the networks' modules (AdapterManager's init list is empty)
// and the Kuaishou app id sits under a hidden key: the test starts the Kuaishou module with an app id itself.
@RunWith(RobolectricTestRunner.class)
public class KuaishouBaiduAdTest {

    public static class KsModule extends KsSdkInitializer {
        @Override public String getTitle() { return "KS_T"; }
    }

    public static class KsFactory extends AdLoaderFactoryImpl {
        @Override public AdLoader createLoader(Context c, BaseDebugModule m, PositionConfigBean.PositionConfigItem i, AdEventListener3 l, AdSlot3 s, String p) {
            return super.createLoader(c, new KsSdkInitializer(), i, l, s, p);
        }
    }

    public static class BdModule extends BaiduSdkAdapter {
        @Override public String getTitle() { return "BD_T"; }
    }

    public static class BdFactory extends AdLoaderCreator {
        @Override public AdLoader createLoader(Context c, BaseDebugModule m, PositionConfigBean.PositionConfigItem i, AdEventListener3 l, AdSlot3 s, String p) {
            return super.createLoader(c, new BaiduSdkAdapter(), i, l, s, p);
        }
    }

    @Before
    public void setUp() {
        MmkvProvider.getMmkv("").remove(""); // hidden keys read as "": drop what other tests stored where the bid records are read
        // the start-up registers the top-activity tracker once a process; Robolectric makes an Application per test
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new TopActivityTracker(null));
        TestNetworks.register("KS_T", KsModule.class, KsFactory.class);
        TestNetworks.register("BD_T", BdModule.class, BdFactory.class);
        new KsSdkInitializer().launch(RuntimeEnvironment.getApplication(), AdConfig4.newBuilder().setChainKey("KS_T-app").build());
    }

    private static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static int rewards; // onAdShown calls: the loaders send it when the reward arrives

    private static boolean holdsPlayer(View v) {
        if (v instanceof XNativeView) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) if (holdsPlayer(((ViewGroup) v).getChildAt(i))) return true;
        return false;
    }

    /**
     * Requests a position with one item (network, type, code id) and shows what it loaded. What reached the caller, in
     * short: L loaded first, F failed first, S shown (the loaders report it as onAdRewarded or onAdShown), C clicked,
     * X closed last, V the ad's view is in the caller's container, P it holds a video player.
     */
    private static String requestAndShow(String network, int type, String codeId) throws Exception {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(codeId);
        item.setAdPlatform(network);
        item.setAdType(type);
        item.setThirdEcpm(30.0);
        PositionConfigBean bean = new PositionConfigBean();
        bean.setAdConfig(new ArrayList<>(Collections.singletonList(item)));
        String position = network + type + "-" + codeId;
        AdConfigCache2.storePositionConfig(position, bean);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdSlot3 slot = new AdSlot3();
        slot.setContainer(container);
        List<String> events = new ArrayList<>();
        AdRequest request = new AdRequest(activity, new AdCallback(position), slot, new EmptyAdListener() {
            @Override public void onAdLoaded() { events.add("L"); }
            @Override public void onAdFailed(String error) { events.add("F"); }
            @Override public void onAdRewarded() { events.add("S"); }
            @Override public void onAdShown() { events.add("S"); rewards++; }
            @Override public void onAdClicked() { events.add("C"); }
            @Override public void onAdClosed() { events.add("X"); }
        });
        request.requestAd();
        for (int i = 0; i < 300 && events.isEmpty(); i++) {
            idle(1);
        }
        if (events.contains("L")) {
            request.showAd(activity);
            idle(30);
        }
        String first = events.isEmpty() ? "-" : events.get(0);
        return " " + type + ":" + first + (first.equals("L") ? (events.contains("S") ? "S" : "") + (events.contains("C") ? "C" : "")
                + (events.get(events.size() - 1).equals("X") ? "X" : "") + (container.getChildCount() > 0 ? "V" : "") + (holdsPlayer(container) ? "P" : "") : "");
    }

    @Test
    public void kuaishouFillsEachTypeFromTheRequestAndShowsIt() throws Exception {
        StringBuilder got = new StringBuilder();
        for (int type : new int[]{1, 2, 3, 4, 5, 7, 9, 10, 11}) {
            got.append(requestAndShow("KS_T", type, "5000" + type));
        }
        got.append(requestAndShow("KS_T", 4, "0")); // no pos id: the stand-in answers an error
        // the native types (7, 11) show in an AdViewFactory template placed in the caller's container
        assertEquals(" 1:LSCX 2:LSCX 3:LSCV 4:LSCXV 5:LSCXV 7:LSCV 9:LSCX 10:LSCX 11:LSCV 4:F", got.toString());
    }

    @Test
    public void baiduFillsEachTypeFromTheRequestAndShowsIt() throws Exception {
        StringBuilder got = new StringBuilder();
        for (int type = 2; type <= 15; type++) {
            got.append(requestAndShow("BD_T", type, "7000" + type));
        }
        got.append(requestAndShow("BD_T", 8, "")); // no placement id: fails through the listener
        // type 3 is the first commit's deprecated banner loader, which always fails (-100); natives as for Kuaishou
        assertEquals(" 2:LSCX 3:F 4:LSCX 5:LSCX 6:LSCV 7:LSCV 8:LSCX 9:LSCV 10:LSCX 11:LSCV 12:LSCX 13:LSCV 14:LSCV 15:LSCV 8:F", got.toString());
    }

    // A Baidu reward video passes its reward on (onAdShown) once the SDK verifies it; an image-only Baidu feed ad (the
    // stand-in's ads have no video) is drawn without a video player.
    @Test
    public void baiduRewardArrivesOnVerifyAndAnImageOnlyAdGetsNoPlayer() throws Exception {
        rewards = 0;
        assertEquals(" 5:LSCX", requestAndShow("BD_T", 5, "71005"));
        assertEquals(1, rewards);
        assertEquals(" 9:LSCV", requestAndShow("BD_T", 9, "71009"));
    }
}
