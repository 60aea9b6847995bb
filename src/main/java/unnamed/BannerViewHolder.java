/*
 * Fits a banner ad layout to the BaseNativeAdView contract. The title, the image container and the
 * close button are looked up by id inside the container, while the content text, logo, icon and
 * button views come back as null. getLayoutId names the layout to use. init must run only once the
 * container holds the image container, because it wraps that view for the listener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class BannerViewHolder extends BaseNativeAdView {

    public BannerViewHolder(Context context, ViewGroup container) {
        super(context, container);
    }


    @Override
    public TextView getTitleView() {
        return container.findViewById(R.id.title);
    }

    @Override
    public TextView getContentTextView() {
        return null;
    }

    public ImageView getIconView9() {
        return null;
    }

    @NonNull
    public View getRootView() {
        return container;
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return container.findViewById(R.id.image_container);
    }

    @Override
    public TextView getButtonView() {
        return null;
    }

    @Override
    public void init() {
        // getBannerContainer is looked up again here. If the id is not found,
        // BannerContainerHolder receives null.
        setListener(new BannerContainerHolder(getBannerContainer()));
    }

    @Override
    public View getCloseButton() {
        return container.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_video_home_list_ad_item;
    }
}
