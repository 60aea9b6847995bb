/*
 * Turns FileDownloader's generic event callback into connect and disconnect hooks, and remembers
 * the last status it received.
 */
package unnamed;

import com.liulishuo.filedownloader.event.DownloadServiceConnectChangedEvent;

public abstract class DownloadServiceStatusListener extends com.liulishuo.filedownloader.event.IDownloadListener {
    private DownloadServiceConnectChangedEvent.ConnectStatus connectStatus;

    public abstract void onServiceDisconnected();

    public abstract void onServiceConnected();

    /**
     * @return the connect status of file download service.
     */
    public DownloadServiceConnectChangedEvent.ConnectStatus getConnectStatus() {
        // Null until the first connection event arrives.
        return connectStatus;
    }

    @Override
    public boolean callback(com.liulishuo.filedownloader.event.IDownloadEvent event) {
        // Events of other types are ignored. The status is stored before the hooks run, so
        // getConnectStatus already reports the new state inside them. Any status other than
        // connected goes to onServiceDisconnected.
        if (event instanceof DownloadServiceConnectChangedEvent) {
            connectStatus = ((DownloadServiceConnectChangedEvent) event).getStatus();
            if (connectStatus == DownloadServiceConnectChangedEvent.ConnectStatus.connected) {
                onServiceConnected();
            } else {
                onServiceDisconnected();
            }
        }


        return false;
    }
}
