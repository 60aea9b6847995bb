/*
 * Binds a native ad to layout style 14 by finding its views by id inside container. Methods for
 * parts this style lacks return null. Found by id are the title, the news_info view used as an
 * extra click area, the news_single_img group used as the banner container, and a close button.
 * Content text, image, secondary image and button are absent. init reads the banner container when
 * it runs, wraps it in a BannerContainerHolder and registers that as the listener, so it uses
 * whatever container holds at that moment.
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
 * 新闻模板，带关闭按钮
 */
public class NewsAdStyle14Holder extends BaseNativeAdView {

    public NewsAdStyle14Holder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // findViewById gives null if the inflated layout has no news_title view.
        TextView textView = container.findViewById(R.id.news_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360907L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return textView;
    }

    /**
     * Null tells the base view that this style has no content text view.
     */
    @Override
    public TextView getContentTextView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360907L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360907L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The value is whatever findViewById returns for news_info; the NonNull mark relies on the
     * style 14 layout containing that view.
     */
    @NonNull
    @Override
    public View getExtraClickView() {
        long startTime = System.currentTimeMillis();
        View view = container.findViewById(R.id.news_info);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360907L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Not an override. It returns null because this style shows no second image.
     */
    public ImageView getSecondaryImageView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360907L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // This group is the banner container that init passes to BannerContainerHolder.
        ViewGroup group = container.findViewById(R.id.news_single_img);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360907L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return group;
    }

    /**
     * Not an override. This style has no call-to-action button.
     */
    public TextView getButton() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360907L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void init() {
        long startTime = System.currentTimeMillis();
        // Uses the one-argument BannerContainerHolder constructor, while style 15 also passes a
        // corner size.
        setListener(new BannerContainerHolder(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360907L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // Style 14 is the only one of the two news styles that returns a close button.
        View view = container.findViewById(R.id.close_btn);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360907L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Names the layout whose ids all the lookups above expect.
        int layoutId = R.layout.yg_sdk_native_ad_style_14;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360907L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
}
