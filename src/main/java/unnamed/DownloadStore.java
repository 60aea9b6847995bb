/*
 * Declares storage for download records keyed by an integer id. It covers FileDownloadModel
 * entries with their byte counts, status, errors and metadata, ConnectionModel segments for each
 * id, and an iterable ModelList view.
 */
package unnamed;

import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.List;

public interface DownloadStore {

    void insert(FileDownloadModel model);

    void clear();

    FileDownloadModel find(int id);

    boolean remove(int id);

    void updateTotalBytes(int id, long totalBytes);

    void updateSoFarBytes(int id, long soFarBytes);

    void updateStatus(int id, int status);

    void updateError(int id, Throwable throwable);

    DownloadStore.ModelList getModelList();

    void updateMeta(int id, String info, long soFar, long total, int count);

    void updateFinalized(int id, long totalBytes, String tag, String name);

    void update(FileDownloadModel model);

    void updateErrorWithProgress(int id, Throwable throwable, long soFarBytes);

    void updateSegment(int id, int index, long offset);

    void markPending(int id);

    void updateConnectionProgress(int id, long bytes);

    void markCompleted(int id);

    /**
     * Segment methods take and return ConnectionModel values keyed by the same download id as the
     * model methods.
     */
    void insertSegment(com.liulishuo.filedownloader.model.ConnectionModel segment);

    void deleteSegments(int id);

    List<com.liulishuo.filedownloader.model.ConnectionModel> findSegments(int id);

    /**
     * An iterable collection of models that can also be edited by position or by model.
     */
    interface ModelList extends Iterable<FileDownloadModel>{
        void insertModel(int index, FileDownloadModel model);

        void removeModel(FileDownloadModel model);

        void add(FileDownloadModel model);

        void clearModels();
    }
}
