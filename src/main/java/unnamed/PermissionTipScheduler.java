/*
 * Shows a permission tip screen after a 500 ms delay on the main thread, and lets callers cancel
 * it. show first dismisses any earlier tip, stores the text, and queues a message. When that
 * message arrives, TipHandler starts PermissionTipActivity from the application context and passes
 * the stored text as an extra. dismiss removes the queued message and posts a sticky DismissEvent
 * on the default EventBus.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.talratra.guang.pack.activity.PermissionTipActivity;

import org.greenrobot.eventbus.EventBus;

public class PermissionTipScheduler {

    /**
     * Its constant initializer makes it a constant expression, which lets TipHandler use it as a
     * case label.
     */
    private final int messageWhat = 1;

    private Handler handler;

    /**
     * Read only when the delayed message fires, so a second show within 500 ms replaces both the
     * text and the earlier message.
     */
    private String pendingText;

    public PermissionTipScheduler() {
        // Bound to the main looper, so the activity launch runs on the UI thread whichever thread
        // called show.
        handler = new TipHandler(Looper.getMainLooper());
    }

    public void show(String text) {
        long startTime = System.currentTimeMillis();
        // Clears any queued message before the new text is stored, so at most one launch stays
        // pending.
        dismiss();
        pendingText = text;
        Message msg = handler.obtainMessage(messageWhat);
        handler.sendMessageDelayed(msg, 500);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360929L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void dismiss() {
        long startTime = System.currentTimeMillis();
        handler.removeMessages(messageWhat);
        // Sticky, so a subscriber that registers after this post still receives the dismissal.
        EventBus.getDefault().postSticky(new PermissionTipActivity.DismissEvent());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360929L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public class TipHandler extends Handler {

        public TipHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            long startTime = System.currentTimeMillis();
            switch (msg.what) {
                case messageWhat:
                    Context application = AppCore.getApplication();
                    Intent intent = new Intent();
                    // required when starting an activity from a non-activity context
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setClass(application, PermissionTipActivity.class);
                    intent.putExtra(StringCodec.decode(new byte[]{}, new byte[]{}),
                            getPendingText(PermissionTipScheduler.this));
                    application.startActivity(intent);
                    break;
                default:
                    break;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360928L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Static accessor that takes the scheduler explicitly; the handler calls it to read
     * pendingText at the moment the message fires.
     */
    public static String getPendingText(PermissionTipScheduler permissionTipScheduler) {
        long startTime = System.currentTimeMillis();
        String text = permissionTipScheduler.pendingText;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360929L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }
}
