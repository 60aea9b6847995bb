/*
 * Contract for a download service: tasks are addressed by int ids for status, progress, size and
 * pausing. The service must be bound per Context, and callers can run work once it is ready.
 * startTask takes a FileDownloader header. Foreground notification control is also exposed.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

public interface DownloadService {
    void runWhenReady(Context ctx, Runnable runnable);
    void bindService(Context ctx);
    void unbindService(Context ctx);
    boolean isDownloading(int id);
    byte getStatus(int id);
    boolean isRunningTasks();
    long getSoFar(int id);
    boolean startTask(String url, String path, boolean pathAsDirectory, int progressInterval, int minProgressStep, int maxSpeed, boolean keepAlive, FileDownloadHeader header, boolean force);
    long getTotalBytes(int id);
    boolean isConnected();
    boolean isIdle();
    boolean isTaskAlive(int id);
    boolean isPathOccupied(String path, String fileName);
    void clearTasks();
    boolean pause(int id);
    void pauseAllTasks();
    void startForeground(int notificationId, Notification notification);
    void stopForeground(boolean removeNotification);
}
