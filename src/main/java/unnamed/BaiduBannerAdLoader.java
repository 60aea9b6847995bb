/*
 * Banner loader that never requests an ad. onLoadStart reports failure code -100 and passes
 * straight to loadNext, and isValid is always false. showAd only reveals the slot container, and
 * attachAdView hides that container while adding adView to fill it. adSlot is inherited from
 * AdLoader.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.AdView;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

@Deprecated
public class BaiduBannerAdLoader extends AdLoader {

    private final AtomicBoolean loaded = new AtomicBoolean(false);
    private AdView adView;

    public BaiduBannerAdLoader(Context context, BaseDebugModule adSource, PositionConfigBean.PositionConfigItem adSenseId, AdEventListener3 listener, AdSlot3 adCallback, String ylhAppId) {
        super(context, adSource, adSenseId, listener, adCallback, ylhAppId);
    }

    @Override
    public void onLoadStart() {
        long startTime = System.currentTimeMillis();
        // The failure is reported first, then loadNext hands the slot onward. No network request
        // is made in between.
        onLoadFailed(-100, StringCodec.decode(new byte[]{}, new byte[]{}));
        loadNext();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360291L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void pauseAd() {

        long startTime = System.currentTimeMillis();
        // Only delegates to the base pause, apart from the timing check.
        super.pauseAd();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360291L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Override
    public boolean isValid() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360291L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // Returning false means this loader is never treated as holding a usable ad.
        return false;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Visibility is the only change, so something must already be in the container for
        // anything to appear.
        adSlot.getContainer().setVisibility(View.VISIBLE);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360291L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void attachAdView() {
        long startTime = System.currentTimeMillis();
        // The container stays hidden until showAd makes it visible. The two -1 arguments are
        // MATCH_PARENT for width and height.
        adSlot.getContainer().setVisibility(View.GONE);
        adSlot.getContainer().addView(adView, -1, -1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360291L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
