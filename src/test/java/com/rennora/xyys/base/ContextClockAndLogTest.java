package com.rennora.xyys.base;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

import com.rennora.xyys.XyysApplication;
import com.talratra.guang.base.log.LogConfigE;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import unnamed.AdLogger;
import unnamed.AppContext;
import unnamed.AppCore;
import unnamed.AppLogger;
import unnamed.AppUtils4;
import unnamed.CacheValueStore;
import unnamed.LogFileWriter;
import unnamed.LogFilter;
import unnamed.MainThread2;
import unnamed.MmkvManager;
import unnamed.ModuleRegistry;
import unnamed.ServerClock2;
import unnamed.SharedPrefs;
import unnamed.StringCodec;
import unnamed.TimeUtils;
import unnamed.UserService;

// The start's Application behind every holder; the server clock; the cache store's fallback; the log switch;
// main-thread run-in-place / delay / cancel.
@RunWith(RobolectricTestRunner.class)
public class ContextClockAndLogTest {
    private static final String HIDDEN = StringCodec.decode(new byte[0], new byte[0]);

    @Test
    public void theStartsApplicationIsWhatEveryHolderHandsOut() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, AppContext.getApplication());
        assertSame(app, AppUtils4.getApplication());
        assertSame(app, AppContext.getContext());
        // modules and the SDK core keep the first Application they were given (one per process on a device)
        assertTrue(ModuleRegistry.getModule(UserService.class).getApplication() instanceof XyysApplication);
        assertTrue(AppCore.getFunctionBuy().getContext() instanceof XyysApplication);
        assertTrue(AppCore.getApplication() instanceof XyysApplication);
    }

    @Test
    public void serverClockRunsOnTheLastServerTimeHandedOver() {
        long ahead = System.currentTimeMillis() + 3_600_000L;
        ServerClock2.setServerTime(ahead);
        ServerClock2.setServerTime(0); // no server time: kept as it was
        assertTrue(Math.abs(TimeUtils.getServerTime() - ahead) < 5_000);
        ServerClock2.setServerTime(System.currentTimeMillis());
        assertTrue(Math.abs(ServerClock2.getInstance().getTime() - System.currentTimeMillis()) < 5_000);
    }

    @Test
    public void cachedValueFallsBackToTheOlderPrefsStore() throws Exception {
        JSONObject ask = new JSONObject().put(HIDDEN, "quizLevel");
        SharedPrefs.openPrimary(AppUtils4.getApplication()).putString(HIDDEN + "quizLevel", "old");
        assertEquals("old", CacheValueStore.getCacheValue(ask));
        MmkvManager.getHelper().getMmkv(HIDDEN).encode(HIDDEN + "quizLevel", "new");
        assertEquals("new", CacheValueStore.getCacheValue(ask));
    }

    @Test
    public void loggerPrintsOnlyWhenSwitchedOnAndOutsideMutedChannels() {
        String chunked = new String(new char[8001]).replace('\0', 'a');
        String muted = "Quiz" + LogConfigE.AD_LOAD.getValue();
        LogFilter.getInstance().excludeTags(null);  // the start applied the app's own log settings
        AppLogger.logInfo("Quiz", "off");
        assertTrue(ShadowLog.getLogsForTag("Quiz").isEmpty());
        AppLogger.setEnabled(true);
        try {
            AppLogger.logInfo("Quiz", chunked);
            AdLogger.printLoadInfo("Quiz", "x", false);
            assertEquals(4, ShadowLog.getLogsForTag("Quiz").size());
            AppLogger.logError(muted, "muted");
            assertTrue(ShadowLog.getLogsForTag(muted).isEmpty());
            LogFilter.getInstance().excludeTags(new LogConfigE[]{LogConfigE.AD_LOAD});
            AppLogger.logError(muted, "shown");
            assertEquals(1, ShadowLog.getLogsForTag(muted).size());
        } finally {
            LogFilter.getInstance().excludeTags(null);
            AppLogger.setEnabled(false);
        }
    }

    // on Android 10+ the log file is a Downloads entry: a log call keeps what the entry already holds
    @Test
    @Config(shadows = FolderMediaStore.class)
    public void logCallKeepsTheEarlierLog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Uri entry = ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1);
        try (OutputStream out = app.getContentResolver().openOutputStream(entry)) {
            out.write("earlier line\n".getBytes(StandardCharsets.UTF_8));
        }
        AppCore.getConfig().setDebugMode(true);
        try {
            LogFileWriter.log("Quiz", "next");
        } finally {
            AppCore.getConfig().setDebugMode(false);
        }
        // the writer's one thread is past the call once a task queued after it has run
        ReflectionHelpers.<ExecutorService>getStaticField(LogFileWriter.class, "executor").submit(() -> { }).get(5, TimeUnit.SECONDS);
        try (InputStream in = app.getContentResolver().openInputStream(entry)) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).startsWith("earlier line\n"));
        }
    }

    @Test
    public void mainThreadRunsInPlaceDelaysAndCancels() {
        List<String> order = new ArrayList<>();
        MainThread2.post(() -> order.add("posted"));
        MainThread2.runOnUiThread(() -> order.add("inPlace"));
        MainThread2.postDelayed(() -> order.add("late"), 1_000);
        Runnable cancelled = () -> order.add("cancelled");
        MainThread2.postDelayed(cancelled, 500);
        MainThread2.removeCallbacks(cancelled);
        ShadowLooper.idleMainLooper();
        assertEquals(asList("inPlace", "posted"), order);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(asList("inPlace", "posted", "late"), order);
    }
}
