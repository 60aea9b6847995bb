/*
 * A native-feed ad loader that passes all construction arguments unchanged to NativeFeedAd and, on
 * resume, binds itself to the given Activity while timing that bind call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class ActivityAdLoader extends NativeFeedAd {

    public ActivityAdLoader(Context context, BaseDebugModule baseDebugBean, PositionConfigBean.PositionConfigItem config, AdEventListener3 listener, AdSlot3 adSlot, String traceId) {
        super(context, baseDebugBean, config, listener, adSlot, traceId);
    }

    @Override
    public void onResume(Activity activity) {
        long s = System.currentTimeMillis();
        // The elapsed time of bindActivity is printed with a decrypted suffix only when it exceeds
        // the fixed threshold below.
        bindActivity(activity);
        long diff = System.currentTimeMillis() - s;
        if (diff > 1709623360320L) {
            System.out.println(diff + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
