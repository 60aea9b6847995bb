/*
 * Shows a splash ad through the native feed ad machinery: when the slot supplies a container,
 * wrapListener builds a SplashAdView in it instead of the default layout and keeps that view.
 * destroy cancels the kept view's animation and drops it, and the ad reports itself as the SPLASH
 * source type.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class SplashAdWrapper2 extends NativeFeedAd {

    /**
     * The Splash View.
     */
    public SplashAdView splashView;

    public SplashAdWrapper2(Context context,
                           BaseDebugModule module,
                           PositionConfigBean.PositionConfigItem positionConfigItem,
                           AdEventListener3 listener,
                           AdSlot3 slot,
                           String feature) {
        super(context, module, positionConfigItem, listener, slot, feature);
    }

    @Override
    public void destroy() {
        long startMillis = System.currentTimeMillis();
        // The base class is destroyed first, then the splash view's animation is cancelled and the
        // reference cleared so a second destroy does nothing here.
        super.destroy();
        if (splashView != null) {
            splashView.cancelAnimation();
            splashView = null;
        }
        long durationMillis = System.currentTimeMillis() - startMillis;
        if (durationMillis > 1709623360323L) {
            System.out.println(durationMillis + StringCodec.decode(new byte[]{} , new byte[]{}));
        }
    }

    @Override
    public NativeAdLayout wrapListener(NativeAdLayout container) {
        long startMillis = System.currentTimeMillis();
        // A missing slot and a slot without a container both fall back to the base layout.
        ViewGroup viewGroup = slot == null ? null : slot.getContainer();
        if (viewGroup == null) {
            NativeAdLayout superLayout = super.wrapListener(container);
            long durationMillis = System.currentTimeMillis() - startMillis;
            if (durationMillis > 1709623360323L) {
                System.out.println(durationMillis + StringCodec.decode(new byte[]{} , new byte[]{}));
            }
            return superLayout;
        }
        NativeAdLayout layout = new SplashAdView(context, viewGroup);
        // Only one splash view is tracked, so the animation of any earlier one is cancelled before
        // its reference is replaced.
        if (splashView != null) {
            splashView.cancelAnimation();
        }
        // Kept so destroy can cancel this view's animation later.
        splashView = (SplashAdView) layout;
        long durationMillis = System.currentTimeMillis() - startMillis;
        if (durationMillis > 1709623360323L) {
            System.out.println(durationMillis + StringCodec.decode(new byte[]{} , new byte[]{}));
        }
        return layout;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startMillis = System.currentTimeMillis();
        // Fixed source type, independent of the position config passed to the constructor.
        AdSourceType type = AdSourceType.SPLASH;
        long durationMillis = System.currentTimeMillis() - startMillis;
        if (durationMillis > 1709623360323L) {
            System.out.println(durationMillis + StringCodec.decode(new byte[]{} , new byte[]{}));
        }
        return type;
    }
}
