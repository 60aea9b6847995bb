/*
 * Moves a pending splash ad's view into the activity's content view and attaches a click-eye
 * listener that later hides and removes that view. The state comes from the SplashAdAnimator
 * singleton: its animating flag, its soft reference to the CSJSplashAd and its splashView. If the
 * animator is not animating, it is reset and nothing is shown. If the ad or a view is gone, the
 * method returns without resetting.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

public class SplashAdShower {

    public final Activity activity;

    public SplashAdShower(Activity activity) {
        this.activity = activity;
    }

    public void showSplash() {
        SplashAdAnimator animator = SplashAdAnimator.getInstance();
        if (!animator.animating) {
            animator.reset();
            return;
        }

        SplashAdAnimator current = SplashAdAnimator.getInstance();
        SoftReference<CSJSplashAd> splashAdRef = current.splashAdRef;
        // The ad is held only through a SoftReference and may already be cleared, in which case no
        // view is moved.
        CSJSplashAd splashAd = splashAdRef != null ? splashAdRef.get() : null;
        ViewGroup animHostView = null;
        if (splashAd != null) {
            ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
            SplashAdCallback callback = new SplashAdCallback(this, splashAd, current);
            if (contentView != null && current.splashView != null) {
                animHostView = current.moveToContainer(current.splashView, contentView, callback);
            }
        }

        // A null host means the view was not moved, so no transition override or listener is set
        // up.
        if (animHostView == null) return;

        // Passing 0 and 0 turns off the activity's transition animation.
        activity.overridePendingTransition(0, 0);
        SoftReference<CSJSplashAd> clickEyeAdRef = animator.splashAdRef;
        CSJSplashAd clickEyeAd = clickEyeAdRef != null ? clickEyeAdRef.get() : null;
        ClickEyeListener clickEyeListener = new ClickEyeListener(animHostView, clickEyeAd);
        if (clickEyeAd != null) {
            clickEyeAd.setSplashClickEyeListener(clickEyeListener);
        }
    }

    public static class ClickEyeListener implements CSJSplashAd.SplashClickEyeListener {

        public SoftReference<View> viewRef;

        public ClickEyeListener(View view, CSJSplashAd ad) {
            this.viewRef = new SoftReference<>(view);
            new SoftReference<>(ad);
        }

        @Override
        public void onSplashClickEyeClose() {
            // viewRef is cleared after the view is removed, so a second close call only resets the
            // animator again.
            if (viewRef != null && viewRef.get() != null) {
                viewRef.get().setVisibility(View.GONE);
                ViewUtils.removeFromParent(viewRef.get());
                viewRef = null;
            }
            SplashAdAnimator animator = SplashAdAnimator.getInstance();
            animator.reset();
        }

        @Override
        public void onSplashClickEyeClick() {
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd csjSplashAd) {
        }
    }
}
