/*
 * Binds one native ad layout to the view hooks of BaseNativeAdView. getLayoutId names the layout
 * resource, and each getter finds one child of container by id. Any getter returns null when
 * container doesn't hold that id. init builds a BannerContainerHolder around the banner lookup and
 * passes it to setListener, so it relies on that lookup at call time. Each method measures its own
 * work and prints the elapsed time only above a fixed constant.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdStyle6 extends BaseNativeAdView {


    public NativeAdStyle6(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        // Every method except the constructor uses this timing wrapper: two currentTimeMillis
        // calls bracket the work, and the difference is printed only when it exceeds the long
        // constant.
        long startTime = System.currentTimeMillis();
        TextView titleView = container.findViewById(R.id.ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360912L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        TextView descView = container.findViewById(R.id.des_tv);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360912L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return descView;
    }

    /**
     * The small icon slot is filled by the ad_tag view, not by icon_img, which getIconView
     * returns.
     */
    @Override
    public ImageView getSmallIconView() {
        long startTime = System.currentTimeMillis();
        ImageView tagView = container.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360912L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return tagView;
    }

    @NonNull
    @Override
    public View getExtraClickView() {
        long startTime = System.currentTimeMillis();
        // Reuses the button lookup, so the extra click target and the call-to-action button are
        // the same view. The NonNull annotation holds only while the layout includes R.id.btn.
        TextView buttonView = getButtonView();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360912L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return buttonView;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360912L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // This layout has no logo view, so callers get null here.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // findViewById casts to the assigned type, so fl_ad_img must be a ViewGroup or this line
        // throws ClassCastException.
        ViewGroup bannerContainer = container.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360912L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return bannerContainer;
    }

    @Override
    public TextView getButtonView() {
        long startTime = System.currentTimeMillis();
        TextView buttonView = container.findViewById(R.id.btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360912L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return buttonView;
    }

    @Override
    public void init() {
        long startTime = System.currentTimeMillis();
        // The banner container is looked up when init runs, so BannerContainerHolder receives null
        // if container doesn't yet hold fl_ad_img.
        setListener(new BannerContainerHolder(this.getBannerContainer()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360912L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // Typed as a plain View, so the close control may be any view class in the layout.
        View closeView = container.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360912L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return closeView;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView iconView = container.findViewById(R.id.icon_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360912L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return iconView;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Every getter here looks up ids in this layout. A replacement layout must keep ad_title,
        // des_tv, ad_tag, fl_ad_img, btn, close_btn and icon_img, or the matching getters return
        // null.
        int layoutId = R.layout.yg_sdk_native_ad_style_6;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360912L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
}
