/*
 * Process-wide singleton that implements DownloadService by forwarding each call to one delegate.
 * The delegate is chosen when the instance is first created: LocalFileDownloader when AppConfig's
 * useLocalDownloader flag is set, otherwise RemoteFileDownloader. That choice then holds for the
 * rest of the process.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.services.FDServiceSharedHandler;

public class FileDownloaderFacade implements DownloadService{

	private final DownloadService delegate;

	/**
	 * Holder idiom: INSTANCE is built on the first getInstance call, and JVM class initialization
	 * ensures it is constructed once, even if the first calls are concurrent.
	 */
	public static final class SingletonHolder {
		private static final FileDownloaderFacade INSTANCE = new FileDownloaderFacade();

		private SingletonHolder() {
		}

		public static FileDownloaderFacade getInstance() {
			return SingletonHolder.INSTANCE;
		}
	}

	public static FileDownloaderFacade getInstance() {
		return SingletonHolder.getInstance();
	}
	/**
	 * Exposes the delegate as a shared service connection only in local mode. In remote mode it
	 * returns null, so callers must check for null.
	 */
	public static FDServiceSharedHandler.FileDownloadServiceSharedConnection getDelegateImpl() {
		if (getInstance().delegate instanceof LocalFileDownloader) {
			return (FDServiceSharedHandler.FileDownloadServiceSharedConnection) getInstance().delegate;
		} else {
			return null;
		}
	}
	private FileDownloaderFacade() {
		// The flag is read only here, so changing it after the first getInstance call has no
		// effect.
		this.delegate = AppConfig.getInstance().useLocalDownloader ? new LocalFileDownloader() : new RemoteFileDownloader();
	}


    /***************************************下面是对委托类同名方法的实现********************************************/
	@Override
	public void runWhenReady(Context context, Runnable runnable) {
		// This and every method below pass their arguments through unchanged; results, threading
		// and failures all come from the delegate.
		this.delegate.runWhenReady(context, runnable);
	}
	@Override
	public void bindService(Context context) {
		this.delegate.bindService(context);
	}
	@Override
	public void unbindService(Context context) {
		this.delegate.unbindService(context);
	}
	@Override
	public boolean isDownloading(int downloadId) {
		return this.delegate.isDownloading(downloadId);
	}
	@Override
	public byte getStatus(int downloadId) {
		return this.delegate.getStatus(downloadId);
	}
	@Override
	public boolean isRunningTasks() {
		return this.delegate.isRunningTasks();
	}
	@Override
	public long getSoFar(int downloadId) {
		return this.delegate.getSoFar(downloadId);
	}
	@Override
	public boolean startTask(String url,
							 String path, boolean pathAsDirectory,
							 int progressTimes,
							 int progressInterval, int retryTimes, boolean forceRedownload,
							 FileDownloadHeader header, boolean isWifiRequired) {
		return this.delegate.startTask(url, path, pathAsDirectory, progressTimes, progressInterval, retryTimes, forceRedownload, header, isWifiRequired);
	}
	@Override
	public long getTotalBytes(int downloadId) {
		return this.delegate.getTotalBytes(downloadId);
	}
	@Override
	public boolean isConnected() {
		return this.delegate.isConnected();
	}
	@Override
	public boolean isIdle() {
		return this.delegate.isIdle();
	}
	@Override
	public boolean isTaskAlive(int downloadId) {
		return this.delegate.isTaskAlive(downloadId);
	}
	@Override
	public boolean isPathOccupied(String url, String path) {
		return this.delegate.isPathOccupied(url, path);
	}
	@Override
	public void clearTasks() {
		this.delegate.clearTasks();
	}
	@Override
	public boolean pause(int downloadId) {
		return this.delegate.pause(downloadId);
	}
	@Override
	public void pauseAllTasks() {
		this.delegate.pauseAllTasks();
	}
	@Override
	public void startForeground(int notificationId, Notification notification) {
		this.delegate.startForeground(notificationId, notification);
	}
	@Override
	public void stopForeground(boolean isRemoveNotification) {
		this.delegate.stopForeground(isRemoveNotification);
	}
}
