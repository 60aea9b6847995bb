/*
 * Downloads the start of a resolved HTTP resource in 8192-byte chunks, stopping once the running
 * byte count reaches 2097152 (2 * 1024 * 1024) or the task is cancelled. schedule submits the task
 * to an executor at most once while it is queued. cancel only takes effect while queued, and run
 * skips the download if already cancelled. run then clears both flags so the task can be scheduled
 * again. A static list shared by every instance records URLs whose download threw, and later runs
 * for those URLs return at once.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

public class DownloadTask4 implements Runnable {
    public String url;
    public int index;
    private final String tag = StringCodec.decode(new byte[]{},
            new byte[]{});
    private boolean queued;
    private boolean cancelled;
    public UrlResolver resolver;

    /**
     * Shared across all instances and only ever added to in this class, so a URL that failed once
     * is never retried here.
     */
    private static final List<String> failedUrls = new ArrayList<>();

    private void download() {
        if (failedUrls.contains(url)) return;

        HttpURLConnection urlConnection = null;
        try {
            String urlKey = StringCodec.decode(new byte[]{},
                    new byte[]{}) + index;
            // resolver is a public field that must be set before run; if it is null, the resulting
            // NullPointerException lands in the catch and marks the URL failed.
            String processedUrl = resolver.resolve(url);
            URL uri = new URL(processedUrl);
            urlConnection = (HttpURLConnection) uri.openConnection();
            // A timeout on connect or on any single read throws, which also marks the URL failed.
            urlConnection.setConnectTimeout(5000);
            urlConnection.setReadTimeout(5000);

            InputStream inputStream = new BufferedInputStream(urlConnection.getInputStream());
            byte[] buffer = new byte[8192];
            int bytesRead;
            int totalBytes = -1;

            while ((bytesRead = inputStream.read(buffer)) != -1) {
                totalBytes += bytesRead;
                if (!cancelled) {
                    // If no cache instance exists, this throws and the download ends through the
                    // catch as a failure.
                    Objects.requireNonNull(MediaPreloadCache.getInstance());
                    // keep reading until the preload limit is reached
                    if (totalBytes < 2097152) {
                        continue;
                    }
                }
                String status;
                if (cancelled) {
                    status = StringCodec.decode(new byte[]{},
                            new byte[]{}) + index
                            + StringCodec.decode(new byte[]{},
                            new byte[]{}) + totalBytes
                            + StringCodec.decode(new byte[]{},
                            new byte[]{});
                } else {
                    status = StringCodec.decode(new byte[]{},
                            new byte[]{}) + index
                            + StringCodec.decode(new byte[]{},
                            new byte[]{}) + totalBytes
                            + StringCodec.decode(new byte[]{},
                            new byte[]{});
                }
                // The loop ends on the first chunk read after cancellation or after the running
                // count passes the limit; the rest of the response is left unread.
                break;
            }

        } catch (Exception e) {
            String errorMsg = StringCodec.decode(new byte[]{},
                    new byte[]{}) + index + StringCodec.decode(new byte[]{},
                    new byte[]{}) + e.getMessage();
            failedUrls.add(url);
        } finally {
            // Disconnects on success, cancellation and failure alike.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
            String completionMsg = StringCodec.decode(new byte[]{},
                    new byte[]{}) + index;
        }
    }
    
    public void schedule(ExecutorService executor) {
        // Prevents a second submission until run resets the flag.
        if (queued) return;
        queued = true;
        executor.submit(this);
    }

    public void cancel() {
        String debugInfo = StringCodec.decode(new byte[]{},
                new byte[]{}) + index + StringCodec.decode(new byte[]{}, new byte[]{}) + queued;
        // A cancel before scheduling, or after run has finished, is discarded.
        if (queued) {
            cancelled = true;
        }
    }

    @Override
    public void run() {
        if (!cancelled) {
            download();
        }
        // Resetting both flags after every run lets the same task be scheduled again, with no
        // cancellation carried over.
        queued = false;
        cancelled = false;
    }
}
