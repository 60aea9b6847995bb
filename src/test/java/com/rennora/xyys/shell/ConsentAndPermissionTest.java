package com.rennora.xyys.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.syvetor.main.MainActivity;
import com.talratra.guang.pack.activity.LogoutTipActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdConfig3;
import unnamed.AppConfigManager;
import unnamed.AppCore;
import unnamed.AppInitializer2;
import unnamed.AppLifecycleTracker2;
import unnamed.ConfigManager;
import unnamed.PermissionManager;
import unnamed.PrefsStore;
import unnamed.PrivacyCallback;
import unnamed.PrivacyManager;
import unnamed.SdkState;
import unnamed.SessionGuard;
import unnamed.ThreadUtils2;
import unnamed.TimestampedFlag;

// Privacy consent, its revoke and the logout tip; the permission request with its 24-hour throttle and tip page.
@RunWith(RobolectricTestRunner.class)
public class ConsentAndPermissionTest {

    private static final long HOUR = 3600_000L;
    private final List<String> events = new ArrayList<>();

    private final PrivacyCallback callback = new PrivacyCallback() {
        @Override
        public void onClosed() {
            events.add("closed");
        }

        @Override
        public void onStateChanged(int state) {
            events.add("state" + state);
        }
    };

    // CrashHandler (installed at start) would end the JVM on an uncaught looper error; the test reports it instead
    private Thread.UncaughtExceptionHandler crashHandler;
    private final List<Throwable> uncaught = new ArrayList<>();

    @Before
    public void catchLooperErrors() {
        crashHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> uncaught.add(e));
    }

    @After
    public void restoreCrashHandler() throws InterruptedException {
        Thread.sleep(300); // lets the start-up's background reports end first
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        for (Throwable e : uncaught) {
            e.printStackTrace();
        }
        assertTrue("uncaught " + uncaught, uncaught.isEmpty());
    }

    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(int which) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        dialog.getButton(which).performClick();
        idle();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    // Every hidden preference key and file name decodes to "" in this build, so values of other types written by the
    // start-up land on the key PrivacyManager and initSdks read; the test clears it first (real keys are distinct).
    static void clearCollidingKey() {
        new PrefsStore(RuntimeEnvironment.getApplication(), "").remove("");
        new PrefsStore(AppCore.getApplication(), "").remove("");
    }

    // singletons made in an earlier test keep that test's Application; activities they start are recorded there
    private static Intent startedFromSdk() {
        Intent intent = shadowOf((Application) AppCore.getApplication()).getNextStartedActivity();
        return intent != null ? intent : nextStarted();
    }

    // a first start that shows the privacy dialog (the ad SDK config forces it), no answer given yet
    private static PrivacyManager freshConsent() {
        clearCollidingKey();
        PrivacyManager privacy = PrivacyManager.getInstance();
        ReflectionHelpers.setField(privacy, "privacyAccepted", false);
        SessionGuard.getInstance().release(false);
        SessionGuard.handleResponse(null);
        AppCore.getConfig().setOpenOnStart(true);
        return privacy;
    }

    @Test
    public void openingTheHomeScreenBeforeConsentRecordsItAndSwitchesOnSensorsCollection() throws InterruptedException {
        clearCollidingKey();
        ReflectionHelpers.setStaticField(AppInitializer2.class, "initialized", false);
        // init() registered the tracker on the Application of the first test in this JVM (a singleton's field)
        AppLifecycleTracker2.getInstance().registerLifecycleCallbacks(RuntimeEnvironment.getApplication());
        assertFalse(AppConfigManager.getInstance().isFlagSetFalseDefault());
        // the home screen's permission check next reads this flag as its denial time (the hidden keys collide): it stops there
        assertThrows(ClassCastException.class, () -> Robolectric.buildActivity(MainActivity.class).setup());
        assertTrue(AppConfigManager.getInstance().isFlagSetFalseDefault());
        for (int i = 0; i < 40 && !SensorsDataAPI.getConfigOptions().isDataCollectEnable(); i++) {
            Thread.sleep(50); // the SDK switches collection on in its own task thread
        }
        assertTrue(SensorsDataAPI.getConfigOptions().isDataCollectEnable());
    }

    @Test
    public void agreeingInThePrivacyDialogAcceptsAndLetsTheAppGoOnWhileDecliningDoesNot() {
        PrivacyManager privacy = freshConsent();
        privacy.showPrivacyIfNeeded(activity(), callback);
        click(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(List.of("state0", "state2"), events);
        assertFalse(privacy.getPrivacyAccepted());

        events.clear();
        privacy.showPrivacyIfNeeded(activity(), callback);
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(List.of("state0", "state1", "closed"), events);
        assertTrue(privacy.getPrivacyAccepted());

        events.clear();
        privacy.showPrivacyIfNeeded(activity(), callback);
        assertEquals(List.of("closed"), events);
    }

    // A loaded SDK config (a VIP one, which starts no ad adapters) records consent only where the dialog step would too:
    // a config that asks for the dialog (the task enabled) records none, one that does not records it.
    @Test
    public void aLoadedConfigRecordsConsentOnlyWhereItNeedsNoDialog() {
        PrivacyManager privacy = freshConsent();
        assertTrue(privacy.isEligible());
        AdConfig3 config = new AdConfig3();
        SdkState.notifyConfigApplied(SdkState.getInstance(), config, Boolean.TRUE);
        assertFalse(privacy.getPrivacyAccepted());

        config.active = false;
        SdkState.notifyConfigApplied(SdkState.getInstance(), config, Boolean.TRUE);
        assertTrue(privacy.getPrivacyAccepted());
        clearCollidingKey();
    }

    @Test
    public void aServerLogoutFlagParksConsentOnTheLogoutTipUntilTheTipCloses() {
        PrivacyManager privacy = freshConsent();
        TimestampedFlag flag = new TimestampedFlag();
        flag.enabled = true;
        SessionGuard.handleResponse(flag);
        privacy.showPrivacyIfNeeded(activity(), callback);
        Intent tip = nextStarted();
        assertEquals(LogoutTipActivity.class.getName(), tip.getComponent().getClassName());
        assertTrue(events.isEmpty());

        ActivityController<LogoutTipActivity> page = Robolectric.buildActivity(LogoutTipActivity.class, tip).setup();
        page.get().finish();
        page.pause().stop().destroy();
        assertEquals(List.of("closed"), events);
        SessionGuard.handleResponse(null);
    }

    @Test
    public void theLogoutTipShowsOnlyForAnAgreedUserWithNoLogoutUnderWay() {
        Activity activity = activity();
        new PrefsStore(AppCore.getApplication(), "").putBoolean("", true);
        SessionGuard.getInstance().setReady(true);
        ConfigManager.getInstance(activity).checkLogoutAndShowTip(activity);
        assertNull(nextStarted());

        SessionGuard.getInstance().setReady(false);
        ConfigManager.getInstance(activity).checkLogoutAndShowTip(activity);
        assertEquals(LogoutTipActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void confirmingTheRevokeLogsOutBlocksFurtherTipsAndSchedulesTheExit() {
        Activity activity = activity();
        clearCollidingKey();
        PrivacyManager.getInstance().showRevokeDialog(activity);
        click(DialogInterface.BUTTON_POSITIVE);
        Handler main = ReflectionHelpers.getStaticField(ThreadUtils2.class, "mainHandler");
        try {
            assertTrue("exit not scheduled", main.hasMessages(0));
            assertFalse(SessionGuard.getInstance().isReady());
            LogoutTipActivity.start(activity);
            assertNull(nextStarted());
        } finally {
            main.removeCallbacksAndMessages(null);
            ReflectionHelpers.setStaticField(LogoutTipActivity.class, "operating", false);
        }
    }

    @Test
    public void aDeniedPermissionWithinADayOnlyShowsTheSettingsTip() {
        Activity activity = activity();
        clearCollidingKey();
        PermissionManager manager = PermissionManager.getInstance();
        ReflectionHelpers.setField(manager, "lastSettingsTime", System.currentTimeMillis() - HOUR);
        List<String> result = new ArrayList<>();
        manager.requestPermission(activity, "to save your answers", () -> result.add("granted"), () -> result.add("denied"));
        assertEquals(List.of("denied"), result);
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(tip.isShowing());
        assertEquals("to save your answers", shadowOf(tip).getMessage().toString());
        click(DialogInterface.BUTTON_POSITIVE);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getPackageName(), settings.getData().getSchemeSpecificPart());
    }

    @Test
    public void aPermissionAskedAfterADayGoesToTheSystemRequestWhoseAnswerCancelsThePendingTipPage() {
        Activity activity = activity();
        clearCollidingKey();
        PermissionManager manager = PermissionManager.getInstance();
        ReflectionHelpers.setField(manager, "lastSettingsTime", System.currentTimeMillis() - 25 * HOUR);
        List<String> result = new ArrayList<>();
        manager.requestPermission(activity, "to save your answers", () -> result.add("granted"), () -> result.add("denied"));
        // the permission name is a hidden string (""), which the system request answers at once as not granted
        assertEquals("denied", result.get(result.size() - 1));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        assertNull(startedFromSdk());
    }
}
