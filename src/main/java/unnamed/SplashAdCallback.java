/*
 * Responds to the end of a splash ad animation by showing the ad's click-eye view in the host
 * activity's content root, then resetting the animator. The host, the ad and the animator are all
 * fixed at construction.
 */
package unnamed;

import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/**
 * 开屏动画回调
 */
public class SplashAdCallback implements SplashAdAnimator.AnimationCallback {
    public final CSJSplashAd splashAd;
    public final SplashAdAnimator listener;
    public final SplashAdShower host;

    public SplashAdCallback(SplashAdShower host, CSJSplashAd ad, SplashAdAnimator l) {
        this.host = host;
        this.splashAd = ad;
        this.listener = l;
    }

    @Override
    public void onEnd() {
        long startTime = System.currentTimeMillis();
        // android.R.id.content is the root of the activity's content views and serves as the
        // parent for the click-eye view; host.activity must still be usable at this point.
        splashAd.showSplashClickEyeView((ViewGroup) this.host.activity.findViewById(android.R.id.content));
        // The animator is reset only after the click-eye view has been handed to the ad.
        this.listener.reset();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360376L) {
            System.out.println(costTime + CodePlaceholder.get(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onStart(int percent) {
        // No action is taken when the animation starts, apart from the timing check.
        long startTime = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360376L) {
            System.out.println(costTime + CodePlaceholder.get(new byte[]{}, new byte[]{}));
        }
    }
}
