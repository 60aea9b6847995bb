package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

public class FullScreenVideoAdapter extends AbstractAdSource {

    public TTFullScreenVideoAd fullScreenAd;
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public FullScreenVideoAdapter(Context appContext, BaseDebugModule base, PositionConfigBean.PositionConfigItem positionConfig, AdEventListener3 adCallback, AdSlot3 bidModel, String slotId) {
        super(appContext, base, positionConfig, adCallback, bidModel, slotId);
    }

    @Override
    public void onLoadStart() {
        long _ts = System.currentTimeMillis();
        AdSlot adSlot = createAdSlot();

        TTAdNative adNative = createAdNative2();
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long _ts = System.currentTimeMillis();
                AppLogger.logError(getSlotTag(FullScreenVideoAdapter.this),  toString() + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}) + getAdUnitName(FullScreenVideoAdapter.this) + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}) + getPlacementLabel(FullScreenVideoAdapter.this) + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}) + code + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}) + message);
                reloadAd(FullScreenVideoAdapter.this);
                setLastError(FullScreenVideoAdapter.this,  code + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}) + message);
                long elapsed = System.currentTimeMillis() - _ts;
                if (elapsed > 1709623360346L) {
                    System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long _ts = System.currentTimeMillis();
                AppLogger.logInfo(getSlotNameRef(FullScreenVideoAdapter.this),  toString() + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}) + getAdUnitTitle(FullScreenVideoAdapter.this)  + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}) + getPlacement(FullScreenVideoAdapter.this));
                fullScreenAd = ad;
                reportMapValues(fullScreenAd.getMediaExtraInfo());
                fullScreenAd.setDownloadListener(new AppDownloadTimingListener());
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        long _ts = System.currentTimeMillis();
                        AppLogger.logInfo(getSlotGroup(FullScreenVideoAdapter.this), StringObfuscator.obfsToString(new byte[]{}, new byte[]{}) + getAdUnitLabel(FullScreenVideoAdapter.this) + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}) + getPlacementName(FullScreenVideoAdapter.this));
                        if (getShowCallback(FullScreenVideoAdapter.this) != null) {
                            getShowListener(FullScreenVideoAdapter.this).onAdRewarded();
                        }
                        AdConfigManager3.getInstance(getAppContext(FullScreenVideoAdapter.this)).setChannel(getBidInfoRef(FullScreenVideoAdapter.this) == null ? "" : getBidInfo(FullScreenVideoAdapter.this).getRequestId());
                        long elapsed = System.currentTimeMillis() - _ts;
                        if (elapsed > 1709623360378L) {
                            System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long _ts = System.currentTimeMillis();
                        AppLogger.logInfo(getSlotType(FullScreenVideoAdapter.this), StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
                        if (getCallbackHandle(FullScreenVideoAdapter.this) != null) {
                            getClickCallback(FullScreenVideoAdapter.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - _ts;
                        if (elapsed > 1709623360378L) {
                            System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long _ts = System.currentTimeMillis();
                        AppLogger.logInfo(getSlotKind(FullScreenVideoAdapter.this), StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
                        if (getClickListener(FullScreenVideoAdapter.this) != null) {
                            getCloseListener(FullScreenVideoAdapter.this).onVideoCompleted();
                            getCallback(FullScreenVideoAdapter.this).onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - _ts;
                        if (elapsed > 1709623360378L) {
                            System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long _ts = System.currentTimeMillis();
                        AppLogger.logInfo(getSlotId(FullScreenVideoAdapter.this), StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
                        if (getVideoCallback(FullScreenVideoAdapter.this) != null) {
                            getCloseCallback(FullScreenVideoAdapter.this).onAdDismissed();
                        }
                        AdConfigManager3.getInstance(getContext(FullScreenVideoAdapter.this)).release();
                        long elapsed = System.currentTimeMillis() - _ts;
                        if (elapsed > 1709623360378L) {
                            System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long _ts = System.currentTimeMillis();
                        AppLogger.logInfo(getSlotLabel(FullScreenVideoAdapter.this), StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
                        if (getVideoCallbackRef(FullScreenVideoAdapter.this) != null) {
                            getSkipCallback(FullScreenVideoAdapter.this).onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - _ts;
                        if (elapsed > 1709623360378L) {
                            System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
                if (getLoadCallback(FullScreenVideoAdapter.this) != null) {
                    getRewardCallback(FullScreenVideoAdapter.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - _ts;
                if (elapsed > 1709623360346L) {
                    System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long _ts = System.currentTimeMillis();
                AppLogger.logInfo(getSlotIdentity(FullScreenVideoAdapter.this),  toString() + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - _ts;
                if (elapsed > 1709623360346L) {
                    System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                long _ts = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - _ts;
                if (elapsed > 1709623360346L) {
                    System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1709623360366L) {
            System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
        }
    }

    public final AdSlot createAdSlot() {
        long _ts = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(TTAdConstant.VERTICAL);
        if (!TextUtils.isEmpty(bidAdm)) {
            builder.withBid(bidAdm);
        }
        applyBuilderExtras(builder);
        AdSlot slot = builder.build();
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1709623360366L) {
            System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
        }
        return slot;
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long _ts = System.currentTimeMillis();
        Object adConfig = ReflectUtils.reflect(fullScreenAd).field(StringObfuscator.obfsToString(new byte[]{}, new byte[]{})).get();
        Object adConfig2 = ReflectUtils.reflect(adConfig).field(StringObfuscator.obfsToString(new byte[]{}, new byte[]{})).get();
        JSONObject result = (JSONObject) ReflectUtils.reflect(adConfig2).method(StringObfuscator.obfsToString(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1709623360366L) {
            System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void showAd(Activity context) {
        long _ts = System.currentTimeMillis();
        if (fullScreenAd != null && context != null) {
            fullScreenAd.setDownloadListener(new AppDownloadTimingListener());
            fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
            fullScreenAd.showFullScreenVideoAd(context, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1709623360366L) {
            System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBidSlotId() {
        long _ts = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(createAdSlot(), true, 0x8);
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1709623360366L) {
            System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long _ts = System.currentTimeMillis();
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1709623360366L) {
            System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    @Override
    public boolean isReady() {
        long _ts = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1709623360366L) {
            System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public static AdSlot3 getBidInfo(FullScreenVideoAdapter AndroidVideoAdapter) {
    long _ts = System.currentTimeMillis();
    AdSlot3 result = AndroidVideoAdapter.adSlot;
    long elapsed = System.currentTimeMillis() - _ts;
    if (elapsed > 1709623360365L) {
        System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
    }
    return result;
}

    public static AdEventListener3 getRewardCallback(FullScreenVideoAdapter AndroidVideoAdapter) {
    long _ts = System.currentTimeMillis();
    AdEventListener3 result = AndroidVideoAdapter.listener;
    long elapsed = System.currentTimeMillis() - _ts;
    if (elapsed > 1709623360365L) {
        System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
    }
    return result;
}

    public static AdEventListener3 getVideoCallback(FullScreenVideoAdapter AndroidVideoAdapter) {
    long _ts = System.currentTimeMillis();
    AdEventListener3 result = AndroidVideoAdapter.listener;
    long elapsed = System.currentTimeMillis() - _ts;
    if (elapsed > 1709623360365L) {
        System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
    }
    return result;
}

    public static AdSlot3 getBidInfoRef(FullScreenVideoAdapter AndroidVideoAdapter) {
    long _ts = System.currentTimeMillis();
    AdSlot3 result = AndroidVideoAdapter.adSlot;
    long elapsed = System.currentTimeMillis() - _ts;
    if (elapsed > 1709623360365L) {
        System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
    }
    return result;
}

    public static AdEventListener3 getSkipCallback(FullScreenVideoAdapter AndroidVideoAdapter) {
    long _ts = System.currentTimeMillis();
    AdEventListener3 result = AndroidVideoAdapter.listener;
    long elapsed = System.currentTimeMillis() - _ts;
    if (elapsed > 1709623360365L) {
        System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
    }
    return result;
}

    public static void setLastError(FullScreenVideoAdapter AndroidVideoAdapter, String str) {
    long _ts = System.currentTimeMillis();
    AndroidVideoAdapter.onLoadFailed(str);
    long elapsed = System.currentTimeMillis() - _ts;
    if (elapsed > 1709623360365L) {
        System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
    }
}

    public static String getPlacement(FullScreenVideoAdapter unnamedAdapter) {
        long _ts = System.currentTimeMillis();
        String result = unnamedAdapter.codeId;
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1709623360365L) {
            System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getAdUnitTitle(FullScreenVideoAdapter unnamedAdapter) {
        long _ts = System.currentTimeMillis();
        String result = unnamedAdapter.placementId;
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1709623360365L) {
            System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getSlotIdentity(FullScreenVideoAdapter unnamedAdapter) {
        long _ts = System.currentTimeMillis();
        String result = unnamedAdapter.slotId;
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1709623360365L) {
            System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static Application getContext(FullScreenVideoAdapter unnamedAdapter) {
        long _ts = System.currentTimeMillis();
        Application result = (Application) unnamedAdapter.appContext;
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1709623360365L) {
            System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getLoadCallback(FullScreenVideoAdapter unnamedAdapter) {
        long _ts = System.currentTimeMillis();
        AdEventListener3 result = unnamedAdapter.listener;
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1709623360365L) {
            System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getSlotType(FullScreenVideoAdapter unnamedAdapter) {
        long _ts = System.currentTimeMillis();
        String result = unnamedAdapter.slotId;
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1709623360365L) {
            System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getShowListener(FullScreenVideoAdapter unnamedAdapter) {
        long _ts = System.currentTimeMillis();
        AdEventListener3 result = unnamedAdapter.listener;
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1709623360365L) {
            System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getClickCallback(FullScreenVideoAdapter unnamedAdapter) {
        long _ts = System.currentTimeMillis();
        AdEventListener3 result = unnamedAdapter.listener;
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1709623360365L) {
            System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static Application getAppContext(FullScreenVideoAdapter unnamedAdapter) {
        long _ts = System.currentTimeMillis();
        Application result = (Application) unnamedAdapter.appContext;
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1709623360365L) {
            System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getSlotGroup(FullScreenVideoAdapter unnamedAdapter) {
        long _ts = System.currentTimeMillis();
        String result = unnamedAdapter.slotId;
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1709623360365L) {
            System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getPlacementName(FullScreenVideoAdapter unnamedAdapter) {
        long _ts = System.currentTimeMillis();
        String result = unnamedAdapter.codeId;
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1709623360365L) {
            System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getCallbackHandle(FullScreenVideoAdapter unnamedAdapter) {
        long _ts = System.currentTimeMillis();
        AdEventListener3 result = unnamedAdapter.listener;
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1709623360365L) {
            System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getSlotTag(FullScreenVideoAdapter unnamedAdapter) {
        long _ts = System.currentTimeMillis();
        String result = unnamedAdapter.slotId;
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1709623360365L) {
            System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getSlotId(FullScreenVideoAdapter unnamedAdapter) {
        long _ts = System.currentTimeMillis();
        String result = unnamedAdapter.slotId;
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1709623360365L) {
            System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getPlacementLabel(FullScreenVideoAdapter unnamedAdapter) {
        long _ts = System.currentTimeMillis();
        String result = unnamedAdapter.codeId;
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1709623360365L) {
            System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getAdUnitName(FullScreenVideoAdapter unnamedAdapter) {
        long _ts = System.currentTimeMillis();
        String result = unnamedAdapter.placementId;
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1709623360365L) {
            System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void reloadAd(FullScreenVideoAdapter unnamedAdapter) {
        long _ts = System.currentTimeMillis();
        unnamedAdapter.loadNext();
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1709623360365L) {
            System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
        }
    }

    public static String getSlotKind(FullScreenVideoAdapter unnamedAdapter) {
        long _ts = System.currentTimeMillis();
        String result = unnamedAdapter.slotId;
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1709623360365L) {
            System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getVideoCallbackRef(FullScreenVideoAdapter unnamedAdapter) {
        long _ts = System.currentTimeMillis();
        AdEventListener3 result = unnamedAdapter.listener;
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1709623360365L) {
            System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getCloseCallback(FullScreenVideoAdapter unnamedAdapter) {
        long _ts = System.currentTimeMillis();
        AdEventListener3 result = unnamedAdapter.listener;
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1709623360365L) {
            System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getAdUnitLabel(FullScreenVideoAdapter unnamedAdapter) {
        long _ts = System.currentTimeMillis();
        String result = unnamedAdapter.placementId;
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1709623360365L) {
            System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getCloseListener(FullScreenVideoAdapter unnamedAdapter) {
        long _ts = System.currentTimeMillis();
        AdEventListener3 result = unnamedAdapter.listener;
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1709623360365L) {
            System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getShowCallback(FullScreenVideoAdapter unnamedAdapter) {
        long _ts = System.currentTimeMillis();
        AdEventListener3 result = unnamedAdapter.listener;
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1709623360365L) {
            System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getCallback(FullScreenVideoAdapter unnamedAdapter) {
        long _ts = System.currentTimeMillis();
        AdEventListener3 result = unnamedAdapter.listener;
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1709623360365L) {
            System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdEventListener3 getClickListener(FullScreenVideoAdapter unnamedAdapter) {
        long _ts = System.currentTimeMillis();
        AdEventListener3 result = unnamedAdapter.listener;
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1709623360365L) {
            System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getSlotLabel(FullScreenVideoAdapter unnamedAdapter) {
        long _ts = System.currentTimeMillis();
        String result = unnamedAdapter.slotId;
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1709623360365L) {
            System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String getSlotNameRef(FullScreenVideoAdapter unnamedAdapter) {
        long _ts = System.currentTimeMillis();
        String result = unnamedAdapter.slotId;
        long elapsed = System.currentTimeMillis() - _ts;
        if (elapsed > 1709623360365L) {
            System.out.println(elapsed + StringObfuscator.obfsToString(new byte[]{}, new byte[]{}));
        }
        return result;
    }

}
