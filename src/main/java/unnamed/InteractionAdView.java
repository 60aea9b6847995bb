/*
 * Renders an interaction-style ad from the yg_sdk_interction_style_10 layout. Each getter hands
 * the base class one view, found by id inside rootView. The bottom button is the exception: it is
 * looked up once in the constructor and given an endless pulsing scale animation. setNativeDate
 * lets the base bind the common fields and then copies the button text onto that bottom button.
 * There is no logo, and the style id is fixed at 1.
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

public class InteractionAdView extends BannerRenderBase {

    /**
     * Cached on construction, unlike the other views, which are looked up on every getter call. It
     * serves both as the extra click view and as the target of the button text.
     */
    private final TextView bottomButton;

    public InteractionAdView(Context context, ViewGroup nativeAdContainerView) {
        // rootView comes from the base class and must be usable once super returns, because
        // findViewById is called on it straight after.
        super(context, nativeAdContainerView);
        bottomButton = rootView.findViewById(R.id.bottom_btn);

        // Scales from 90% to 105% on both axes around the view centre: pivot type 1 is
        // Animation.RELATIVE_TO_SELF, with pivots at 0.5 and 0.5.
        ScaleAnimation animation = new ScaleAnimation(0.9F, 1.05F, 0.9F, 1.05F, 1, 0.5F, 1, 0.5F);
        // REVERSE combined with INFINITE repeats makes the button pulse. One 200 ms pass grows it
        // from 0.9 to 1.05 and the next shrinks it back, so a full pulse takes 400 ms.
        animation.setRepeatMode(Animation.REVERSE);
        // 动画循环次数 无限
        animation.setRepeatCount(Animation.INFINITE);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setDuration(200);
        // The animation is attached and started straight away, so the button pulses from
        // construction on, before any ad data is bound.
        bottomButton.setAnimation(animation);
        animation.start();
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // Looked up afresh on each call; findViewById returns null if the layout lacks this id.
        TextView result = rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1709623360900L) {
            System.out.println(totalTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getContentTextView() {
        long startTime = System.currentTimeMillis();
        TextView subtitleView = rootView.findViewById(R.id.ad_subtitle);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1709623360900L) {
            System.out.println(totalTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return subtitleView;
    }

    @Override
    public TextView getTextView() {
        long startTime = System.currentTimeMillis();
        // The countdown text view is what this class supplies as its generic text view.
        TextView view = rootView.findViewById(R.id.native_interction_countdown_text);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1709623360900L) {
            System.out.println(totalTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getSmallIconView() {
        long startTime = System.currentTimeMillis();
        ImageView tagView = rootView.findViewById(R.id.ad_tag);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1709623360900L) {
            System.out.println(totalTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return tagView;
    }

    @Override
    @NonNull
    public View getExtraClickView() {
        long startTime = System.currentTimeMillis();
        // Returns the cached, animated bottom button rather than doing a new lookup.
        TextView textView = bottomButton;
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1709623360900L) {
            System.out.println(totalTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        // This layout provides no logo, so null is returned.
        ImageView logoView = null;
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1709623360900L) {
            System.out.println(totalTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return logoView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The advanced_view_container group is where the base class receives the banner content
        // area.
        ViewGroup advancedContainer = rootView.findViewById(R.id.advanced_view_container);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1709623360900L) {
            System.out.println(totalTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return advancedContainer;
    }

    @Override
    public TextView getButtonView() {
        long startTime = System.currentTimeMillis();
        // This is the default_btn view, which is separate from the bottom_btn view returned by
        // getExtraClickView.
        TextView textView = rootView.findViewById(R.id.default_btn);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1709623360900L) {
            System.out.println(totalTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View closeButton = rootView.findViewById(R.id.close_btn);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1709623360900L) {
            System.out.println(totalTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return closeButton;
    }

    @Override
    public int getBannerStyle() {
        long startTime = System.currentTimeMillis();
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1709623360900L) {
            System.out.println(totalTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // A fixed style id of 1 for this layout.
        return 1;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView iconView = rootView.findViewById(R.id.ad_icon);
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1709623360900L) {
            System.out.println(totalTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return iconView;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The layout resource that must contain every id looked up by the getters above.
        int result = R.layout.yg_sdk_interction_style_10;
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1709623360900L) {
            System.out.println(totalTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void setNativeDate(BaseAdView<?> adEntity) {
        long startTime = System.currentTimeMillis();
        // The base class binds first, even when adEntity is null. A null entity then leaves the
        // bottom button with whatever text it already had.
        super.setNativeDate(adEntity);
        if (adEntity != null) {
            bottomButton.setText(adEntity.getButtonText());
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1709623360900L) {
            System.out.println(totalTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
