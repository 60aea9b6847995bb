package unnamed;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.concurrent.Executor;

/**
 * Configuration of the image engine (LoadTaskEngine): executors, caches and downloader, built with the
 * defaults of ImageLoaderFactory. (Not UIL's ImageLoader, which the view code imports by its full name.)
 */
public class ImageLoader {
    public final int threadPoolSize = 3;
    public final int threadPriority = Thread.NORM_PRIORITY - 2;
    public final QueueProcessingType tasksProcessingType = QueueProcessingType.FIFO;
    public final boolean customDiskExecutor = false;
    public final boolean customNetExecutor = false;
    public final Executor diskExecutor;
    public final Executor netExecutor;
    public final DiskCache diskCache;
    public final MemoryCache memoryCache;
    public final ImageDownloader downloader;

    public ImageLoader(Context context) {
        diskExecutor = ImageLoaderFactory.createExecutor(threadPoolSize, threadPriority, tasksProcessingType);
        netExecutor = ImageLoaderFactory.createExecutor(threadPoolSize, threadPriority, tasksProcessingType);
        diskCache = ImageLoaderFactory.createDiskCache(context, ImageLoaderFactory.createFileNameGenerator(), 0, 0);
        memoryCache = ImageLoaderFactory.createMemoryCache(context, 0);
        downloader = ImageLoaderFactory.createImageDownloader(context);
    }
}
