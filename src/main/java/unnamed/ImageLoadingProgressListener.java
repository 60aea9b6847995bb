/*
 * Callback receiving current and total progress counts while an image URI loads into a view.
 */
package unnamed;

import android.view.View;

public interface ImageLoadingProgressListener {
    void onProgressUpdate(String imageUri, View view, int current, int total);
}
