/*
 * Supplies a native ad layout and maps the base view's slots onto the child views inside it.
 * getLayoutId names the layout resource, and each getter looks up its child on rootView with
 * findViewById, so rootView must already be inflated from that layout before any getter or init
 * runs. getAdView reuses the content text view, while getIconView and getDescView return null, so
 * callers get no icon or description view from this class. init wraps the banner container in a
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

/**
 * 新闻信息流广告
 */
public class NewsAdView extends BaseNativeAdView{
    public NewsAdView(Context context, ViewGroup outerView) {
        super(context,outerView);
    }

    @Override
    public TextView getContentTextView() {
        long t = System.currentTimeMillis();
        // findViewById returns null when rootView has no child with this id, and the null is
        // returned unchanged.
        TextView textView = rootView.findViewById(R.id.news_info);
        long time = System.currentTimeMillis() - t;
        if (time > 1709623360911L)
            System.out.println(time + StringCodec.decode(new byte[]{}, new byte[]{}));
        return textView;
    }

    @Override
    public TextView getTitleView() {
        long t = System.currentTimeMillis();
        TextView textView = rootView.findViewById(R.id.news_title);
        long time = System.currentTimeMillis() - t;
        if (time > 1709623360911L)
            System.out.println(time + StringCodec.decode(new byte[]{}, new byte[]{}));
        return textView;
    }

    @Override
    public ImageView getSmallIconView() {
        long t = System.currentTimeMillis();
        // The small icon slot is filled by the view with the ad_tag id.
        ImageView imageView = rootView.findViewById(R.id.ad_tag);
        long time = System.currentTimeMillis() - t;
        if (time > 1709623360911L)
            System.out.println(time + StringCodec.decode(new byte[]{}, new byte[]{}));
        return imageView;
    }

    @NonNull
    @Override
    public View getAdView() {
        long t = System.currentTimeMillis();
        // The ad view is the same TextView object that getContentTextView returns, not a separate
        // container.
        View view = getContentTextView();
        long time = System.currentTimeMillis() - t;
        if (time > 1709623360911L)
            System.out.println(time + StringCodec.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @Override
    public ImageView getIconView() {
        long t = System.currentTimeMillis();
        long time = System.currentTimeMillis() - t;
        if (time > 1709623360911L)
            System.out.println(time + StringCodec.decode(new byte[]{}, new byte[]{}));
        // Always null, so callers in the base class must handle the missing icon view.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long t = System.currentTimeMillis();
        // The banner container is looked up fresh on each call, and init relies on it.
        ViewGroup viewGroup = rootView.findViewById(R.id.news_single_img);
        long time = System.currentTimeMillis() - t;
        if (time > 1709623360911L)
            System.out.println(time + StringCodec.decode(new byte[]{}, new byte[]{}));
        return viewGroup;
    }

    @Override
    public TextView getDescView() {
        long t = System.currentTimeMillis();
        long time = System.currentTimeMillis() - t;
        if (time > 1709623360911L)
            System.out.println(time + StringCodec.decode(new byte[]{}, new byte[]{}));
        // Always null, so no description text is ever bound.
        return null;
    }

    @Override
    public void init() {
        long t = System.currentTimeMillis();
        // Calls getBannerContainer, so rootView must be set first; a null container is passed to
        // BannerContainerHolder as is.
        setListener(new BannerContainerHolder(getBannerContainer()));
        long time = System.currentTimeMillis() - t;
        if (time > 1709623360911L)
            System.out.println(time + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public View getCloseButton() {
        long t = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.close_btn);
        long time = System.currentTimeMillis() - t;
        if (time > 1709623360911L)
            System.out.println(time + StringCodec.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @Override
    public int getLayoutId() {
        long t = System.currentTimeMillis();
        // Returns the resource id only; inflating the layout into rootView happens outside this
        // class.
        int yg_sdk_native_ad_style_3 = R.layout.yg_sdk_native_ad_style_3;
        long time = System.currentTimeMillis() - t;
        if (time > 1709623360911L)
            System.out.println(time + StringCodec.decode(new byte[]{}, new byte[]{}));
        return yg_sdk_native_ad_style_3;
    }
}
