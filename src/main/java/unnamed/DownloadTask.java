/*
 * Runs one download as a Runnable and reports its lifecycle to a CompositeAdListener on the main
 * thread. run() asks the engine's target for the destination file and binds the encoder to it. If
 * the encoder reports the file already ready, run() opens it directly; otherwise it registers the
 * file, signals start and hands the URL to the subclass's doDownload. Subclasses report progress,
 * success or failure through the final on* methods. A static map shared by all tasks rejects two
 * tasks working on the same file at the same time.
 */
package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

abstract public class DownloadTask implements Runnable {
    /**
     * Maps each running task to its destination file; it is shared by every instance, so a file is
     * claimed from registerFile until the success or error runnable removes the task on the main
     * thread.
     */
    private static Map<DownloadTask, File> pendingFiles = new HashMap();
    public RequestBuilder2 engine;
    private CompositeAdListener callback;
    public AdInfo3 request;

    /**
     * The check is on values, so a second task asking for a file that is already claimed fails
     * with a RuntimeException, and run() turns that into an onError report.
     */
    private void registerFile(File file) {
        if (pendingFiles.containsValue(file)) {
            throw new RuntimeException(String.format("You can not download the same file using multiple download tasks simultaneously，the file path is %s", file.getAbsolutePath()));
        }
        pendingFiles.put(this, file);
    }

    public static Map getPendingFiles() {
        return pendingFiles;
    }

    public static CompositeAdListener getCallback(DownloadTask instance) {
        return instance.callback;
    }

    /**
     * Each posted runnable reads the callback again when it runs, because setCallback may have
     * cleared it between posting and execution on the main thread.
     */
    public final void onProgress(final long current, final long total) {
        if (this.callback == null) {
            return;
        }
        MainThreadHelper.getMainHandler().post(new Runnable() {
            public void run() {
                if (DownloadTask.getCallback(DownloadTask.this) == null) {
                    return;
                }
                DownloadTask.getCallback(DownloadTask.this).onProgress(current, total);
            }
        });
    }

    public final void setEngine(RequestBuilder2 engine) {
        this.engine = engine;
    }

    /**
     * Encoder cleanup runs on the calling thread before anything is posted; if it throws, the task
     * reports onError instead and the listener never sees onFileReady.
     */
    public final void onSuccess(final File file) {
        try {
            this.engine.getEncoder().cleanup();
        } catch (Exception exception) {
            onError(exception);
            return;
        }
        if (this.callback == null) {
            return;
        }
        MainThreadHelper.getMainHandler().post(new Runnable() {
            public void run() {
                if (DownloadTask.getCallback(DownloadTask.this) == null) {
                    return;
                }
                DownloadTask.getCallback(DownloadTask.this).onFileReady(file);
                DownloadTask.getCallback(DownloadTask.this).openFromFile(file);
                // The entry is released only after both listener calls return, so the file stays
                // claimed while the listener handles it.
                DownloadTask.getPendingFiles().remove(DownloadTask.this);
            }
        });
    }

    /**
     * Called by run() for any Throwable, including a rejected registration, and by onSuccess when
     * cleanup fails.
     */
    public final void onError(final Throwable error) {
        if (this.callback == null) {
            return;
        }
        MainThreadHelper.getMainHandler().post(new Runnable() {
            public void run() {
                if (DownloadTask.getCallback(DownloadTask.this) == null) {
                    return;
                }
                DownloadTask.getCallback(DownloadTask.this).onError(error);
                DownloadTask.getPendingFiles().remove(DownloadTask.this);
            }
        });
    }

    public final void setCallback(CompositeAdListener callback) {
        this.callback = callback;
    }

    public final void onStarted() {
        if (this.callback == null) {
            return;
        }
        MainThreadHelper.getMainHandler().post(new Runnable() {
            public void run() {
                if (DownloadTask.getCallback(DownloadTask.this) == null) {
                    return;
                }
                DownloadTask.getCallback(DownloadTask.this).onStart();
            }
        });
    }

    public final void setRequest(AdInfo3 request) {
        this.request = request;
    }

    /**
     * Precondition: setEngine, setRequest and setCallback must have been called, since engine,
     * request and callback are dereferenced here without null checks.
     */
    public final void run() {
        try {
            File file = this.engine.getTarget().resolve(this.request, this.engine);
            this.engine.getEncoder().bind(this.request, file);
            // An already-ready file is opened on the thread running this task, not posted to the
            // main thread, and it is never registered in pendingFiles.
            if (this.engine.getEncoder().isFileReady()) {
                this.callback.openFromFile(file);
            } else {
                registerFile(file);
                onStarted();
                String url = this.request.getUrl();
                // Creates any missing parent directories before the subclass writes; the return
                // value is ignored, so a failure surfaces only when doDownload tries to write.
                file.getParentFile().mkdirs();
                doDownload(url, file);
            }
        } catch (Throwable throwable) {
            onError(throwable);
        }
    }

    /**
     * Receives the request's URL and the resolved file; any exception it throws is caught by run()
     * and reported through onError.
     */
    abstract public void doDownload(String str, File file) throws Exception;
}
