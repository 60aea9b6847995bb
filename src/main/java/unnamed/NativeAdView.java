/*
 * A native ad view that binds one fixed layout to its view slots. The title, button and banner
 * container are found in rootView by ID, while the description, icon, logo and close button are
 * reported as absent with null. init wraps the banner container in a BannerContainerHolder and
 * installs it as the listener, and the button doubles as the extra click area. The lookups read
 * rootView from the base class, so they depend on it holding the layout named by getLayoutId.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdView extends BaseNativeAdView {
    public NativeAdView(Context context, ViewGroup mBannerContainer) {
        // The container goes straight to the base class; this class keeps no fields of its own.
        super(context, mBannerContainer);
    }

    @Override
    public TextView getDescView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1709623360908L) {
            System.out.println(l
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // Null means this layout offers no description view.
        return null;
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The title is found by ID in rootView; findViewById returns null if the layout lacks that
        // ID.
        TextView view = rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1709623360908L) {
            System.out.println(l
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * This is not an override, and like getIconView it returns null.
     */
    public ImageView getIconView4() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1709623360908L) {
            System.out.println(l
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    @NonNull
    public View getExtraClickView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The button is reused, so the extra click area and the call-to-action button are the same
        // view.
        TextView view = getButtonView();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1709623360908L) {
            System.out.println(l
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getLogoView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1709623360908L) {
            System.out.println(l
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // Null means this layout has no logo slot.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        // The banner container is looked up by ID in rootView, not taken from the container passed
        // to the constructor.
        ViewGroup group = rootView.findViewById(R.id.news_single_img);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1709623360908L) {
            System.out.println(l
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getButtonView() {
        long currentTimeMillis = System.currentTimeMillis();
        // getExtraClickView returns this same view, so changing the ID moves both.
        TextView view = rootView.findViewById(R.id.default_btn);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1709623360908L) {
            System.out.println(l
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        // This is the layout whose IDs the title, button and banner lookups search.
        int layoutId = R.layout.yg_sdk_native_ad_style_21;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1709623360908L) {
            System.out.println(l
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public void init() {
        long currentTimeMillis = System.currentTimeMillis();
        // This calls getBannerContainer, so init depends on rootView already holding the layout.
        setListener(new BannerContainerHolder(getBannerContainer()));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1709623360908L) {
            System.out.println(l
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1709623360908L) {
            System.out.println(l
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // This layout has no close button.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1709623360908L) {
            System.out.println(l
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // The icon is null here, the same as from getIconView4.
        return null;
    }
}
