/*
 * Subclass of Universal Image Loader's BaseDiskCache that passes each constructor straight to the
 * matching superclass one and adds no behavior.
 */
package unnamed;

import com.nostra13.universalimageloader.cache.disc.impl.BaseDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;

import java.io.File;

public class FileCache extends BaseDiskCache {
    public FileCache(final File file) {
        super(file);
    }

    @SuppressWarnings("unused")
    public FileCache(File directory, File sourceDirectory) {
        super(directory, sourceDirectory);
    }

    /**
     * The FileNameGenerator controls how cached file names are derived from their keys.
     */
    @SuppressWarnings("unused")
    public FileCache(File directory, File sourceDirectory, FileNameGenerator diskSourceCache) {
        super(directory, sourceDirectory, diskSourceCache);
    }
}
