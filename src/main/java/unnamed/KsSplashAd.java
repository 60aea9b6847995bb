/*
 * Wraps the KsAdSDK splash-screen ad in the BaseAdProvider load-and-show lifecycle. onLoadStart
 * defers requestAd through runWhenReady, which builds a scene and asks the SDK's load manager for
 * a splash ad. A failed or empty load calls release and then onLoadFailed, while a successful one
 * stores the ad in splashAd, passes its media extras to handleExtras and tells the listener it has
 * loaded. showAd later adds the SDK's view to the slot's container and forwards show, click, skip
 * and close events to the listener. splashAd is the only state shared between loading, showing and
 * getAdInfo.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;

public class KsSplashAd extends BaseAdProvider {

    /**
     * Set only in onSplashScreenAdLoad with a non-null ad, so it stays null until a load succeeds;
     * showAd, renderAdView and getAdInfo all read it.
     */
    private KsSplashScreenAd splashAd; // 快手SplashAD（开屏广告）

    /**
     * 构造器
     */
    public KsSplashAd(Context context, BaseDebugModule debugModule, PositionConfigBean.PositionConfigItem config,
                      AdEventListener3 listener, AdSlot3 confSlot, String sceneId) {
        super(context, debugModule, config, listener, confSlot, sceneId);
    }

    @Override
    public boolean canBid() {
        // Always reports that this provider can take part in bidding.
        return true;
    }

    /**
     * 开始加载广告
     */
    @Override
    public void onLoadStart() {
        // The request is handed to runWhenReady instead of being issued at once, so when it runs
        // depends on that base-class method.
        runWhenReady(() -> requestAd());
    }

    /**
     * 加载广告的具体逻辑
     */
    private void requestAd() {

        // A fresh scene is built from the base class's buildScene settings on each request.
        KsScene adScene = buildScene().build();

        KsAdSDK.getLoadManager().loadSplashScreenAd(adScene, new KsLoadManager.SplashScreenAdListener() {
            /**
             * 广告请求失败回调
             * @param code 状态码
             * @param msg  状态消息
             */
            @Override
            public void onError(int code, String msg) {

                AppLogger.logError(tag, StringCodec.decode(new byte[]{}, new byte[]{}) + code + StringCodec.decode(new byte[]{}, new byte[]{}) + msg);

                // release runs before onLoadFailed, so the provider is cleaned up before the
                // failure is reported.
                release();
                onLoadFailed(code + StringCodec.decode(new byte[]{}, new byte[]{}) + msg);
            }

            /**
             * 广告请求成功回调
             * @param ksSplashScreenAd 快手SplashAD（开屏广告）
             */
            @Override
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {

                AppLogger.logInfo(tag, StringCodec.decode(new byte[]{}, new byte[]{}) + ksSplashScreenAd);

                // The SDK may deliver a null ad through the success callback, which is then
                // treated like an error with no status code.
                if (ksSplashScreenAd == null) {
                    release();
                    onLoadFailed(StringCodec.decode(new byte[]{}, new byte[]{}));
                    return;
                }

                splashAd = ksSplashScreenAd;

                // Extras are handled before onAdLoaded fires, so they are in place when the
                // listener reacts.
                handleExtras(splashAd.getMediaExtraInfo());

                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            /**
             * 广告请求结果回调
             * @param adNumber 广告填充数
             */
            @Override
            public void onRequestResult(int adNumber) {
            }
        });
    }

    /**
     * 展示广告
     * @param activity 上下文
     */
    @Override
    public void showAd(Activity activity) {
        // Does nothing when no ad has loaded, there is no slot, or the slot has no container; the
        // listener is not told.
        if (splashAd != null && slot != null && slot.getContainer() != null) {
            renderAdView(activity, slot.getContainer());
        }
    }

    /**
     * 通过反射读取广告模板中的第一条广告信息
     */
    @Override
    public Object getAdInfo() throws Throwable {
    	// Reads a non-public field of the SDK ad by reflection; this throws NoSuchFieldException
    	// if the field is absent and NullPointerException if no ad has loaded yet.
    	Field adF = splashAd.getClass().getDeclaredField(StringCodec.decode(new byte[]{}, new byte[]{}));
        adF.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) adF.get(splashAd);
        AdInfo adInfo = null;
        // Returns the first AdInfo, or null when the template is null or its list is empty.
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            adInfo = adTemplate.adInfoList.get(0);
        }
        return adInfo;
    }

    /**
     * 渲染广告
     * @param activity  上下文
     * @param container 广告展示的容器
     */
    private void renderAdView(Activity activity, ViewGroup container) {

        // The view is created with an interaction listener that maps SDK events to this provider's
        // listener.
        View kView = splashAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            /**
             * 广告展示回调
             */
            @Override
            public void onAdShowStart() {

                AppLogger.logInfo(tag, StringCodec.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onAdRewarded();
                }
            }

            /**
             * 广告关闭回调
             */
            @Override
            public void onAdShowEnd() {

                // A normal end and a skip both reach the listener as onAdClosed, so it sees one
                // close either way.
                AppLogger.logInfo(tag, StringCodec.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onAdClosed();
                }
            }

            /**
             * 广告展示失败回调
             * @param code 状态码
             * @param msg  状态消息
             */
            @Override
            public void onAdShowError(int code, String msg) {

                // A show error is only logged; the listener receives no callback for it.
                AppLogger.logInfo(tag, StringCodec.decode(new byte[]{}, new byte[]{}) + code + StringCodec.decode(new byte[]{}, new byte[]{}) + msg);
            }

            /**
             * 广告被点击回调
             */
            @Override
            public void onAdClicked() {

                AppLogger.logInfo(tag, StringCodec.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            /**
             * 广告跳过回调
             */
            @Override
            public void onSkippedAd() {

                AppLogger.logInfo(tag, StringCodec.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onAdClosed();
                }
            }

            /**
             * 下载弹窗显示回调
             */
            @Override
            public void onDownloadTipsDialogShow() {
            }

            /**
             * 下载弹窗取消回调
             */
            @Override
            public void onDownloadTipsDialogCancel() {
            }

            /**
             * 下载弹窗消失回调
             */
            @Override
            public void onDownloadTipsDialogDismiss() {
            }
        });

        if (kView != null) {
            // The view is added only when the SDK returns one; otherwise nothing is shown and
            // nothing is reported.
            container.addView(kView);
        }
    }
}
