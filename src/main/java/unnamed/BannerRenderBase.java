/*
 * Base view for a carousel ad. During construction it takes the countdown TextView a subclass
 * supplies and wraps it in a CountdownTextRender, which becomes the progress callback.
 * onPageSelected passes each selected page position to that callback. init wraps the banner
 * container in a BannerContainerHolder, applies the subclass's image style when it is nonzero, and
 * hands the holder to setListener.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talratra.guang.pack.view.banner_render.ImageStyle;

/**
 * 轮播广告 基类
 */
public abstract class BannerRenderBase extends BaseNativeAdView2 implements TextViewProvider {


    private ProgressCallback listener2;

    /**
     * setupView runs inside this constructor, before any subclass field initializers. A
     * getTextView override that returns a subclass field therefore sees null here, and no
     * countdown callback is installed.
     */
    public BannerRenderBase(Context context, ViewGroup parent) {
        super(context, parent);
        setupView();
    }

    public void setBannerListener(ProgressCallback listener) {
        long startTime = System.currentTimeMillis();
        this.listener2 = listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360897L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setupView() {
        long startTime = System.currentTimeMillis();
        TextView textView = getTextView();
        if (textView != null) {
            // The callback is installed only when a TextView exists. Otherwise listener2 stays
            // null and page changes update nothing.
            setBannerListener(new CountdownTextRender(textView));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360897L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setClicked(boolean isClicked) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360897L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onPageSelected(int position) {
        long startTime = System.currentTimeMillis();
        // listener2 is null when getTextView returned null during construction, so this guard
        // skips the update.
        if (listener2 != null) {
            listener2.onProgress(position);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360897L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void init() {
        long startTime = System.currentTimeMillis();
        // The holder is built on each init call, so calling init twice replaces the previous
        // holder passed to setListener.
        BannerContainerHolder renderUtils = new BannerContainerHolder(getBannerContainer());
        int style = getBannerStyle();
        // A style of 0 keeps the holder's default image style; any other value from a subclass
        // override is applied.
        if (style != 0) {
            renderUtils.setImageStyle(style);
        }
        setListener(renderUtils);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360897L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 子类可重写该方法以指定图片样式，0 表示不设置
     */
    @ImageStyle
    public int getBannerStyle() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360897L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    @Override
    public void setNativeDate(BaseAdView<?> adInfo) {
        long startTime = System.currentTimeMillis();
        super.setNativeDate(adInfo);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360897L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** 倒计时文字，子类提供 */
    @Override
    public TextView getTextView() {
        // Returning null by default turns off the countdown and makes setTextSize a no-op;
        // subclasses override this to show it.
        return null;
    }

    @Override
    public void setTextSize(int size) {
        // The view is looked up again on each call rather than cached, so an override may return a
        // different view over time.
        TextView textView = getTextView();
        if (textView != null) {
            textView.setTextSize(size);
        }
    }
}
