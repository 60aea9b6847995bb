/*
 * Maps ad fields onto a native layout whose close button is handled by the BaseNativeAdView
 * parent. setNativeDate there shows the view from getCloseButton and makes a click on it detach
 * the ad and fire onAdClosed. Each getter searches the inherited container by id on every call, or
 * returns null where the layout has no slot (title, logo, button). init wraps the banner area from
 * getBannerContainer in a BannerContainerHolder built from one corner dimension, then registers it
 * with setListener.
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
 * 原生广告样式25
 */
public class NativeStyle25AdView extends BaseNativeAdView {


    public NativeStyle25AdView(Context context, ViewGroup container) {
        super(context, container);
    }


    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360909L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Returns null because this layout has no separate title; the news_title view is used as
        // the content text below.
        return null;
    }

    @Override
    public TextView getContentTextView() {
        long startTime = System.currentTimeMillis();
        // The news_title id serves as the content text view here, unlike style 14, which uses it
        // for the title.
        final TextView infoView = container.findViewById(R.id.news_title);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360909L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return infoView;
    }

    @Override
    public ImageView getSmallIconView() {
        long startTime = System.currentTimeMillis();
        final ImageView tagView = container.findViewById(R.id.ad_tag);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360909L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tagView;
    }

    @NonNull
    public View getCtaView() {
        long startTime = System.currentTimeMillis();
        // The whole container is returned as the call-to-action view, so the entire ad area plays
        // that role, while getButtonView returns null.
        ViewGroup group = container;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360909L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360909L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // If news_single_img is missing, init passes null to the BannerContainerHolder.
        final ViewGroup group = container.findViewById(R.id.news_single_img);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360909L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    @Override
    public TextView getButtonView() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360909L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void init() {
        long startTime = System.currentTimeMillis();
        // Uses the two-argument holder form with a single corner size and sets no image style,
        // unlike the five-argument form in style 14.
        setListener(new BannerContainerHolder(getBannerContainer(),
                container.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360909L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // iv_btn is the view BaseNativeAdView.setNativeDate makes visible and wires to close the
        // ad; if it is absent, that wiring is skipped.
        final View closeBtn = container.findViewById(R.id.iv_btn);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360909L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return closeBtn;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        final int layout = R.layout.yg_sdk_native_ad_style_25;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360909L) {
            System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return layout;
    }
}
