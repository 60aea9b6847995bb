package unnamed;

import android.content.Context;
import android.os.Binder;
import android.os.IInterface;

import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.services.BaseFileServiceUIGuard;

/**
 * 绑定下载服务的基类：连接、重连与回调登记沿用 FileDownloader 的 BaseFileServiceUIGuard，
 * 这里把 DownloadService 的调用接到它上面。
 */
public abstract class BaseServiceManager<CALLBACK extends Binder, INTERFACE extends IInterface>
        extends BaseFileServiceUIGuard<CALLBACK, INTERFACE> implements DownloadService {

    protected BaseServiceManager(Class<?> serviceClass) {
        super(serviceClass);
    }

    @Override
    public void runWhenReady(Context ctx, Runnable runnable) {
        bindStartByContext(ctx, runnable);
    }

    @Override
    public void bindService(Context ctx) {
        bindStartByContext(ctx);
    }

    @Override
    public void unbindService(Context ctx) {
        unbindByContext(ctx);
    }

    @Override
    public boolean isRunningTasks() {
        return !isIdle();
    }

    @Override
    public boolean start(String url, String path, boolean pathAsDirectory, int callbackProgressTimes,
                         int callbackProgressMinIntervalMillis, int autoRetryTimes, boolean forceReDownload,
                         FileDownloadHeader header, boolean isWifiRequired) {
        return startTask(url, path, pathAsDirectory, callbackProgressTimes, callbackProgressMinIntervalMillis,
                autoRetryTimes, forceReDownload, header, isWifiRequired);
    }

    @Override
    public boolean isDownloading(String url, String path) {
        return isPathOccupied(url, path);
    }

    @Override
    public long getSofar(int id) {
        return getSoFar(id);
    }

    @Override
    public long getTotal(int id) {
        return getTotalBytes(id);
    }

    @Override
    public void clearAllTaskData() {
        clearTasks();
    }
}
