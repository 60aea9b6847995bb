package com.syvetor.basis.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds the feed ads a web or game page places over itself, at positions the page gives in px.
 */
public class FeedAdContainerView extends FrameLayout {

    public FeedAdContainerView(Context context) {
        super(context);
    }

    public FeedAdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addAdView(int width, View adView) {
        if (adView.getParent() != this) {
            addView(adView, new LayoutParams(width, LayoutParams.WRAP_CONTENT));
        }
    }

    /** Moves the ad to (x, y); with useLocation false it stays where it is and only shows. */
    public void updateAdView(View adView, int x, int y, boolean alwaysShow, boolean useLocation) {
        if (useLocation) {
            adView.setX(x);
            adView.setY(y);
        }
        adView.setVisibility(VISIBLE);
    }

    /** Hides the ad; one that must always show stays visible. */
    public void hideAdView(View adView, boolean alwaysShow) {
        if (!alwaysShow) {
            adView.setVisibility(INVISIBLE);
        }
    }
}
