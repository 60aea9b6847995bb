package unnamed;

import android.app.Notification;
import android.os.IBinder;
import android.os.RemoteException;

import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.services.FileDownloadService;

public class RemoteFileDownloader extends BaseServiceManager<RemoteFileDownloader.ProcessCallback,
                                                                 RemoteDownloadService> {

    public RemoteFileDownloader() {
        super(FileDownloadService.SeparateProcessService.class);
    }

    @Override
    public boolean isIdle() {
        if (!isConnected()) {
            return LocalDownloadManager.isServiceIdle();
        }
        try {
            return getService().isIdle();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void sendSnapshot(RemoteDownloadService service, ProcessCallback processCallback) throws RemoteException {
        service.registerCallback(processCallback);
    }

    @Override
    public boolean isTaskRunning(int id) {
        if (!isConnected()) {
            return LocalDownloadManager.isTaskActive(id);
        }
        try {
            return getService().checkTaskRunning(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public RemoteDownloadService asInterface(IBinder service) {
        return RemoteDownloadService.Stub.fromBinder(service);
    }

    @Override
    public boolean startTask(String url, String path, boolean pathAsDirectory,
                             int callbackProgressMinIntervalMillis, int callbackProgressTimes,
                             int autoRetryTimes, boolean forceReDownload, FileDownloadHeader header,
                             boolean isWifiRequired) {
        if (!isConnected()) {
            return LocalDownloadManager.startDownload(url, path, pathAsDirectory);
        }

        try {
            getService().start(url, path, pathAsDirectory, callbackProgressMinIntervalMillis,
                                                callbackProgressTimes, autoRetryTimes,
                                                forceReDownload, header, isWifiRequired);
            return true;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public ProcessCallback createCallback() {
        return new ProcessCallback();
    }

    @Override
    public boolean isRunning(int id) {
        if (!isConnected()) {
            return LocalDownloadManager.isActive(id);
        }
        try {
            return getService().checkRunning(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void sendPendingSnapshot(RemoteDownloadService service, ProcessCallback processCallback) throws RemoteException {
        service.unregisterCallback(processCallback);
    }

    @Override
    public void clearAll() {
        if (!isConnected()) {
            LocalDownloadManager.clearTasks();
        } else {
            try {
                getService().clearAllTasks();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public long getTotalBytes(int id) {
        if (!isConnected()) {
            return LocalDownloadManager.getTotal(id);
        }
        long bytes = 0;
        try {
            bytes = getService().fetchTotalBytes(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return bytes;
    }

    @Override
    public void pauseAllTasks() {
        if (!isConnected()) {
            LocalDownloadManager.pauseAll();
        } else {
            try {
                getService().pauseAllTasks();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void startForeground(int id, Notification notification) {
        if (!isConnected()) {
            LocalDownloadManager.showForeground(id, notification);
        } else {
            try {
                getService().startForeground(id, notification);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public byte getStatus(int id) {
        if (!isConnected()) {
            return LocalDownloadManager.getTaskStatus(id);
        }
        byte status = 0;
        try {
            status = getService().getStatus(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return status;
    }

    @Override
    public boolean pause(int id) {
        if (!isConnected()) {
            return LocalDownloadManager.pauseTask(id);
        }
        try {
            return getService().pause(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean checkExists(String path, String tempPath) {
        if (!isConnected()) {
            return LocalDownloadManager.fileExists(path, tempPath);
        }
        try {
            return getService().checkFileExists(path, tempPath);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void stopForeground(boolean removeNotification) {
        if (!isConnected()) {
            LocalDownloadManager.hideForeground(removeNotification);
        } else {
            try {
                getService().stopForeground(removeNotification);
            } catch (RemoteException e) {
                e.printStackTrace();
            } finally {
                foreground = false;
            }
        }
    }

    public static class ProcessCallback extends DownloadServiceCallback.Stub {


        @Override
        public void handleSnapshot(MessageSnapshot snapshot) throws RemoteException {
            DownloadEventDispatcher.getInstance().onSnapshot(snapshot);
        }
    }

    @Override
    public long getDownloadedBytes(int id) {
        if (!isConnected()) {
            return LocalDownloadManager.getSofar(id);
        }
        long bytes = 0;
        try {
            bytes = getService().fetchDownloadedBytes(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return bytes;
    }
}
