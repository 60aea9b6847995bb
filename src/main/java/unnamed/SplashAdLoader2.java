package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.ref.SoftReference;

import org.json.JSONObject;

/**
 * 开屏广告
 */
public class SplashAdLoader2 extends AbstractAdSource {

    public CSJSplashAd splashAd;
    /**
     * 是否使用iconView
     */
    public final boolean useIcon;
    public SplashClickEyeHelper clickEyeHelper;
    public SplashAdAnimator clickEyeManager;

    public SplashAdLoader2(Context context, BaseDebugModule adSource, PositionConfigBean.PositionConfigItem configItem, AdEventListener3 listener, AdSlot3 slot3, String logTag) {
        super(context, adSource, configItem, listener, slot3, logTag);
        this.useIcon = configItem.isUseIcon();
    }


    @Override
    public void onLoadStart() {
        AdSlot adSlot = buildAdSlot8();
        TTAdNative adNativeLoader = createAdNative2();
        adNativeLoader.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            //请求广告失败回调
            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                loadNext();
                onLoadFailed(csjAdError.getCode() + StringCodec.decode(new byte[]{}, new byte[]{}) + csjAdError.getMsg());
                AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            //广告渲染失败回调
            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                loadNext();
                onLoadFailed(csjAdError.getCode() + StringCodec.decode(new byte[]{}, new byte[]{}) + csjAdError.getMsg());
                AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            //广告渲染成功回调
            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                // 渲染成功
                AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}));
                splashAd = csjSplashAd;
                reportMapValues(csjSplashAd.getMediaExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                if (csjSplashAd.getInteractionType() == 4) {
                    // 下载类广告设置下载监听
                    csjSplashAd.setDownloadListener(new AppDownloadTimingListener());
                }
                // 开屏广告事件监听
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdRewarded();
                        }
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                        AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + i);
                        showSplashReadyTip(SplashAdLoader2.this);
                        if (i == 1) {
                            AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        } else if (i == 2 || i == 4) {
                            AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdDismissed();
                                adListener.onAdClosed();
                            }
                        } else if (i == 3) {
                            AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        } else {
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        }
                        boolean b = SplashAdAnimator.getInstance().animating;
                        if (useIcon && b == false) {
                            SplashAdAnimator.getInstance().reset();
                        }
                    }
                });
            }

            @Override
            public void onSplashLoadSuccess() {
                // 广告加载成功
            }
        }, 5000);
    }

    public final AdSlot buildAdSlot8() {
        if (useIcon) {
            AdSlot.Builder builder = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setImageAcceptedSize(1080, 1920);

            ViewGroup container = slot.getContainer();
            if (container != null) {
                int width = container.getWidth();
                int height = container.getHeight();
                if (width > 0 && height > 0) {
                    builder.setImageAcceptedSize(width, height);
                } else {
                    builder.setImageAcceptedSize(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight());
                }
            }

            if (!TextUtils.isEmpty(bidAdm)) {
                builder.withBid(bidAdm);
            }
            applyBuilderExtras(builder);
            return builder.build();
        } else {
            return buildAdSlot();
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        return (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(splashAd)
                .field(StringCodec.decode(new byte[]{}, new byte[]{})).get())
                .field(StringCodec.decode(new byte[]{}, new byte[]{})).get())
                .method(StringCodec.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public Object getBidObject() {
        return splashAd;
    }

    // 关闭时输出闭眼广告的展示状态
    public static void showSplashReadyTip(SplashAdLoader2 loader) {
        if (loader.useIcon && loader.clickEyeManager != null) {
            boolean b = loader.clickEyeManager.animating;
            String tip = StringCodec.decode(new byte[]{}, new byte[]{}) + b;
            if (AppCore.isDebugEnabled()) {
                AppLogger.logWarn(null, tip);
                if (b == false) {
                    Toast.makeText(loader.context, tip, Toast.LENGTH_SHORT).show();
                }
            } else {
                AppLogger.logWarn(null, tip);
            }
        } else if (loader.useIcon == false) {
            AppLogger.logDebugChunked(null, StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 展示广告
     *
     * @param activity
     */
    @Override
    public void showAd(Activity activity) {
        if (splashAd != null && slot != null && slot.getContainer() != null) {
            splashAd.showSplashView(slot.getContainer());

            if (useIcon) {
                AppLogger.logWarn(logTag, StringCodec.decode(new byte[]{}, new byte[]{}));
                // 获取视图
                CSJSplashAd tempSplashAd = this.splashAd;
                View mSplashView = tempSplashAd.getSplashView();
                if (mSplashView != null) {
                    // 设置开屏可点睛监听
                    this.clickEyeHelper = new SplashClickEyeHelper(activity, tempSplashAd, slot.getContainer(), mSplashView, slot.isLocked());
                    tempSplashAd.setSplashClickEyeListener(clickEyeHelper);

                    SplashAdAnimator adAnimator = SplashAdAnimator.getInstance();
                    this.clickEyeManager = adAnimator;
                    View decorView = activity.getWindow().getDecorView();
                    adAnimator.splashAdRef = new SoftReference<>(tempSplashAd);
                    adAnimator.splashView = mSplashView;
                    mSplashView.getLocationOnScreen(adAnimator.location);
                    adAnimator.defaultWidth = decorView.getWidth();
                    adAnimator.defaultHeight = decorView.getHeight();
                    Context appContext = AppCore.getContext();
                    int min = Math.min(appContext.getApplicationContext().getResources().getDisplayMetrics().heightPixels,
                            appContext.getApplicationContext().getResources().getDisplayMetrics().widthPixels);
                    SoftReference<CSJSplashAd> reference = adAnimator.splashAdRef;
                    if (reference != null && reference.get() != null
                            && adAnimator.splashAdRef.get().getSplashClickEyeSizeToDp() != null) {
                        adAnimator.targetWidth = ViewUtils.dpToPx(appContext, adAnimator.splashAdRef.get().getSplashClickEyeSizeToDp()[0]);
                        adAnimator.targetHeight = ViewUtils.dpToPx(appContext, adAnimator.splashAdRef.get().getSplashClickEyeSizeToDp()[1]);
                    } else {
                        // 默认宽为屏幕短边的30%，高按16:9计算
                        adAnimator.targetWidth = Math.round(min * 0.3F);
                        adAnimator.targetHeight = Math.round(adAnimator.targetWidth * 16 / 9.0F);
                    }
                }
            } else {
                AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 获取竞价token
     */
    @Override
    public String getBidSlotId() {
        AdSlot slot = buildAdSlot8();
        return TTAdSdk.getAdManager().getBiddingToken(slot, true, 3);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    public static class SplashClickEyeHelper implements CSJSplashAd.SplashClickEyeListener {

        public SoftReference<Activity> activityRef;
        public CSJSplashAd splashAd;
        public ViewGroup container;
        public View splashView;
        public boolean showClickEye = false;

        public SplashClickEyeHelper(Activity activity, CSJSplashAd ad, ViewGroup container, View splashView, boolean showClickEye) {
            this.activityRef = new SoftReference<>(activity);
            this.splashAd = ad;
            this.container = container;
            this.splashView = splashView;
            this.showClickEye = showClickEye;
        }

        /**
         * 点击闭眼广告的回调
         */
        @Override
        public void onSplashClickEyeClick() {
            AppLogger.logDebugChunked(
                    StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        /**
         * 关闭闭眼广告的回调
         */
        @Override
        public void onSplashClickEyeClose() {
            AppLogger.logDebugChunked(
                    StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}));

            SplashAdAnimator adAnimator = SplashAdAnimator.getInstance();
            adAnimator.reset();
        }

        /**
         * 闭眼广告准备展示的回调
         */
        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd ad) {
            AppLogger.logDebugChunked(
                    StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}));
            SplashAdAnimator.getInstance().animating = true;
            Activity activity1 = activityRef.get();
            if (activity1 != null) {
                if (splashAd != null && container != null && showClickEye) {
                    SplashAdAnimator adAnimator = SplashAdAnimator.getInstance();
                    adAnimator.moveToContainer(splashView, container, new SplashAdCallback2(this, ad));
                }
            }
        }
    }
}
