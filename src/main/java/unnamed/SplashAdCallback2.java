/*
 * Animation callback that does nothing at start and, when the splash animation ends, shows the
 * ad's click-eye view and then resets the shared SplashAdAnimator.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

public class SplashAdCallback2 implements SplashAdAnimator.AnimationCallback {
    /**
     * The container that receives the click-eye view at the end of the animation is read from this
     * helper.
     */
    public final SplashAdLoader2.SplashClickEyeHelper params;
    public final CSJSplashAd splashAd;

    public SplashAdCallback2(SplashAdLoader2.SplashClickEyeHelper params, CSJSplashAd splashAd) {
        this.params = params;
        this.splashAd = splashAd;
    }

    @Override
    public void onStart(int i) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360328L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onEnd() {
        long start = System.currentTimeMillis();
        // The container is read only now, when the animation ends, so it must be set on the helper
        // by then; the shared animator is reset only after the view has been shown.
        this.splashAd.showSplashClickEyeView(this.params.container);
        SplashAdAnimator.getInstance().reset();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360328L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
