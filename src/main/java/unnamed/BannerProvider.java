package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 提供轮播广告的布局与各个视图，由 {@link BannerHolder} 选择模板或原生渲染
 */
public interface BannerProvider {

    /** 1 = 模板渲染，其它 = 原生渲染 */
    int getRenderType();

    void setBannerStyle(int style);

    int getLayoutResId();

    ViewGroup getContainerView();

    ImageView getAdTagView();

    TextView getTitleView();

    TextView getDescriptionView();

    TextView getButtonView();

    ImageView getMainImage();

    View getClickTarget();

    View getCloseButton();

    ImageView getIconView();
}
