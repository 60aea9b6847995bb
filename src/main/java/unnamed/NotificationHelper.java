/*
 * Builds and posts app notifications through the system NotificationManager, held by a
 * double-checked singleton. showNotification fills name and value placeholders into optional title
 * and content templates. It then sends states 1 and 2 to a RemoteViews custom layout and
 * everything else to a standard notification. Both paths share createBaseBuilder and setupChannel,
 * which on Android O and later create a high-importance channel before build(). The custom path
 * samples the platform's default notification text color to decide whether to recolor its text,
 * and when an image URL is given it leaves posting to ImageLoadTask. notifyWithTag posts
 * caller-built notifications after deleting and recreating their channel.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.LinkedList;

public class NotificationHelper {

    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed helper.
     */
    private static volatile NotificationHelper instance = null;
    /**
     * Layout states: 1 shows the right image slot and 2 the left one. 3 drops the large icon on
     * the standard path, and any other value shows neither image.
     */
    private final int STATE_ONE = 1;
    private final int STATE_TWO = 2;
    private final int STATE_THREE = 3;
    /**
     * Compared against the sound argument in getSoundUri; any other key gives no custom sound.
     */
    private final String IPHONE_SOUND_KEY = StringCodec.decode(new byte[]{}, new byte[]{});
    private final String GOLD_SOUND_KEY = StringCodec.decode(new byte[]{}, new byte[]{});
    /**
     * Tokens replaced in templates: the name token by the configured or default name, the value
     * token by a fixed text.
     */
    private final String NAME_PLACEHOLDER = StringCodec.decode(new byte[]{}, new byte[]{});
    private final String VALUE_PLACEHOLDER = StringCodec.decode(new byte[]{}, new byte[]{});
    /**
     * Taken from the context of the first getInstance call and reused by notifyWithTag,
     * createOrUpdateChannel and the cancel methods; the two showing paths look up their own
     * manager from the context they are given.
     */
    private final NotificationManager notificationManager;

    private NotificationHelper(Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService(StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Compares Euclidean RGB distance against 180. Example: black against white differs by 255 per
     * channel, about 441.7, so not similar; black against 0x333333 differs by 51 each, about 88.3,
     * so similar.
     */
    private boolean isColorSimilar(int color1, int color2) {
        int c1WithOpaque = color1 | 0xFF000000;
        int c2WithOpaque = color2 | 0xFF000000;
        int redDiff = Color.red(c1WithOpaque) - Color.red(c2WithOpaque);
        int greenDiff = Color.green(c1WithOpaque) - Color.green(c2WithOpaque);
        int blueDiff = Color.blue(c1WithOpaque) - Color.blue(c2WithOpaque);
        return Math.sqrt(redDiff * redDiff + greenDiff * greenDiff + blueDiff * blueDiff) < 180.0;
    }

    /**
     * Common base for both showing paths: small icon chosen by DeviceInfo2.isSuspiciousDevice, the
     * given sound (which may be null), priority 2 (PRIORITY_MAX), a shown timestamp, auto-cancel
     * and the tap intent.
     */
    private Notification.Builder createBaseBuilder(Context context, PendingIntent pendingIntent, Uri uri) {
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(DeviceInfo2.isSuspiciousDevice() ? R.drawable.business_app_icon_small : R.drawable.business_app_icon_small_white)
                .setSound(uri)
                .setPriority(2)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        // Private visibility hides the content on a secure lock screen; the guard matches the API
        // level where the setting exists.
        if (Build.VERSION.SDK_INT >= 21) {
            builder.setVisibility(Notification.VISIBILITY_PRIVATE);
        }
        return builder;
    }

    /**
     * The theme counts as dark when the platform's default title color is far from black, that is,
     * when the text is light. A white default title gives a distance of about 441.7, so this
     * returns true.
     */
    private boolean isDarkMode(Context context) {
        return !isColorSimilar(0xFF000000, getDefaultTitleColor(context));
    }

    private void showCustomNotification(Context context, NotificationChannelConfig channelConfig, int notificationId, PendingIntent pendingIntent, String title, String text_OK, int state, String imageItemUrl, Uri uri) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_custom);
        remoteViews.setTextViewText(R.id.tv_title, Html.fromHtml(title));
        remoteViews.setTextViewText(R.id.tv_content, Html.fromHtml(text_OK));
        // 0 means no image slot. It stays 0 for states other than 1 and 2, which later skips the
        // image load.
        int iv_id = 0;
        if (state == STATE_ONE) {
            iv_id = R.id.iv_right;
            remoteViews.setViewVisibility(R.id.iv_left, View.GONE);
            remoteViews.setViewVisibility(R.id.iv_right, View.VISIBLE);
        } else if (state == STATE_TWO) {
            iv_id = R.id.iv_left;
            remoteViews.setViewVisibility(R.id.iv_left, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.iv_right, View.GONE);
        } else {
            remoteViews.setViewVisibility(R.id.iv_left, View.GONE);
            remoteViews.setViewVisibility(R.id.iv_right, View.GONE);
        }
        // Color probing inflates a system layout and can throw; on failure the custom layout keeps
        // its own colors.
        try {
            if (isDarkMode(context)) {
                remoteViews.setTextColor(R.id.tv_title, context.getResources().getColor(R.color.custom_notification_title_color));
                remoteViews.setTextColor(R.id.tv_content, context.getResources().getColor(R.color.custom_notification_content_color));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Notification.Builder builder = createBaseBuilder(context, pendingIntent, uri);
        builder.setContent(remoteViews);
        // The manager comes from this call's context rather than the cached field.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringCodec.decode(new byte[]{}, new byte[]{}));
        setupChannel(channelConfig, uri, builder, notificationManager);
        Notification notification = builder.build();
        // Replaces every flag the builder set with these two: ongoing resists swipe dismissal,
        // while auto-cancel still clears the notification on tap.
        notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;
        // With an image slot and a URL, posting is left to ImageLoadTask, so the notification
        // appears only after the download finishes or fails; otherwise it is posted at once.
        if (iv_id != 0 && !TextUtils.isEmpty(imageItemUrl)) {
            MainThread2.execute(new ImageLoadTask(this, context, imageItemUrl, notificationManager, notificationId, notification, remoteViews, iv_id));
        } else {
            if (notificationManager != null) {
                notificationManager.notify(notificationId, notification);
                PushAutoTrackHelper.onNotify(notificationManager, notificationId, notification);
            }
        }
    }

    /**
     * Breadth-first walk over the view tree. Child groups are queued, and each TextView whose
     * color is not -1 (opaque white) overwrites the result, so the last such view in traversal
     * order wins; returns 0 when none qualifies.
     */
    private int findTextColor(ViewGroup viewGroup) {
        LinkedList<ViewGroup> queue = new LinkedList<>();
        queue.add(viewGroup);

        int textColor = 0;

        while ( queue.size() > 0){
            ViewGroup currentQueue = queue.getFirst();
            for (int i = 0; i < currentQueue.getChildCount(); i++) {
                if(currentQueue.getChildAt(i) instanceof ViewGroup){
                    queue.add((ViewGroup) currentQueue.getChildAt(i));
                }else if(currentQueue.getChildAt(i) instanceof TextView && ((TextView)currentQueue.getChildAt(i)).getCurrentTextColor() != -1){
                    textColor = ((TextView) currentQueue.getChildAt(i)).getCurrentTextColor();
                }
            }
            // remove(Object) drops the head here, because the current group is the first element
            // taken by getFirst.
            queue.remove(currentQueue);
        }
        return textColor;
    }

    /**
     * Builds an empty notification only to learn which layout the system uses for its content. It
     * inflates that layout and reads the title view's color, and falls back to the tree scan when
     * there is no title view.
     */
    private int getDefaultTitleColor(Context context) {
        Notification.Builder tempBuilder = new Notification.Builder(context);
        Notification tempNotification = tempBuilder.build();
        // From Android N a built notification normally carries no contentView, so the builder is
        // asked to create one.
        RemoteViews contentView = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? tempBuilder.createContentView() : tempNotification.contentView;
        int layoutId = contentView.getLayoutId();
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, null, false);
        if (viewGroup.findViewById(android.R.id.title) != null) {
            return ((TextView) viewGroup.findViewById(android.R.id.title)).getCurrentTextColor();
        }
        return findTextColor(viewGroup);
    }

    /**
     * A null uri leaves the channel's default sound untouched.
     */
    private void setChannelSound(Uri uri, NotificationChannel channel) {
        if (uri == null) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel.setSound(uri,
                    new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .build());
        }
    }

    /**
     * Must run before build() so the notification carries the channel id. If a channel with this
     * id already exists, the system keeps its existing sound setting, unlike
     * createOrUpdateChannel, which recreates it.
     */
    private void setupChannel(NotificationChannelConfig channelConfig, Uri uri, Notification.Builder builder, NotificationManager notificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = channelConfig.id;
            String name = channelConfig.name;
            NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
            setChannelSound(uri, channel);
            notificationManager.createNotificationChannel(channel);
            builder.setChannelId(channelConfig.id);
        }
    }

    /**
     * The outer check skips the lock once the helper exists. The inner check stops two threads
     * that both saw null from creating two helpers.
     */
    public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * Silent channels get no sound, lights or vibration. Others get the default notification sound
     * with lights and vibration enabled but an empty vibration pattern.
     */
    private void configureChannel(boolean isSilent, NotificationChannel channel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isSilent) {
                channel.setSound(null, null);
                channel.setVibrationPattern(new long[]{});
            } else {
                channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                channel.setVibrationPattern(new long[]{});
            }
            channel.enableLights(!isSilent);
            channel.enableVibration(!isSilent);
        }
    }

    /**
     * Builds resource URIs for the two bundled raw sounds from the package name and resource id.
     * Any other key returns null, which leaves builder and channel without a custom sound; sound
     * must not be null.
     */
    private Uri getSoundUri(Context context, String sound) {
        if (sound.equals(IPHONE_SOUND_KEY)) {
            return Uri.parse(StringCodec.decode(new byte[]{}, new byte[]{}) + context.getPackageName() + StringCodec.decode(new byte[]{}, new byte[]{}) + R.raw.notify_iphone);
        } else if (sound.equals(GOLD_SOUND_KEY)) {
            return Uri.parse(StringCodec.decode(new byte[]{}, new byte[]{}) + context.getPackageName() + StringCodec.decode(new byte[]{}, new byte[]{}) + R.raw.notify_gold);
        }
        return null;
    }

    /**
     * Posts without a tag, the same as notifyWithTag with a null tag.
     */
    public void notifyWithChannel(int notifyId, NotificationChannelConfig channelConfig, Notification.Builder builder, boolean isDefault, boolean isSilent) {
        this.notifyWithTag(null, notifyId, channelConfig, builder, isDefault, isSilent);
    }

    public void cancelAll() {
        if (this.notificationManager != null)
            this.notificationManager.cancelAll();
    }

    /**
     * Templates apply only when both are non-empty; otherwise the given title and content are
     * shown as is on the standard path, whatever the state.
     */
    public void showNotification(Context context, NotificationChannelConfig channelConfig, int notificationId, PendingIntent pendingIntent, String title, String content, String titleTemplate, String contentTemplate, int state, String imageUrl, String sound) {
        Uri soundUri = getSoundUri(context, sound);
        if (!TextUtils.isEmpty(titleTemplate) && !TextUtils.isEmpty(contentTemplate)) {
            String dynamicName = StringCodec.decode(new byte[]{}, new byte[]{});
            // A non-empty configured name replaces the default name.
            String configName = AppConfigManager.getInstance().getStringPrefNullable();
            if (!TextUtils.isEmpty(configName)) {
                dynamicName = configName;
            }
            String valueText = StringCodec.decode(new byte[]{}, new byte[]{});
            // The name is substituted before the value, so a name that itself contains the value
            // token has that token replaced as well.
            title = titleTemplate;
            if (titleTemplate.contains(NAME_PLACEHOLDER)) {
                title = titleTemplate.replace(NAME_PLACEHOLDER, dynamicName);
            }
            if (title.contains(VALUE_PLACEHOLDER)) {
                title = title.replace(VALUE_PLACEHOLDER, valueText);
            }
            content = contentTemplate;
            if (contentTemplate.contains(NAME_PLACEHOLDER)) {
                content = contentTemplate.replace(NAME_PLACEHOLDER, dynamicName);
            }
            if (content.contains(VALUE_PLACEHOLDER)) {
                content = content.replace(VALUE_PLACEHOLDER, valueText);
            }
            // Only states 1 and 2 take the custom layout; templated text with any other state
            // falls through to the standard builder.
            if (state == STATE_ONE || state == STATE_TWO) {
                showCustomNotification(context, channelConfig, notificationId, pendingIntent, title, content, state, imageUrl, soundUri);
                return;
            }
        }
        Notification.Builder builder = createBaseBuilder(context, pendingIntent, soundUri);
        builder.setContentTitle(Html.fromHtml(title));
        builder.setContentText(Html.fromHtml(content));
        // State 3 omits the large app icon.
        if (state != STATE_THREE) {
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.business_app_icon));
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(StringCodec.decode(new byte[]{}, new byte[]{}));
        setupChannel(channelConfig, soundUri, builder, manager);
        Notification notification = builder.build();
        // Device type 5 gets an ongoing notification that resists swiping; other devices only
        // auto-cancel.
        if (DeviceInfo2.getDeviceType() == 5) {
            notification.flags = Notification.FLAG_ONGOING_EVENT | Notification.FLAG_AUTO_CANCEL;
        } else {
            notification.flags = Notification.FLAG_AUTO_CANCEL;
        }
        manager.notify(notificationId, notification);
        PushAutoTrackHelper.onNotify(manager, notificationId, notification);
    }

    /**
     * Deletes and recreates any existing channel with this id, so the silent or sounding settings
     * from configureChannel take effect. Does nothing below Android O or without a manager.
     */
    public void createOrUpdateChannel(NotificationChannelConfig channelConfig, boolean shouldDeleteAndRecreate, boolean isSilent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager == null) return;
            String id = channelConfig.id;
            String name = channelConfig.name;
            NotificationChannel channel = notificationManager.getNotificationChannel(id);
            if (channel == null) {
                NotificationChannel newChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
                configureChannel(isSilent, newChannel);
                notificationManager.createNotificationChannel(newChannel);
            } else {
                // Deleting first is what lets the new sound and vibration settings apply, since an
                // existing channel keeps its own.
                notificationManager.deleteNotificationChannel(id);
                NotificationChannel newChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
                configureChannel(isSilent, newChannel);
                notificationManager.createNotificationChannel(newChannel);
            }
        }
    }

    /**
     * On O and later the channel is rebuilt before every post and the builder is bound to it.
     * Posting uses the cached manager from getInstance.
     */
    public void notifyWithTag(String tag, int notifyId, NotificationChannelConfig channelConfig, Notification.Builder builder, boolean isDefault, boolean isSilent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createOrUpdateChannel(channelConfig, isDefault, isSilent);
            builder.setChannelId(channelConfig.id);
        }
        NotificationManager notifyMgr = notificationManager;
        Notification notification = builder.build();
        notifyMgr.notify(tag, notifyId, notification);
        PushAutoTrackHelper.onNotify(notifyMgr, tag, notifyId, notification);
    }

    /**
     * Creates or rebuilds the channel with sound, lights and vibration on.
     */
    public void createChannel(NotificationChannelConfig channelConfig) {
        createOrUpdateChannel(channelConfig, true, false);
    }

    public void cancelNotification(String tag, int notifyId) {
        if (notificationManager != null)
            notificationManager.cancel(tag, notifyId);
    }


    // Loads the notification's picture off the main thread, puts it into the custom view and posts the notification
    static class ImageLoadTask implements Runnable {
        private final NotificationHelper helper;
        private final Context context;
        private final String url;
        private final NotificationManager manager;
        private final int notificationId;
        private final Notification notification;
        private final RemoteViews remoteViews;
        private final int imageViewId;

        ImageLoadTask(NotificationHelper helper, Context context, String url, NotificationManager manager, int notificationId,
                      Notification notification, RemoteViews remoteViews, int imageViewId) {
            this.helper = helper;
            this.context = context;
            this.url = url;
            this.manager = manager;
            this.notificationId = notificationId;
            this.notification = notification;
            this.remoteViews = remoteViews;
            this.imageViewId = imageViewId;
        }

        @Override
        public void run() {
            // Reads the image synchronously from the URL's stream; try-with-resources closes the
            // stream whether decoding succeeds or throws.
            try (java.io.InputStream in = new java.net.URL(url).openStream()) {
                android.graphics.Bitmap bitmap = BitmapFactory.decodeStream(in);
                // A stream that is not a decodable image yields null and leaves the slot's current
                // content showing.
                if (bitmap != null) {
                    remoteViews.setImageViewBitmap(imageViewId, bitmap);
                }
            } catch (Exception e) {
                // Any download or decode failure hides the image slot, and the notification is
                // still posted below.
                remoteViews.setViewVisibility(imageViewId, View.GONE);
            }
            if (manager != null) {
                manager.notify(notificationId, notification);
                PushAutoTrackHelper.onNotify(manager, notificationId, notification);
            }
        }
    }
}
