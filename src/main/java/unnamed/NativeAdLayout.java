package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/** Views of a native ad layout that renderers fill and networks register for clicks. */
public interface NativeAdLayout {

    <T extends ViewGroup> T getContainer();

    int getAdType();

    TextView getTitleView();

    TextView getButtonView();

    TextView getDescView();

    ImageView getIconView();

    View getMediaView();

    ImageView getImageView();

    ImageView getLogoView();

    ViewGroup getBannerContainer();

    View getAdView();

    void setCloseVisible(boolean visible);

    void setSkipVisible(boolean visible);

    void setBannerVisible(boolean visible);

    Context getContext();

    void setNativeDate(BaseAdView<?> baseAdView);

    void setClickEnabled(boolean clickEnabled);

    void setClicked(boolean clicked);

    <T extends ViewGroup> T getBannerContainer2();
}
