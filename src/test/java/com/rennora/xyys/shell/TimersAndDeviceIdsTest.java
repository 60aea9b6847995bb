package com.rennora.xyys.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdConfig4;
import unnamed.AlarmScheduler;
import unnamed.AnalyticsTracker;
import unnamed.AppCore;
import unnamed.AppLifecycleTracker2;
import unnamed.ConfigRepository;
import unnamed.DeviceIdManager;
import unnamed.DeviceIdManager2;
import unnamed.EventSendTask;
import unnamed.PrefsStore;
import unnamed.ReportScheduler;
import unnamed.SdkState;
import unnamed.TaskExecutor2;
import unnamed.TopActivityTracker;
import unnamed.UsageRecord;
import unnamed.UsageStore;
import unnamed.UsageTimer;
import unnamed.UsageTimer2;

// Usage timers and stores, alarms, and the device ids (the Shuzilm, Tongdun and MIIT stand-ins answer no id).
// The hidden names read as "": stores and keys collide ("" file, "" key), and getSystemService("") is null, so a
// test clears the "" store first and gives AlarmScheduler the alarm service its hidden name stands for.
@RunWith(RobolectricTestRunner.class)
public class TimersAndDeviceIdsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void usageUploadTicksEachForegroundMinuteAndTheReportTimerRunsAfterStart() {
        assertNotNull(ReflectionHelpers.getStaticField(ReportScheduler.class, "timer")); // AppCore.init started it
        // the start-up's lifecycle tracker and the usage timer are singletons that outlive a test (and the Application
        // the tracker was registered on): start both afresh on this test's Application
        ReflectionHelpers.setField(AppLifecycleTracker2.getInstance(), "startedCount", 0);
        ReflectionHelpers.setField(UsageTimer.getInstance(), "sessionStartMillis", 0L);
        ReflectionHelpers.setField(UsageTimer.getInstance(), "accumulatedSeconds", 0L);
        long localTotal = ReflectionHelpers.getField(UsageTimer2.getInstance(), "totalMillis");
        AppLifecycleTracker2.getInstance().registerLifecycleCallbacks(app);
        Robolectric.buildActivity(Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        // a minute in the foreground is counted for upload (no server set: the upload fails and the time is kept)
        assertEquals(60L, (long) ReflectionHelpers.<Long>getField(UsageTimer.getInstance(), "accumulatedSeconds"));
        // leave both timers stopped and the local total as it was for the next test (stopping the page would read the
        // timer's stored long as the consent flag's boolean: one hidden key)
        shadowOf(ReflectionHelpers.<Handler>getField(UsageTimer2.getInstance(), "handler").getLooper()).idle();
        UsageTimer2.getInstance().pause();
        UsageTimer.getInstance().stop();
        ReflectionHelpers.setField(UsageTimer2.getInstance(), "totalMillis", localTotal);
    }

    @Test
    public void aPageRotatedInTheForegroundSendsItsForegroundTimeNotTheTimeSinceTheEpoch() throws Exception {
        // the start-up's extra parameter names the page whose foreground time is sent; the durations sent are kept here
        // (the send itself would read the day counter's hidden "" key as the stored config's string)
        AdConfig4 config = AppCore.getConfig().toBuilder().setActivityName(Activity.class.getCanonicalName()).build();
        List<EventSendTask> sent = new ArrayList<>();
        ExecutorService pool = ReflectionHelpers.getField(TaskExecutor2.getInstance(), "mExecutor");
        ReflectionHelpers.setField(TaskExecutor2.getInstance(), "mExecutor",
                new ThreadPoolExecutor(0, 1, 0, TimeUnit.SECONDS, new SynchronousQueue<>()) {
                    @Override public void execute(Runnable task) {
                        if (task instanceof EventSendTask) sent.add((EventSendTask) task);
                    }
                });
        // the day counter and the timer's ready flag share one hidden key (in the store of the Application AppCore
        // was started with): the tracker joins after the page's create, and the key is cleared before and after
        PrefsStore store = new PrefsStore(AppCore.getApplication(), "");
        store.remove("");
        TopActivityTracker tracker = new TopActivityTracker(config);
        ActivityController<Activity> page = Robolectric.buildActivity(Activity.class).create();
        app.registerActivityLifecycleCallbacks(tracker);
        // another page stays started for the start-up's own tracker (its going to the background reads a hidden key too)
        int started = ReflectionHelpers.getField(AppLifecycleTracker2.getInstance(), "startedCount");
        ReflectionHelpers.setField(AppLifecycleTracker2.getInstance(), "startedCount", started + 1);
        try {
            page.start().resume();
            // a rotation stops and starts the page in one go (one main-thread message)
            page.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50); // (the timer reads the real clock)
            page.pause().stop(); // the app goes to the background
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(2, sent.size());
            long beforeRotation = ReflectionHelpers.getField(sent.get(0), "timestamp");
            long afterRotation = ReflectionHelpers.getField(sent.get(1), "timestamp");
            assertTrue(beforeRotation + " ms", beforeRotation >= 0 && beforeRotation < 60000);
            assertTrue(afterRotation + " ms", afterRotation >= 50 && afterRotation < 60000);
        } finally {
            app.unregisterActivityLifecycleCallbacks(tracker);
            ReflectionHelpers.setField(AppLifecycleTracker2.getInstance(), "startedCount", started);
            ReflectionHelpers.setField(TaskExecutor2.getInstance(), "mExecutor", pool);
            store.remove("");
        }
    }

    @Test
    public void foregroundTimeUnderAMinuteIsAddedToTheUsageTotal() {
        UsageTimer2 timer = UsageTimer2.getInstance();
        timer.pause(); // an activity an earlier test started may have left it running
        long before = timer.getTotalMillis();
        timer.resume();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        timer.pause();
        assertEquals(before + 5000, timer.getTotalMillis());
    }

    @Test
    public void usesAreCountedPerDayAndInAll() {
        // DateUtils (framework) reads Robolectric's clock, UsageStore the real one: bring them together
        ShadowSystemClock.advanceBy(Duration.ofMillis(System.currentTimeMillis() - ShadowSystem.currentTimeMillis()));
        MMKV.mmkvWithID("").removeValueForKey("");
        UsageStore.INSTANCE.recordUsage();
        UsageStore.INSTANCE.recordUsage();
        UsageRecord rec = UsageStore.INSTANCE.loadRecord();
        assertEquals(2, rec.getTodayCount());
        assertEquals(2, rec.getTotalCount());

        MMKV.mmkvWithID("").encode("", "{\"todayCount\":5,\"totalCount\":9,\"lastUsedMillis\":"
                + (System.currentTimeMillis() - 2 * 86400000L) + "}");
        UsageStore.INSTANCE.recordUsage();
        rec = UsageStore.INSTANCE.loadRecord();
        assertEquals(1, rec.getTodayCount());
        assertEquals(10, rec.getTotalCount());
    }

    @Test
    public void oneShotAlarmFiresOnceRepeatingAlarmStaysAndCancelledAlarmsAreForgotten() {
        AlarmScheduler scheduler = new AlarmScheduler(app, "xyys.test.ALARM");
        ReflectionHelpers.setField(scheduler, "alarmManager", app.getSystemService(Context.ALARM_SERVICE));
        List<Integer> fired = new ArrayList<>();
        scheduler.scheduleOnce(1, 1000, true, fired::add);
        scheduler.scheduleRepeating(2, 1000, 60000, true, fired::add);
        assertTrue(scheduler.isScheduled(1) && scheduler.isScheduled(2));

        for (int code : new int[]{1, 2}) {
            app.sendBroadcast(new Intent("xyys.test.ALARM").putExtra("", code));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(1, 2), fired);
        assertFalse(scheduler.isScheduled(1));
        assertTrue(scheduler.isScheduled(2));
        scheduler.cancel(2);
        assertFalse(scheduler.isScheduled(2));

        scheduler.scheduleOnce(3, 1000, true, fired::add);
        scheduler.scheduleRepeating(4, 1000, 60000, true, fired::add);
        scheduler.cancelAll();
        assertFalse(scheduler.isScheduled(3) || scheduler.isScheduled(4));
    }

    @Test(expected = IllegalArgumentException.class)
    public void alarmWithoutCallbackIsRefused() {
        new AlarmScheduler(app, "xyys.test.ALARM2").scheduleOnce(1, 1000, true, null);
    }

    @Test
    public void noOaidLeavesTheCallbackUnrunAndMovesSdkStateOn() {
        new PrefsStore(app, "").remove("");
        // the id report reads the event store an earlier test's start made, where a consent flag may sit on the "" key
        ReflectionHelpers.<ConfigRepository>getField(AnalyticsTracker.getInstance(), "store").saveConfig(new JSONObject());
        ReflectionHelpers.setField(SdkState.getInstance(), "launchSeen", false);
        DeviceIdManager2.requestStartTime = -1L;
        AtomicBoolean ran = new AtomicBoolean();
        new DeviceIdManager2(app).requestDeviceId(app, () -> ran.set(true));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(ran.get());
        assertTrue(ReflectionHelpers.<Boolean>getField(SdkState.getInstance(), "launchSeen"));
    }

    @Test
    public void invalidQueryIdIsRetriedOnceThenReportedAsFailed() {
        List<Boolean> results = new ArrayList<>();
        AppCore.getConfig().setListener((ok, id) -> results.add(ok));
        DeviceIdManager.getInstance().initialize(app, AppCore.getConfig().toBuilder().setLabelKey("label-1").build());
        assertEquals(List.of(false), results);

        results.clear();
        DeviceIdManager.getInstance().initialize(app, AppCore.getConfig().toBuilder().setLabelKey("").build());
        assertEquals(List.of(false), results);
    }
}
