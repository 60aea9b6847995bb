/*
 * Hooks keyed by DownloadTask3.PooledTask: one notification when a task is added and two boolean
 * status queries.
 */
package unnamed;

public interface RequestListener2 {

    void onRequestAdded(
            DownloadTask3.PooledTask pooledTask);
    boolean isRequestFinished(DownloadTask3.PooledTask pooledTask);
    boolean isRequestCancelled(DownloadTask3.PooledTask pooledTask);
}
