/*
 * Wraps one full-screen video ad from the ad SDK as an ad source, feeding its load and playback
 * events into the shared adListener and the base class hooks. onLoadStart requests the ad through
 * createAdNative2 with the slot from buildAdSlot. A failed load asks for the next source and then
 * reports the failure; a successful load stores the ad and builds and attaches an interaction
 * listener before it signals onAdLoaded. show attaches the stored listeners again and plays the
 * ad, and destroy drops the reference, so show does nothing after destroy.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * 全屏视频广告
 */
public class FullScreenVideoAdWrapper extends AbstractAdSource {

    /**
     * Built only inside the successful load callback and reused by show, so it stays null until an
     * ad has loaded.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;
    /**
     * Null before a successful load and after destroy; show checks it and does nothing while it is
     * null.
     */
    public TTFullScreenVideoAd fullScreenAd;

    public FullScreenVideoAdWrapper(Context context, BaseDebugModule sourceType, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 cpAdListener, AdSlot3 slot, String requestId) {
        super(context, sourceType, positionConfigItem, cpAdListener, slot, requestId);
    }

    @Override
    public void onLoadStart() {
        createAdNative2().loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                AppLogger.logError(logTag, toString() + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + positionId + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + placementId + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + code + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + message);
                // The next source is requested before this failure is reported through
                // onLoadFailed, so the failure callback runs after the fallback has already
                // started.
                loadNext();
                // The failure reason is the SDK error code joined to its message by a separator
                // string.
                onLoadFailed(code + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                AppLogger.logInfo(logTag, toString() + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + positionId + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + placementId);
                // The ad is stored before any listener is attached, so show and getAdInfo can
                // reach it once onAdLoaded fires.
                FullScreenVideoAdWrapper.this.fullScreenAd = ad;
                reportMapValues(ad.getMediaExtraInfo());
                
                // 设置下载监听器
                FullScreenVideoAdWrapper.this.fullScreenAd.setDownloadListener(new AppDownloadTimingListener());
                
                // 创建InteractionListener并缓存
                FullScreenVideoAdWrapper.this.interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        // A show event reaches adListener as onAdRewarded, and the request id is
                        // then stored as the channel.
                        AppLogger.logInfo(logTag, l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + positionId + l11lllliii.iIiil1(new byte[]{}, new byte[]{}) + placementId);
                        if (adListener != null) {
                            adListener.onAdRewarded();
                        }
                        
                        // With no slot, the channel is set to an empty string instead of the
                        // request id.
                        AdConfigManager3.getInstance((Application) appContext)
                                .setChannel((slot != null) ? slot.getRequestId() : "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AppLogger.logInfo(logTag, l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        AppLogger.logInfo(logTag, l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
                        // A close sends onVideoCompleted first and then onAdClosed, in that order.
                        if (adListener != null) {
                            adListener.onVideoCompleted();
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        AppLogger.logInfo(logTag, l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdDismissed();
                        }
                        
                        // Release runs even when adListener is null, because it sits outside the
                        // null check.
                        AdConfigManager3.getInstance((Application) appContext).release();
                    }

                    @Override
                    public void onSkippedVideo() {
                        AppLogger.logInfo(logTag, l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                    }
                };
                
                // onAdLoaded fires only after the ad has both listeners, so a caller may call show
                // straight from that callback.
                FullScreenVideoAdWrapper.this.fullScreenAd.setFullScreenVideoAdInteractionListener(FullScreenVideoAdWrapper.this.interactionListener);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                AppLogger.logInfo(logTag, toString() + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
            }

            // Only the overload without arguments logs the cached event; this one ignores the ad.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }
        });
    }

    /**
     * Follows two named fields into the ad's inner objects, calls a method with no arguments on
     * the last one, and casts the result to JSONObject; any reflection failure or wrong result
     * type is thrown to the caller.
     */
    @Override
    public Object getAdInfo() throws Throwable {
        // 使用反射获取内部对象信息
        Object obj = ReflectUtils.reflect(fullScreenAd)
                .field(l11lllliii.iIiil1(new byte[]{}, new byte[]{}))
                .get();
        obj = ReflectUtils.reflect(obj)
                .field(l11lllliii.iIiil1(new byte[]{}, new byte[]{}))
                .get();
        obj = ReflectUtils.reflect(obj)
                .method(l11lllliii.iIiil1(new byte[]{}, new byte[]{}))
                .get();
        return (JSONObject) obj;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public boolean isCacheable() {
        return false;
    }

    @Override
    public void show(Activity activity) {
        // Does nothing while no ad is loaded or when no activity is given.
        if (fullScreenAd != null && activity != null) {
            // A new download timing listener and the cached interaction listener are attached
            // again on every show.
            fullScreenAd.setDownloadListener(new AppDownloadTimingListener());
            fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
            fullScreenAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
    }

    @Override
    public String getBidSlotId() {
        // The token is built from a fresh slot from buildAdSlot, so it matches the slot that
        // onLoadStart requests.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
    }

    @Override
    public void destroy() {
        // Base cleanup runs first; clearing fullScreenAd afterwards turns later show calls into
        // no-ops.
        super.destroy();
        if (fullScreenAd != null) {
            fullScreenAd = null;
        }
    }
}
