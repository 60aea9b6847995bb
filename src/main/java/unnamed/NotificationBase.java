/*
 * Holds the state of one progress notification (id, title, content, progress and maximum) and
 * lazily fetches the system NotificationManager to cancel it. Subclasses draw the notification in
 * updateNotification. refreshNotification passes them a changed flag, the synced value and the
 * force flag.
 */
package unnamed;

import android.app.NotificationManager;

public abstract class NotificationBase {
    private String content;
    /**
     * currentValue is the value last handed to updateNotification, while lastProgress is the
     * pending value.
     */
    private int currentValue;
    private int lastProgress;
    private int maxProgress;
    private int notificationId;
    private NotificationManager notificationManager;
    private int progress;
    private String title;

    public NotificationBase(int id, String title, String content) {
        this.lastProgress = 0;
        this.currentValue = 0;
        this.notificationId = id;
        this.title = title;
        this.content = content;
    }

    public void setNotificationId(int id) {
        this.notificationId = id;
    }

    /**
     * setLastProgress and setBaseProgress both write the same field.
     */
    public void setLastProgress(int lastValue) {
        this.lastProgress = lastValue;
    }

    public int getNotificationId() {
        return this.notificationId;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setBaseProgress(int lastProgress) {
        this.lastProgress = lastProgress;
    }

    public String getContent() {
        return this.content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int syncCurrentValue() {
        this.currentValue = this.lastProgress;
        return this.currentValue;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void cancelNotification() {
        getNotificationManager().cancel(this.notificationId);
    }

    public NotificationManager getNotificationManager() {
        if (this.notificationManager == null) {
            // The manager is fetched once through the helper's context and cached for later calls.
            this.notificationManager = (NotificationManager) DownloadConflictHelper.getContext().getSystemService("notification");
        }
        return this.notificationManager;
    }

    public int getProgress() {
        return this.progress;
    }

    public int getMaxProgress() {
        return this.maxProgress;
    }

    public void refreshNotification(boolean forceUpdate) {
        // Arguments run left to right, so hasProgressChanged compares before syncCurrentValue
        // copies lastProgress into currentValue. For example, with lastProgress 40 and
        // currentValue 20, the flag is true and the value is 40, and the next refresh gets false
        // until lastProgress changes again.
        updateNotification(hasProgressChanged(), syncCurrentValue(), forceUpdate);
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
    }

    public String getTitle() {
        return this.title;
    }

    public void updateProgress(int progress, int maxProgress) {
        this.progress = progress;
        this.maxProgress = maxProgress;
        // This always forces the update, yet the changed flag still depends on lastProgress, which
        // this method leaves alone.
        refreshNotification(true);
    }

    public boolean hasProgressChanged() {
        return this.currentValue != this.lastProgress;
    }

    public int getCurrentValue() {
        return this.currentValue;
    }

    public abstract void updateNotification(boolean changed, int value, boolean forceUpdate);
}
