package com.rennora.xyys.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import unnamed.AdArpuTracker;
import unnamed.MmkvProvider;
import unnamed.AdCallback;
import unnamed.AdChainManager;
import unnamed.AdConfig4;
import unnamed.AdEventListener3;
import unnamed.AdItemInfo;
import unnamed.AdLoaderChain2;
import unnamed.AdLoaderFactory;
import unnamed.AdLoaderFactory6;
import unnamed.AdRequest;
import unnamed.AdSlot3;
import unnamed.BaseDebugModule;
import unnamed.ComponentEntry;
import unnamed.AdapterManager;
import unnamed.EmptyAdListener;
import unnamed.Snapshot;

// Show path, pools and revenue hooks of the ad engine, from the started app.
@RunWith(RobolectricTestRunner.class)
public class AdShowAndPoolTest {

    static final List<String> shown = new ArrayList<>();

    // Stand-in for a network loader (the real ones register under hidden names): loads when asked, records its show.
    public static class NetLoader extends AdLoader {
        public NetLoader(Context c, BaseDebugModule s, PositionConfigBean.PositionConfigItem i, AdEventListener3 l, AdSlot3 slot, String pos) {
            super(c, s, i, l, slot, pos);
        }
        @Override public void onLoadStart() { onLoadSuccess(); }
        @Override public void show(Activity activity) { shown.add(getAdId()); }
    }

    public static class NetFactory implements AdLoaderFactory6 {
        @Override public AdLoader createLoader(Context c, BaseDebugModule s, PositionConfigBean.PositionConfigItem i, AdEventListener3 l, AdSlot3 slot, String pos) {
            return new NetLoader(c, s, i, l, slot, pos);
        }
    }

    public static class NetSource extends BaseDebugModule {
        @Override public String getTitle() { return "TESTNET"; }
        @Override public void launch(Context context, AdConfig4 options) { }
    }

    private static AdLoader loader(String adId, double ecpm, String position) {
        ComponentEntry entry = new ComponentEntry();
        entry.name = "TESTNET";
        entry.sourceClass = NetSource.class;
        entry.targetClass = NetFactory.class;
        AdapterManager.putConfig(entry);
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(adId);
        item.setAdPlatform("TESTNET");
        item.setAdType(1);
        item.setThirdEcpm(ecpm);
        return AdLoaderFactory.createAdLoader(RuntimeEnvironment.getApplication(), AdLoaderFactory.loadSource("TESTNET"),
                item, new EmptyAdListener(), new AdSlot3(), position);
    }

    private static AdLoaderChain2 chain(String position, List<String> events) {
        AdRequest request = new AdRequest(RuntimeEnvironment.getApplication(), new AdCallback(position), new AdSlot3(), null);
        AdRequest.getEngine(request).slotId = position; // what the position config answer sets
        Snapshot snapshot = new Snapshot();
        snapshot.setHeader(AdRequest.getEngine(request));
        snapshot.setMode(position);
        snapshot.setPath(position);
        snapshot.setUrl(position);
        snapshot.setContext(RuntimeEnvironment.getApplication());
        snapshot.setConfig(new AdSlot3());
        snapshot.setListener(new EmptyAdListener() {
            @Override public void onAdClosed2(AdItemInfo info) { events.add("event " + info.getIndex()); }
        });
        return new AdLoaderChain2(snapshot);
    }

    private static void idle() throws Exception {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void theBestReadyLoaderOfTheChainIsShown() throws Exception {
        List<String> events = new ArrayList<>();
        AdLoaderChain2 chain = chain("show1", events);
        AdLoader low = loader("low", 10, "show1");
        AdLoader high = loader("high", 30, "show1");
        chain.addLoader(low);
        chain.addLoader(high);
        low.load();
        high.load();
        idle();
        shown.clear();
        chain.showAd(Robolectric.buildActivity(Activity.class).setup().get(), -1);
        idle();
        assertEquals(events.toString(), 1, shown.size());
        assertEquals("high", shown.get(0));
    }

    @Test
    public void anEmptyChainReportsNothingToShow() throws Exception {
        List<String> events = new ArrayList<>();
        chain("show2", events).showAd(Robolectric.buildActivity(Activity.class).setup().get(), -1);
        idle();
        assertEquals("[event 500]", events.toString());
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
        AdLoader loader = loader("arpu", 50, "rev1");
        MmkvProvider.getMmkv("").remove("");  // hidden keys read as "": drop what other tests stored there
        BigDecimal before = AdArpuTracker.getInstance().getLastEcpm();
        AdChainManager.getInstance().onAdLoaded(loader);
        for (int i = 0; i < 100 && before.equals(AdArpuTracker.getInstance().getLastEcpm()); i++) {
            Thread.sleep(10);
        }
        // ARPU = accumulated eCPM / 10
        assertEquals(before.add(new BigDecimal("5.000")), AdArpuTracker.getInstance().getLastEcpm());
    }
}
