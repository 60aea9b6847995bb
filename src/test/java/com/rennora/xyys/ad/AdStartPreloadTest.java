package com.rennora.xyys.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.rennora.xyys.AppStartTest;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;
import com.talratra.guang.convert.Convert;

import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import com.rennora.xyys.net.RawHttpServer;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.AdConfigManager2;
import unnamed.AdLoaderCache;
import unnamed.AppCore;
import unnamed.AppInitializer2;
import unnamed.AppUtils4;
import unnamed.DebugConfig;
import unnamed.PreLoadManager;
import unnamed.PrefsStore;
import unnamed.SdkState;
import unnamed.SharedPrefs;

// The ad start from the launcher: nothing is asked of the ad servers before the user agrees; after agreeing, a non-VIP
// remote config (SdkState) starts the global ad config and the preload, which fills the pool of a listed position from
// the test's network. The server (127.0.0.1, named by the host setting) is up before the Application starts.
@RunWith(RobolectricTestRunner.class)
public class AdStartPreloadTest {

    private static RawHttpServer server;
    private static final List<String> posts = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = new RawHttpServer((line, body) -> line.startsWith("POST") ? answer(line, body) : new byte[0]);
        System.setProperty(DebugConfig.HOST_PROPERTY, server.url("/cfg?t="));
    }

    @AfterClass
    public static void stopServer() throws Exception {
        System.clearProperty(DebugConfig.HOST_PROPERTY);
        server.close();
    }

    private static byte[] json(String data) throws Exception {
        return Convert.encode(new JSONObject().put("", data).toString()).getBytes(StandardCharsets.UTF_8);
    }

    // The SDK config (its VIP flag reads the hidden key "": false), the global config (a proto POST without a body),
    // the position config of "start1" and, for any other JSON POST, the preload config listing "start1".
    private static byte[] answer(String line, byte[] body) throws Exception {
        if (line.contains("/sdk/config")) {
            posts.add("sdk config");
            return json(new JSONObject().put("", false).toString());
        }
        if (body.length == 0) {
            posts.add("global config");
            return NetProtobuf.Response.newBuilder().setCode(0)
                    .setData(GlobalConfigBeanPb.Resp.newBuilder().setProjectId("start-p").build().toByteString()).build().toByteArray();
        }
        try {
            if ("start1".equals(AdConfigProto.AdConfigRequest.parseFrom(body).getPosition())) {
                posts.add("position config");
                return NetProtobuf.Response.newBuilder().setCode(0).setData(AdConfigProto.AdConfigResp.newBuilder().setAdPosName("start")
                        .setAdPositionType(3).addConfigs(AdConfigProto.AdConfigResp.AdRuleConfig.newBuilder().setAdId("fill-0")
                                .setAdPlatform("TESTNET").setEcpm(30)).build().toByteString()).build().toByteArray();
            }
        } catch (Exception notAPositionRequest) {
        }
        posts.add("json");
        return json("{\"adLoadQueueSize\":2,\"positionList\":[{\"adPosId\":\"start1\"}]}");
    }

    @Test
    public void agreeingWithANonVipConfigStartsTheGlobalConfigAndFillsTheListedPositionsPool() throws Exception {
        AdShowAndPoolTest.registerTestNetwork();
        // a fresh process: no remote config yet today, the preload (run once a process) not yet run; earlier tests did both
        ReflectionHelpers.setField(SdkState.getInstance(), "checkedToday", false);
        PreLoadManager.getInitFlag(PreLoadManager.getInstance()).set(false);
        AppStartTest.launch();
        assertEquals("ad requests before agreeing", List.of(), posts); // (the launcher's logout tip check is a GET)

        AppStartTest.agreeAndOpenHome();
        // Creating the home screen after consent runs AppInitializer2.onAgreePrivacy (AppLifecycleTracker2), which this
        // build's colliding hidden keys end (README), so agreeAndOpenHome marks it done: the test runs it here, first
        // clearing PrivacyManager's consent flag (read as DeviceIdManager2's id), then the flags it writes on the way,
        // read next as EnvironmentChecker's "verified" (it would make the user VIP) and as SelectedAppStore's list.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        new PrefsStore(AppCore.getApplication(), "").remove("");
        ReflectionHelpers.setStaticField(AppInitializer2.class, "initialized", false);
        AppInitializer2.getInstance().onAgreePrivacy();
        Thread.setDefaultUncaughtExceptionHandler(handler); // the crash report it installs would end the JVM
        SharedPrefs.openSecondary(AppUtils4.getApplication()).remove("");
        new PrefsStore(AppCore.getApplication(), "").remove("");

        for (int i = 0; i < 1000 && !AdLoaderCache.getPolicy().hasLoader("start1"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(String.valueOf(posts), AdLoaderCache.getPolicy().hasLoader("start1"));
        assertTrue(AdShowAndPoolTest.events.contains("load fill-0"));
        assertTrue(posts.indexOf("sdk config") < posts.indexOf("global config"));
        assertEquals("start-p", AdConfigManager2.getInstance().getTag());
    }

    // the served config's cached value and VIP flags outlive the test; later tests start from no config (privacy dialog)
    @After
    public void forgetTheConfig() {
        for (String field : new String[]{"cachedValue", "cachedOptional"}) {
            ReflectionHelpers.setField(SdkState.getInstance(), field, null);
        }
        ReflectionHelpers.setField(SdkState.getInstance(), "cachedVipFlag", true);
    }
}
