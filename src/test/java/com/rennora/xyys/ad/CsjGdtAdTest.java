package com.rennora.xyys.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AdCallback;
import unnamed.AdConfigCache2;
import unnamed.AdEventListener3;
import unnamed.AdLoaderFactory2;
import unnamed.AdLoaderFactory6;
import unnamed.AdRequest;
import unnamed.AdSdkAdapter;
import unnamed.AdSlot3;
import unnamed.AdViewFactory;
import unnamed.BannerAdAdapter;
import unnamed.BannerContainerHolder;
import unnamed.BaseDebugModule;
import unnamed.EmptyAdListener;
import unnamed.GdtInterstitialAdapter;
import unnamed.GdtSdkInitializer;
import unnamed.InterstitialAdWrapper;
import unnamed.InterstitialAdWrapper2;
import unnamed.NativeAdLayout;
import unnamed.NativeAdViewWrapper;
import unnamed.NativeExpressAdWrapper;
import unnamed.NativeExpressBannerAd;
import unnamed.NativeUnifiedAdLoader;
import unnamed.NativeUnifiedAdLoader2;
import unnamed.RewardVideoAdLoader;
import unnamed.RewardVideoAdLoader2;
import unnamed.RewardlessNativeExpressAd;
import unnamed.SplashAdLoader;
import unnamed.SplashAdWrapper3;

// Every ad type of the CSJ and GDT factories, from AdRequest.requestAd through the engine to the network's loader
// and its SDK stand-in (which fills from the request), then shown in an activity with the callbacks reaching the
// caller. The networks' ComponentEntry names are hidden (read ""), and so is the key of the server's source-id list:
// the test registers each network under a name of its own and puts that name in the registry itself.
@RunWith(RobolectricTestRunner.class)
public class CsjGdtAdTest {

    public static class CsjSource extends AdSdkAdapter {
        @Override public String getTitle() { return "CSJTEST"; }
    }

    // AdLoaderFactory2 checks the source's title against the hidden name (""): it is handed the program's own source
    public static class CsjEntry implements AdLoaderFactory6 {
        @Override public AdLoader createLoader(Context c, BaseDebugModule s, PositionConfigBean.PositionConfigItem i, AdEventListener3 l, AdSlot3 slot, String pos) {
            return new AdLoaderFactory2().createLoader(c, new AdSdkAdapter(), i, l, slot, pos);
        }
    }

    public static class CsjEmptySource extends AdSdkAdapter {
        @Override public String getTitle() { return "CSJEMPTY"; }
    }

    // the express banner (type 1) and the express feed ad (type 21) asking for no ad: the stand-in answers a load
    // with an empty list
    public static class CsjEmptyBannerEntry implements AdLoaderFactory6 {
        @Override public AdLoader createLoader(Context c, BaseDebugModule s, PositionConfigBean.PositionConfigItem i, AdEventListener3 l, AdSlot3 slot, String pos) {
            if (i.getAdType() == 21) {
                return new RewardlessNativeExpressAd(c, s, i, l, slot, pos) {
                    @Override public void applyBuilderExtras(AdSlot.Builder builder) { builder.setAdCount(0); }
                };
            }
            return new NativeExpressBannerAd(c, s, i, l, slot, pos) {
                @Override public void applyBuilderExtras(AdSlot.Builder builder) { builder.setAdCount(0); }
            };
        }
    }

    public static class GdtSource extends GdtSdkInitializer {
        @Override public String getTitle() { return "GDTTEST"; }
    }

    // AdLoaderFactory7 switches on the hash of the hidden name, then compares with "": no title passes both, so the
    // test maps the ad types to the loaders as that factory does
    public static class GdtEntry implements AdLoaderFactory6 {
        static final Class<?>[] LOADERS = new Class<?>[24];
        static {
            LOADERS[3] = NativeExpressAdWrapper.class;
            LOADERS[6] = RewardVideoAdLoader.class;
            LOADERS[7] = NativeUnifiedAdLoader.class;
            LOADERS[8] = SplashAdWrapper3.class;
            LOADERS[9] = InterstitialAdWrapper.class;
            LOADERS[10] = BannerAdAdapter.class;
            LOADERS[11] = NativeUnifiedAdLoader2.class;
            LOADERS[12] = InterstitialAdWrapper2.class;
            LOADERS[13] = RewardVideoAdLoader2.class;
            LOADERS[22] = SplashAdLoader.class;
            LOADERS[23] = GdtInterstitialAdapter.class;
        }
        @Override public AdLoader createLoader(Context c, BaseDebugModule s, PositionConfigBean.PositionConfigItem i, AdEventListener3 l, AdSlot3 slot, String pos) {
            try {
                return (AdLoader) LOADERS[i.getAdType()].getConstructors()[0].newInstance(c, s, i, l, slot, pos);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
    }

    // "<type>=<events the caller gets>"; the callback names are the loaders' own mapping of the SDK's events (as the
    // first commit's loaders call them: onAdRewarded when the ad shows, onAdShown when the reward arrives);
    // "displayed": the ad's view (for the self-rendered types the AdViewFactory template) was placed in the caller's container.
    private static void check(String platform, Activity activity, int emptyType, String... expected) throws Exception {
        for (String line : expected) {
            int type = Integer.parseInt(line.substring(0, line.indexOf('=')));
            assertEquals(platform + " " + line, platform + " " + type + "=" + requestAndShow(platform, type, "code-" + type, activity));
        }
        // no code id: the SDK answers no ad through the loader's listener, and the engine fails the request
        assertEquals("failed", requestAndShow(platform, emptyType, "", activity));
    }

    private static AdRequest last;

    private static String requestAndShow(String platform, int type, String codeId, Activity activity) throws Exception {
        String position = platform + type + codeId;
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(codeId);
        item.setAdPlatform(platform);
        item.setAdType(type);
        item.setAdStyle(1);
        item.setThirdEcpm(20.0);
        PositionConfigBean bean = new PositionConfigBean();
        bean.setAdConfig(new ArrayList<>(Collections.singletonList(item)));
        AdConfigCache2.storePositionConfig(position, bean);
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdSlot3 slot = new AdSlot3();
        slot.setContainer(container);
        List<String> events = new ArrayList<>();
        container.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override public void onChildViewAdded(View parent, View child) { events.add("displayed"); }
            @Override public void onChildViewRemoved(View parent, View child) { }
        });
        AdRequest request = new AdRequest(activity, new AdCallback(position), slot, new EmptyAdListener() {
            @Override public void onAdLoaded() { events.add("loaded"); }
            @Override public void onAdFailed(String error) { events.add("failed"); }
            @Override public void onAdShown() { events.add("shown"); }
            @Override public void onAdClicked() { events.add("clicked"); }
            @Override public void onAdRewarded() { events.add("rewarded"); }
            @Override public void onAdClosed() { events.add("closed"); }
        });
        last = request;
        request.requestAd();
        idle(events);
        // type 5 renders through BannerStyleRender, whose colour is a hidden string (Color.parseColor("") throws)
        if (events.contains("loaded") && !(platform.startsWith("CSJ") && type == 5)) {
            request.showAd(activity);
            idle(events);
        }
        return String.join(" ", events);
    }

    private static void idle(List<String> events) throws Exception {
        int size = events.size();
        for (int i = 0; i < 100 && events.size() == size; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    @Test
    public void everyCsjTypeLoadsFromItsStandInAndShows() throws Exception {
        TestNetworks.register("CSJTEST", CsjSource.class, CsjEntry.class);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        check("CSJTEST", activity, 2,
                "1=loaded rewarded displayed", // express banner: its view goes into the page in onResume
                "2=loaded rewarded clicked shown closed",
                "4=loaded rewarded clicked closed",
                "5=loaded",
                "6=loaded displayed rewarded", "7=loaded displayed rewarded",
                "8=loaded rewarded clicked closed",
                "12=loaded rewarded clicked closed",
                "15=loaded displayed rewarded closed", // self-rendered splash: its template closes itself after the countdown
                "16=loaded rewarded displayed",
                "17=loaded displayed rewarded clicked closed",
                "20=loaded displayed rewarded",
                "21=loaded displayed rewarded",
                "22=loaded rewarded clicked closed",
                "23=failed", // a bidding-token source: it loads nothing itself
                "25=loaded displayed rewarded", "26=loaded rewarded displayed",
                "27=loaded rewarded clicked closed");
        // the interaction templates 8, 9 and the default one bind a filled CSJ feed ad (3 thumbnails or one image)
        requestAndShow("CSJTEST", 20, "code-20", activity);
        FrameLayout container = new FrameLayout(activity);
        for (int style : new int[]{8, 9, 99}) {
            AdViewFactory.createAdView(style, activity, container, last.getLoader().getSourceBundle())
                    .setNativeDate(last.getLoader().getSourceBundle());
        }
    }

    // an express banner or express feed load answered with an empty list fails the request, as a load error does
    @Test
    public void anExpressBannerLoadAnsweredWithAnEmptyListFailsTheRequest() throws Exception {
        TestNetworks.register("CSJEMPTY", CsjEmptySource.class, CsjEmptyBannerEntry.class);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals("failed", requestAndShow("CSJEMPTY", 1, "code-1", activity));
        assertEquals("failed", requestAndShow("CSJEMPTY", 21, "code-21", activity));
    }

    @Test
    public void everyGdtTypeLoadsFromItsStandInAndShows() throws Exception {
        TestNetworks.register("GDTTEST", GdtSource.class, GdtEntry.class);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        check("GDTTEST", activity, 6,
                "3=loaded displayed rewarded",
                "6=loaded rewarded clicked shown closed",
                "7=loaded displayed rewarded",
                "8=loaded displayed rewarded clicked closed",
                "9=loaded shown clicked closed",
                "10=loaded rewarded displayed",
                "11=loaded displayed rewarded",
                "12=loaded rewarded clicked closed",
                "13=loaded rewarded clicked shown closed",
                "22=loaded displayed rewarded closed",
                "23=loaded rewarded clicked closed");
    }

    // a native layout already placed between siblings: the GDT ad container takes its place and its layout params
    @Test
    public void theGdtAdContainerTakesTheWrappedLayoutsPlaceInItsParent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout parent = new LinearLayout(activity);
        FrameLayout layout = new FrameLayout(activity);
        parent.addView(new View(activity));
        parent.addView(layout, new LinearLayout.LayoutParams(300, 200));
        parent.addView(new View(activity));
        NativeAdLayout delegate = (NativeAdLayout) Proxy.newProxyInstance(NativeAdLayout.class.getClassLoader(),
                new Class<?>[]{NativeAdLayout.class}, (proxy, method, args) -> layout);
        NativeAdViewWrapper wrapper = new NativeAdViewWrapper(delegate);
        assertSame(wrapper.adContainer, parent.getChildAt(1));
        assertEquals(300, wrapper.adContainer.getLayoutParams().width);
        assertEquals(200, wrapper.adContainer.getLayoutParams().height);
    }

    // an ad view with no height at its first layout (its content comes later) gets the banner container fitted once
    // it has one: a tall view in the single-image style gives a 16:9 container
    @Test
    public void bannerContainerFitsAnAdViewThatHasNoHeightAtFirst() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container, new ViewGroup.LayoutParams(320, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout adView = new FrameLayout(activity);
        container.addView(adView, -1, -1);
        new BannerContainerHolder(container).fitContainerToView(adView);
        shadowOf(Looper.getMainLooper()).idle();
        adView.addView(new View(activity), -1, 400);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(180, container.getLayoutParams().height, 1);
    }
}
