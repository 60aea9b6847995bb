/*
 * Binds ad views for one native ad layout. getLayoutId supplies the layout resource. The getters
 * hand the base class the close button and icon found in the inherited container, the container
 * itself for both the banner and root slots, and null for the title, description, logo, image and
 * button views. Every method times its own body and prints the elapsed time only past a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle22View extends BaseNativeAdView {
    public NativeAdStyle22View(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public void init() {
        // No setup is done here; the method only runs the shared timing check.
        long startTime = System.currentTimeMillis();
        long timeConsumed = System.currentTimeMillis() - startTime;
        // In every method this check prints only when elapsed milliseconds exceed this fixed
        // value, and it never changes the return value.
        if (timeConsumed > 1709623360909L) {
            System.out.println(timeConsumed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_22;
        long timeConsumed = System.currentTimeMillis() - startTime;
        if (timeConsumed > 1709623360909L) {
            System.out.println(timeConsumed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // findViewById returns null when no view with this ID is under the container.
        View view = container.findViewById(R.id.close_btn);
        long timeConsumed = System.currentTimeMillis() - startTime;
        if (timeConsumed > 1709623360909L) {
            System.out.println(timeConsumed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The same container serves as the banner container and, in getContainer, as the root, so
        // views added to either land in one hierarchy.
        ViewGroup group = container;
        long timeConsumed = System.currentTimeMillis() - startTime;
        if (timeConsumed > 1709623360909L) {
            System.out.println(timeConsumed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        long timeConsumed = System.currentTimeMillis() - startTime;
        if (timeConsumed > 1709623360909L) {
            System.out.println(timeConsumed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // Returning null means this style supplies no title view; callers of these getters must
        // handle null.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        // The cast throws ClassCastException if the view with this ID is not an ImageView.
        ImageView view = (ImageView) container.findViewById(R.id.iv_ad_icon);
        long timeConsumed = System.currentTimeMillis() - startTime;
        if (timeConsumed > 1709623360909L) {
            System.out.println(timeConsumed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        long timeConsumed = System.currentTimeMillis() - startTime;
        if (timeConsumed > 1709623360909L) {
            System.out.println(timeConsumed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // No description view is supplied; null, as for the title.
        return null;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long timeConsumed = System.currentTimeMillis() - startTime;
        if (timeConsumed > 1709623360909L) {
            System.out.println(timeConsumed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // Null: no logo view is supplied.
        return null;
    }

    @Override
    public @NonNull
    ViewGroup getContainer() {
        // Returns the inherited container, the same object as getBannerContainer.
        long startTime = System.currentTimeMillis();
        ViewGroup group = container;
        long timeConsumed = System.currentTimeMillis() - startTime;
        if (timeConsumed > 1709623360909L) {
            System.out.println(timeConsumed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public ImageView getBoundImageView() {
        long startTime = System.currentTimeMillis();
        long timeConsumed = System.currentTimeMillis() - startTime;
        if (timeConsumed > 1709623360909L) {
            System.out.println(timeConsumed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // No bound image view; null.
        return null;
    }

    @Override
    public TextView getButtonView() {
        long startTime = System.currentTimeMillis();
        long timeConsumed = System.currentTimeMillis() - startTime;
        if (timeConsumed > 1709623360909L) {
            System.out.println(timeConsumed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // No button view; null.
        return null;
    }
}
