package unnamed;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Map;

/**
 * 优量汇（GDT）激励视频广告
 */
public class RewardVideoAdLoader extends RewardVideoAdSource {
    private RewardVideoAD rewardVideoAD;

    public RewardVideoAdLoader(Context context, BaseDebugModule adSource, PositionConfigBean.PositionConfigItem posItem,
            AdEventListener3 listener, AdSlot3 adSlot, String posId) {
        super(context, adSource, posItem, listener, adSlot, posId);
    }

    @Override
    public void onLoadStart() {
        rewardVideoAD = createRewardVideoAd(context, posId, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                reportPrice(rewardVideoAD.getECPM(), rewardVideoAD.getECPMLevel());
                handleServerParams(rewardVideoAD.getExtraInfo());
                onLoadSuccess();
            }

            @Override
            public void onADShow() {
                if (listener != null) {
                    listener.onAdRewarded();
                }
            }

            @Override
            public void onADClick() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onReward(Map<String, Object> map) {
                if (listener != null) {
                    listener.onAdShown();
                }
            }

            @Override
            public void onVideoComplete() {
                if (listener != null) {
                    listener.onAdDismissed();
                }
            }

            @Override
            public void onADClose() {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }

            @Override
            public void onError(AdError adError) {
                loadUrl("", 0, 3);
                onLoadFailed(adError.getErrorCode(), adError.getErrorMsg());
                loadNext();
            }
        }, getUserId());
        rewardVideoAD.loadAD();
    }

    @Override
    public void startShow() {
        if (rewardVideoAD != null) {
            rewardVideoAD.sendWinNotification(bidPrice);
        }
    }

    @Override
    public void onBidResult(String reason, int status) {
        if (rewardVideoAD != null) {
            rewardVideoAD.sendLossNotification(status, 1, reason);
        }
    }

    @Override
    public void showAd(Activity activity) {
        if (rewardVideoAD != null) {
            rewardVideoAD.showAD(activity);
        }
    }
}
