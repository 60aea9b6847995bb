package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.SessionGuard;

// Logout tip page; leaving it lets a parked privacy flow go on
public class LogoutTipActivity extends Activity {
    private static boolean operating;

    public static void start(Context context) {
        if (operating) {
            return;
        }
        Intent intent = new Intent(context, LogoutTipActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // a logout is under way: no more tips
    public static void logoutOperating(Activity activity) {
        operating = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getApplicationInfo().loadLabel(getPackageManager()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            SessionGuard.getInstance().release(true);
        }
    }
}
