/*
 * Bidding ad source on top of AbstractAdSource that supplies a bidding token from the TTAdSdk ad
 * manager but loads and shows nothing itself. Each load start is reported as failed and control
 * passes to the next source through loadNext.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class BiddingAdLoader extends AbstractAdSource {


    public BiddingAdLoader(Context ctx, BaseDebugModule adSource, PositionConfigBean.PositionConfigItem adConfig, AdEventListener3 callback, AdSlot3 adCallback3, String gdtAppId) {
        super(ctx, adSource, adConfig, callback, adCallback3, gdtAppId);
    }

    @Override
    public void onLoadStart() {
        // Reports failure before calling loadNext so the chain moves on. Elapsed time is printed
        // only when it exceeds the fixed threshold.
        long startTime = System.currentTimeMillis();
        onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));


        loadNext();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360345L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBidSlotId() {
        long startTime = System.currentTimeMillis();
        // The slot comes from buildAdSlot, and true and 2 are passed straight through to
        // getBiddingToken. The token is returned unchanged.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 2);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360345L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    @Override
    public void show(Activity rootActivity) {
        // Only measures and may print elapsed time; no ad is displayed.
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1709623360345L) {
            System.out.println(endTime - startTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
