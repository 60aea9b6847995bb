/*
 * Holds a request builder and download info that configure sets; startDownload hands both to the
 * AdTaskScheduler singleton. Subclasses supply the listener that reacts to download events.
 */
package unnamed;

import android.app.Activity;

public abstract class DownloadTask5 {

    public RequestBuilder2 location;
    public AdInfo3 downloadInfo;

    public abstract DownloadCallback2 createListener(AdInfo3 downloadInfo, Activity activity);

    public final void startDownload() {
        // 加任务
        AdTaskScheduler.getInstance().schedule(downloadInfo, location);
    }

    public final DownloadTask5 configure(RequestBuilder2 location, AdInfo3 downloadInfo) {

        this.downloadInfo = downloadInfo;
        this.location = location;
        return this;
    }
}
