/*
 * Container holder that applies a positive aspectRatio to a RatioLayout container before the base
 * class handles the result.
 */
package unnamed;

import android.view.ViewGroup;

import com.talratra.guang.pack.view.RatioLayout;

public class RatioAdView extends BannerContainerHolder {
    public RatioAdView(RatioLayout ratioLayout) {
        super(ratioLayout);
    }

    @Override
    public void onResult(BaseAdView<?> baseAdView) {
        if (aspectRatio > 0 && container instanceof  RatioLayout) {
            ((RatioLayout) container).setRatio(aspectRatio);
        }
        super.onResult(baseAdView);
    }
}
