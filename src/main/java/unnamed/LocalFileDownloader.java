package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.services.FDServiceSharedHandler;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.liulishuo.filedownloader.util.DownloadServiceNotConnectedHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 在本进程内运行的下载服务（FileDownloader 的 SharedMainProcessService）：服务连上后直接调用它的 handler，
 * 未连上时交给 DownloadServiceNotConnectedHelper。
 */
public class LocalFileDownloader implements DownloadService, FDServiceSharedHandler.FileDownloadServiceSharedConnection {
    private static final Class<?> SERVICE_CLASS = FileDownloadService.SharedMainProcessService.class;
    private final List<Runnable> connectedRunnables = new ArrayList<>();
    private volatile FDServiceSharedHandler handler;

    @Override
    public void onConnected(FDServiceSharedHandler handler) {
        this.handler = handler;
        List<Runnable> runnables;
        synchronized (connectedRunnables) {
            runnables = new ArrayList<>(connectedRunnables);
            connectedRunnables.clear();
        }
        for (Runnable runnable : runnables) {
            runnable.run();
        }
    }

    @Override
    public void onDisconnected() {
        this.handler = null;
    }

    @Override
    public void runWhenReady(Context ctx, Runnable runnable) {
        if (isConnected()) {
            runnable.run();
            return;
        }
        synchronized (connectedRunnables) {
            if (!connectedRunnables.contains(runnable)) connectedRunnables.add(runnable);
        }
        bindService(ctx);
    }

    @Override
    public void bindService(Context ctx) {
        ctx.startService(new Intent(ctx, SERVICE_CLASS));
    }

    @Override
    public void unbindService(Context ctx) {
        handler = null;
        ctx.stopService(new Intent(ctx, SERVICE_CLASS));
    }

    @Override
    public boolean isDownloading(int id) {
        return FileDownloadStatus.isIng(getStatus(id));
    }

    @Override
    public byte getStatus(int id) {
        return handler == null ? DownloadServiceNotConnectedHelper.getStatus(id) : handler.getStatus(id);
    }

    @Override
    public boolean isRunningTasks() {
        return !isIdle();
    }

    @Override
    public long getSoFar(int id) {
        return handler == null ? DownloadServiceNotConnectedHelper.getSofar(id) : handler.getSofar(id);
    }

    @Override
    public boolean startTask(String url, String path, boolean pathAsDirectory, int callbackProgressTimes,
                             int callbackProgressMinIntervalMillis, int autoRetryTimes, boolean forceReDownload,
                             FileDownloadHeader header, boolean isWifiRequired) {
        if (handler == null) {
            return DownloadServiceNotConnectedHelper.start(url, path, pathAsDirectory);
        }
        handler.start(url, path, pathAsDirectory, callbackProgressTimes, callbackProgressMinIntervalMillis,
                autoRetryTimes, forceReDownload, header, isWifiRequired);
        return true;
    }

    @Override
    public long getTotalBytes(int id) {
        return handler == null ? DownloadServiceNotConnectedHelper.getTotal(id) : handler.getTotal(id);
    }

    @Override
    public boolean isConnected() {
        return handler != null;
    }

    @Override
    public boolean isIdle() {
        return handler == null ? DownloadServiceNotConnectedHelper.isIdle() : handler.isIdle();
    }

    @Override
    public boolean isTaskAlive(int id) {
        return FileDownloadStatus.isIng(getStatus(id));
    }

    @Override
    public boolean isPathOccupied(String url, String path) {
        return handler == null ? DownloadServiceNotConnectedHelper.isDownloading(url, path)
                : handler.checkDownloading(url, path);
    }

    @Override
    public void clearTasks() {
        if (handler == null) DownloadServiceNotConnectedHelper.clearAllTaskData();
        else handler.clearAllTaskData();
    }

    @Override
    public boolean pause(int id) {
        return handler == null ? DownloadServiceNotConnectedHelper.pause(id) : handler.pause(id);
    }

    @Override
    public void pauseAllTasks() {
        if (handler == null) DownloadServiceNotConnectedHelper.pauseAllTasks();
        else handler.pauseAllTasks();
    }

    @Override
    public void startForeground(int id, Notification notification) {
        if (handler == null) DownloadServiceNotConnectedHelper.startForeground(id, notification);
        else handler.startForeground(id, notification);
    }

    @Override
    public void stopForeground(boolean removeNotification) {
        if (handler == null) DownloadServiceNotConnectedHelper.stopForeground(removeNotification);
        else handler.stopForeground(removeNotification);
    }
}
