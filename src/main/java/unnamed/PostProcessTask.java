/*
 * Runnable, queued through submitPostProcess, that applies the task's post-processor to an already
 * loaded bitmap. It wraps the output in a BitmapDisplayTask tagged MEMORY_CACHE and passes that to
 * LoadAndDisplayImageTask.liI11i11l with the task's sync flag, handler and engine.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

public final class PostProcessTask implements Runnable {

    private static final String POST_PROCESS_LOG = "PostProcess image before displaying [%s]";

    private final LoadTaskEngine engine;
    private final Bitmap        bitmap;
    private final TaskRecord task;
    private final Handler       handler;

    public PostProcessTask(LoadTaskEngine engine, Bitmap bitmap, TaskRecord task, Handler handler) {
        this.engine = engine;
        this.bitmap = bitmap;
        this.task = task;
        this.handler = handler;
    }

    @Override
    public void run() {
        DebugLog.debug(POST_PROCESS_LOG, task.key);
        // The processed bitmap, not the original, is what gets displayed.
        Bitmap processedBitmap = task.state.getPostProcessor().process(bitmap);
        BitmapDisplayTask displayBitmapTask = new BitmapDisplayTask(processedBitmap, task, engine, LoadedFrom.MEMORY_CACHE);
        LoadAndDisplayImageTask.liI11i11l(displayBitmapTask, task.state.isSyncLoading(), handler, engine);
    }
}
