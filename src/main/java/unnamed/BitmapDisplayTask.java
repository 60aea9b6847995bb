package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

/**
 * Shows a loaded bitmap in the task's target unless the target is gone or now shows another image.
 */
public final class BitmapDisplayTask implements Runnable {
    private final Bitmap bitmap;
    private final TaskRecord task;
    private final LoadTaskEngine engine;
    private final LoadedFrom loadedFrom;

    public BitmapDisplayTask(Bitmap bitmap, TaskRecord task, LoadTaskEngine engine, LoadedFrom loadedFrom) {
        this.bitmap = bitmap;
        this.task = task;
        this.engine = engine;
        this.loadedFrom = loadedFrom;
    }

    @Override
    public void run() {
        ImageAware target = task.callback;
        if (target.isCollected() || !task.key.equals(engine.getKey(target))) {
            task.handler.onLoadingCancelled(task.tag, target.getWrappedView());
            return;
        }
        task.state.getDisplayer().onBitmapLoaded(bitmap, target, loadedFrom);
        engine.removeKey(target);
        task.handler.onLoadingComplete(task.tag, target.getWrappedView(), bitmap);
    }
}
