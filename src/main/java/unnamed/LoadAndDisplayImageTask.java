package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;

import java.io.File;
import java.io.InputStream;

/**
 * One image load of LoadTaskEngine: memory cache, else the disk cache (downloading into it first), decode,
 * post-process, then display on the task's handler. (UIL keeps its own class of this name package-private.)
 */
public final class LoadAndDisplayImageTask implements Runnable {
    private final LoadTaskEngine engine;
    private final TaskRecord task;
    private final Handler handler;

    public LoadAndDisplayImageTask(LoadTaskEngine engine, TaskRecord task, Handler handler) {
        this.engine = engine;
        this.task = task;
        this.handler = handler;
    }

    /** The uri the image is loaded from, also its disk-cache key. */
    public String III111Iii1() {
        return task.tag;
    }

    /** Runs a display step now (sync), on the handler, or on the engine's dispatcher when there is none. */
    public static void liI11i11l(Runnable r, boolean sync, Handler handler, LoadTaskEngine engine) {
        if (sync) {
            r.run();
        } else if (handler == null) {
            engine.submitDisplay(r);
        } else {
            handler.post(r);
        }
    }

    @Override
    public void run() {
        synchronized (engine.getLock()) {
            while (engine.getPausedFlag().get()) {
                try {
                    engine.getLock().wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
        ImageLoader config = engine.configuration;
        Bitmap bitmap;
        LoadedFrom from = LoadedFrom.MEMORY_CACHE;
        Throwable cause = null;
        task.lock.lock();
        try {
            bitmap = config.memoryCache.get(task.key);
            if (bitmap == null) {
                File file = config.diskCache.get(task.tag);
                from = file != null && file.exists() ? LoadedFrom.DISC_CACHE : LoadedFrom.NETWORK;
                if (from == LoadedFrom.NETWORK && !engine.isDenied()) {
                    try (InputStream in = config.downloader.getStream(task.tag, task.state.getExtraForDownloader())) {
                        if (task.state.isCacheOnDisk() && config.diskCache.save(task.tag, in, null)) {
                            file = config.diskCache.get(task.tag);
                        } else {
                            bitmap = BitmapFactory.decodeStream(in, null, task.state.getDecodingOptions());
                        }
                    }
                }
                if (bitmap == null && file != null && file.exists()) {
                    bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), task.state.getDecodingOptions());
                }
                if (bitmap != null && task.state.isCacheInMemory()) {
                    config.memoryCache.put(task.key, bitmap);
                }
            }
            if (bitmap != null && task.state.hasPostProcessor()) {
                bitmap = task.state.getPostProcessor().process(bitmap);
            }
        } catch (Exception e) {
            bitmap = null;
            cause = e;
        } finally {
            task.lock.unlock();
        }
        if (bitmap == null) {
            final FailReason reason = new FailReason(cause == null ? FailReason.FailType.DECODING_ERROR : FailReason.FailType.IO_ERROR, cause);
            liI11i11l(() -> task.handler.onLoadingFailed(task.tag, task.callback.getWrappedView(), reason), task.state.isSyncLoading(), handler, engine);
            return;
        }
        liI11i11l(new BitmapDisplayTask(bitmap, task, engine, from), task.state.isSyncLoading(), handler, engine);
    }
}
