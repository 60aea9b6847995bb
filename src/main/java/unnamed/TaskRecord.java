/*
 * Holds the values for one image display task: a tag, an ImageAware target, a Size,
 * DisplayOptions, two listeners, a key and a ReentrantLock. Each field is final and set once.
 */
package unnamed;

import com.nostra13.universalimageloader.core.imageaware.ImageAware;

import java.util.concurrent.locks.ReentrantLock;

public final class TaskRecord {
    public final String tag;
    public final ImageAware callback;
    public final Size options;
    public final DisplayOptions state;
    public final ImageLoadListener handler;
    public final ImageLoadingProgressListener connection;
    public final ReentrantLock lock;
    public final String key;

    /**
     * The constructor takes key fourth, before state. tag and key are both Strings, so swapping
     * them by position would still compile.
     */
    public TaskRecord(String tag, ImageAware callback, Size options, String key, DisplayOptions state, ImageLoadListener handler, ImageLoadingProgressListener connection, ReentrantLock lock) {
        this.tag = tag;
        this.callback = callback;
        this.options = options;
        this.state = state;
        this.handler = handler;
        this.connection = connection;
        this.lock = lock;
        this.key = key;
    }
}
