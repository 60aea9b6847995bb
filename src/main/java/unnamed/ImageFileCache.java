/*
 * Declares a disk cache for images keyed by URI: a lookup returns the cached File, and images can
 * be saved from a bitmap or a stream, removed, cleared or closed.
 */
package unnamed;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public interface ImageFileCache {
    File get(String imageUri);
    boolean save(String imageUri, Bitmap bitmap) throws IOException;
    boolean saveStream(String imageUri, InputStream imageStream, StreamUtils.CopyProgressListener listener) throws IOException;
    boolean remove(String imageUri);
    void close();
    void clear();
    File getDirectory();
}
