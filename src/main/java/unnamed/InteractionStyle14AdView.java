/*
 * Maps ad fields onto one interstitial layout. getLayoutId names the layout resource. Each getter
 * either searches the inherited container for one child by id, or returns null for a slot this
 * layout lacks (media, logo, description). Lookups happen on every call with nothing cached, so
 * they find views only once the container holds the inflated layout. init reads the banner area
 * through getBannerContainer and gives it, with a corner dimension and image style 1, to a
 * BannerContainerHolder registered by setListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 插屏广告样式14
 */
public class InteractionStyle14AdView extends BannerRenderBase {

    public InteractionStyle14AdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // findViewById returns null if the id is absent. The generic result is cast to the
        // declared type on assignment, so a view of another type under that id throws
        // ClassCastException.
        final TextView textView = container.findViewById(R.id.news_title);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360902L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getContentTextView() {
        long startTime = System.currentTimeMillis();
        final TextView infoView = container.findViewById(R.id.news_info);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360902L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return infoView;
    }

    @Override
    public TextView getMediaView() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360902L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This layout has no media slot, so callers must accept null here, as they must for the
        // logo and description getters.
        return null;
    }

    @Override
    public ImageView getSmallIconView() {
        long startTime = System.currentTimeMillis();
        final ImageView tagView = container.findViewById(R.id.ad_tag);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360902L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tagView;
    }

    /**
     * The call-to-action is the same default_btn TextView that getButtonView returns, not the
     * whole container.
     */
    @NonNull
    public View getCtaView() {
        long startTime = System.currentTimeMillis();
        View defaultButton = getButtonView();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360902L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return defaultButton;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360902L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // This is the ViewGroup that init wraps. If news_single_img is missing, init passes null
        // to the BannerContainerHolder.
        final ViewGroup group = container.findViewById(R.id.news_single_img);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360902L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getButtonView() {
        long startTime = System.currentTimeMillis();
        final TextView btnView = container.findViewById(R.id.default_btn);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360902L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return btnView;
    }

    @Override
    public void init() {
        long startTime = System.currentTimeMillis();
        // Worked example: if the dimension resolves to 12 px, the holder is built as (banner, 12,
        // 12, 0, 0), so only the first two size arguments are non-zero.
        final int space = container.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner);
        final BannerContainerHolder holder = new BannerContainerHolder(getBannerContainer(), space, space, 0, 0);
        // Image style 1 is set before setListener, so the holder is fully configured by the time
        // it is registered.
        holder.setImageStyle(1);
        setListener(holder);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360902L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // The close button id here is close_btn, while the native style 25 view uses iv_btn
        // instead.
        final View closeBtn = container.findViewById(R.id.close_btn);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360902L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeBtn;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360902L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        // There are two image slots: iv_ad_icon here as the main icon, and ad_tag through
        // getSmallIconView as the small icon.
        final ImageView view = container.findViewById(R.id.iv_ad_icon);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360902L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        final int layout = R.layout.yg_sdk_interction_style_14;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360902L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layout;
    }

}
