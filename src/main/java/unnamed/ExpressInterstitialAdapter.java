/*
 * Adapts an ExpressInterstitialAd from the Baidu mobads SDK to the AdLoaderBase loader contract.
 * load() builds the SDK ad for placementId, installs a listener, applies the base class's request
 * parameters and starts the request. The SDK's callbacks are then turned into base-class calls
 * (onLoadFailed, finishLoad, setEcpm, notifyError) and into calls on the shared AdEventListener3
 * listener. show() displays the ad and onBiddingFail() reports a lost bid, and both rely on the
 * expressAd that load() created. The static helpers at the end each read one field or forward one
 * call, and the anonymous listener reaches the adapter's state only through them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * 百度插屏
 *
 */
public class ExpressInterstitialAdapter extends AdLoaderBase {

    /**
     * Null until load() runs and replaced by a new instance on every load() call; show() and
     * onBiddingFail() test it for null before use.
     */
    private ExpressInterstitialAd expressAd;

    /**
     * Only hands everything to AdLoaderBase; no SDK object exists and nothing is requested until
     * load() is called.
     */
    public ExpressInterstitialAdapter(Context context, BaseDebugModule logger, PositionConfigBean.PositionConfigItem positionItem, AdEventListener3 listener, AdSlot3 sizeInfo, String id) {
        super(context, logger, positionItem, listener, sizeInfo, id);
    }

    /**
     * Each call creates a new SDK ad, so a repeated load drops the earlier instance along with its
     * listener. The listener and the request parameters are both set before expressAd.load(), so
     * every callback from this request reaches the handlers below. setAppSid receives the value
     * returned by AppCore.getConfig().getCachedTimestamp().
     */
    @Override
    public void load() {
        long currentTimeMillis = System.currentTimeMillis();
        // context and placementId are inherited from the base class and decide which placement the
        // SDK requests.
        expressAd = new ExpressInterstitialAd(context, placementId);
        expressAd.setAppSid(AppCore.getConfig().getCachedTimestamp());

        // Every handler in this listener goes through the static helpers to reach posId, listener,
        // expressAd and the base-class calls.
        expressAd.setLoadListener(new ExpressInterstitialListener() {

            // Reports the failure first, passing the SDK's code and message unchanged to
            // onLoadFailed, and only then closes the load with finishLoad.
            @Override
            public void onNoAd(int errorCode, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.logInfo(getPosIdForNoAd(ExpressInterstitialAdapter.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                handleNoAd(ExpressInterstitialAdapter.this, errorCode, message);
                finishAdFlowOnNoAd(ExpressInterstitialAdapter.this);
                long printThreshold;
                if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360281L) {
                    System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Follows the same path as onNoAd (log, onLoadFailed, finishLoad), just through a
            // different set of helpers.
            @Override
            public void onAdFailed(int errorCode, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.logInfo(getPosIdForAdFailed(ExpressInterstitialAdapter.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                handleAdFailed(ExpressInterstitialAdapter.this, errorCode, message);
                finishAdFlow(ExpressInterstitialAdapter.this);
                long printThreshold;
                if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360281L) {
                    System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Only logs; onAdLoaded is not raised here but from onVideoDownloadSuccess.
            @Override
            public void onAdCacheSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.logInfo(getPosIdForCacheSuccess(ExpressInterstitialAdapter.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                long printThreshold;
                if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360281L) {
                    System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Only logs; neither the base class nor the listener is told about the cache failure.
            @Override
            public void onAdCacheFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.logInfo(getPosIdForCacheFail(ExpressInterstitialAdapter.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                long printThreshold;
                if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360281L) {
                    System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The one place where the listener hears that the ad loaded. The price is recorded
            // before onAdLoaded fires, so whatever reacts to the load already sees the ECPM.
            @Override
            @Deprecated
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                if (isLoaded()) {
                    // The SDK's ECPM level is converted by parseRatio into a Double and stored
                    // through setEcpm, but only when isLoaded() is true; onAdLoaded below still
                    // fires when it is false.
                    reportEcpm(ExpressInterstitialAdapter.this, parseRatio(getAdForEcpm(ExpressInterstitialAdapter.this).getECPMLevel()));
                }

                // With no listener registered, both the log line and the onAdLoaded call are
                // skipped.
                if (getListenerForVideoSuccess(ExpressInterstitialAdapter.this) != null) {
                    AppLogger.logInfo(getPosIdForVideoSuccess(ExpressInterstitialAdapter.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                    getListenerForVideoLoaded(ExpressInterstitialAdapter.this).onAdLoaded();
                }
                long printThreshold;
                if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360281L) {
                    System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            @Deprecated
            public void onVideoDownloadFailed() {
                // Besides skipping onAdLoaded, this path does not call onLoadFailed or finishLoad
                // either.
                long currentTimeMillis = System.currentTimeMillis();
                //视频资源缓存失败
                AppLogger.logInfo(getPosIdForVideoFail(ExpressInterstitialAdapter.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                // 视频资源缓存失败，不回调onAdLoaded（）
                long printThreshold;
                if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360281L) {
                    System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The exposure is forwarded to the listener as onAdRewarded, not as any other
            // callback.
            @Override
            public void onADExposed() {
                long currentTimeMillis = System.currentTimeMillis();
                //广告成功曝光
                AppLogger.logInfo(getPosIdForExposure(ExpressInterstitialAdapter.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                // The check helper and the call helper both return the same listener field, so the
                // null check covers the call that follows.
                if (getListenerForExposedCheck(ExpressInterstitialAdapter.this) != null) {
                    getListenerForExposed(ExpressInterstitialAdapter.this).onAdRewarded();
                }
                long printThreshold;
                if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360281L) {
                    System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A click is logged and then forwarded as onAdClicked, provided a listener is
            // registered.
            @Override
            public void onAdClick() {
                long currentTimeMillis = System.currentTimeMillis();
                //广告被点击
                AppLogger.logInfo(getPosIdForClick(ExpressInterstitialAdapter.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                // Both helpers read adapter.listener, so the null test guards the onAdClicked
                // call.
                if (getListenerForClickCheck(ExpressInterstitialAdapter.this) != null) {
                    getListenerForClick(ExpressInterstitialAdapter.this).onAdClicked();
                }
                long printThreshold;
                if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360281L) {
                    System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Unlike the other handlers, this one writes no log line; it reports through
            // notifyError.
            @Override
            public void onADExposureFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                //广告曝光失败
                notifyError(-100, StringCodec.decode(new byte[]{}, new byte[]{}));
                long printThreshold;
                if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360281L) {
                    System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The close is logged and then forwarded as onAdClosed, provided a listener is
            // registered.
            @Override
            public void onAdClose() {
                long currentTimeMillis = System.currentTimeMillis();
                //广告被关闭
                AppLogger.logInfo(getPosIdForClose(ExpressInterstitialAdapter.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                if (getListenerForCloseCheck(ExpressInterstitialAdapter.this) != null) {
                    getListenerForClose(ExpressInterstitialAdapter.this).onAdClosed();
                }
                long printThreshold;
                if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360281L) {
                    System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            // A closed landing page is only logged; no listener method is called.
            @Override
            public void onLpClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                //落地页关闭
                AppLogger.logInfo(getPosIdForLpClose(ExpressInterstitialAdapter.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                long printThreshold;
                if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360281L) {
                    System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The ad data has arrived, but this only logs; the listener gets onAdLoaded later,
            // from onVideoDownloadSuccess.
            @Override
            public void onADLoaded() {
                long currentTimeMillis = System.currentTimeMillis();
                //广告数据请求成功
                AppLogger.logInfo(getPosIdForLoaded(ExpressInterstitialAdapter.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                long printThreshold;
                if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360281L) {
                    System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }
        });

        // buildRequestParameters() comes from the base class; its builder is finished here and
        // must be applied before the request starts.
        expressAd.setRequestParameters(buildRequestParameters().build());
        // 加载广告
        expressAd.load();
        long printThreshold;
        if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360276L) {
            System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shows the ad only when load() has run and the SDK reports isReady(); otherwise nothing is
     * shown and notifyError(-100, …) is raised.
     */
    @Override
    public void show(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        if (expressAd != null && expressAd.isReady()) {
            expressAd.show(activity);
        } else {
            notifyError(-100, StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        long printThreshold;
        if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360276L) {
            System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The base class handles the loss first. The SDK is told only if load() has created expressAd;
     * otherwise the base handling is all that happens.
     */
    @Override
    public void onBiddingFail(AdLoader bidWinner) {
        long currentTimeMillis = System.currentTimeMillis();
        // 百度回传竞价失败
        super.onBiddingFail(bidWinner);
        if (expressAd != null) {
            // getRatioLabel() and buildReportMap(bidWinner) come from the base class; the same
            // label and map are both logged and sent to the SDK.
            String level = getRatioLabel();
            HashMap reportMap = buildReportMap(bidWinner);
            // Logs under posId the ad source title, placementId, label and report map, joined with
            // decoded separator strings; the chunked logger takes the whole concatenated line.
            AppLogger.logDebugChunked(posId, StringCodec.decode(new byte[]{}, new byte[]{}) + getAdSource().getTitle() + StringCodec.decode(new byte[]{}, new byte[]{}) + placementId + StringCodec.decode(new byte[]{}, new byte[]{}) + level + StringCodec.decode(new byte[]{}, new byte[]{}) + reportMap.toString());
            expressAd.biddingFail(level, reportMap);
        }
        long printThreshold;
        if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360276L) {
            System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the base class's result unchanged; this override adds no availability rule of its
     * own.
     */
    @Override
    public boolean isAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean available = super.isAvailable();
        long printThreshold;
        if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360276L) {
            System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return available;
    }

    /**
     * Walks two levels into the SDK object by reflection: it reads a named field of expressAd,
     * then a named field of that value, and returns the second value. Both field names come from
     * StringCodec.decode. Reflection errors are not caught here; they leave through the declared
     * throws Throwable.
     */
    @Override
    public Object createAdObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        Object extra = ReflectUtils.reflect(expressAd).field(StringCodec.decode(new byte[]{}, new byte[]{})).get();
        Object manager = ReflectUtils.reflect(extra).field(StringCodec.decode(new byte[]{}, new byte[]{})).get();
        long printThreshold;
        if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360276L) {
            System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return manager;
    }

    /**
     * Returns AdSourceType.INTERACTION whatever the adapter's state.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType type = AdSourceType.INTERACTION;
        long printThreshold;
        if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360276L) {
            System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * Gives the anonymous listener posId to use as the log tag for the exposure event.
     */
    public static String getPosIdForExposure(ExpressInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String returnExpression = adapter.posId;
        long printThreshold;
        if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360275L) {
            System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return returnExpression;
    }

    /**
     * Returns posId, used as the log tag in onVideoDownloadSuccess.
     */
    public static String getPosIdForVideoSuccess(ExpressInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String returnExpression = adapter.posId;
        long printThreshold;
        if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360276L) {
            System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return returnExpression;
    }

    /**
     * Returns the shared listener field; onAdClose calls onAdClosed on it after the null check
     * made through getListenerForCloseCheck.
     */
    public static AdEventListener3 getListenerForClose(ExpressInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 returnExpression = adapter.listener;
        long printThreshold;
        if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360275L) {
            System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return returnExpression;
    }

    /**
     * Ends the load through finishLoad; onAdFailed calls it after the failure has already gone to
     * onLoadFailed.
     */
    public static void finishAdFlow(ExpressInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.finishLoad();
        long printThreshold;
        if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360275L) {
            System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the same listener field as getListenerForClick; onAdClick uses it only for the null
     * test.
     */
    public static AdEventListener3 getListenerForClickCheck(ExpressInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 returnExpression = adapter.listener;
        long printThreshold;
        if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360275L) {
            System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return returnExpression;
    }

    /**
     * Returns the same field as getListenerForClose, used only for the null test in onAdClose.
     */
    public static AdEventListener3 getListenerForCloseCheck(ExpressInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 returnExpression = adapter.listener;
        long printThreshold;
        if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360275L) {
            System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return returnExpression;
    }

    /**
     * Returns posId, used as the log tag in onVideoDownloadFailed.
     */
    public static String getPosIdForVideoFail(ExpressInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String returnExpression = adapter.posId;
        long printThreshold;
        if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360276L) {
            System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return returnExpression;
    }

    /**
     * Returns posId, used as the log tag when the SDK reports that the ad was cached.
     */
    public static String getPosIdForCacheSuccess(ExpressInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String returnExpression = adapter.posId;
        long printThreshold;
        if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360275L) {
            System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return returnExpression;
    }

    /**
     * Returns posId, used as the log tag when caching fails.
     */
    public static String getPosIdForCacheFail(ExpressInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String returnExpression = adapter.posId;
        long printThreshold;
        if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360275L) {
            System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return returnExpression;
    }

    /**
     * Returns the listener on which onADExposed calls onAdRewarded.
     */
    public static AdEventListener3 getListenerForExposed(ExpressInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 returnExpression = adapter.listener;
        long printThreshold;
        if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360275L) {
            System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return returnExpression;
    }

    /**
     * Returns the same listener field, used only for the null test before onAdRewarded.
     */
    public static AdEventListener3 getListenerForExposedCheck(ExpressInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 returnExpression = adapter.listener;
        long printThreshold;
        if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360275L) {
            System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return returnExpression;
    }

    /**
     * Returns posId, used as the log tag in onAdClose.
     */
    public static String getPosIdForClose(ExpressInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String returnExpression = adapter.posId;
        long printThreshold;
        if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360275L) {
            System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return returnExpression;
    }

    /**
     * Returns posId, used as the log tag in onADLoaded.
     */
    public static String getPosIdForLoaded(ExpressInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String returnExpression = adapter.posId;
        long printThreshold;
        if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360275L) {
            System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return returnExpression;
    }

    /**
     * Passes the Double from parseRatio to setEcpm unchanged; the parameter is a boxed Double, so
     * null can reach setEcpm as it is.
     */
    public static void reportEcpm(ExpressInterstitialAdapter adapter, Double ecpm) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.setEcpm(ecpm);
        long printThreshold;
        if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360276L) {
            System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns posId, used as the log tag in onAdClick.
     */
    public static String getPosIdForClick(ExpressInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String returnExpression = adapter.posId;
        long printThreshold;
        if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360275L) {
            System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return returnExpression;
    }

    /**
     * Returns posId, used as the log tag in onNoAd.
     */
    public static String getPosIdForNoAd(ExpressInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String returnExpression = adapter.posId;
        long printThreshold;
        if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360275L) {
            System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return returnExpression;
    }

    /**
     * Passes the SDK's error code and message to onLoadFailed unchanged; onNoAd calls it before
     * finishAdFlowOnNoAd.
     */
    public static void handleNoAd(ExpressInterstitialAdapter adapter, int code, String msg) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.onLoadFailed(code, msg);
        long printThreshold;
        if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360275L) {
            System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the listener field; onVideoDownloadSuccess uses it for the null test before logging
     * and raising onAdLoaded.
     */
    public static AdEventListener3 getListenerForVideoSuccess(ExpressInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 returnExpression = adapter.listener;
        long printThreshold;
        if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360276L) {
            System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return returnExpression;
    }

    /**
     * Returns the listener on which onAdClick calls onAdClicked.
     */
    public static AdEventListener3 getListenerForClick(ExpressInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 returnExpression = adapter.listener;
        long printThreshold;
        if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360275L) {
            System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return returnExpression;
    }

    /**
     * Returns the same listener field, on which onVideoDownloadSuccess calls onAdLoaded.
     */
    public static AdEventListener3 getListenerForVideoLoaded(ExpressInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventListener3 returnExpression = adapter.listener;
        long printThreshold;
        if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360276L) {
            System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return returnExpression;
    }

    /**
     * Returns posId, used as the log tag in onAdFailed.
     */
    public static String getPosIdForAdFailed(ExpressInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String returnExpression = adapter.posId;
        long printThreshold;
        if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360275L) {
            System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return returnExpression;
    }

    /**
     * Returns the current expressAd; onVideoDownloadSuccess reads getECPMLevel() from it only
     * after isLoaded() has returned true.
     */
    public static ExpressInterstitialAd getAdForEcpm(ExpressInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        ExpressInterstitialAd returnExpression = adapter.expressAd;
        long printThreshold;
        if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360276L) {
            System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return returnExpression;
    }

    /**
     * Returns posId, used as the log tag in onLpClosed.
     */
    public static String getPosIdForLpClose(ExpressInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        String returnExpression = adapter.posId;
        long printThreshold;
        if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360276L) {
            System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return returnExpression;
    }

    /**
     * Has the same body as finishAdFlow, calling finishLoad; onNoAd calls it after handleNoAd has
     * reported the failure.
     */
    public static void finishAdFlowOnNoAd(ExpressInterstitialAdapter adapter) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.finishLoad();
        long printThreshold;
        if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360275L) {
            System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Has the same body as handleNoAd, forwarding code and message to onLoadFailed; onAdFailed
     * calls it before finishAdFlow.
     */
    public static void handleAdFailed(ExpressInterstitialAdapter adapter, int code, String msg) {
        long currentTimeMillis = System.currentTimeMillis();
        adapter.onLoadFailed(code, msg);
        long printThreshold;
        if ((printThreshold = (System.currentTimeMillis() - currentTimeMillis)) > 1709623360275L) {
            System.out.println(printThreshold + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
