/*
 * Callback for a start URL, integer progress, an error message, and completion.
 */
package unnamed;

public interface DownloadListener2 {
    void onProgress(int progress);

    void onError(String error);

    void onStart(String url);

    void onComplete();
}
