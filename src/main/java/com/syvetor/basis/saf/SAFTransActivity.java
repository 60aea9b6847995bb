package com.syvetor.basis.saf;

import android.app.Activity;
import android.app.RecoverableSecurityException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

/**
 * 透明中转页：对 MediaStore 的受限操作先请求用户授权（RecoverableSecurityException 带的确认界面），
 * 用户同意后执行调用方的后续操作
 */
public class SAFTransActivity extends Activity {

    private static final String EXTRA_SENDER = "sender";
    private static final int REQUEST_CODE = 1;
    private static Runnable pendingAction;

    public static void startIntentSenderForResult(Context context, RecoverableSecurityException e, Runnable onGranted) {
        pendingAction = onGranted;
        Intent intent = new Intent(context, SAFTransActivity.class)
                .putExtra(EXTRA_SENDER, e.getUserAction().getActionIntent().getIntentSender())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentSender sender = getIntent().getParcelableExtra(EXTRA_SENDER);
        try {
            startIntentSenderForResult(sender, REQUEST_CODE, null, 0, 0, 0);
        } catch (Exception e) {
            pendingAction = null;
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Runnable action = pendingAction;
        pendingAction = null;
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && action != null) {
            action.run();
        }
        finish();
    }
}
