package com.rennora.xyys.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.android.encode.encode24.GZEncodeUtils;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.NoCache;
import com.rennora.xyys.net.LoopbackNetwork;
import com.sun.net.httpserver.HttpServer;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.util.ReflectionHelpers;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import unnamed.AdCallback2;
import unnamed.AdConfigCache2;
import unnamed.AdController;
import unnamed.AdRequest;
import unnamed.AdRequestClient;
import unnamed.AdSdkAdapter;
import unnamed.AdStateEvent;
import unnamed.DebugConfig;
import unnamed.RewardAdManager;

// A reward video through the host controller, and the reward-video unlock (RewardAdManager) from its public calls to
// the server's verdict on 127.0.0.1 (host from the setting). The CSJ network is registered under the test's own name
// (its ComponentEntry name is hidden). Hidden keys the unlock meets, fed past where said:
// - the reward gate (canRequest) reads its eligibility, switch and expiry date all from the one key "" (a boolean and
//   a string there can't both be read): the test gives the gate its answer, "may request";
// - the server's answer is read in a charset whose name is hidden (nothing can be read), and its status and its error
//   code are read from one key "" (no answer is a success): the test reads the answer in UTF-8 and, when its status
//   there reads 1, hands it to the request's listener, as JsonStringRequest.deliverResponse hands a success;
// - the device info the reward check carries asks for the window service by its hidden name: the app's context
//   answers "" with the window service.
@RunWith(RobolectricTestRunner.class)
public class RewardUnlockTest {

    public static class CsjSource extends AdSdkAdapter {
        @Override public String getTitle() { return "CSJREWARD"; }
    }

    private final List<String> hits = new CopyOnWriteArrayList<>();
    private volatile String answer;
    private HttpServer server;
    private RequestQueue appQueue;
    private Object storedFlag;

    @Before
    public void setUp() throws Exception {
        TestNetworks.register("CSJREWARD", CsjSource.class, CsjGdtAdTest.CsjEntry.class);
        position("1001", "code-1001");
        position("1003", ""); // no code id: the SDK answers no ad

        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            hits.add(ex.getRequestURI().getPath());
            byte[] out = GZEncodeUtils.aEn3("{\"\":{\"\":1}}").getBytes();
            ex.sendResponseHeaders(200, out.length);
            try (OutputStream o = ex.getResponseBody()) {
                o.write(out);
            }
        });
        server.start();
        System.setProperty(DebugConfig.HOST_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/reward?t=");
        Handler main = new Handler(Looper.getMainLooper());
        LoopbackNetwork loopback = new LoopbackNetwork();
        Network network = request -> {
            NetworkResponse response = loopback.performRequest(request);
            answer = GZEncodeUtils.aDe3(new String(response.data, StandardCharsets.UTF_8));
            return response;
        };
        RequestQueue queue = new RequestQueue(new NoCache(), network, 1, new ExecutorDelivery(main) {
            @Override
            public void postResponse(Request<?> request, Response<?> response, Runnable runnable) {
                String fed = answer;
                if (statusOf(fed) == 1) {
                    Response.Listener<String> listener = ReflectionHelpers.getField(request, "mListener");
                    main.post(() -> listener.onResponse(fed));
                } else {
                    super.postResponse(request, response, runnable);
                }
            }
        });
        queue.start();
        appQueue = AdRequestClient.getInstance().requestQueue;
        AdRequestClient.getInstance().requestQueue = queue;
        Application app = RuntimeEnvironment.getApplication();
        ((ShadowContextImpl) Shadow.extract(app.getBaseContext())).setSystemService("", app.getSystemService(Context.WINDOW_SERVICE));
        storedFlag = secondaryPrefs().getAll().get(""); // a verified reward stores its flag and eCPM under ""
        ReflectionHelpers.setField(RewardAdManager.getInstance(), "canRequestCache", true);
        EventBus.getDefault().removeStickyEvent(AdStateEvent.class);
    }

    @After
    public void tearDown() {
        ReflectionHelpers.setField(RewardAdManager.getInstance(), "canRequestCache", null);
        if (RewardAdManager.getInstance().requestTask != null) {
            RewardAdManager.getInstance().requestTask.destroy();
            RewardAdManager.getInstance().requestTask = null;
        }
        AdRequestClient.getInstance().requestQueue.stop();
        AdRequestClient.getInstance().requestQueue = appQueue;
        System.clearProperty(DebugConfig.HOST_PROPERTY);
        server.stop(0);
        if (storedFlag instanceof Boolean) {
            secondaryPrefs().edit().putBoolean("", (Boolean) storedFlag).commit();
        } else {
            secondaryPrefs().edit().remove("").commit();
        }
        EventBus.getDefault().removeStickyEvent(AdStateEvent.class);
        ComponentManager.Companion.getInstance().getUnlockProvider().onUnlockResult(false, false);
    }

    private static int statusOf(String answer) {
        try {
            return new JSONObject(answer).getJSONObject("").optInt("");
        } catch (Exception e) {
            return -1;
        }
    }

    private static SharedPreferences secondaryPrefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("prefs_secondary", 0);
    }

    // the position's config as the server last sent it: one CSJ reward video (type 2)
    private static void position(String id, String codeId) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId(codeId);
        item.setAdPlatform("CSJREWARD");
        item.setAdType(2);
        item.setThirdEcpm(20.0);
        PositionConfigBean bean = new PositionConfigBean();
        bean.setAdConfig(new ArrayList<>(Collections.singletonList(item)));
        AdConfigCache2.storePositionConfig(id, bean);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertTrue(done.getAsBoolean());
    }

    private static AdStateEvent stateEvent() {
        return EventBus.getDefault().getStickyEvent(AdStateEvent.class);
    }

    @Test
    public void aRewardVideoGivesTheCallerShownRewardAndClosedOnceEachInOrder() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        AdRequest request = new AdRequest();
        request.setActivity(activity);
        request.setAdPositionId("1001");
        AdController controller = ComponentManager.Companion.getInstance().getAdProvider().createAd(request, new AdCallback2() {
            @Override public void onLoadSuccess() { events.add("loaded"); }
            @Override public void onShow() { events.add("shown"); }
            @Override public void onRewardFinish() { events.add("reward"); }
            @Override public void onDismiss() { events.add("closed"); }
        });
        controller.load();
        await(() -> events.contains("loaded"));
        controller.show(activity);
        await(() -> events.contains("closed"));
        assertEquals(List.of("loaded", "shown", "reward", "closed"), events);
    }

    @Test
    public void aVerifiedRewardUnlocks() throws Exception {
        Robolectric.buildActivity(Activity.class).setup(); // the top activity the video shows in
        RewardAdManager.getInstance().checkPendingReward(); // no result yet: waits for it
        RewardAdManager.getInstance().setPendingResult(1001);
        await(() -> stateEvent() != null);
        assertEquals(1, hits.size()); // the reward check, at the host from the setting
        assertEquals("/reward", hits.get(0));
        assertTrue(stateEvent().state);
        assertTrue(ComponentManager.Companion.getInstance().getUnlockProvider().getUnlocked());
    }

    @Test
    public void aResultKeptUntilTheCheckUnlocksOnceAndALaterCheckWaitsForANewOne() throws Exception {
        Robolectric.buildActivity(Activity.class).setup();
        RewardAdManager.getInstance().setPendingResult(1001); // arrives before the check: kept for it
        RewardAdManager.getInstance().checkPendingReward();
        await(() -> stateEvent() != null);
        assertEquals(1, hits.size());
        assertTrue(stateEvent().state);

        EventBus.getDefault().removeStickyEvent(AdStateEvent.class);
        secondaryPrefs().edit().remove("").commit(); // the eCPM stored under "", which a next load reads as a flag
        RewardAdManager.getInstance().checkPendingReward(); // the kept result is used up: waits for a new one
        for (int i = 0; i < 300 && stateEvent() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        RewardAdManager.getInstance().setPendingResult(RewardAdManager.CANCELLED); // ends the wait
        assertEquals(1, hits.size());
    }

    @Test
    public void noFillEndsWithoutUnlockAndWithoutARequest() throws Exception {
        Robolectric.buildActivity(Activity.class).setup();
        RewardAdManager.getInstance().checkPendingReward();
        RewardAdManager.getInstance().setPendingResult(1003);
        await(() -> stateEvent() != null);
        assertFalse(stateEvent().state);
        assertFalse(ComponentManager.Companion.getInstance().getUnlockProvider().getUnlocked());
        assertTrue(hits.isEmpty());
    }
}
