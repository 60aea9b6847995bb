/*
 * Binds a native ad to a single-image news layout. getLayoutId names the layout, and the view
 * getters look up the title, the ad-tag image and the banner container by id inside the inherited
 * container. The content text, icon, button and media getters return null instead. init wraps the
 * banner container in a BannerContainerHolder and registers it through setListener, so the
 * container must already hold that view when init runs. Each method measures its own elapsed time
 * and prints it only when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsSingleImgAdView extends BaseNativeAdView {
    public NewsSingleImgAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    /**
     * No content text view is looked up, so callers get null.
     */
    @Override
    public TextView getContentTextView() {
        long startTime = System.currentTimeMillis();
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1709623360910L) {
            System.out.println(timeCost + StringCodec.decode(new byte[]{}, new byte[]{}));

        }
        return null;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // findViewById searches the container's subtree and returns null when no view has this id.
        TextView textView = container.findViewById(R.id.news_title);
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1709623360910L) {
            System.out.println(timeCost + StringCodec.decode(new byte[]{}, new byte[]{}));

        }
        return textView;
    }

    @Override
    public ImageView getSmallIconView() {
        long startTime = System.currentTimeMillis();
        // The ad_tag image is handed out as the small icon.
        ImageView adTag = container.findViewById(R.id.ad_tag);
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1709623360910L) {
            System.out.println(timeCost + StringCodec.decode(new byte[]{}, new byte[]{}));

        }
        return adTag;
    }

    @NonNull
    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        // The whole inherited container serves as the ad view, which satisfies the NonNull
        // contract only while container is set.
        ViewGroup group = container;
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1709623360910L) {
            System.out.println(timeCost + StringCodec.decode(new byte[]{}, new byte[]{}));

        }
        return group;
    }

    /**
     * No separate icon view is looked up, so callers get null.
     */
    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1709623360910L) {
            System.out.println(timeCost + StringCodec.decode(new byte[]{}, new byte[]{}));

        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The cast assumes news_single_img names a ViewGroup; any other view type throws
        // ClassCastException.
        ViewGroup viewGroup = (ViewGroup) container.findViewById(R.id.news_single_img);
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1709623360910L) {
            System.out.println(timeCost + StringCodec.decode(new byte[]{}, new byte[]{}));

        }
        return viewGroup;
    }

    /**
     * No button view is provided, so callers get null.
     */
    @Override
    public TextView getButtonView() {
        long startTime = System.currentTimeMillis();
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1709623360910L) {
            System.out.println(timeCost + StringCodec.decode(new byte[]{}, new byte[]{}));

        }
        return null;
    }

    @Override
    public void init() {
        long startTime = System.currentTimeMillis();
        // getBannerContainer runs here, so the holder wraps null if the container lacks
        // news_single_img at init time.
        BannerContainerHolder holder = new BannerContainerHolder(getBannerContainer());
        setListener(holder);
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1709623360910L) {
            System.out.println(timeCost + StringCodec.decode(new byte[]{}, new byte[]{}));

        }
    }

    /**
     * No media view is provided, so callers get null.
     */
    @Override
    public View getMediaView() {
        long startTime = System.currentTimeMillis();
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1709623360910L) {
            System.out.println(timeCost + StringCodec.decode(new byte[]{}, new byte[]{}));

        }
        return null;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int yg_sdk_native_ad_style_27 = R.layout.yg_sdk_native_ad_style_27;
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1709623360910L) {
            System.out.println(timeCost + StringCodec.decode(new byte[]{}, new byte[]{}));

        }
        return yg_sdk_native_ad_style_27;
    }
}
