/*
 * Defines what a video player needs from its preview view: sizing, orientation and scaling mode,
 * capturing the current frame as a Bitmap, and release.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;

public interface PreviewSurface {

    void setSize(int scaleW, int scaleH);

    void setOrientation(int orientation);

    View getView();

    void setListener(@NonNull AbstractVideoPlayer listener);

    void setMode(int mode);

    Bitmap captureBitmap();

    void release();
}
