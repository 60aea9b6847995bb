/*
 * Builds one banner style around a view tree held in rootView, a field inherited from
 * BannerRenderBase. The constructor finds the bottom button once and starts an endless pulsing
 * scale animation on it. Each overridden getter then gives the base class one part of that tree:
 * title, subtitle, countdown text, icons, container and close button are looked up by id on every
 * call, while the button comes from the stored field. The logo getter returns null, and the style
 * and layout getters return fixed values.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionStyleEightView extends BannerRenderBase {
    /**
     * The only view stored in a field, so getButtonView and getExtraClickView both hand out this
     * same animated instance.
     */
    private final TextView bottomButton;

    public InteractionStyleEightView(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
        bottomButton = rootView.findViewById(R.id.bottom_btn);
        // Scales between 90% and 105% on both axes, pivoting on the view's own center (0.5
        // relative to self), so the button grows and shrinks in place rather than drifting toward
        // a corner.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // REVERSE with INFINITE repeats makes each 200 ms pass run in the opposite direction: 0.9
        // at 0 ms, 1.05 at 200 ms, 0.9 again at 400 ms, and so on for as long as the animation
        // stays attached.
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200L);
        // Attaching the animation to the view before start() means it plays as the view is drawn.
        bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public TextView getTitleView() {
        long l = System.currentTimeMillis();
        // The lookup runs on every call with no caching; findViewById returns null if the id is
        // not under rootView.
        TextView textView = rootView.findViewById(R.id.title);
        long m = System.currentTimeMillis();
        long thatTime = m - l;
        if (thatTime > 1709623360904L) {
            System.out.println(thatTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getContentTextView() {
        long l = System.currentTimeMillis();
        TextView textView = rootView.findViewById(R.id.sub_title);
        long m = System.currentTimeMillis();
        long thatTime = m - l;
        if (thatTime > 1709623360904L) {
            System.out.println(thatTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public TextView getTextView() {
        long l = System.currentTimeMillis();
        TextView textView = rootView.findViewById(R.id.native_interction_countdown_text);
        long m = System.currentTimeMillis();
        long thatTime = m - l;
        if (thatTime > 1709623360904L) {
            System.out.println(thatTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getSmallIconView() {
        long l = System.currentTimeMillis();
        ImageView imageView = rootView.findViewById(R.id.ad_tag);
        long m = System.currentTimeMillis();
        long thatTime = m - l;
        if (thatTime > 1709623360904L) {
            System.out.println(thatTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return imageView;
    }

    @NonNull
    @Override
    public View getExtraClickView() {
        long l = System.currentTimeMillis();
        // The extra click area is the same view as the button, so the @NonNull promise depends on
        // bottom_btn having been found in the constructor.
        TextView button = getButtonView();
        long m = System.currentTimeMillis();
        long thatTime = m - l;
        if (thatTime > 1709623360904L) {
            System.out.println(thatTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return button;
    }

    @Override
    public ImageView getLogoView() {
        long l = System.currentTimeMillis();
        long m = System.currentTimeMillis();
        long thatTime = m - l;
        if (thatTime > 1709623360904L) {
            System.out.println(thatTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // This style has no logo, so callers of getLogoView must handle a null result.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long l = System.currentTimeMillis();
        ViewGroup viewGroup = rootView.findViewById(R.id.advanced_view_container);
        long m = System.currentTimeMillis();
        long thatTime = m - l;
        if (thatTime > 1709623360904L) {
            System.out.println(thatTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return viewGroup;
    }

    @Override
    public TextView getButtonView() {
        long l = System.currentTimeMillis();
        long m = System.currentTimeMillis();
        long thatTime = m - l;
        if (thatTime > 1709623360904L) {
            System.out.println(thatTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // Returns the field set in the constructor instead of searching rootView again.
        return bottomButton;
    }

    @Override
    public View getCloseButton() {
        long l = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.close_btn);
        long m = System.currentTimeMillis();
        long thatTime = m - l;
        if (thatTime > 1709623360904L) {
            System.out.println(thatTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getBannerStyle() {
        long l = System.currentTimeMillis();
        long m = System.currentTimeMillis();
        long thatTime = m - l;
        if (thatTime > 1709623360904L) {
            System.out.println(thatTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // A fixed style code of 1 is returned for every instance of this view.
        return 1;
    }

    @Override
    public ImageView getIconView() {
        long l = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.icon);
        long m = System.currentTimeMillis();
        long thatTime = m - l;
        if (thatTime > 1709623360904L) {
            System.out.println(thatTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long l = System.currentTimeMillis();
        // Layout resource for this style; every id used by the getters above is searched for under
        // rootView.
        int layoutId = R.layout.yg_sdk_interction_style_8;
        long m = System.currentTimeMillis();
        long thatTime = m - l;
        if (thatTime > 1709623360904L) {
            System.out.println(thatTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
}
