/*
 * Maps the views of the yg_sdk_native_ad_style_2 layout onto the slots that BaseNativeAdView asks
 * for, looking each one up by id in the inherited container. Title, ad tag image, close button,
 * default button and banner container come from the layout. Content text and both icon slots
 * return null, so those slots stay empty. The constructor throws right after super returns, so no
 * instance reaches a caller, although whatever the base constructor does still runs first.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeBannerAdView extends BaseNativeAdView {

    public NativeBannerAdView(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
        // Thrown on every construction, with a message produced by l11lllliii.iIiil1.
        throw new IllegalStateException(l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // container is the root held by the base class; findViewById returns null if the layout
        // lacks this id.
        TextView view = this.container.findViewById(R.id.sceneadsdk_default_ad_title);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360898L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getContentTextView() {
        // This layout has no content text view, so the slot is reported as absent with null.
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360898L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getSmallIconView() {
        long startTime = System.currentTimeMillis();
        // The small icon slot is filled by the ad_tag image rather than an app icon.
        ImageView view = this.container.findViewById(R.id.ad_tag);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360898L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    @NonNull
    public View getExtraClickView() {
        // The extra click target reuses the default button through getDefaultButton, so clicks on
        // it are handled like clicks on that button.
        long startTime = System.currentTimeMillis();
        TextView view = getDefaultButton();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360898L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Not an override of the base class; it returns null on every call.
     */
    public ImageView getIconView2() {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360898L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // init wraps this group, so the advanced_view_container id must exist in the layout before
        // init runs.
        ViewGroup group = this.container.findViewById(R.id.advanced_view_container);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360898L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    public TextView getDefaultButton() {
        long startTime = System.currentTimeMillis();
        TextView view = this.container.findViewById(R.id.default_btn);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360898L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void init() {
        long startTime = System.currentTimeMillis();
        // Wraps the banner container in a BannerContainerHolder and registers it through
        // setListener.
        setListener(new BannerContainerHolder(getBannerContainer()));
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360898L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View view = this.container.findViewById(R.id.close_btn);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360898L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360898L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Layout whose ids every lookup in this class expects to find.
        int layoutId = R.layout.yg_sdk_native_ad_style_2;
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360898L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
}
