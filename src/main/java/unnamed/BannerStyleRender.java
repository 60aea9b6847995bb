/*
 * Binds a banner ad layout to the views the base renderer asks for: each view getter looks up a
 * child of the inherited container by resource id, and getLayoutId names the layout to use. The
 * action button is styled on each getActionView call from two fields, a gradient color array and a
 * text color. setGradientColors and setTextColor change those fields, so they must be called
 * before getActionView to take effect. init wraps the banner container in a holder, gives it the
 * image style from getBannerStyle and registers it through setListener. Each method apart from the
 * constructor also measures its own elapsed time and prints it with a suffix when it exceeds a
 * fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.banner_render.ImageStyle;

/**
 * Banner广告View绑定器
 */
public class BannerStyleRender extends BaseNativeAdView {
    /**
     * 按钮渐变色
     */
    private int[] gradientColors = new int[]{0xfff5454d, 0xffc835f4};
    /**
     * 按钮文本颜色
     */
    private int textColor = Color.parseColor(CodePlaceholder.get(new byte[]{}, new byte[]{}));

    public BannerStyleRender(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    public @ImageStyle
    int getBannerStyle() {
        // Style handed to the holder in init; the return value is the constant 2, so every
        // instance reports the same image style.
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360915L) {
            System.out.println(costTime + CodePlaceholder.get(new byte[]{}, new byte[]{}));
        }
        return 2;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // findViewById returns null when the container has no view with this id; the other view
        // getters follow the same lookup pattern.
        TextView view = container.findViewById(R.id.ad_title);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360915L) {
            System.out.println(costTime + CodePlaceholder.get(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.ad_des);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360915L) {
            System.out.println(costTime + CodePlaceholder.get(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getSmallIconView() {
        long startTime = System.currentTimeMillis();
        ImageView view = container.findViewById(R.id.ad_tag);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360915L) {
            System.out.println(costTime + CodePlaceholder.get(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @NonNull
    @Override
    public View getExtraClickView() {
        long startTime = System.currentTimeMillis();
        // Declared @NonNull, yet findViewById returns null for an absent id, so the container must
        // hold a view with click_view for this contract to hold.
        View view = container.findViewById(R.id.click_view);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360915L) {
            System.out.println(costTime + CodePlaceholder.get(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getCloseButton() {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360915L) {
            System.out.println(costTime + CodePlaceholder.get(new byte[]{}, new byte[]{}));
        }
        // No close button is offered by this renderer, so callers receive null.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // init builds its holder around this group, so ad_view_container must be findable in the
        // container when init runs.
        ViewGroup group = container.findViewById(R.id.ad_view_container);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360915L) {
            System.out.println(costTime + CodePlaceholder.get(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    public void setGradientColors(int[] gradientColors) {
        long startTime = System.currentTimeMillis();
        // 如果数组长度大于1，直接赋值
        if (gradientColors != null && gradientColors.length > 1) {
            this.gradientColors = gradientColors;
        } else if (gradientColors != null && gradientColors.length == 1) {
            // 如果数组长度为1，将两个渐变色都设置为同一个颜色
            this.gradientColors = new int[]{gradientColors[0], gradientColors[0]};
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360915L) {
            System.out.println(costTime + CodePlaceholder.get(new byte[]{}, new byte[]{}));
        }
    }

    public TextView getActionView() {
        long startTime = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.ad_btn);
        // 如果有传递定义的渐变色，就用传递的颜色给背景设置效果
        if (gradientColors != null && gradientColors.length > 1) {
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR, gradientColors);
            // The corner radius comes from 22f converted by FloatConverter.truncateToInt; with a
            // rectangle shape, the radius rounds its corners.
            gradientDrawable.setCornerRadius(FloatConverter.truncateToInt(22f));
            gradientDrawable.setShape(GradientDrawable.RECTANGLE);
            view.setBackground(gradientDrawable);
        }
        // A text color of 0 leaves the layout's own text color in place.
        if (textColor != 0) {
            view.setTextColor(textColor);
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360915L) {
            System.out.println(costTime + CodePlaceholder.get(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void init() {
        long startTime = System.currentTimeMillis();
        // getBannerContainer and getBannerStyle are both read here, so the container must already
        // hold the banner layout's views when init is called.
        BannerContainerHolder holder = new BannerContainerHolder(getBannerContainer());
        holder.setImageStyle(getBannerStyle());
        setListener(holder);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360915L) {
            System.out.println(costTime + CodePlaceholder.get(new byte[]{}, new byte[]{}));
        }
    }

    public View getPrivacyView() {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360915L) {
            System.out.println(costTime + CodePlaceholder.get(new byte[]{}, new byte[]{}));
        }
        // No privacy view is offered by this renderer, so callers receive null.
        return null;
    }

    public void setTextColor(int textColor) {
        long startTime = System.currentTimeMillis();
        // The new color takes effect only on the next getActionView call, because that is where it
        // is applied.
        this.textColor = textColor;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360915L) {
            System.out.println(costTime + CodePlaceholder.get(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView view = container.findViewById(R.id.ad_icon);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360915L) {
            System.out.println(costTime + CodePlaceholder.get(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_video_draw_style_layout;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360915L) {
            System.out.println(costTime + CodePlaceholder.get(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
}
