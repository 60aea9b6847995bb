package com.rennora.xyys.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.AdCallback;
import unnamed.AdConfigCache2;
import unnamed.AdRequest;
import unnamed.AdSlot3;
import unnamed.AdapterManager;
import unnamed.AppCore;
import unnamed.EmptyAdListener;

// An ad request for a position, from the started app: AdRequest -> AdRequestController -> AdConfigManager
// (server, else the AdConfigCache2 copy, else preset) -> AdPositionLoader2 chain; the outcome reaches the listener.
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
}
