package unnamed;

import android.util.SparseArray;

import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载记录的内存缓存（DownloadDbSyncStore 先写这里，再择时写库）。
 * 下载过程直接改缓存里的 FileDownloadModel 对象，所以进度、状态类的 update 不必再动表。
 */
public class MemoryStore {
    final SparseArray<FileDownloadModel> models = new SparseArray<>();
    final SparseArray<List<ConnectionModel>> segments = new SparseArray<>();

    public synchronized FileDownloadModel find(int id) {
        return models.get(id);
    }

    public synchronized void insert(FileDownloadModel model) {
        models.put(model.getId(), model);
    }

    public void update(FileDownloadModel model) {
        if (model != null) {
            insert(model);
        }
    }

    public synchronized boolean remove(int id) {
        boolean had = models.get(id) != null;
        models.remove(id);
        return had;
    }

    public synchronized void clear() {
        models.clear();
    }

    public synchronized List<ConnectionModel> findSegments(int id) {
        List<ConnectionModel> list = segments.get(id);
        return list == null ? new ArrayList<ConnectionModel>() : new ArrayList<>(list);
    }

    public synchronized void insertSegment(ConnectionModel segment) {
        List<ConnectionModel> list = segments.get(segment.getId());
        if (list == null) {
            list = new ArrayList<>();
            segments.put(segment.getId(), list);
        }
        list.add(segment);
    }

    public synchronized void deleteSegments(int id) {
        segments.remove(id);
    }

    public synchronized void updateSegment(int id, int segIndex, long progress) {
        List<ConnectionModel> list = segments.get(id);
        if (list == null) return;
        for (ConnectionModel segment : list) {
            if (segment.getIndex() == segIndex) {
                segment.setCurrentOffset(progress);
                return;
            }
        }
    }

    // 以下各项的值已由下载写在缓存的 model 上
    public void updateSoFarBytes(int id, long soFarBytes) {
    }

    public void updateError(int id, Throwable t) {
    }

    public void updateStatus(int id, int status) {
    }

    public void updateMeta(int id, String etag, long soFar, long total, int count) {
    }

    public void updateConnectionProgress(int id, long progress) {
    }

    public void markPending(int id) {
    }

    public void updateErrorWithProgress(int id, Throwable t, long soFarBytes) {
    }

    public void updateFinalized(int id, long total, String etag, String filename) {
    }

    public void updateTotalBytes(int id, long total) {
    }
}
