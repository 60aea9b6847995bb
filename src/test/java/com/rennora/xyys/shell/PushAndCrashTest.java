package com.rennora.xyys.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;

import com.sun.net.httpserver.HttpServer;
import com.syvetor.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import unnamed.AppConfigManager;
import unnamed.AppCore;
import unnamed.BrandSettingsLauncher;
import unnamed.ChainHandler;
import unnamed.CrashHandler;
import unnamed.DebugConfig;
import unnamed.DefaultChecker;
import unnamed.DeviceInfo;
import unnamed.DeviceInfoProvider;
import unnamed.FileLogger;
import unnamed.HandlerChain;
import unnamed.JumpActivityHandler;
import unnamed.NotificationHelper2;
import unnamed.NotificationHelper3;
import unnamed.PushMessageUtils;
import unnamed.ResponseValidator;
import unnamed.WebLaunchHandler;

// Push payloads, the notification switch, the crash handler the start-up installs, and the start-up log upload.
// The hidden strings read as "": every payload key is "", and NotificationHelper's system service name is "" too
// (getSystemService("") is null), so NotificationHelper itself can post nothing in this build.
@RunWith(RobolectricTestRunner.class)
public class PushAndCrashTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void pushPayloadKeepsItsTagAndOpensTheLaunchActivity() {
        PushMessageUtils.handlePushPayload(app, "{\"\":{\"\":true}}");
        assertEquals("true", ReflectionHelpers.getStaticField(AppCore.class, "pendingTag"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void payloadWithoutSettingsOrBrokenJsonOpensNothing() {
        PushMessageUtils.handlePushPayload(app, "{}");
        PushMessageUtils.handlePushPayload(app, "not json");
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aPayloadNoOneElseTakesIsOfferedToTheWebHandlerBeforeTheDefault() {
        // every handler matches on a hidden action name (""), so none takes a payload here: the chain is read instead
        PushMessageUtils.handlePushPayload(app, "{}");
        List<Class<?>> chain = new ArrayList<>();
        for (ChainHandler h = ReflectionHelpers.getStaticField(HandlerChain.class, "head"); h != null; h = h.getNext()) {
            chain.add(h.getClass());
        }
        assertEquals(List.of(ResponseValidator.class, JumpActivityHandler.class, WebLaunchHandler.class, DefaultChecker.class), chain);
    }

    @Test
    public void notificationSwitchIsReadFromTheSystem() {
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(nm).setNotificationsEnabled(false);
        assertFalse(NotificationHelper2.areNotificationsEnabled2(app));
        assertFalse(NotificationHelper3.isChannelEnabled(app, "any"));
        shadowOf(nm).setNotificationsEnabled(true);
        assertTrue(NotificationHelper2.areNotificationsEnabled2(app));
    }

    @Test
    public void whenTheVendorSettingsPageFailsToOpenTheFallbackOpensFromTheApplication() {
        // no page takes the vendor intent (Robolectric checks each start); the fallback's hidden action reads "": a page takes it
        ComponentName settings = new ComponentName(app, "SettingsPage");
        IntentFilter filter = new IntentFilter("");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(settings);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(settings, filter);
        shadowOf(app).checkActivities(true);
        try {
            BrandSettingsLauncher.openPermissionSettings(app);
        } finally {
            shadowOf(app).checkActivities(false);
        }
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals("", started.getAction());
        assertNull(started.getData());
    }

    @Test
    public void startUpInstallsTheCrashHandlerWhichWritesAReport() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());

        File root = Environment.getExternalStorageDirectory().getParentFile();
        Set<File> before = files(root);
        long t0 = System.currentTimeMillis();
        CrashHandler.getInstance().handleException(new IllegalStateException("boom-crash-7"));
        long t1 = System.currentTimeMillis();
        Set<File> written = files(root);
        written.removeAll(before);
        // the report's name ends in its time (other parts of the app may write files meanwhile)
        written.removeIf(f -> !f.getName().matches(".*\\d{13}") || Long.parseLong(f.getName().replaceAll(".*(\\d{13})$", "$1")) < t0
                || Long.parseLong(f.getName().replaceAll(".*(\\d{13})$", "$1")) > t1);
        // the report file is made; its text stays empty here: the hidden line-separator property name and charset
        // name read as "", which System.getProperty and OutputStreamWriter refuse
        assertEquals(written.toString(), 1, written.size());
    }

    @Test
    public void startUpLogReportIsPostedToTheLogServer() throws Exception {
        BlockingQueue<String> got = new ArrayBlockingQueue<>(2);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            got.add(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " "
                    + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        server.start();
        System.setProperty(DebugConfig.HOST_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        // consent given; the device id is the Android id, whose setting name is hidden (""): the test supplies it
        AppConfigManager.getInstance().setFlagTrue();
        Settings.Secure.putString(app.getContentResolver(), "", "a1b2c3d4");
        ReflectionHelpers.setStaticField(DeviceInfo.class, "cachedAndroidId", null);
        try {
            assertEquals("a1b2c3d4", DeviceInfoProvider.getDeviceId(app));
            FileLogger.getInstance().sendReport("chan-9", "1.2.3", "77");
            String req = got.poll(10, TimeUnit.SECONDS);
            assertTrue(req, req.startsWith("POST /log/upload "));
            assertTrue(req, req.contains("channel=chan-9") && req.contains("appVersion=1.2.3") && req.contains("sdkVersion=77"));
            assertTrue(req, req.contains("deviceId=a1b2c3d4"));
        } finally {
            System.clearProperty(DebugConfig.HOST_PROPERTY);
            server.stop(0);
        }
    }

    private static Set<File> files(File root) throws Exception {
        try (Stream<java.nio.file.Path> s = Files.walk(root.toPath())) {
            return s.map(java.nio.file.Path::toFile).filter(File::isFile).collect(Collectors.toCollection(HashSet::new));
        }
    }
}
