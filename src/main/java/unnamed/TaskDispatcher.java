/*
 * Routes download message snapshots to a fixed set of single-thread workers. All snapshots for one
 * task id run in order on the same worker while that id still has pending messages. A new id goes
 * to an idle worker, or else to the one with the fewest pending entries. Locking on the workers
 * list guards both the list and every worker's taskIds. dispatch records the id before posting,
 * and the worker removes one entry after the listener handles the snapshot.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class TaskDispatcher {
    private final DownloadEventDispatcher.SnapshotListener listener;
    private final List<FlowWorker> workers;

    public TaskDispatcher(int size, DownloadEventDispatcher.SnapshotListener listener) {
        this.listener = listener;
        workers = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            workers.add(new FlowWorker(i));
        }
    }

    public void dispatch(final MessageSnapshot snapshot) {
        FlowWorker worker = null;
        try {
            // 线程同步
            synchronized (workers) {
                final int id = snapshot.getId();
                for (FlowWorker w : workers) {
                    // Affinity check: if this id still has a pending message on some worker, the
                    // new one must follow it there to keep order.
                    if (w.taskIds.contains(id)) {
                        worker = w;
                        break;
                    }
                }
                if (worker == null) {
                    // 不存在这个id
                    int size = 0;
                    for (FlowWorker w : workers) {
                        if (w.taskIds.size() <= 0) {
                            worker = w;
                            break;
                        }
                        if (size != 0 && w.taskIds.size() >= size) {
                            continue;
                        }
                        worker = w;
                        size = worker.taskIds.size();
                    }
                }
                // The id is added even if it is already present, so the list holds one entry per
                // pending message and the mapping lasts until all of them are processed.
                worker.addTaskId(id);
            }

        } finally {
            // Posting happens after the synchronized block ends, so handing the task to the
            // executor does not hold the lock.
            worker.post(snapshot);
        }
    }


    public class FlowWorker {
        private final Executor executor;
        private final List<Integer> taskIds = new ArrayList<>();

        public FlowWorker(int index) {
            // A one-thread pool named by index runs posted snapshots strictly in submission order.
            executor = com.liulishuo.filedownloader.util.FileDownloadExecutors.newDefaultThreadPool(1, "Flow-" + index);
        }

        public void post(final MessageSnapshot snapshot) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // The listener runs before the id is removed, so while the id is being
                    // handled, another snapshot with the same id is still routed to this worker.
                    listener.onMessage(snapshot);
                    synchronized (workers) {
                        // Integer.valueOf selects remove(Object), which drops one matching id,
                        // instead of remove(int), which would treat the id as a list index.
                        taskIds.remove(Integer.valueOf(snapshot.getId()));
                    }
                }
            });
        }

        /**
         * Not locked here; callers must hold the workers lock, as dispatch does.
         */
        public void addTaskId(int id) {
            taskIds.add(id);
        }
    }
}
