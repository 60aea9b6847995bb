package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** 下载队列：DownloadQueueSet 把任务放进来，再按监听者一起启动（串行时前一个结束才开始下一个）。 */
public final class DownloadManager2 {
    private static final DownloadManager2 INSTANCE = new DownloadManager2();
    private final List<DownloadTask3> queued = new ArrayList<>();

    public static DownloadManager2 getInstance() {
        return INSTANCE;
    }

    public synchronized void add(DownloadTask3 task) {
        if (!queued.contains(task)) {
            queued.add(task);
        }
    }

    public void enqueue(DownloadListener listener, boolean serial) {
        final List<DownloadTask3> run = new ArrayList<>();
        synchronized (this) {
            for (Iterator<DownloadTask3> it = queued.iterator(); it.hasNext(); ) {
                DownloadTask3 task = it.next();
                if (task.getListener() == listener) {
                    run.add(task);
                    it.remove();
                }
            }
        }
        if (run.isEmpty()) return;
        if (!serial) {
            for (DownloadTask3 task : run) {
                task.start();
            }
            return;
        }
        for (int i = 0; i + 1 < run.size(); i++) {
            final DownloadTask3 next = run.get(i + 1);
            run.get(i).addTaskCallback(new DownloadTask3.TaskUpdateCallback() {
                @Override
                public void onTaskUpdate(DownloadTask3 task) {
                    next.start();
                }
            });
        }
        run.get(0).start();
    }
}
