/*
 * Abstract ad-view base that hands its delegate and optional event listener straight to
 * BaseAdView, and overrides prepareView so that neither the container nor the clickable view is
 * touched.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseViewItem<T> extends BaseAdView<T> {

    public BaseViewItem(final T delegate, final @Nullable AdEventListener3 AdEventListener3) {
        super(delegate, AdEventListener3);
    }

    /**
     * Both arguments are ignored here, so a subclass that needs the container or clickable view
     * set up must override this method again.
     */
    @Override
    public void prepareView(final @NonNull ViewGroup container, final @NonNull View clickableView) {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1709623360708L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
