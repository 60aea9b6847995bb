/*
 * Fronts the FileDownloader service that runs in a separate process: the base manager is given
 * that service class, asInterface turns the delivered binder into the IPC proxy, and
 * ProcessCallback carries status snapshots back to DownloadEventDispatcher. Each task operation
 * first checks isConnected; while unbound it answers through DownloadServiceNotConnectedHelper,
 * and once bound it calls the remote service. A RemoteException from the remote call is printed
 * and, where a value is returned, replaced by a fixed default such as false, 0 or, for isIdle,
 * true.
 */
package unnamed;

import android.app.Notification;
import android.os.IBinder;
import android.os.RemoteException;

import com.liulishuo.filedownloader.i.IFileDownloadIPCCallback;
import com.liulishuo.filedownloader.i.IFileDownloadIPCService;
import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.model.FileDownloadStatus;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.liulishuo.filedownloader.util.DownloadServiceNotConnectedHelper;

public class RemoteFileDownloader extends BaseServiceManager<RemoteFileDownloader.ProcessCallback,
                                                                 IFileDownloadIPCService> {

    public RemoteFileDownloader() {
        super(FileDownloadService.SeparateProcessService.class);
    }

    @Override
    public boolean isIdle() {
        // If the remote call throws, control falls through to the final return, so a failed query
        // reports idle.
        if (!isConnected()) {
            return DownloadServiceNotConnectedHelper.isIdle();
        }
        try {
            return getService().isIdle();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public void registerCallback(IFileDownloadIPCService service, ProcessCallback processCallback) throws RemoteException {
        service.registerCallback(processCallback);
    }

    @Override
    public boolean isTaskAlive(int id) {
        if (!isConnected()) {
            // A task counts as alive when FileDownloadStatus.isIng classifies its status byte as
            // in progress; isDownloading below performs the identical check.
            return FileDownloadStatus.isIng(DownloadServiceNotConnectedHelper.getStatus(id));
        }
        try {
            return FileDownloadStatus.isIng(getService().getStatus(id));
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public IFileDownloadIPCService asInterface(IBinder service) {
        // Converts the binder received on connection into the typed proxy through the generated
        // Stub.asInterface.
        return IFileDownloadIPCService.Stub.asInterface(service);
    }

    @Override
    public boolean startTask(String url, String path, boolean pathAsDirectory,
                             int callbackProgressMinIntervalMillis, int callbackProgressTimes,
                             int autoRetryTimes, boolean forceReDownload, FileDownloadHeader header,
                             boolean isWifiRequired) {
        if (!isConnected()) {
            // Without a connection only url, path and pathAsDirectory reach the helper; the
            // progress interval, progress count, retry count, force flag, header and Wi-Fi option
            // are not passed on.
            return DownloadServiceNotConnectedHelper.start(url, path, pathAsDirectory);
        }

        try {
            getService().start(url, path, pathAsDirectory, callbackProgressMinIntervalMillis,
                                                callbackProgressTimes, autoRetryTimes,
                                                forceReDownload, header, isWifiRequired);
            // true only means the remote call returned without RemoteException; it says nothing
            // about how the download itself ends.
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
    public boolean isDownloading(int id) {
        if (!isConnected()) {
            return FileDownloadStatus.isIng(DownloadServiceNotConnectedHelper.getStatus(id));
        }
        try {
            return FileDownloadStatus.isIng(getService().getStatus(id));
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void unregisterCallback(IFileDownloadIPCService service, ProcessCallback processCallback) throws RemoteException {
        service.unregisterCallback(processCallback);
    }

    @Override
    public void clearTasks() {
        if (!isConnected()) {
            DownloadServiceNotConnectedHelper.clearAllTaskData();
        } else {
            try {
                getService().clearAllTaskData();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public long getTotalBytes(int id) {
        if (!isConnected()) {
            return DownloadServiceNotConnectedHelper.getTotal(id);
        }
        // bytes keeps 0 when the remote call throws, so a failure reads as zero total.
        long bytes = 0;
        try {
            bytes = getService().getTotal(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return bytes;
    }

    @Override
    public void pauseAllTasks() {
        if (!isConnected()) {
            DownloadServiceNotConnectedHelper.pauseAllTasks();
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
            DownloadServiceNotConnectedHelper.startForeground(id, notification);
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
            return DownloadServiceNotConnectedHelper.getStatus(id);
        }
        // status keeps 0 when the remote call throws, so callers get 0 instead of an exception.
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
            return DownloadServiceNotConnectedHelper.pause(id);
        }
        try {
            return getService().pause(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean isPathOccupied(String path, String tempPath) {
        if (!isConnected()) {
            // Checks whether the target path and its temp path are taken by a running download,
            // through the helper's isDownloading or the service's checkDownloading.
            return DownloadServiceNotConnectedHelper.isDownloading(path, tempPath);
        }
        try {
            return getService().checkDownloading(path, tempPath);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void stopForeground(boolean removeNotification) {
        if (!isConnected()) {
            DownloadServiceNotConnectedHelper.stopForeground(removeNotification);
        } else {
            try {
                getService().stopForeground(removeNotification);
            } catch (RemoteException e) {
                e.printStackTrace();
            } finally {
                // Cleared in finally so the inherited flag reads false even when the remote
                // stopForeground throws; the disconnected branch leaves it unchanged.
                runServiceForeground = false;
            }
        }
    }

    /**
     * Instances are the binder objects passed to registerCallback; the download process invokes
     * callback for each status message, arriving on a binder thread of this process.
     */
    public static class ProcessCallback extends IFileDownloadIPCCallback.Stub {


        @Override
        public void callback(MessageSnapshot snapshot) throws RemoteException {
            DownloadEventDispatcher.getInstance().onSnapshot(snapshot);
        }
    }

    @Override
    public long getSoFar(int id) {
        if (!isConnected()) {
            return DownloadServiceNotConnectedHelper.getSofar(id);
        }
        long bytes = 0;
        try {
            // As with getTotalBytes, 0 is returned if the remote call throws.
            bytes = getService().getSofar(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return bytes;
    }

    @Override
    public boolean setMaxNetworkThreadCount(int count) {
        if (!isConnected()) {
            return DownloadServiceNotConnectedHelper.setMaxNetworkThreadCount(count);
        }
        try {
            return getService().setMaxNetworkThreadCount(count);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean clearTaskData(int id) {
        if (!isConnected()) {
            return DownloadServiceNotConnectedHelper.clearTaskData(id);
        }
        try {
            return getService().clearTaskData(id);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }
}
