/*
 * Ad loader that reports AdSourceType.SPLASH and, when the ad slot supplies a container, wraps the
 * ad in a SplashAdView built for that container instead of using the parent's wrapping. It holds
 * at most one SplashAdView, and cancels that view's animation both when a new one replaces it and
 * in destroy().
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class SplashAdLoader extends NativeUnifiedAdLoader {

    /**
     * Last view made by wrapListener; null until a container is given, and again after destroy().
     */
    private SplashAdView splashView;

    public SplashAdLoader(Context context, BaseDebugModule debugModule, PositionConfigBean.PositionConfigItem positionConfig, AdEventListener3 adInteractionListener, AdSlot3 adSlot, String debugReporterUrl) {
        super(context, debugModule, positionConfig, adInteractionListener, adSlot, debugReporterUrl);
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // Parent cleanup runs first, then the animation is stopped and the reference dropped, so a
        // later destroy() call does nothing more here.
        super.destroy();
        if (splashView != null) {
            splashView.cancelAnimation();
            splashView = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360407L) {
            System.out.println("" + elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public NativeAdLayout wrapListener(NativeAdLayout rootView) {
        long startTime = System.currentTimeMillis();
        // A null slot, or a slot with no container, falls back to the parent's wrapping and leaves
        // splashView unchanged.
        ViewGroup container = adSlot == null ? null : adSlot.getContainer();
        if (container == null) {
            NativeAdLayout layout = super.wrapListener(rootView);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360407L) {
                System.out.println("" + elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return layout;
        } else {
            // On this path rootView is not used; the caller gets the new SplashAdView instead.
            SplashAdView view = new SplashAdView(context, container);
            if (splashView != null) {
                // The old view's animation is stopped before it is replaced, so only the newest
                // view keeps animating.
                splashView.cancelAnimation();
            }
            splashView = view;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360407L) {
                System.out.println("" + elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return view;
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType type = AdSourceType.SPLASH;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360407L) {
            System.out.println("" + elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

}
