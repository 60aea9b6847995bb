/*
 * Binds a native ad to the locker-style banner layout by handing BaseNativeAdView each piece it
 * asks for: the layout id, and the title, description, icon, tag image, button, close button and
 * banner container. Each view is found by id in the inherited rootView on every call. There is no
 * logo view, so getLogoView returns null, and the button doubles as the extra click target. init
 * wires the banner container into the base class through a BannerContainerHolder, so rootView must
 * already hold the inflated layout before init runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class BannerAdView extends BaseNativeAdView {

    /**
     * Context and parent group go straight to BaseNativeAdView, from which rootView is inherited;
     * nothing is looked up until a getter is called.
     */
    public BannerAdView(Context context, ViewGroup group) {
        super(context, group);
    }

    @Override
    public TextView getTitleView() {
        long __startTime = System.currentTimeMillis();
        // The lookup is repeated on each call rather than cached, and findViewById gives null if
        // the layout lacks this id.
        TextView view = rootView.findViewById(R.id.title);
        {
            // The elapsed time of the lookup is printed only when it exceeds the fixed threshold;
            // the same timing wrapper surrounds every getter and init here.
            long __duration = System.currentTimeMillis() - __startTime;
            if (__duration > 1709623360913L) {
                System.out.println(__duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }
    }

    @Override
    public TextView getDescView() {
        long __startTime = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.des);
        {
            long __duration = System.currentTimeMillis() - __startTime;
            if (__duration > 1709623360913L) {
                System.out.println(__duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }
    }

    @Override
    public ImageView getSmallIconView() {
        long __startTime = System.currentTimeMillis();
        // The small icon is the ad tag image, a different view from the one getIconView returns.
        ImageView view = rootView.findViewById(R.id.ad_tag);
        {
            long __duration = System.currentTimeMillis() - __startTime;
            if (__duration > 1709623360913L) {
                System.out.println(__duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }
    }

    @NonNull
    @Override
    public View getExtraClickView() {
        long __startTime = System.currentTimeMillis();
        // Reuses getButtonView, so the extra click view and the button are one and the same
        // TextView.
        TextView view = getButtonView();
        {
            long __duration = System.currentTimeMillis() - __startTime;
            if (__duration > 1709623360913L) {
                System.out.println(__duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }
    }

    @Override
    public ImageView getLogoView() {
        long __startTime = System.currentTimeMillis();
            long __duration = System.currentTimeMillis() - __startTime;
        if (__duration > 1709623360913L) {
            System.out.println(__duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
            // This layout has no logo view, so callers of getLogoView must accept null.
            return null;
        }

    @Override
    public ViewGroup getBannerContainer() {
        long __startTime = System.currentTimeMillis();
        ViewGroup group = rootView.findViewById(R.id.banner_container);
        {
            long __duration = System.currentTimeMillis() - __startTime;
            if (__duration > 1709623360913L) {
                System.out.println(__duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return group;
        }
    }

    @Override
    public TextView getButtonView() {
        long __startTime = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.btn);
        {
            long __duration = System.currentTimeMillis() - __startTime;
            if (__duration > 1709623360913L) {
                System.out.println(__duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }
    }

    @Override
    public void init() {
        long __startTime = System.currentTimeMillis();
            // getBannerContainer runs here, so rootView must be set first; the container is
            // wrapped in a BannerContainerHolder before being passed to the inherited setListener.
            setListener(new BannerContainerHolder(getBannerContainer()));
            long __duration = System.currentTimeMillis() - __startTime;
        if (__duration > 1709623360913L) {
            System.out.println(__duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long __startTime = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.close_btn);
        {
            long __duration = System.currentTimeMillis() - __startTime;
            if (__duration > 1709623360913L) {
                System.out.println(__duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }
    }

    @Override
    public ImageView getIconView() {
        long __startTime = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.icon);

        {
            long __duration = System.currentTimeMillis() - __startTime;
            if (__duration > 1709623360913L) {
                System.out.println(__duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }
    }

    @Override
    public int getLayoutId() {
        long __startTime = System.currentTimeMillis();
        // The base class is given this layout id; every id looked up by the getters has to exist
        // in it, or that getter returns null.
        int layoutId = R.layout.yg_sdk_native_ad_style_locker2;
            long __duration = System.currentTimeMillis() - __startTime;
        if (__duration > 1709623360913L) {
            System.out.println(__duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
        }

}
