package com.rennora.xyys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syvetor.main.LaunchActivity;
import com.syvetor.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import unnamed.AppCore;
import unnamed.AppInitializer2;
import unnamed.AppUtils4;
import unnamed.PrefsStore;
import unnamed.PrivacyManager;
import unnamed.SharedPrefs;

// Starts the app under Robolectric as the launcher does: the Application, then the launcher Activity (the privacy step),
// whose answer decides whether the home screen opens.
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** A first start (no consent yet; the PrivacyManager singleton outlives a test) from the manifest's launcher. */
    public static LaunchActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        ReflectionHelpers.setField(PrivacyManager.getInstance(), "privacyAccepted", false);
        new PrefsStore(AppCore.getApplication(), "").remove(""); // the stored consent, read by the logout tip check
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(LaunchActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(LaunchActivity.class, launcher).setup().get();
    }

    private static AlertDialog privacyDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    private static void answer(int button) {
        privacyDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user agrees on a first start and the home screen opens. */
    public static MainActivity agreeAndOpenHome() {
        launch();
        answer(DialogInterface.BUTTON_POSITIVE);
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The hidden preference keys all read "": the consent flags written on the way (PrivacyManager's on agreeing,
        // AppConfigManager's when the home screen is created) are read next as the device id and as the permission
        // screen's denial time, which ends this build's start there (README). To show what lies behind, the test marks
        // the SDK start as done (the home screen then writes no flag) and clears the key the permission check reads.
        ReflectionHelpers.setStaticField(AppInitializer2.class, "initialized", true);
        SharedPrefs.openSecondary(AppUtils4.getApplication()).remove("");
        return Robolectric.buildActivity(MainActivity.class, home).setup().get();
    }

    @Test
    public void aFirstStartShowsThePrivacyStep() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof XyysApplication);
        LaunchActivity activity = launch();
        print(privacyDialog().getWindow().getDecorView(), "");
        assertFalse(activity.isFinishing());
    }

    @Test
    public void agreeingGoesOnToTheHomeScreen() {
        LaunchActivity activity = launch();
        answer(DialogInterface.BUTTON_POSITIVE);
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(PrivacyManager.getInstance().getPrivacyAccepted());
    }

    @Test
    public void decliningEndsTheStartWithoutConsent() {
        LaunchActivity activity = launch();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(PrivacyManager.getInstance().getPrivacyAccepted());
    }

    private static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getName() + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
