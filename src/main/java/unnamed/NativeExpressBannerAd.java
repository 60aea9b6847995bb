/*
 * Loads one template banner through the TTAdNative SDK, renders it, and places its view into the
 * slot's container. onLoadStart builds the request with createAdSlot, keeps the first returned ad
 * in expressAd, and installs an interaction listener before calling render; the render callbacks
 * then report loaded or failed to the event listener. onResume attaches the rendered view, so it
 * needs a finished load, and destroy releases the ad and clears the field so later resumes do
 * nothing. getBidSlotId reuses createAdSlot so the bidding token and the load request describe the
 * same slot.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class NativeExpressBannerAd extends AbstractAdSource {
	public TTNativeExpressAd.ExpressAdInteractionListener expressInteractionListener;
	public TTNativeExpressAd expressAd;
	/**
	 * Stays 0 unless set elsewhere and is sent as the accepted height in createAdSlot.
	 */
	public int expressHeight = 0;
	public int timeout;

	public NativeExpressBannerAd(final Context context,
								 final BaseDebugModule adSource,
								 final PositionConfigBean.PositionConfigItem configItem,
								 final AdEventListener3 adEventListener,
								 final AdSlot3 adSlot,
								 final String reqId) {
		super(context, adSource, configItem, adEventListener, adSlot, reqId);
	}

	@Override
	public void onLoadStart() {
		final AdSlot adSlot = createAdSlot();
		final TTAdNative mTTAdNative = this.createAdNative2();
		mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
			@Override
			public void onError(final int code, final String message) {
				// An SDK error and an empty result both record the failure and then pass the
				// request on through loadNext.
				onLoadFailed(code + StringCipher.decode(new byte[]{}, new byte[]{}) + message);
				loadNext();
			}

			@Override
			public void onNativeExpressAdLoad(final List<TTNativeExpressAd> expressAds) {
				if ((expressAds == null) || (expressAds.size() == 0)) {
					onLoadFailed(StringCipher.decode(new byte[]{}, new byte[]{}));
					loadNext();
					return;
				}

				// Only the first ad is used, matching the setAdCount(1) request.
				expressAd = expressAds.get(0);
				reportMapValues(expressAd.getMediaExtraInfo());

				expressAd.setDownloadListener(new AppDownloadTimingListener());
				// Kept in a field so onResume can reattach the same callbacks before adding the
				// view.
				expressInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
					@Override
					public void onAdClicked(final View view, final int code) {
						if (adEventListener != null) {
							adEventListener.onAdClicked();
						}
						AppLogger.logInfo(logTag, StringCipher.decode(new byte[]{}, new byte[]{}));
					}

					@Override
					public void onAdShow(final View view, final int code) {
						setTimeout(false);
						setShowFailReason(null);
						if (adEventListener != null) {
							adEventListener.onAdRewarded();
						}
						AppLogger.logInfo(logTag, StringCipher.decode(new byte[]{}, new byte[]{}));
					}

					@Override
					public void onRenderFail(final View view, final String msg, final int code) {
						onLoadFailed(code + StringCipher.decode(new byte[]{}, new byte[]{}) + msg);
						loadNext();
						AppLogger.logError(logTag, StringCipher.decode(new byte[]{}, new byte[]{}));
					}

					@Override
					public void onRenderSuccess(final View view, final float width, final float height) {
						if (adEventListener != null) {
							adEventListener.onAdLoaded();
						}
						AppLogger.logInfo(logTag, StringCipher.decode(new byte[]{}, new byte[]{}));
					}
				};
				expressAd.setExpressInteractionListener(expressInteractionListener);
				// The outcome of rendering arrives through onRenderSuccess or onRenderFail above,
				// so onAdLoaded fires only after rendering, not when the ad data arrives.
				expressAd.render();

			}
		});
	}

	@Override
	public Object getAdInfo() throws Throwable {
		// Reads a field of expressAd, then a field of that object, and invokes a method on the
		// result, casting its return value to JSONObject; a missing member reaches the caller as a
		// Throwable.
		return (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(expressAd)
			.field(StringCipher.decode(new byte[]{}, new byte[]{})).get())
			.field(StringCipher.decode(new byte[]{}, new byte[]{})).get())
			.method(StringCipher.decode(new byte[]{}, new byte[]{})).get();
	}

	@Override
	public void onResume(final Activity activity) {
		// The parent check stops the view being added twice on repeated resumes, since addView
		// rejects a child that already has a parent; nothing happens before a load finishes or
		// after destroy.
		if ((expressAd != null) && (expressAd.getExpressAdView().getParent() == null) && (adSlot != null) && (adSlot.getContainer() != null)) {
			expressAd.setDownloadListener(new AppDownloadTimingListener());
			expressAd.setExpressInteractionListener(expressInteractionListener);
			expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
					@Override
					public void onCancel() {
						// 用户取消dislike
					}

					@Override
					public void onSelected(final int position, final String value, final boolean enforce) {
						// 用户选择不喜欢原因后，移除广告展示
						final TTNativeExpressAd ad = expressAd;
						if (ad != null) {
							ViewUtils.removeFromParent(ad.getExpressAdView());
						}
						if (adEventListener != null) {
							adEventListener.onAdClosed();
						}
					}

					@Override
					public void onShow() {

					}
				});

			// 把Banner视图添加到Container。
			adSlot.getContainer().addView(expressAd.getExpressAdView());
		}
	}

	public final AdSlot createAdSlot() {

		final int imageAcceptedWidth = 640;
		final int imageAcceptedHeight = 320;
		final int defaultAcceptWidth = 320;
		int cardExpectWidth = defaultAcceptWidth;

		// 容器有可用宽度时按容器宽度请求，否则使用默认宽度
		if ((adSlot != null) && (adSlot.getContainer() != null)) {
			final ViewGroup view = adSlot.getContainer();
			// Usable width excludes horizontal padding: a 720-wide container with 16 padding on
			// each side requests 688, while an unmeasured container gives 0 or less and keeps the
			// 320 default.
			final int viewWidth = view.getWidth() - view.getPaddingStart() - view.getPaddingEnd();
			if (viewWidth > 0) {
				cardExpectWidth = FloatConverter.roundToInt(viewWidth);
			}
		}

		final AdSlot.Builder builder = new AdSlot.Builder()
			// 广告位id
			.setCodeId(codeId)
			.setSupportDeepLink(true)
			.setAdCount(1)
			// 模板广告期望的大小
			.setExpressViewAcceptedSize(cardExpectWidth, expressHeight)
			.setImageAcceptedSize(imageAcceptedWidth, imageAcceptedHeight);

		// A bid response, when present, is attached to the request.
		if (!TextUtils.isEmpty(bidAdm)) {
			builder.withBid(bidAdm);
		}

		applyBuilderExtras(builder);

		return builder.build();
	}

	@Override
	public void destroy() {
		super.destroy();
		// Clearing expressAd makes onResume skip the container attach afterwards.
		if (expressAd != null) {
			expressAd.destroy();
			expressAd = null;
		}
	}

	@Override
	public String getBidSlotId() {
		// 参数和load方法使用的AdSlot一致
		AdSlot adSlot = createAdSlot();
		return TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 1);
	}
}
