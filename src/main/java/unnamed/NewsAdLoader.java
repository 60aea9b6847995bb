/*
 * Binds a news-style native ad layout to the view slots that BaseNativeAdView asks for. The title,
 * the single-image banner area and the close button are looked up by id inside the container
 * passed to the constructor, and getRootView returns that container itself. The content, icon,
 * logo and source slots always return null, so this layout supplies none of them. init wraps the
 * banner container in a BannerContainerHolder and registers it with setListener, so the layout's
 * views must already be in the container when init runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsAdLoader extends BaseNativeAdView {
    /**
     * The base class keeps the container, and every findViewById call below searches it.
     */
    public NewsAdLoader(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public TextView getContentTextView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1709623360909L) {
            System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // This layout offers no content text view.
        return null;
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        // findViewById returns null when no view in the container has this id.
        TextView result = container.findViewById(R.id.news_title);
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1709623360909L) {
            System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getIconView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1709623360909L) {
            System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @NonNull
    public View getRootView() {
        long startTime = System.currentTimeMillis();
        // The container itself, not one of its children, serves as the root view.
        ViewGroup result = container;
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1709623360909L) {
            System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1709623360909L) {
            System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The single-image view doubles as the banner container that init wraps.
        ViewGroup result = container.findViewById(R.id.news_single_img);
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1709623360909L) {
            System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public TextView getSourceView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1709623360909L) {
            System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void init() {
        long startTime = System.currentTimeMillis();
        // Relies on getBannerContainer, so a null holder target results if the layout is not yet
        // in the container; the true flag is passed through to BannerContainerHolder unchanged.
        setListener(new BannerContainerHolder(getBannerContainer(), true));
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1709623360909L) {
            System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        // Returns null if the container has no close_btn view.
        View result = container.findViewById(R.id.close_btn);
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1709623360909L) {
            System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // Resource id of the layout this view reports to the base class.
        int result = R.layout.yg_sdk_native_ad_style_23;
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1709623360909L) {
            System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
