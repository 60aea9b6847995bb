/*
 * Builds the parts an image loader is set up with: thread pools, disk and memory caches, a
 * decoder, a downloader and a file-name generator. Each public static method returns a newly
 * created object. The private helpers check the platform version and the large-heap flag, and
 * create the reserve cache folder. Both executor methods get their threads from
 * DefaultThreadFactory, which builds thread names from a pool counter shared across factories and
 * a thread counter kept by each factory.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.assist.deque.LIFOLinkedBlockingDeque;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.decode.ImageDecoder;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ImageLoaderFactory {

    private static boolean isHoneycombOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static Executor createExecutor(int threadPoolSize, int threadPriority, QueueProcessingType tasksProcessingType) {
        boolean lifo = tasksProcessingType == QueueProcessingType.LIFO;
        // Only LIFO picks the deque, so the newest task runs first; any other value, null
        // included, gets a first-in-first-out queue.
        BlockingQueue<Runnable> taskQueue = lifo ? new LIFOLinkedBlockingDeque<Runnable>() : new LinkedBlockingQueue<Runnable>();
        // Core and maximum sizes are equal, so the pool stays at a fixed size. The queue has no
        // bound, so tasks beyond the pool size wait in it. With an empty prefix, thread names look
        // like "1-thread-1".
        return new ThreadPoolExecutor(threadPoolSize, threadPoolSize, 0L, TimeUnit.MILLISECONDS, taskQueue, ImageLoaderFactory.createThreadFactory(threadPriority, ""));
    }

    /**
     * Called only after isHoneycombOrLater passes; the annotation permits the Honeycomb-level
     * flag.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static boolean isLargeHeap(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
    }

    public static DiskCache createDiskCache(Context context, StringGenerator fileNameGenerator, long diskCacheSize, int diskCacheFileCount) {
        File reserveCacheDir = createReserveDiskCacheDir(context);
        // A size-limited LRU cache is used only when a size or file-count limit is positive. If
        // its constructor throws, the error is logged and the method falls through to the
        // unlimited FileCache below. For example, size 0 and count 0 go straight to FileCache.
        if (diskCacheSize > 0 || diskCacheFileCount > 0) {
            File individualCacheDir = StorageUtils.getIndividualCacheDirectory(context);
            try {
                return new LruDiskCache(individualCacheDir, reserveCacheDir, fileNameGenerator, diskCacheSize, diskCacheFileCount);
            } catch (IOException e) {
                DebugLog.logThrowable(e);
            }
        }
        File individualCacheDir = StorageUtils.getIndividualCacheDirectory(context);
        return new FileCache(individualCacheDir, reserveCacheDir, fileNameGenerator);
    }

    public static MemoryCache createMemoryCache(Context context, int memoryCacheSize) {
        // A size of zero means the size is derived from the app's memory class.
        if (memoryCacheSize == 0) {
            ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
            int memoryClass = am.getMemoryClass();
            if (isHoneycombOrLater() && ImageLoaderFactory.isLargeHeap(context)) {
                memoryClass = getLargeMemoryClass(am);
            }
            // Takes one eighth of the memory class, converted from megabytes to bytes: a class of
            // 64 gives 1024*1024*64/8 = 8,388,608 bytes.
            memoryCacheSize = 1024 * 1024 * memoryClass / 8;
        }
        return new LruMemoryCache(memoryCacheSize);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private static int getLargeMemoryClass(ActivityManager am) {
        return am.getLargeMemoryClass();
    }

    public static BitmapLoadListener createDiskUsageChecker() {
        return new ImageDisplayer();
    }

    public static ImageDecoder createImageDecoder(boolean writeLogs) {
        return new BaseImageDecoder(writeLogs);
    }

    public static ImageDownloader createImageDownloader(Context context) {
        return new BaseImageDownloader(context);
    }


    /**
     * Threads are created on demand at normal priority, with no limit on how many run at once.
     */
    public static Executor createCachedExecutor() {
        return Executors.newCachedThreadPool(ImageLoaderFactory.createThreadFactory(Thread.NORM_PRIORITY, ""));
    }

    /** Creates the reserve disk cache folder, falling back to the cache folder itself if it can't be created */
    private static File createReserveDiskCacheDir(Context context) {
        File cacheDir = StorageUtils.getCacheDirectory(context, false);
        File individualDir = new File(cacheDir, "uil-images");
        // Checking exists() first avoids a needless mkdir. mkdir creates only the last folder, so
        // if it fails, the plain cache folder is returned.
        if (individualDir.exists() || individualDir.mkdir()) {
            cacheDir = individualDir;
        }
        return cacheDir;
    }

    private static ThreadFactory createThreadFactory(int threadPriority, String threadNamePrefix) {
        return new DefaultThreadFactory(threadPriority, threadNamePrefix);
    }

    public static StringGenerator createFileNameGenerator() {
        return new HashCodeKeyGenerator();
    }


    public static class DefaultThreadFactory implements ThreadFactory {

        /**
         * Static, so each new factory takes the next pool number: the first factory gets 1, the
         * second gets 2.
         */
        private static final AtomicInteger poolNumber = new AtomicInteger(1);

        private final ThreadGroup group;
        private final AtomicInteger threadNumber = new AtomicInteger(1);
        private final String namePrefix;
        private final int threadPriority;

        public DefaultThreadFactory(int threadPriority, String threadNamePrefix) {
            this.threadPriority = threadPriority;
            group = Thread.currentThread().getThreadGroup();
            namePrefix = threadNamePrefix + poolNumber.getAndIncrement() + "-thread-";
        }

        @Override
        public Thread newThread(Runnable r) {
            // A stack size of 0 asks for the platform default. The second factory's third thread
            // would be named "2-thread-3".
            Thread t = new Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0);
            // New threads take their daemon state from the creating thread, so this resets it and
            // keeps pool threads from being daemons.
            if (t.isDaemon()) t.setDaemon(false);
            t.setPriority(threadPriority);
            return t;
        }
    }

}
