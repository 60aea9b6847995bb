/*
 * Shows a loaded bitmap in its target and, when the load came from a source enabled in the
 * constructor, fades the underlying view in from fully transparent over the given duration. The
 * static animate helper performs the fade itself and can be called for any view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

public class FadeInLoadListener implements BitmapLoadListener {
    private final int durationMillis;
    private final boolean animateFromNetwork;
    private final boolean animateFromDisc;
    private final boolean animateFromMemory;

    public FadeInLoadListener(int durationMillis) {
        // Enables the fade for network, disc cache and memory cache loads alike.
        this(durationMillis, true, true, true);
    }

    public FadeInLoadListener(int durationMillis, boolean animateFromNetwork, boolean animateFromDisc, boolean animateFromMemory) {
        this.durationMillis = durationMillis;
        this.animateFromNetwork = animateFromNetwork;
        this.animateFromDisc = animateFromDisc;
        this.animateFromMemory = animateFromMemory;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        imageAware.setImageBitmap(bitmap);
        // The bitmap is set before any animation, so the view already holds the image when the
        // fade starts; with (300, true, false, false) only network loads fade, while cached loads
        // appear at once.
        if ((this.animateFromNetwork && loadedFrom == LoadedFrom.NETWORK)
                || this.animateFromDisc && loadedFrom == LoadedFrom.DISC_CACHE
                || this.animateFromMemory && loadedFrom == LoadedFrom.MEMORY_CACHE) {
            animate(imageAware.getWrappedView(), this.durationMillis);
        }
    }

    public static void animate(View imageView, int durationMillis) {
        // A null view is skipped, so no animation is started and nothing is thrown.
        if (imageView != null) {
            AlphaAnimation fadeImage = new AlphaAnimation(0F, 1F);
            fadeImage.setDuration(durationMillis);
            fadeImage.setInterpolator(new DecelerateInterpolator());
            imageView.startAnimation(fadeImage);
        }
    }
}
