package com.rennora.xyys.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.WindowManager;

import com.blankj.utilcode.util.Utils;
import com.rennora.xyys.AppStartTest;
import com.syvetor.answer.permission.AnswerCheckPermissionActivity;
import com.syvetor.answer.util.UserGroupTestManager;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;
import com.syvetor.main.MainActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils4;
import unnamed.FlagHolder;
import unnamed.PermissionListener;
import unnamed.TokenCodec;

// The answer plug-in's host hooks (AnswerMainBusinessService, the ARouter service MainActivity takes up, here opened
// from the launcher) and the permission screen its checkPermission opens.
@RunWith(RobolectricTestRunner.class)
public class HostBusinessHooksTest {

    private MainActivity activity;
    private IMainBusinessService business;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication()); // utilcode keeps the first test's Application in a static; a device has one
        activity = AppStartTest.agreeAndOpenHome(); // which clears the denial time the permission check reads
        Field f = MainActivity.class.getDeclaredField("business");
        f.setAccessible(true);
        business = (IMainBusinessService) f.get(activity);
    }

    private final PermissionListener listener = new PermissionListener() {
        @Override
        public void onPermissionRequest() {
            events.add("request");
        }

        @Override
        public void onPermissionGranted() {
            events.add("granted");
        }
    };

    @Test
    public void statusBarIsHiddenAndShown() {
        business.hideStatusBar(activity);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        business.showStatusBar(activity);
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Test
    public void configGroupsAreKeptAndMatchedAgainstTheDeviceCheckDigit() throws Exception {
        UserGroupTestManager groups = UserGroupTestManager.Companion.getInstanceLazy();
        String digit = String.valueOf(TokenCodec.getCurrentCheckDigit());
        business.onConfigLoaded(new JSONObject().put("", new JSONObject().put("", digit)));
        assertEquals(digit, groups.getSecondaryGroup());
        // the group list is split by a hidden separator (""), so only a one-character check digit can match
        assertEquals(digit.length() == 1, groups.isPrimaryGroupMatch());
        business.onConfigLoaded(new JSONObject().put("", new JSONObject().put("", "x")));
        assertFalse(groups.isTertiaryGroupMatch());
        business.onConfigLoaded(new JSONObject().put("", new JSONObject()));
        assertEquals("", groups.getPrimaryGroup());
        assertFalse(groups.isPrimaryGroupMatch());
    }

    @Test
    public void aRecordedUseClearsTheFlag() {
        business.updateUsageRecord(activity);
        FlagHolder.INSTANCE.setFlag(true);
        business.updateUsageRecord(activity);
        assertEquals(Boolean.FALSE, FlagHolder.INSTANCE.getFlag());
    }

    @Test
    public void specialChannelNeedsTheFlag() {
        assertFalse(business.isSpecialChannel());
    }

    @Test
    public void theHomeScreenAsksForThePermissionScreenAndADenialIsKeptADay() {
        Intent started = shadowOf(AppUtils4.getApplication()).getNextStartedActivity(); // asked by MainActivity itself
        assertEquals(AnswerCheckPermissionActivity.class.getName(), started.getComponent().getClassName());
        List<String> answers = new ArrayList<>();
        AnswerCheckPermissionActivity.mAnswerPermissionCallback = new AnswerCheckPermissionActivity.AnswerPermissionCallback() {
            @Override
            public void onRejected() {
                answers.add("rejected");
            }

            @Override
            public void onAllowed() {
                answers.add("allowed");
            }
        };
        // the user says no (PermissionsDispatcher's denial callback)
        Robolectric.buildActivity(AnswerCheckPermissionActivity.class, started).get().onStorageDenied();
        assertEquals(List.of("rejected"), answers);

        assertFalse(AnswerCheckPermissionActivity.needRequestPermission(activity));
        business.checkPermission(listener);
        assertEquals(List.of("granted"), events);
        ActivityController<AnswerCheckPermissionActivity> again =
                Robolectric.buildActivity(AnswerCheckPermissionActivity.class, started).create();
        assertTrue(again.get().isFinishing());
        assertEquals(List.of("rejected", "rejected"), answers);
    }
}
