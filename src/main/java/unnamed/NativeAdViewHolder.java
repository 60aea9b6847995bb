/*
 * Gives the base native ad view the parts of one fixed layout: getLayoutId names the layout, and
 * each view getter looks its view up by id in the inherited container on every call, so nothing is
 * cached and an id the container lacks yields null. init builds on getBannerContainer, so it needs
 * the layout already inflated into the container. The action button is returned by both
 * getActionTextView and getExtraClickView.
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

/**
 * 原生广告样式 5 的视图
 */
public class NativeAdViewHolder extends BaseNativeAdView {

    /**
     * Both arguments go straight to the base class; every getter below searches the inherited
     * container field.
     */
    public NativeAdViewHolder(Context context, ViewGroup container) {
        super(context, container);
    }

    /**
     * Not an override; it exposes the action button as a TextView, the same view getExtraClickView
     * returns.
     */
    public TextView getActionTextView() {
        long startTime = System.currentTimeMillis();
        // The search covers the container's whole subtree and returns the first view with this id.
        TextView tv = (TextView) container.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360912L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return tv;
    }

    @Override
    public ImageView getBoundImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360912L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // Returns null on every call, so callers must treat this style as having no bound image.
        return null;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        ImageView iv = (ImageView) container.findViewById(R.id.iv_ad_icon);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360912L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return iv;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Returns the id only; nothing is inflated here.
        int i = R.layout.yg_sdk_native_ad_style_5;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360912L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return i;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // This is also the container that init wraps in a BannerContainerHolder.
        ViewGroup fl = (ViewGroup) container.findViewById(R.id.fl_ad_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360912L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return fl;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        // The description is read from the icon-name text view, not from a separate description
        // view.
        TextView tv = (TextView) container.findViewById(R.id.tv_ad_icon_name);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360912L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return tv;
    }

    @Override
    public void init() {
        long startTime = System.currentTimeMillis();
        // Calls getBannerContainer first, so if that lookup finds nothing, BannerContainerHolder
        // receives null.
        setListener(new BannerContainerHolder(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360912L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView tv = (TextView) container.findViewById(R.id.tv_ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360912L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return tv;
    }

    @Override
    public ImageView getSmallIconView() {
        long startTime = System.currentTimeMillis();
        // The small icon is the layout's tag image.
        ImageView iv = (ImageView) container.findViewById(R.id.iv_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360912L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return iv;
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // Typed as a plain View, so any view with this id serves as the close control.
        View view = container.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360912L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @NonNull
    @Override
    public View getExtraClickView() {
        long startTime = System.currentTimeMillis();
        // Same id as getActionTextView, so the extra click target and the action button are one
        // view.
        View view = container.findViewById(R.id.tv_ad_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360912L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Nullable
    @Override
    public ViewGroup getShakeLayer() {
        long startTime = System.currentTimeMillis();
        // May be null, as its annotation allows, when the layout has no shake group.
        ViewGroup fl = (ViewGroup) container.findViewById(R.id.fl_shake_group);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360912L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return fl;
    }
}
