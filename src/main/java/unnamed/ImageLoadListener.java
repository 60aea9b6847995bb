package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;

/**
 * <p>
 * image load listener
 * </p>
 */
public interface ImageLoadListener {

    /**
     * image loading started
     *
     * @param s
     * @param view
     */
    void onLoadingStarted(String s, View view);

    /**
     * image loading cancelled
     *
     * @param s
     * @param view
     */
    void onLoadingCancelled(String s, View view);

    /**
     * image loading failed
     *
     * @param s
     * @param view
     * @param failReason
     */
    void onLoadingFailed(String s, View view, FailReason failReason);

    /**
     * image loading completed
     *
     * @param imageUri
     * @param view
     * @param loadedImage
     */
    void onLoadingComplete(String imageUri, View view, Bitmap loadedImage);
}
