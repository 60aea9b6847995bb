/*
 * A chain handler that declines every request, because canHandle ignores its context and ad type.
 */
package unnamed;

import android.content.Context;

@SuppressWarnings("unused")
public class DefaultChecker extends AbstractChainHandler {

    @Override
    public boolean canHandle(Context context, String adType) {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1709623360823L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }

        // This is unconditional, so this handler never claims any ad type.
        return false;
    }

}
