/*
 * Binds the style-2 banner-render layout to its views by id, with no setup beyond the base
 * constructor. Each getter searches rootView on every call instead of caching, and only the logo
 * getter returns null. One button id serves as both the extra click view and the action button.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeStyle2AdView extends BannerRenderBase {

    public NativeStyle2AdView(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.title);
    }

    @Override
    public TextView getDescView() {
        return rootView.findViewById(R.id.des);
    }

    @Override
    public TextView getTextView() {
        return rootView.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public ImageView getSmallIconView() {
        return rootView.findViewById(R.id.native_interction_ad_tag);
    }

    @NonNull
    @Override
    public View getExtraClickView() {
        // Declared @NonNull, so the layout is expected to contain this id. getActionButton returns
        // the same view.
        return rootView.findViewById(R.id.btn);
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.banner_container_inner);
    }

    public TextView getActionButton() {
        return rootView.findViewById(R.id.btn);
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.naive_interction_ad_close_btn);
    }

    @Override
    public int getBannerStyle() {
        return 1;
    }

    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.little_icon);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_2;

    }
}
