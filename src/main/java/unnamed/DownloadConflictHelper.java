/*
 * Checks for download conflicts and, when one is found, reports it as a FileDownloader message
 * snapshot through DownloadEventDispatcher. Each report method returns true only when it has
 * dispatched a snapshot, and false otherwise. The class also keeps an application Context in a
 * static field and declares callback interfaces used by the download code for stores, output
 * streams, connections and conflicts.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import com.liulishuo.filedownloader.exception.PathConflictException;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.io.File;
import java.io.IOException;

public class DownloadConflictHelper {
    /**
     * The field is static, so its value lasts for the whole process; getContext returns null until
     * setContext has been called.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    public static boolean reportPathConflict(int sessionId, long cid, String newPath, String oldPath, DownloadCallback3 callback) {
        if (oldPath == null || newPath == null) {
            return false;
        }
        
        // A zero id from the callback is taken to mean no other download holds newPath, so nothing
        // is reported.
        int pathDownloadId = callback.getFileId(newPath, sessionId);
        if (pathDownloadId == 0) {
            return false;
        }
        
        DownloadEventDispatcher.getInstance().onSnapshot(
            com.liulishuo.filedownloader.message.MessageSnapshotTaker.catchException(
                sessionId, cid, new PathConflictException(pathDownloadId, newPath, oldPath)));
        return true;
    }

    public static void setContext(Context context) {
        appContext = context;
    }

    public static Context getContext() {
        return appContext;
    }

    public static boolean reportModelConflict(int cid, FileDownloadModel model, DownloadCallback3 callback, boolean isReuse) {
        // The callback decides whether the model counts as a conflict. The warning carries the
        // model's progress (soFar of total) and the reuse flag.
        if (callback.handleModel(model)) {
            DownloadEventDispatcher.getInstance().onSnapshot(
                com.liulishuo.filedownloader.message.MessageSnapshotTaker.catchWarn(cid, model.getSoFar(), model.getTotal(), isReuse));
            return true;
        }
        return false;
    }

    public static boolean reportExistingFile(int cid, String path, boolean isRecord, boolean canReuse) {
        // No snapshot is dispatched when isRecord is set or the file is missing. Only an existing
        // file on disk produces the reusable-old-file snapshot, which carries canReuse.
        if (isRecord) {
            return false;
        }
        
        if (path == null) {
            return false;
        }
        
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }
        
        DownloadEventDispatcher.getInstance().onSnapshot(
            com.liulishuo.filedownloader.message.MessageSnapshotTaker.catchCanReusedOldFile(cid, file, canReuse));
        return true;
    }

    public interface ResultProvider {
        DownloadStore provide();
    }

    public interface FileResolver {
        boolean isEnabled();
        com.liulishuo.filedownloader.stream.FileDownloadOutputStream resolve(File file) throws IOException;
    }

    public interface FileOpener {
        HttpConnection openStream(String url) throws IOException;
    }

    public interface MismatchHandler {
        int onMismatch(int cid, String tagKey, String tagValue, boolean isFile);
        int resolveMismatch(String path, String filenameHint, boolean isOpenToBeReuse);
    }

    public interface ConflictHandler {
        int handleConflict(int id, String downloadUrl, String path, long totalBytes);
    }
}
