/*
 * Banner render for the layout returned by getLayoutId. Most getters find a view by id inside
 * rootView, which comes from BannerRenderBase, and cast it to the expected type. getLogoView and
 * getMediaView return null, so this layout offers neither a logo nor a media view. setNativeDate
 * first lets the base class bind the ad, then fills a second icon, title and description. Every
 * method times its body and prints a decoded message only when the elapsed milliseconds exceed a
 * fixed threshold.
 */
package unnamed;

import com.nostra13.universalimageloader.core.ImageLoader;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class DefaultBannerRender extends BannerRenderBase {

    public DefaultBannerRender(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public TextView getTitleView() {
        final long startTime = System.currentTimeMillis();
        // findViewById returns null if rootView has no view with this id. The cast assumes the
        // view is a TextView.
        TextView v = (TextView) rootView.findViewById(R.id.title);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360904L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    @Override
    public TextView getContentTextView() {
        final long startTime = System.currentTimeMillis();
        // The ad description goes into the sub_title view.
        TextView v = (TextView) rootView.findViewById(R.id.sub_title);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360904L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    @Override
    public TextView getTextView() {
        final long startTime = System.currentTimeMillis();
        // The text view returned here is the one with the count-down close id, not a general
        // label.
        TextView v = (TextView) rootView.findViewById(R.id.sceneAdSdk_count_down_close);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360904L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    @Override
    public ImageView getLogoView() {
        final long startTime = System.currentTimeMillis();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360904L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // Null tells callers that this layout has no logo view to fill.
        return null;
    }

    @Override
    public ImageView getMediaView() {
        final long startTime = System.currentTimeMillis();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360905L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // Null as well, so no media image is bound through this getter.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        final long startTime = System.currentTimeMillis();
        // The container view is found under the empty-ad-container id.
        ViewGroup v = (ViewGroup) rootView.findViewById(R.id.fl_empty_ad_container);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360905L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    public TextView getTvView() {
        final long startTime = System.currentTimeMillis();
        // This getter is not an override, so only code that knows this concrete class can reach
        // it.
        TextView tv_view = (TextView) rootView.findViewById(R.id.tv_view);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360904L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return tv_view;
    }

    @Override
    public void init() {
        final long startTime = System.currentTimeMillis();
        // init adds no setup beyond the timing check.
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360905L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        final long startTime = System.currentTimeMillis();
        // The close button is returned as a plain View, so any view type under iv_close works.
        View closeView = rootView.findViewById(R.id.iv_close);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360904L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return closeView;
    }

    @Override
    public ImageView getIconView() {
        final long startTime = System.currentTimeMillis();
        ImageView iv = (ImageView) rootView.findViewById(R.id.icon);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360905L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return iv;
    }

    @Override
    public int getLayoutId() {
        final long startTime = System.currentTimeMillis();
        // The id points to the interaction style 6 layout. Every id looked up in this class must
        // exist in that layout.
        final int yg_sdk_interction_style_6 = R.layout.yg_sdk_interction_style_6;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360905L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return yg_sdk_interction_style_6;
    }

    @Override
    @NonNull
    public View getExtraClickView() {
        final long startTime = System.currentTimeMillis();
        // Marked NonNull, so the layout must contain bottom_container, or callers get null despite
        // the annotation.
        final View viewBy = rootView.findViewById(R.id.bottom_container);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360904L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return viewBy;
    }

    @Override
    public void setNativeDate(BaseAdView<?> ad) {
        final long startTime = System.currentTimeMillis();
        // The base binding runs first. This class then fills a second set of views:
        // iv_app_icon_small, title_2 and sub_title_2.
        super.setNativeDate(ad);
        if (ad != null) {
            // The icon loads asynchronously through the shared ImageLoader with the display
            // options from ImageCacheManager. A null ad skips all three views.
            ImageLoader.getInstance().displayImage(ad.getAdIconUrl(), (ImageView) rootView.findViewById(R.id.iv_app_icon_small), ImageCacheManager.getConfig());
            ((TextView) rootView.findViewById(R.id.title_2)).setText(ad.getAdTitle());
            ((TextView) rootView.findViewById(R.id.sub_title_2)).setText(ad.getAdDesc());
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360905L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
