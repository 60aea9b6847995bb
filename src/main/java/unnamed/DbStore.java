package unnamed;

import android.util.SparseArray;

import com.liulishuo.filedownloader.database.FileDownloadDatabase;
import com.liulishuo.filedownloader.database.SqliteDatabaseImpl;
import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.Iterator;
import java.util.List;

/** 下载记录的数据库（FileDownloader 的 SQLite 表），以 DownloadStore 的说法调用。 */
public class DbStore extends SqliteDatabaseImpl {

    public void markPending(int id) {
        updatePending(id);
    }

    public void insertSegment(ConnectionModel segment) {
        insertConnectionModel(segment);
    }

    public void deleteSegments(int id) {
        removeConnections(id);
    }

    public void updateSegment(int id, int segIndex, long progress) {
        updateConnectionModel(id, segIndex, progress);
    }

    public void updateSoFarBytes(int id, long soFarBytes) {
        updatePause(id, soFarBytes);
    }

    public void updateError(int id, Throwable t) {
        updateRetry(id, t);
    }

    public void updateErrorWithProgress(int id, Throwable t, long soFarBytes) {
        updateError(id, t, soFarBytes);
    }

    public void updateStatus(int id, int count) {
        updateConnectionCount(id, count);
    }

    public void updateMeta(int id, String etag, long soFar, long total, int count) {
        updateOldEtagOverdue(id, etag, soFar, total, count);
    }

    public void updateConnectionProgress(int id, long progress) {
        updateProgress(id, progress);
    }

    public void updateFinalized(int id, long total, String etag, String filename) {
        updateConnected(id, total, etag, filename);
    }

    public void updateTotalBytes(int id, long total) {
        updateCompleted(id, total);
    }

    /** 读出库里全部记录，同时填进内存缓存 */
    public DownloadStore.ModelList buildModelList(SparseArray<FileDownloadModel> models,
                                                  SparseArray<List<ConnectionModel>> segments) {
        final FileDownloadDatabase.Maintainer maintainer = maintainer(models, segments);
        return new DownloadStore.ModelList() {
            @Override
            public void insertModel(int index, FileDownloadModel model) {
                maintainer.changeFileDownloadModelId(index, model);
            }

            @Override
            public void removeModel(FileDownloadModel model) {
                maintainer.onRemovedInvalidData(model);
            }

            @Override
            public void add(FileDownloadModel model) {
                maintainer.onRefreshedValidData(model);
            }

            @Override
            public void clearModels() {
                maintainer.onFinishMaintain();
            }

            @Override
            public Iterator<FileDownloadModel> iterator() {
                return maintainer.iterator();
            }
        };
    }
}
