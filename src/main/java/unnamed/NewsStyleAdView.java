/*
 * Renders a news-feed style native ad from the yg_sdk_native_ad_style_12 layout by returning views
 * found in rootView. The title slot gets the news_info view, the content slot gets news_title, and
 * the banner slot gets news_single_img. The small icon, logo and close slots return null. tv_btn
 * is both the button view and the extra click view. init wraps the banner container in a
 * BannerContainerHolder and registers it through setListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsStyleAdView extends BaseNativeAdView {
    public NewsStyleAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        long loadAnchor = System.currentTimeMillis();
        // The title slot is filled by the view with id news_info, not the one called news_title.
        TextView textView = rootView.findViewById(R.id.news_info);
        long loadElapsed = System.currentTimeMillis() - loadAnchor;
        if (loadElapsed > 1709623360906L) {
            System.out.println(loadElapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getContentTextView() {
        long loadAnchor = System.currentTimeMillis();
        // The content text slot is filled by the news_title view.
        TextView textView = rootView.findViewById(R.id.news_title);
        long loadElapsed = System.currentTimeMillis() - loadAnchor;
        if (loadElapsed > 1709623360906L) {
            System.out.println(loadElapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getSmallIconView() {
        long loadAnchor = System.currentTimeMillis();
        // This style shows no small icon, so null is returned.
        ImageView iconView = null;
        long loadElapsed = System.currentTimeMillis() - loadAnchor;
        if (loadElapsed > 1709623360906L) {
            System.out.println(loadElapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return iconView;
    }

    @Override
    @NonNull
    public View getExtraClickView() {
        long loadAnchor = System.currentTimeMillis();
        // Delegates to getButtonView, so the click area is the same tv_btn view, looked up again
        // on each call.
        TextView buttonView = getButtonView();
        long loadElapsed = System.currentTimeMillis() - loadAnchor;
        if (loadElapsed > 1709623360906L) {
            System.out.println(loadElapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return buttonView;
    }

    @Override
    public ImageView getLogoView() {
        long loadAnchor = System.currentTimeMillis();
        // No logo is shown in this style.
        ImageView logoView = null;
        long loadElapsed = System.currentTimeMillis() - loadAnchor;
        if (loadElapsed > 1709623360906L) {
            System.out.println(loadElapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return logoView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long loadAnchor = System.currentTimeMillis();
        // The single news image container acts as the banner container, and init wraps this same
        // view.
        ViewGroup banner = rootView.findViewById(R.id.news_single_img);
        long loadElapsed = System.currentTimeMillis() - loadAnchor;
        if (loadElapsed > 1709623360906L) {
            System.out.println(loadElapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return banner;
    }


    @Override
    public TextView getButtonView() {
        long loadAnchor = System.currentTimeMillis();
        TextView textView = rootView.findViewById(R.id.tv_btn);
        long loadElapsed = System.currentTimeMillis() - loadAnchor;
        if (loadElapsed > 1709623360906L) {
            System.out.println(loadElapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public void init() {
        long loadAnchor = System.currentTimeMillis();
        // getBannerContainer does a fresh lookup here. If news_single_img is missing from the
        // layout, the holder receives null.
        setListener(new BannerContainerHolder(getBannerContainer(), true));
        long loadElapsed = System.currentTimeMillis() - loadAnchor;
        if (loadElapsed > 1709623360906L) {
            System.out.println(loadElapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long loadAnchor = System.currentTimeMillis();
        // This style has no close button.
        View closeButton = null;
        long loadElapsed = System.currentTimeMillis() - loadAnchor;
        if (loadElapsed > 1709623360906L) {
            System.out.println(loadElapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return closeButton;
    }

    @Override
    public int getLayoutId() {
        long loadAnchor = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_12;
        long loadElapsed = System.currentTimeMillis() - loadAnchor;
        if (loadElapsed > 1709623360906L) {
            System.out.println(loadElapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
}
