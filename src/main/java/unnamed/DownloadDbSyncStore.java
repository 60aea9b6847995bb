/*
 * Keeps download models and their connection segments in memory and writes them to the database
 * lazily. Every write goes to the memory store first. The database receives the write only for ids
 * already handed over, meaning ids listed in pendingIds. markCompleted schedules a delayed
 * hand-over on a dedicated handler thread, which copies the cached model and segments to the
 * database and then adds the id to pendingIds. Progress and error updates that need the database
 * to be current force that hand-over at once, waiting for the handler thread if it is already
 * syncing the same id. They then remove the id from pendingIds.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

public class DownloadDbSyncStore implements DownloadStore {
    private static final int WAKE_UP = 0;

    /**
     * Ids whose cached state has been copied to the database. While an id is listed here, writes
     * for it also go straight to the database.
     */
    private final List<Integer> pendingIds;
    /**
     * Id that the handler thread is syncing right now, or 0 when it is idle.
     */
    private AtomicInteger currentId = new AtomicInteger();
    private final MemoryStore memoryStore;
    private final DbStore dbStore;
    private Handler handler;
    private final long delayMillis;
    /**
     * Caller thread parked in waitForSync or updateTotalBytes until the handler thread unparks it
     * and clears this field.
     */
    private volatile Thread waiter;

    public static class SyncHandlerFactory implements DownloadConflictHelper.ResultProvider {

        @Override
        public DownloadStore provide() {
            return new DownloadDbSyncStore();
        }
    }

    public DownloadDbSyncStore() {
        this.pendingIds = new ArrayList<>();
        this.memoryStore = new MemoryStore();
        this.dbStore = new DbStore();
        this.delayMillis = AppConfig.getInstance().syncDelayMillis;
        // A single background thread with its own looper runs every delayed sync and wake-up
        // message, so syncs run by the handler happen one at a time.
        final HandlerThread thread = new HandlerThread(com.liulishuo.filedownloader.util.FileDownloadUtils.getThreadPoolName("RemitHandoverToDB"));
        thread.start();
        this.handler = new Handler(thread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                final int what = msg.what;
                // Message code 0 only wakes a waiting caller, so ids passed to markCompleted must
                // be nonzero.
                if (what == WAKE_UP) {
                    if (waiter != null) {
                        LockSupport.unpark(waiter);
                        waiter = null;
                    }
                    return false;
                }
                try {
                    currentId.set(what);
                    syncCacheToDb(what);
                    pendingIds.add(what);
                } finally {
                    currentId.set(0);
                    if (waiter != null) {
                        LockSupport.unpark(waiter);
                        waiter = null;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Brings the database up to date for id before a direct write. It cancels a sync that is still
     * scheduled. If the handler thread is in the middle of syncing this id, it parks until that
     * sync finishes and unparks it; otherwise it syncs on the calling thread.
     */
    private void waitForSync(int id) {
        handler.removeMessages(id);
        if (currentId.get() == id) {
            waiter = Thread.currentThread();
            handler.sendEmptyMessage(WAKE_UP);
            LockSupport.park();
        } else {
            syncCacheToDb(id);
        }
    }


    private boolean isNotPending(int id) {
        return !pendingIds.contains(id);
    }

    private void syncCacheToDb(final int id) {
        if (DownloaderLog.debugEnabled) {
            DownloaderLog.debug(this, "sync cache to db %d", id);
        }
        //sync model to db
        dbStore.update(memoryStore.find(id));

        final List<ConnectionModel> slist = memoryStore.findSegments(id);//sync segment to db

        // Segments are replaced as a whole: the id's database rows are deleted before each cached
        // segment is inserted, so segments no longer cached do not remain in the database.
        dbStore.deleteSegments(id);

        for (ConnectionModel segment : slist) {
            dbStore.insertSegment(segment);
        }
    }

    @Override
    public FileDownloadModel find(int id) {
        return memoryStore.find(id);
    }

    @Override
    public void updateSoFarBytes(int id, long finalSoFarBytes) {
        memoryStore.updateSoFarBytes(id, finalSoFarBytes);
        // An id that has not been handed over is synced first, so the database holds the full
        // model before the progress write. Afterwards the id leaves pendingIds, so later writes
        // stay in memory only until the next markCompleted.
        if (isNotPending(id)) {
            waitForSync(id);
        }
        dbStore.updateSoFarBytes(id, finalSoFarBytes);
        pendingIds.remove((Integer) id);
    }

    @Override
    public void updateError(int id, Throwable t) {
        memoryStore.updateError(id, t);
        // Before hand-over only memory changes. The cached state reaches the database when the
        // scheduled sync runs.
        if (isNotPending(id)) return;
        dbStore.updateError(id, t);
    }

    @Override
    public void updateStatus(int id, int status) {
        memoryStore.updateStatus(id, status);
        if (isNotPending(id)) return;
        dbStore.updateStatus(id, status);
    }

    @Override
    public ModelList getModelList() {
        // Builds the list through the database store, passing it the memory store's models and
        // segments.
        return dbStore.buildModelList(memoryStore.models, memoryStore.segments);
    }

    @Override
    public void updateMeta(int id, String etag, long total, long so, int retry) {
        memoryStore.updateMeta(id, etag, total, so, retry);
        if (isNotPending(id)) return;
        dbStore.updateMeta(id, etag, total, so, retry);
    }

    @Override
    public void insert(FileDownloadModel m) {
        memoryStore.insert(m);
        if (isNotPending(m.getId())) return;
        dbStore.insert(m);
    }

    @Override
    public void clear() {
        memoryStore.clear();
        dbStore.clear();
    }

    @Override
    public List<ConnectionModel> findSegments(int downloadId) {
        return memoryStore.findSegments(downloadId);
    }

    @Override
    public void deleteSegments(int id) {
        memoryStore.deleteSegments(id);
        if (isNotPending(id)) return;
        dbStore.deleteSegments(id);
    }

    @Override
    public void insertSegment(ConnectionModel segment) {
        memoryStore.insertSegment(segment);
        if (isNotPending(segment.getId())) return;
        dbStore.insertSegment(segment);
    }

    @Override
    public void markCompleted(int id) {
        // Example: with delayMillis set to 2000, the id is copied to the database about two
        // seconds later, unless a forced sync removes the message first.
        handler.sendEmptyMessageDelayed(id, delayMillis);
    }


    @Override
    public void updateConnectionProgress(int id, long progress) {
        memoryStore.updateConnectionProgress(id, progress);
        if (isNotPending(id)) return;
        dbStore.updateConnectionProgress(id, progress);
    }

    @Override
    public void markPending(int id) {
        memoryStore.markPending(id);
        if (isNotPending(id)) return;
        dbStore.markPending(id);
    }

    @Override
    public void updateSegment(int id, int segIndex, long progress) {
        memoryStore.updateSegment(id, segIndex, progress);
        if (isNotPending(id)) return;
        dbStore.updateSegment(id, segIndex, progress);
    }

    @Override
    public void updateErrorWithProgress(int id, Throwable t, long finalSoFarBytes) {
        memoryStore.updateErrorWithProgress(id, t, finalSoFarBytes);
        if (isNotPending(id)) {
            waitForSync(id);
        }
        dbStore.updateErrorWithProgress(id, t, finalSoFarBytes);
        pendingIds.remove((Integer) id);
    }

    @Override
    public void update(FileDownloadModel m) {
        memoryStore.update(m);
        if (isNotPending(m.getId())) return;
        dbStore.update(m);
    }

    @Override
    public void updateFinalized(int id, long total, String etag, String filename) {
        memoryStore.updateFinalized(id, total, etag, filename);
        if (isNotPending(id)) return;
        dbStore.updateFinalized(id, total, etag, filename);
    }

    @Override
    public void updateTotalBytes(int id, long total) {
        memoryStore.updateTotalBytes(id, total);
        // Unlike waitForSync, this path writes nothing to the database for an id that is neither
        // handed over nor being synced. Its scheduled sync, if any, is cancelled and the total
        // stays in memory only.
        if (isNotPending(id)) {
            handler.removeMessages(id);
            if (currentId.get() == id) {
                waiter = Thread.currentThread();
                handler.sendEmptyMessage(WAKE_UP);
                LockSupport.park();
                dbStore.updateTotalBytes(id, total);
            }
        } else {
            dbStore.updateTotalBytes(id, total);
        }
        pendingIds.remove((Integer) id);
    }

    @Override
    public boolean remove(int id) {
        // Deletes from the database first. The result only reports whether the memory store held
        // the id.
        dbStore.remove(id);
        return memoryStore.remove(id);
    }
}
