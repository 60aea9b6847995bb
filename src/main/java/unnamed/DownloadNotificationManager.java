/*
 * Supplies a download listener that shows one download's progress as a system notification.
 * createListener builds a NotificationHelper for each download. Its constructor posts an initial
 * notification under a random id, and onProgress repaints the progress bar only when the whole
 * percentage rises. Both file-ready and error remove the notification. Every post is also reported
 * through PushAutoTrackHelper.
 */
package unnamed;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.UUID;

/**
 * 下载通知栏管理类
 *
 */
public class DownloadNotificationManager extends DownloadTask5 {

    /**
     * The channel id and name exposed through getChannelInfo.
     */
    public static final String CHANNEL_ID = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String CHANNEL_NAME = StringCodec.decode(new byte[]{}, new byte[]{});

    public static NotificationChannelConfig getChannelInfo() {
        return new NotificationChannelConfig(CHANNEL_ID, CHANNEL_NAME);
    }

    /**
     * Static accessor for the inherited location field of the given manager.
     */
    public static RequestBuilder2 getHelperFactory(DownloadNotificationManager manager) {
        return manager.location;
    }

    @Override
    public DownloadCallback2 createListener(AdInfo3 adInfo, Activity activity) {
        return new NotificationHelper(activity);
    }

    /**
     * One instance per download. The single builder is reused for every update, so the title, icon
     * and channel set in the constructor carry through to later posts.
     */
    public class NotificationHelper implements DownloadCallback2 {
        public NotificationManager notificationManager;
        public Notification.Builder builder;

        public int notificationId;
        public int lastProgress;

        public NotificationHelper(Activity context) {
            notificationManager = (NotificationManager) context.getSystemService(StringCodec.decode(new byte[]{}, new byte[]{}));
            // Picks one of two small icons depending on DeviceInfo2.isSuspiciousDevice().
            int iconId = DeviceInfo2.isSuspiciousDevice() ? R.drawable.business_app_icon_small : R.drawable.business_app_icon_small_white;
            // A null sound, zero vibration and zero lights keep the frequent progress reposts from
            // alerting the user. setAutoCancel(false) is overridden below by the flags written
            // directly onto the built notification.
            builder = new Notification.Builder(context)
                    .setDefaults(8)
                    .setContentTitle(AppUtils3.getAppName(context, context.getPackageName()))
                    .setContentText(StringCodec.decode(new byte[]{}, new byte[]{}))
                    .setSmallIcon(iconId)
                    .setWhen(System.currentTimeMillis())
                    .setShowWhen(true)
                    .setVibrate(new long[]{0})
                    .setLights(0, 0, 0)
                    .setSound(null)
                    .setAutoCancel(false);

            // Android O and later require a channel. It is created with high importance but has
            // its sound and vibration cleared. Creating a channel whose id already exists does not
            // replace it, so building many helpers is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}), NotificationManager.IMPORTANCE_HIGH);
                notificationChannel.setSound(null, null);
                notificationChannel.setVibrationPattern(new long[0]);
                notificationManager.createNotificationChannel(notificationChannel);

                builder.setChannelId(StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            Notification notification = builder.build();

            // Device type 5 also gets FLAG_ONGOING_EVENT, so the user cannot swipe the
            // notification away. Every other type gets only auto-cancel.
            int deviceType = DeviceInfo2.getDeviceType();
            if (deviceType == 5) {
                notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;
            } else {
                notification.flags = Notification.FLAG_AUTO_CANCEL;
            }

            // A random id per helper keeps concurrent downloads in separate notifications.
            notificationId = Math.abs(UUID.randomUUID().hashCode());

            notificationManager.notify(notificationId, notification);
            PushAutoTrackHelper.onNotify(notificationManager, notificationId, notification);
        }

        @Override
        public void onStart() {
            // Reposts the builder's current state, including any progress already set.
            Notification notification = builder.build();
            notificationManager.notify(notificationId, notification);
            PushAutoTrackHelper.onNotify(notificationManager, notificationId, notification);
        }

        @Override
        public void onProgress(long bytes, long total) {
            // Example: 512 of 2048 bytes gives 0.25 × 100, which is 25. When total is 0, float
            // division yields Infinity or NaN, and the int cast turns these into Integer.MAX_VALUE
            // or 0.
            int progress = (int) ((1.0f * bytes / total) * 100);

            // Only a rise in the whole percentage causes a repost. Repeated or falling values are
            // dropped, which limits a download to about a hundred updates.
            if (lastProgress < progress) {
                lastProgress = progress;
                builder.setProgress(100, progress, false);
                Notification notification = builder.build();
                notificationManager.notify(notificationId, notification);
                PushAutoTrackHelper.onNotify(notificationManager, notificationId, notification);
            }
        }

        @Override
        public void onFileReady(File file) {
            // Success and failure both just remove the notification; no completion message is left
            // behind.
            notificationManager.cancel(notificationId);
        }

        @Override
        public void onError(Throwable throwable) {
            notificationManager.cancel(notificationId);
        }
    }
}
