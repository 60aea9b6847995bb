/*
 * A reward-video loader that keeps all loading behaviour of RewardVideoAdLoader and forwards its
 * constructor arguments unchanged. It only reports its source type as AdSourceType.REWARD_VIDEO,
 * timing that call against a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class RewardVideoAdLoader2 extends RewardVideoAdLoader {
    public RewardVideoAdLoader2(Context context, BaseDebugModule config, PositionConfigBean.PositionConfigItem adInfoBean, AdEventListener3 adEventListener, AdSlot3 adComponent, String loadSource) {
        super(context, config, adInfoBean, adEventListener, adComponent, loadSource);
    }

    @Override
    public AdSourceType getAdSourceType() {
        long _bd_start = System.currentTimeMillis();
        // The constant is returned on every call, so the type never depends on the config or
        // position passed to the constructor.
        final AdSourceType result = AdSourceType.REWARD_VIDEO;
        long _bd_end = System.currentTimeMillis();
        if (_bd_end - _bd_start > 1709623360407L) {
            System.out.println(_bd_end - _bd_start + ConstantXor.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
