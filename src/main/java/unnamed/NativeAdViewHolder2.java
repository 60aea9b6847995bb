/*
 * Maps the widget slots of a banner-style native ad view onto child views of container, for the
 * layout returned by getLayoutId. Each getter looks its view up by id with findViewById on
 * container, so the layout must contain these ids or the getter returns null. The btn view is
 * returned both as the button and as the extra click view, the media slot is left empty by
 * returning null, and the style number is a fixed 1. Every method wraps its work in the same
 * elapsed-time check.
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
 * 原生插屏 样式3
 */
public class NativeAdViewHolder2 extends BannerRenderBase {

    /**
     * Returns the same btn view as getButtonView, typed as a plain View, so one view serves both
     * as the button and as the extra click area.
     */
    @Override
    @NonNull
    public View getExtraClickView() {
        long _startTime = System.currentTimeMillis();
        View v = container.findViewById(R.id.btn);
        long _executionTime = System.currentTimeMillis() - _startTime;
        // Prints only when the lookup took longer than the fixed constant; a normal lookup of a
        // few milliseconds stays below it.
        if (_executionTime > 1709623360902L) {
            System.out.println(_executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    /**
     * Hands both arguments to BannerRenderBase; the getters here read the container field it
     * holds.
     */
    public NativeAdViewHolder2(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public ViewGroup getBannerContainer() {
        long _startTime = System.currentTimeMillis();
        // The local name shadows the field, so this.container is needed to search the outer view
        // for banner_container.
        ViewGroup container = this.container.findViewById(R.id.banner_container);
        long _executionTime = System.currentTimeMillis() - _startTime;
        if (_executionTime > 1709623360902L) {
            System.out.println(_executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    @Override
    public TextView getTitleView() {
        long _startTime = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.title);
        long _executionTime = System.currentTimeMillis() - _startTime;
        if (_executionTime > 1709623360902L) {
            System.out.println(_executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getDescView() {
        long _startTime = System.currentTimeMillis();
        TextView view = container.findViewById(R.id.des);
        long _executionTime = System.currentTimeMillis() - _startTime;
        if (_executionTime > 1709623360902L) {
            System.out.println(_executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getMediaView() {
        long _startTime = System.currentTimeMillis();
        // No lookup is made, so callers always receive null for the media slot and must handle it.
        long _executionTime = System.currentTimeMillis() - _startTime;
        if (_executionTime > 1709623360902L) {
            System.out.println(_executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getIconView() {
        long _startTime = System.currentTimeMillis();
        ImageView view = container.findViewById(R.id.little_icon);
        long _executionTime = System.currentTimeMillis() - _startTime;
        if (_executionTime > 1709623360902L) {
            System.out.println(_executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        long _startTime = System.currentTimeMillis();
        long _executionTime = System.currentTimeMillis() - _startTime;
        if (_executionTime > 1709623360902L) {
            System.out.println(_executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // Layout resource whose ids the getters search for; a replacement layout must keep btn,
        // title, des, little_icon, banner_container and the countdown, ad tag and close ids.
        return R.layout.yg_sdk_interction_style_3;
    }

    @Override
    public int getBannerStyle() {
        long _startTime = System.currentTimeMillis();
        long _executionTime = System.currentTimeMillis() - _startTime;
        if (_executionTime > 1709623360902L) {
            System.out.println(_executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // Fixed style value returned without any lookup.
        return 1;
    }

    @Override
    public TextView getButtonView() {
        long _startTime = System.currentTimeMillis();
        // findViewById returns a generic type, so the btn view in the layout must be a TextView or
        // a ClassCastException is thrown at this assignment.
        TextView view = container.findViewById(R.id.btn);
        long _executionTime = System.currentTimeMillis() - _startTime;
        if (_executionTime > 1709623360902L) {
            System.out.println(_executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public TextView getTextView() {
        long _startTime = System.currentTimeMillis();
        // The text slot is filled by the countdown label, not by the title or the description.
        TextView view = container.findViewById(R.id.native_interction_countdown_text);
        long _executionTime = System.currentTimeMillis() - _startTime;
        if (_executionTime > 1709623360902L) {
            System.out.println(_executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getSmallIconView() {
        long _startTime = System.currentTimeMillis();
        // The small icon slot is the ad tag image, separate from the little_icon view returned by
        // getIconView.
        ImageView view = container.findViewById(R.id.native_interction_ad_tag);
        long _executionTime = System.currentTimeMillis() - _startTime;
        if (_executionTime > 1709623360902L) {
            System.out.println(_executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public View getCloseButton() {
        long _startTime = System.currentTimeMillis();
        // Returned as a plain View, so any view type carrying this id works as the close button.
        View view = container.findViewById(R.id.naive_interction_ad_close_btn);
        long _executionTime = System.currentTimeMillis() - _startTime;
        if (_executionTime > 1709623360902L) {
            System.out.println(_executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

}
