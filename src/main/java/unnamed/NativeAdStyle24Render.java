/*
 * Renderer for a native ad layout that exposes only an icon view, plus the whole container as the
 * extra click view. Every other view getter returns null, including those for title, description,
 * small icon, close button, banner container, action and privacy. init does no setup, so no holder
 * or listener is created for this style. Each method apart from the constructor times itself and
 * prints the elapsed time with a suffix when it exceeds a fixed threshold.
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
 * 原生广告样式24渲染器
 */
public class NativeAdStyle24Render extends BaseNativeAdView {
    public NativeAdStyle24Render(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360909L) {
            System.out.println(costTime + CodePlaceholder.get(new byte[]{}, new byte[]{}));
        }
        // Null tells the caller that this renderer has no title view.
        return null;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360909L) {
            System.out.println(costTime + CodePlaceholder.get(new byte[]{}, new byte[]{}));
        }
        // This renderer offers no description view, so callers receive null.
        return null;
    }

    @Override
    public ImageView getSmallIconView() {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360909L) {
            System.out.println(costTime + CodePlaceholder.get(new byte[]{}, new byte[]{}));
        }
        // No small icon view is offered; only getIconView returns a real view.
        return null;
    }

    @NonNull
    @Override
    public View getExtraClickView() {
        long startTime = System.currentTimeMillis();
        // The container itself is returned, so this result is non-null as long as the inherited
        // container is set.
        ViewGroup group = container;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360909L) {
            System.out.println(costTime + CodePlaceholder.get(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public ImageView getCloseButton() {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360909L) {
            System.out.println(costTime + CodePlaceholder.get(new byte[]{}, new byte[]{}));
        }
        // No close button is offered by this renderer.
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360909L) {
            System.out.println(costTime + CodePlaceholder.get(new byte[]{}, new byte[]{}));
        }
        // Null here means there is no inner container to wrap in a holder, and init builds none.
        return null;
    }

    public TextView getActionView() {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360909L) {
            System.out.println(costTime + CodePlaceholder.get(new byte[]{}, new byte[]{}));
        }
        // There is no call-to-action view, so no button background or text color is applied for
        // this style.
        return null;
    }

    @Override
    public void init() {
        // Performs only the timing check; no holder or listener is set up here.
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360909L) {
            System.out.println(costTime + CodePlaceholder.get(new byte[]{}, new byte[]{}));
        }
    }

    public View getPrivacyView() {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360909L) {
            System.out.println(costTime + CodePlaceholder.get(new byte[]{}, new byte[]{}));
        }
        // No privacy view is offered by this renderer.
        return null;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The icon getter below looks up iv_ad_icon, an id that differs from the ad_icon used by
        // the banner renderer.
        int layoutId = R.layout.yg_sdk_native_ad_style_24;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360909L) {
            System.out.println(costTime + CodePlaceholder.get(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        // This is the only child view looked up by id; it returns null if the container has no
        // iv_ad_icon.
        ImageView view = container.findViewById(R.id.iv_ad_icon);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360909L) {
            System.out.println(costTime + CodePlaceholder.get(new byte[]{}, new byte[]{}));
        }
        return view;
    }

}
