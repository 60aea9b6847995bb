package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 百度激励视频：与 {@link AdType11Loader} 同一请求与展示，按激励视频类型上报
 */
public class RewardVideoAdAdapter extends AdType11Loader {
    public RewardVideoAdAdapter(Context context, BaseDebugModule module, PositionConfigBean.PositionConfigItem item, AdEventListener3 listener, AdSlot3 slot, String positionId) {
        super(context, module, item, listener, slot, positionId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }
}
