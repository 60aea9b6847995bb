/*
 * Binds one native-ad layout and hands out its parts by looking up ids in container: title,
 * content text, a tag image and an image frame that also serves as the banner container. This
 * style has no icon, logo or close button, so those getters return null. init builds a
 * BannerContainerHolder from the image frame and installs it as the listener, so container must
 * already hold the inflated layout when init runs. Every method times its own body with
 * System.currentTimeMillis and prints the elapsed time only when it exceeds a fixed long constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle18View extends BaseNativeAdView {

    public NativeAdStyle18View(Context context, ViewGroup container) {
        // Both arguments go to the base class; this class adds no state of its own.
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        long currentTime = System.currentTimeMillis();

                // The ids looked up below (tv_ad_icon_name, tv_ad_title, fl_ad_img, iv_tag) must
                // exist in this layout, or findViewById returns null for them.
                int var = R.layout.yg_sdk_native_ad_style_18;

        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360907L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }

    @Override
    public void init() {
        long currentTime = System.currentTimeMillis();

        // The banner container is looked up at this point, so if fl_ad_img is not in container the
        // holder is built around null.
        setListener(new BannerContainerHolder(getBannerContainer()));

        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360907L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public TextView getContentTextView() {
        long currentTime = System.currentTimeMillis();


                // Content text lives in the view with id tv_ad_icon_name, so anything written as
                // content text appears in that view.
                TextView var = (TextView) container.findViewById(R.id.tv_ad_icon_name);

        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360907L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }

    @Override
    public TextView getTitleView() {
        long currentTime = System.currentTimeMillis();

                TextView var = (TextView) container.findViewById(R.id.tv_ad_title);

        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360907L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }

    @Override
    public ImageView getIconView() {
        long currentTime = System.currentTimeMillis();
        // This style has no separate icon view; null is returned on every call.
        ImageView var = null;
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360907L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }

    @Override
    public ImageView getLogoView() {
        long currentTime = System.currentTimeMillis();
        // No logo view exists in this style, so null is returned.
        ImageView var = null;
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360907L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTime = System.currentTimeMillis();

                // The image frame must be a ViewGroup in the layout, or this cast throws
                // ClassCastException; init passes the same view to BannerContainerHolder.
                ViewGroup var = (ViewGroup) container.findViewById(R.id.fl_ad_img);

        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360908L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }

    @Override
    public View getCloseButton() {
        long currentTime = System.currentTimeMillis();
        // This layout offers no close control; the getter always returns null.
        View var = null;
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360908L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }

    @NonNull
    @Override
    public ViewGroup getContainer() {
        long currentTime = System.currentTimeMillis();
        // Returns the container the lookups in this class search, which the annotation promises is
        // non-null.
        ViewGroup var = 


                                                                        container;

        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360907L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }

    @Override
    public ImageView getSmallIconView() {
        long currentTime = System.currentTimeMillis();

                // The iv_tag view must be an ImageView, or the cast throws.
                ImageView var = (ImageView) container.findViewById(R.id.iv_tag);

        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360907L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }

    public TextView getFallbackTitleView() {
        long currentTime = System.currentTimeMillis();
        // The fallback title is the same TextView as getTitleView, so text written through either
        // getter ends up in one view.
        TextView var = getTitleView();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360907L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }
}
