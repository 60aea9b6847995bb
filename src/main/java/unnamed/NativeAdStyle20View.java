/*
 * Supplies the style-20 layout to BaseNativeAdView and reports which child views that layout
 * provides. The banner container, close button and icon are looked up with findViewById on the
 * inherited rootView on every call, so rootView must already hold the inflated layout. The title,
 * description, single image, logo and ad label getters return null. setupBanner wraps the banner
 * container in a rounded-corner holder and registers that holder through setListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle20View extends BaseNativeAdView {

    public NativeAdStyle20View(Context context, ViewGroup parentGroup) {
        super(context, parentGroup);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
// no title in style 20.
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360908L)
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
// no desc in style 20.
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360908L)
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public ImageView getBoundImageView() {
        long startTime = System.currentTimeMillis();
// no single image in style 20.
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360908L)
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @NonNull
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360908L)
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return rootView;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
// no small logo in style 20.
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360908L)
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The banner slot is the view with id news_single_img; findViewById returns null if the
        // inflated layout has no such id, and that null is passed on to the caller.
        ViewGroup group = rootView.findViewById(R.id.news_single_img);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360908L)
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return group;
    }

    public TextView getAdLabelView() {
        long startTime = System.currentTimeMillis();
// no ad label in style 20.
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360908L)
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return null;
    }

    public void setupBanner() {
        long startTime = System.currentTimeMillis();
        // Builds the holder from getBannerContainer() and a corner radius read from the
        // yg_sdk_ad_style_15_corner dimension, which getDimensionPixelSize converts to whole
        // pixels, then hands the holder to setListener.
        setListener(new BannerContainerHolder(getBannerContainer(),
                getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360908L)
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // Nothing is cached here or in getIconView: every call searches rootView again.
        View view = rootView.findViewById(R.id.close_btn);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360908L)
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.iv_ad_icon);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360908L)
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return view;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The ids that the getters here look up (news_single_img, close_btn, iv_ad_icon) must
        // exist in this layout for those getters to return a view.
        int layoutResId = R.layout.yg_sdk_native_ad_style_20;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360908L)
            System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        return layoutResId;
    }

}
