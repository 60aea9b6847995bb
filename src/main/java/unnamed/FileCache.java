package unnamed;

import java.io.File;

public class FileCache extends BaseFileCache {
    public FileCache(final File file) {
        super(file);
    }

    @SuppressWarnings("unused")
    public FileCache(File directory, File sourceDirectory) {
        super(directory, sourceDirectory);
    }

    @SuppressWarnings("unused")
    public FileCache(File directory, File sourceDirectory, DiskSourceCache diskSourceCache) {
        super(directory, sourceDirectory, diskSourceCache);
    }
}
