package com.rennora.xyys.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syvetor.answer.util.UserGroupTestManager;
import com.syvetor.main.MainActivity;
import com.talratra.guang.convert.Convert;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import com.rennora.xyys.net.RawHttpServer;

import java.nio.charset.StandardCharsets;

import unnamed.AdConfig3;
import unnamed.AdapterManager;
import unnamed.AppInitializer2;
import unnamed.AppUtils4;
import unnamed.DebugConfig;
import unnamed.SdkState;
import unnamed.SharedPrefs;

// The VIP gate of the remote SDK config: a config that makes no VIP starts all ad adapters, a VIP one keeps them off.
// The config answer as served reaches the answer plug-in when the home screen opens (onConfigLoaded).
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    private static boolean adaptersStarted() {
        return ReflectionHelpers.getField(AdapterManager.requireInstance(), "initialized");
    }

    @Test
    public void nonVipConfigStartsAllAdaptersAndVipKeepsThemOff() {
        SdkState.notifyConfigApplied(SdkState.getInstance(), new AdConfig3(), Boolean.FALSE);
        assertFalse(SdkState.getInstance().isVip());
        assertTrue(adaptersStarted());

        ReflectionHelpers.setField(AdapterManager.requireInstance(), "initialized", false);
        SdkState.notifyConfigApplied(SdkState.getInstance(), new AdConfig3(), Boolean.TRUE);
        assertTrue(SdkState.getInstance().isVip());
        assertFalse(adaptersStarted());
    }

    // The config server (127.0.0.1, the host setting) answers every request with one config; its hidden keys all read
    // "": the test supplies the A/B group object under "" and in it the groups 3 and 7 under "" (so every group reads
    // "3,7"). The config request's header has a hidden name (sent as ": value"), so the server reads past the headers.
    @Test
    public void aServedConfigsGroupsReachThePluginWhenTheHomeScreenOpens() throws Exception {
        byte[] reply = Convert.encode(new JSONObject().put("", new JSONObject().put("", new JSONObject().put("", "3,7")).toString())
                .toString()).getBytes(StandardCharsets.UTF_8);
        try (RawHttpServer server = new RawHttpServer((line, body) -> reply)) {
            System.setProperty(DebugConfig.HOST_PROPERTY, server.url("/cfg?t="));
            // SdkState as consent and the device id leave it (AppInitializer2.onAgreePrivacy, DeviceIdManager2), no config yet today
            SdkState state = SdkState.getInstance();
            ReflectionHelpers.setField(state, "userAgreed", true);
            ReflectionHelpers.setField(state, "launchSeen", true);
            ReflectionHelpers.setField(state, "checkedToday", false);
            state.refreshConfig();
            for (int i = 0; i < 500 && !(boolean) ReflectionHelpers.getField(state, "checkedToday"); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } finally {
            System.clearProperty(DebugConfig.HOST_PROPERTY);
        }
        // the home screen, as AppStartTest.agreeAndOpenHome opens it (SDK start marked done, the colliding key cleared)
        ReflectionHelpers.setStaticField(AppInitializer2.class, "initialized", true);
        SharedPrefs.openSecondary(AppUtils4.getApplication()).remove("");
        Robolectric.buildActivity(MainActivity.class).setup();
        UserGroupTestManager groups = UserGroupTestManager.Companion.getInstanceLazy();
        assertEquals("3,7", groups.getPrimaryGroup());
        assertEquals("3,7", groups.getSecondaryGroup());
        assertEquals("3,7", groups.getTertiaryGroup());
    }
}
