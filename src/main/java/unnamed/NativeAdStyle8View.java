/*
 * Binds the style-8 native ad layout to the view accessors of BaseNativeAdView, looking each view
 * up by id in rootView on every call. The content text view, getIconView and getIconView3 return
 * null. A marquee view is hidden when the object is built and afterwards follows setClickEnabled.
 * init wraps the banner container in a BannerContainerHolder and passes it to setListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

public class NativeAdStyle8View extends BaseNativeAdView {
    /**
     * Field initializers run after the super constructor returns, so rootView must already be set
     * by BaseNativeAdView's constructor when this lookup runs. A layout without adMarqueeView
     * leaves this field null.
     */
    private final View marqueeView = rootView.findViewById(R.id.adMarqueeView);

    public NativeAdStyle8View(Context context, ViewGroup parent) {
        super(context, parent);
        // The null check lets a layout without the marquee view still be constructed.
        if (marqueeView != null) {
            ViewUtils2.hide(marqueeView);
        }
    }

    @Override
    public TextView getContentTextView() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360912L) {
            System.out.println(duration + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
        // Returns null for the content text view whatever the layout holds.
        return null;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // Lookups are not cached; each call searches rootView again.
        TextView textView = rootView.findViewById(R.id.tv_ad_title);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360912L) {
            System.out.println(duration + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
        return textView;
    }

    @Override
    public ImageView getSmallIconView() {
        long startTime = System.currentTimeMillis();
        ImageView imageView = rootView.findViewById(R.id.iv_tag);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360912L) {
            System.out.println(duration + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
        return imageView;
    }

    @NonNull
    public View getActionButton() {
        long startTime = System.currentTimeMillis();
        // Uses the same id as getButtonView, so both accessors return the one view, typed here as
        // View.
        View imageView = rootView.findViewById(R.id.tv_ad_btn);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360912L) {
            System.out.println(duration + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
        return imageView;
    }

    @Override
    public void setClickEnabled(boolean enabled) {
        long startTime = System.currentTimeMillis();
        super.setClickEnabled(enabled);
        // The marquee is visible exactly while clicks are enabled, after being hidden at
        // construction.
        if (enabled) {
            ViewUtils2.show(this.marqueeView);
        } else {
            ViewUtils2.hide(this.marqueeView);
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360912L) {
            System.out.println(duration + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    public ImageView getIconView3() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360912L) {
            System.out.println(duration + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
        // Returns null, so this style supplies no view for this accessor.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // This container also feeds init, which wraps it in a BannerContainerHolder for
        // setListener.
        ViewGroup viewGroup = rootView.findViewById(R.id.fl_ad_img);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360912L) {
            System.out.println(duration + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
        return viewGroup;
    }

    @Override
    public TextView getButtonView() {
        long startTime = System.currentTimeMillis();
        TextView textView = rootView.findViewById(R.id.tv_ad_btn);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360912L) {
            System.out.println(duration + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
        return textView;
    }

    @Override
    public void init() {
        long startTime = System.currentTimeMillis();
        // Depends on getBannerContainer, so rootView must hold the layout by the time init is
        // called; a layout missing fl_ad_img passes null into the holder.
        setListener(new BannerContainerHolder(getBannerContainer()));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360912L) {
            System.out.println(duration + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    @Nullable
    @Override
    public ViewGroup getShakeLayer() {
        long startTime = System.currentTimeMillis();
        // Marked @Nullable because findViewById yields null when the layout lacks fl_shake_group.
        ViewGroup viewGroup = rootView.findViewById(R.id.fl_shake_group);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360912L) {
            System.out.println(duration + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
        return viewGroup;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View closeButton = rootView.findViewById(R.id.close_btn);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360912L) {
            System.out.println(duration + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
        return closeButton;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        // The description slot is filled by the discount_tag view.
        TextView textView = rootView.findViewById(R.id.discount_tag);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360912L) {
            System.out.println(duration + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
        return textView;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360912L) {
            System.out.println(duration + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Style-8 layout resource; every id looked up in this class is resolved against rootView.
        int layoutRes = R.layout.yg_sdk_native_ad_style_8;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360912L) {
            System.out.println(duration + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
        return layoutRes;
    }
}
