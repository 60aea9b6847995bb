/*
 * Runs a one-screen runtime permission flow and reports the outcome through a static callback.
 * requestPermission stores the callback and starts this activity. onCreate either rejects at once,
 * if a denial was recorded within the last day, or shows the permission statement and starts a
 * request through StoragePermissions. Results come back through onRequestPermissionsResult to
 * StoragePermissions, which reaches the annotated grant, deny, never-ask and rationale methods.
 * Each of those ends in allowAndFinish or rejectAndFinish, and the deny handlers record the denial
 * time in SharedPrefs for hasDenied to read.
 */
package com.syvetor.answer.permission;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.format.DateUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.answer.R;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

import unnamed.AppConfigManager;
import unnamed.StoragePermissions;
import unnamed.SharedPrefs;
import unnamed.AppUtils4;
import unnamed.StringCodec;
import unnamed.OrientationFixer;
import unnamed.AnalyticsEventReporter;

@RuntimePermissions
public class AnswerCheckPermissionActivity extends AppCompatActivity {
    /**
     * Static, so it outlives the activity instance; each requestPermission call replaces the
     * previous callback.
     */
    public static AnswerPermissionCallback mAnswerPermissionCallback;

    // A denial is remembered for one day
    private static boolean hasDenied() {
        SharedPrefs preference = SharedPrefs.openSecondary(AppUtils4.getApplication());
        long denyTime = preference.getLong(StringCodec.decode(new byte[]{}, new byte[]{}), 0L);
        return System.currentTimeMillis() - denyTime < DateUtils.DAY_IN_MILLIS;
    }

    public static boolean hasPermission(Context context) {
        // Checks two permissions on this branch and three on the other, matching the request
        // chosen in onCreate.
        if (isNotNeedImeiPermission()) {
            return PermissionUtils.isGranted(StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}));
        } else {
            return PermissionUtils.isGranted(StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean hasPhoneStatePermission() {
        boolean hasPermission = PermissionUtils.isGranted(StringCodec.decode(new byte[]{}, new byte[]{}));
        StringCodec.decode(new byte[]{}, new byte[]{});
        String log = StringCodec.decode(new byte[]{}, new byte[]{}) + hasPermission;
        return hasPermission;
    }

    public static boolean hasStoragePermission() {
        return PermissionUtils.isGranted(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    private static boolean isNotNeedImeiPermission() {
        // False only when SDK_INT is below 29 and the config reports a differing stored value. For
        // example, SDK 28 with a differing value gives false, while SDK 30 gives true regardless.
        boolean isNeedImei = Build.VERSION.SDK_INT < 29 && AppConfigManager.getInstance().isStoredValueDifferent() ? false : true;
        if (isNeedImei) {
            String log = StringCodec.decode(new byte[]{}, new byte[]{});
            StringCodec.decode(new byte[]{}, new byte[]{});
        }
        return isNeedImei;
    }

    public static boolean needRequestPermission(Context context) {
        // True only when something is still ungranted and no denial was recorded in the last day,
        // so a recent refusal suppresses another prompt.
        return !hasPermission(context) && !hasDenied();
    }

    public static void requestPermission(AnswerPermissionCallback mAnswerPermissionCallback) {
        com.syvetor.answer.permission.AnswerCheckPermissionActivity.mAnswerPermissionCallback = mAnswerPermissionCallback;
        // Starts from the application context, so callers need no activity of their own.
        ActivityUtils.startActivity(new Intent(AppUtils4.getApplication(), com.syvetor.answer.permission.AnswerCheckPermissionActivity.class));
    }

    private static void saveDenied() {
        SharedPrefs preference = SharedPrefs.openSecondary(AppUtils4.getApplication());
        // Writes the same key that hasDenied reads, so a later onCreate within a day finishes
        // immediately.
        preference.putLong(StringCodec.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        preference.apply();
    }

    public void allowAndFinish() {
        // Finishing before the callback means the finish analytics are reported before the caller
        // reacts.
        finish();
        if (mAnswerPermissionCallback != null)
            mAnswerPermissionCallback.onAllowed();
    }

    /**
     * Success handler for the three-permission request: reports both results as granted.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE})
    public void checkStorageNeedPermission() {
        AnalyticsEventReporter.reportResultAt211(true);
        AnalyticsEventReporter.reportResultAt221(true);
        allowAndFinish();
    }

    /**
     * Success handler for the two-permission request, so only the first result is reported.
     */
    @NeedsPermission({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void checkStorageNotPhoneStateNeedPermission() {
        AnalyticsEventReporter.reportResultAt211(true);
        allowAndFinish();
    }

    @Override
    public void finish() {
        AnalyticsEventReporter.reportStageThree(true);
        super.finish();
        // Zero resources suppress the close animation, so the transparent-looking flow closes
        // without a transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the orientation adjustment is in place before the
        // activity is set up.
        OrientationFixer.fixOrientation(this);
        super.onCreate(savedInstanceState);
        if (hasDenied()) {
            // Skips the layout entirely and notifies onRejected without prompting.
            rejectAndFinish();
        } else {
            setContentView(R.layout.permission_statement);

            TextView title = findViewById(R.id.title);
            if (title != null) {
                title.setText(StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            String storage = StringCodec.decode(new byte[]{}, new byte[]{});
            TextView textView = findViewById(R.id.permission_storage);
            SpannableString ss = new SpannableString(storage);
            // Bolds the first 5 characters; the text must be at least that long or setSpan throws.
            ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, 5, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            textView.setText(ss);
            TextView textView2 = findViewById(R.id.permission_phonestate);
            SpannableString ss2 = new SpannableString(StringCodec.decode(new byte[]{}, new byte[]{}));
            // Same rule with 8 characters for the second text.
            ss2.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, 8, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            textView2.setText(ss2);

            if (isNotNeedImeiPermission()) {
                // The phone-state line is hidden when that branch's request is used, so the
                // statement matches what is asked.
                textView2.setVisibility(View.GONE);
                StoragePermissions.requestPhoneStatePermission(this);
                AnalyticsEventReporter.reportStatus50Stage21();
            } else {
                StoragePermissions.requestStoragePermission(this);
                AnalyticsEventReporter.reportStatus50Stage21();
                AnalyticsEventReporter.reportStatus50Stage22();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result codes so the generated dispatch can pick the grant, deny or
        // never-ask method.
        StoragePermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE})
    public void onStorageDenied() {
        // Records the denial before reporting, and reports the actual grant state of each group,
        // since part of the request may have been granted.
        saveDenied();
        AnalyticsEventReporter.reportResultAt211(hasStoragePermission());
        AnalyticsEventReporter.reportResultAt221(hasPhoneStatePermission());
        rejectAndFinish();
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE})
    public void onStorageNeverAskAgain() {
        // Unlike the denied path, no timestamp is saved, so hasDenied will not block a later
        // attempt.
        AnalyticsEventReporter.reportResultAt211(hasStoragePermission());
        AnalyticsEventReporter.reportResultAt221(hasPhoneStatePermission());
        rejectAndFinish();
    }

    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStorageNotPhoneStateDenied() {
        // Two-permission denial: storage is reported as not granted without re-checking.
        saveDenied();
        AnalyticsEventReporter.reportResultAt211(false);
        rejectAndFinish();
    }

    @OnNeverAskAgain({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStorageNotPhoneStateNeverAskAgain() {
        AnalyticsEventReporter.reportResultAt211(false);
        rejectAndFinish();
    }

    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void onStorageNotPhoneStateShowRationale(final PermissionRequest request) {
        // Continues straight to the system dialog; no rationale UI is shown.
        request.proceed();
    }

    @OnShowRationale({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE})
    public void onStorageShowRationale(final PermissionRequest request) {
        request.proceed();
    }

    public void rejectAndFinish() {
        finish();
        // Callback runs after finish, mirroring allowAndFinish.
        if (mAnswerPermissionCallback != null)
            mAnswerPermissionCallback.onRejected();
    }

    /**
     * Every path through this activity that finishes via allowAndFinish or rejectAndFinish calls
     * one of these two methods, when a callback is set.
     */
    public interface AnswerPermissionCallback {
        void onRejected();

        void onAllowed();
    }
}
