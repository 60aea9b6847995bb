/*
 * Binds a native-ad layout with a title, an info text, a close button and a row of images found by
 * id in container. setNativeDate runs the base binding and then fills the image row from the ad's
 * URL list with Universal Image Loader. It hides the row when there are no URLs. Icon, banner
 * container, small icon and fallback title have no view in this style and are returned as null.
 * Each method times its body with System.currentTimeMillis and prints the elapsed time only past a
 * fixed long constant.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

import java.util.List;

public class NativeAdStyle4View extends BaseNativeAdView {

    public NativeAdStyle4View(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        long currentTime = System.currentTimeMillis();

                // The layout must provide news_title, news_info, close_btn and
                // multiple_img_container for the lookups in this class to find views.
                int var = R.layout.yg_sdk_native_ad_style_4;

        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360911L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }

    @Override
    public TextView getTitleView() {
        long currentTime = System.currentTimeMillis();

                TextView var = (TextView) container.findViewById(R.id.news_title);

        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360911L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }

    @Override
    public TextView getContentTextView() {
        long currentTime = System.currentTimeMillis();

                TextView var = (TextView) container.findViewById(R.id.news_info);

        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360911L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }

    @Override
    public ImageView getIconView() {
        long currentTime = System.currentTimeMillis();


                                        // This style shows no icon; null is returned on every
                                        // call.
                                        ImageView var = null;

        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360911L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTime = System.currentTimeMillis();
        // There is no banner container here, so any caller that needs one gets null.
        ViewGroup var = null;
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360911L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }

    @Override
    public View getCloseButton() {
        long currentTime = System.currentTimeMillis();

                // The close button is returned as a plain View without a cast, so any view type
                // with id close_btn works.
                View var = container.findViewById(R.id.close_btn);

        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360911L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }

    @NonNull
    @Override
    public ViewGroup getContainer() {
        long currentTime = System.currentTimeMillis();
        // Returns the same container that every id lookup in this class searches.
        ViewGroup var = 


                                                                        container;

        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360911L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }

    @Override
    public ImageView getSmallIconView() {
        long currentTime = System.currentTimeMillis();

        ImageView var = null;

        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360911L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }

    /**
     * Every child of the row must be an ImageView. With a null or empty list the whole row is
     * hidden. Otherwise only the first min(URLs, children) children are loaded, and any children
     * past that are left untouched.
     */
    private void renderImages(LinearLayout container, List<String> imgs) {
        long currentTime = System.currentTimeMillis();


                if (imgs != null && !imgs.isEmpty()) {
            // Caps the loop at the smaller count: with 5 URLs and 3 child views, only 3 images
            // load and the last 2 URLs are ignored; with 2 URLs and 3 children, the third child is
            // not touched.
            int maxImageView = Math.min(imgs.size(), container.getChildCount());

            for (int i = 0; i < maxImageView; i++) {
                // A child that is not an ImageView throws ClassCastException here.
                ImageView subImageView = (ImageView) container.getChildAt(i);
                if (i < container.getChildCount()) {
                    ViewUtils2.show(subImageView);
                    // The image is loaded and shown by the library using the shared config from
                    // ImageCacheManager.getConfig.
                    ImageLoader.getInstance().displayImage(imgs.get(i), subImageView, ImageCacheManager.getConfig());
                } else {
                    subImageView.setVisibility(View.INVISIBLE);
                }
            }
            // The row is shown after its children, so it becomes visible once at least one image
            // load has been started.
            ViewUtils2.show(container);
        } else {
            // A null or empty URL list hides the row.
            ViewUtils2.hide(container);
        }

        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360911L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setNativeDate(BaseAdView<?> data) {
        long currentTime = System.currentTimeMillis();

                // The base class binds the ad data before the image row is filled.
                super.setNativeDate(data);

        LinearLayout layoutImages = (LinearLayout) container.findViewById(R.id.multiple_img_container);
        // Without a multiple_img_container view in container, image rendering is skipped instead
        // of failing on a null row.
        if (layoutImages != null) {
            // getImageUrls may return null; renderImages then hides the row.
            renderImages(layoutImages, data.getImageUrls());
        }

        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360911L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

    }

    public TextView getFallbackTitleView() {
        long currentTime = System.currentTimeMillis();

        // This style has no fallback title view; null is always returned.
        TextView var = null;

        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360911L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return var;
    }
}
