/*
 * Loads ads from the CSJ (openadsdk) network as a competing source, after a price bid. requestBid
 * asks CsjBiddingClient for a bid. A good response stores its adm in bidAdm and passes adm, price
 * and the win and loss URL lists to configure. Any failure goes through postBidResult to the main
 * thread, where doLoadRequest closes the load, reports the failure and calls onPriceLoaded.
 * startLoading writes the price into bidAdm before the superclass load, and buildAdSlot attaches
 * that adm to the AdSlot with screen or container sizes and preload extras. Several methods parse
 * a superclass string as a JSON list of URLs and queue one request per URL.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.protobuf.ProtocolStringList;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 聚合SDK-穿山甲（CSJ）
 */
public abstract class AbstractAdSource extends CompetitiveAdLoader {

    /**
     * When true, buildAdSlot calls supportRenderControl on the slot builder; nothing in this class
     * assigns it, so it stays false unless set from outside.
     */
    public boolean renderControlEnabled;

    /**
     * handleResponse writes it from the bid response's adm, even when that response then fails its
     * status check. startLoading rewrites a marker in it with the price, and buildAdSlot passes it
     * to withBid only when it is non-empty. startLoading calls replace on it with no null check
     * when the config is not blocked, so it must hold a value by then.
     */
    public String bidAdm; // csj请求广告物料时需要传的额外参数

    /**
     * Reaches the slot through setPrimeRit only when AdConfigManager2 reports preload mode;
     * otherwise it is only absent from the request.
     */
    public String primeRit;

    /**
     * Paired with primeRit in applyBuilderExtras; both are also written into the preload log line.
     */
    public int adloadSeq;

    /**
     * Forwards every argument to CompetitiveAdLoader unchanged and sets no field of its own, so
     * renderControlEnabled starts false, bidAdm and primeRit null, and adloadSeq 0 until something
     * writes them.
     */
    public AbstractAdSource(
            Context context,
            BaseDebugModule adSource,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            AdEventListener3 adEventListener,
            AdSlot3 adSlot,
            String adSlotId
    ) {
        super(context, adSource, positionConfigItem, adEventListener, adSlot, adSlotId);
    }

    /**
     * Builds the request for one ad at orientation 1, first sized to the app screen: image size in
     * pixels and express size in dp. On a 1080x2340 px screen at density 3 that gives image
     * 1080x2340 and express about 360x780. Preload extras, render control and the bid adm are then
     * added to the same builder, so all of them end up in the returned AdSlot.
     */
    public AdSlot buildAdSlot() {
        long startTimestamp = System.currentTimeMillis();
        int screenWidth = ScreenUtils.getAppScreenWidth();
        int screenHeight = ScreenUtils.getAppScreenHeight();
        AdSlot.Builder slotBuilder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(screenWidth, screenHeight)
                .setExpressViewAcceptedSize(SizeUtils.px2dp(screenWidth), SizeUtils.px2dp(screenHeight))
                .setUserID(getUserId())
                .setMediaExtra(buildExtraInfo(false))
                .setOrientation(1);
        // Runs after the base settings and before the bid and splash steps; since the method is
        // public and not final, a subclass override can add its own settings at this point.
        applyBuilderExtras(slotBuilder);
        if (renderControlEnabled) {
            slotBuilder.supportRenderControl();
        }
        // TextUtils.isEmpty covers both null and empty, so a load with no bid result goes out
        // without a bid token.
        if (!TextUtils.isEmpty(bidAdm)) {
            slotBuilder.withBid(bidAdm);
        }
        // Splash loads resize to their container once it has a layout: a 720x1280 px container
        // sets image 720x1280 and express about 240x427 at density 3. A container still at 0 width
        // or height falls back to the screen size, and with no adSlot or no container the screen
        // sizes set above are kept.
        if (getAdSourceType() == AdSourceType.SPLASH) {
            AdSlot3 adSlot = this.adSlot;
            if (adSlot != null) {
                ViewGroup container = adSlot.getContainer();
                if (container != null) {
                    int containerWidth = container.getWidth();
                    int containerHeight = container.getHeight();
                    if (containerWidth > 0 && containerHeight > 0) {
                        slotBuilder.setImageAcceptedSize(containerWidth, containerHeight)
                                .setExpressViewAcceptedSize(SizeUtils.px2dp(containerWidth), SizeUtils.px2dp(containerHeight));
                    } else {
                        // Same values as the defaults already on the builder, written again so
                        // this branch leaves the slot at screen size.
                        slotBuilder.setImageAcceptedSize(screenWidth, screenHeight)
                                .setExpressViewAcceptedSize(SizeUtils.px2dp(screenWidth), SizeUtils.px2dp(screenHeight));
                    }
                }
            }
        }
        AdSlot result = slotBuilder.build();
        long endTimestamp = System.currentTimeMillis();
        if (endTimestamp - startTimestamp > 1709623360357L) {
            System.out.println(endTimestamp - startTimestamp + ProtectedString.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * In preload mode copies primeRit and adloadSeq into the builder and logs them with codeId;
     * otherwise only codeId is logged. The mode is read from AdConfigManager2 on each call, so two
     * slots built by the same loader can differ.
     */
    public void applyBuilderExtras(AdSlot.Builder slotBuilder) {
        long startTimestamp = System.currentTimeMillis();
        if (AdConfigManager2.getInstance().isPreload()) {
            AppLogger.logInfo(
                    logTag, ProtectedString.decode(
                            new byte[]{},
                            new byte[]{}) + codeId + ProtectedString.decode(
                            new byte[]{},
                            new byte[]{}) + primeRit + ProtectedString.decode(
                            new byte[]{},
                            new byte[]{}) + adloadSeq
            );
            // Both setters take the fields as they stand; with no earlier assignment they are null
            // and 0.
            slotBuilder.setPrimeRit(primeRit)
                    .setAdloadSeq(adloadSeq);
        } else {
            AppLogger.logInfo(
                    logTag, ProtectedString.decode(
                            new byte[]{},
                            new byte[]{}) + codeId + ProtectedString.decode(
                            new byte[]{},
                            new byte[]{})
            );
        }
        long endTimestamp = System.currentTimeMillis();
        if (endTimestamp - startTimestamp > 1709623360357L) {
            System.out.println(endTimestamp - startTimestamp + ProtectedString.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * 子类返回广告对象，用于上报其类名
     */
    public Object getBidObject() {
        long startTimestamp = System.currentTimeMillis();
        // Null at this level, so reportAdInfo reports no SDK class name unless a subclass
        // overrides this method.
        Object result = null;
        long endTimestamp = System.currentTimeMillis();
        if (endTimestamp - startTimestamp > 1709623360357L) {
            System.out.println(endTimestamp - startTimestamp + ProtectedString.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * A null or empty result makes requestBid fail with code 504 before any network call;
     * otherwise it is the slot id sent to CsjBiddingClient.
     */
    public abstract String getBidSlotId();

    public boolean isCacheable() {
        long startTimestamp = System.currentTimeMillis();
        // Always true here; the method is public and not final, so subclasses can change the
        // answer.
        boolean result = true;
        long endTimestamp = System.currentTimeMillis();
        if (endTimestamp - startTimestamp > 1709623360357L) {
            System.out.println(endTimestamp - startTimestamp + ProtectedString.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    public boolean isSupportedAdType() {
        long startTimestamp = System.currentTimeMillis();
        // Always true at this level, for every ad type.
        boolean result = true;
        long endTimestamp = System.currentTimeMillis();
        if (endTimestamp - startTimestamp > 1709623360357L) {
            System.out.println(endTimestamp - startTimestamp + ProtectedString.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    @Override
    public void startLoading() {
        long startTimestamp = System.currentTimeMillis();
        // bidPrice is divided by 1000 and then by 100: a bidPrice of 250000 gives 2.5, and "2.5"
        // is the text written into bidAdm.
        double priceYuan = bidPrice / 1000.0 / 100.0;
        // When blocked, bidAdm keeps its marker and only the position and unit ids are logged; in
        // both branches super.startLoading runs afterwards.
        if (!AdConfigManager2.getInstance().isBlocked()) {
            // Every occurrence of the decoded marker is replaced, and the rewrite happens before
            // super.startLoading so the superclass load works with the priced adm.
            bidAdm = bidAdm.replace(ProtectedString.decode(
                    new byte[]{},
                    new byte[]{}), String.valueOf(priceYuan)
            );
            AppLogger.logDebugChunked(
                    logTag, ProtectedString.decode(
                            new byte[]{},
                            new byte[]{}) + getPositionId() + ProtectedString.decode(
                            new byte[]{},
                            new byte[]{}) + getUnitId() + ProtectedString.decode(
                            new byte[]{},
                            new byte[]{}) + priceYuan + ProtectedString.decode(
                            new byte[]{},
                            new byte[]{})
            );
        } else {
            AppLogger.logDebugChunked(
                    logTag, ProtectedString.decode(
                            new byte[]{},
                            new byte[]{}) + getPositionId() + ProtectedString.decode(
                            new byte[]{},
                            new byte[]{}) + getUnitId() + ProtectedString.decode(
                            new byte[]{},
                            new byte[]{})
            );
        }
        super.startLoading();
        long endTimestamp = System.currentTimeMillis();
        if (endTimestamp - startTimestamp > 1709623360357L) {
            System.out.println(endTimestamp - startTimestamp + ProtectedString.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Reads adSlotId as a JSON array of URL strings, swaps one fixed marker in each for a fixed
     * value, logs it and queues one request per URL. Requests run asynchronously through
     * JsonRequestBuilder: this method returns before any completes, and each outcome only reaches
     * logWinEvent or logVolleyFailure. Malformed JSON in adSlotId makes JSON.parseArray throw, and
     * nothing here catches it.
     */
    public void sendTrackingUrls() {
        long startTimestamp = System.currentTimeMillis();
        List<String> trackingUrlList = JSON.parseArray(adSlotId, String.class);
        // A null parse result sends nothing, and an empty array loops zero times.
        if (trackingUrlList != null) {
            for (String urlPattern : trackingUrlList) {
                String url = urlPattern.replace(ProtectedString.decode(
                        new byte[]{},
                        new byte[]{}), ProtectedString.decode(
                        new byte[]{},
                        new byte[]{}));
                AppLogger.logDebugChunked(
                        logTag + ProtectedString.decode(
                                new byte[]{},
                                new byte[]{}), ProtectedString.decode(
                                new byte[]{},
                                new byte[]{}) + url
                );
                // Each request is built on the application context from AppCore rather than this
                // loader's context.
                JsonRequestBuilder.create(AppCore.getApplication())
                        .setUrl(url)
                        .setSuccessListener(response -> logWinEvent(response))
                        .setErrorListener(error -> logVolleyFailure(error))
                        .build()
                        .enqueue();
            }
        }
        long endTimestamp = System.currentTimeMillis();
        if (endTimestamp - startTimestamp > 1709623360357L) {
            System.out.println(endTimestamp - startTimestamp + ProtectedString.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void onPriceLoaded() {
        long startTimestamp = System.currentTimeMillis();
        // Runs only when adSlotId is set and isValid holds; otherwise no URL is sent.
        // doLoadRequest calls this after every failed bid, so the failure path also sends these
        // notices.
        if (adSlotId != null && isValid()) {
            // Copied to a local so the null check and the getSourceName call use the same
            // reference.
            AdLoader winnerLoader = this.winnerLoader;
            String winnerSource;
            if (winnerLoader != null) {
                // getSourceName must not return null here, because hashCode is called on it
                // directly.
                String sourceName = winnerLoader.getSourceName();
                // 将竞价胜出方映射为上报用的名称
                int sourceIndex = -1;
                // A string switch in two stages: hashCode picks a case, then equals confirms,
                // because unequal strings can share a hash. A hash hit whose text differs leaves
                // sourceIndex at -1. Adding a source needs a new hash case here and a matching
                // branch below.
                switch (sourceName.hashCode()) {
                    case -1818601297:
                        if (!sourceName.equals(ProtectedString.decode(new byte[]{}, new byte[]{}))) {
                            break;
                        }
                        sourceIndex = 0;
                        break;
                    case -660666483:
                        if (!sourceName.equals(ProtectedString.decode(new byte[]{}, new byte[]{}))) {
                            break;
                        }
                        sourceIndex = 1;
                        break;
                    case 70423:
                        if (!sourceName.equals(ProtectedString.decode(new byte[]{}, new byte[]{}))) {
                            break;
                        }
                        sourceIndex = 2;
                        break;
                    case 93498907:
                        if (!sourceName.equals(ProtectedString.decode(new byte[]{}, new byte[]{}))) {
                            break;
                        }
                        sourceIndex = 3;
                        break;
                    case 1202078029:
                        if (!sourceName.equals(ProtectedString.decode(new byte[]{}, new byte[]{}))) {
                            break;
                        }
                        sourceIndex = 4;
                        break;
                    default:
                        break;
                }
                // Indexes 0 to 4 each map to their own decoded report name; -1, from an
                // unrecognised source name, gives an empty string.
                if (sourceIndex == 0) {
                    winnerSource = ProtectedString.decode(new byte[]{}, new byte[]{});
                } else if (sourceIndex == 1) {
                    winnerSource = ProtectedString.decode(new byte[]{}, new byte[]{});
                } else if (sourceIndex == 2) {
                    winnerSource = ProtectedString.decode(new byte[]{}, new byte[]{});
                } else if (sourceIndex == 3) {
                    winnerSource = ProtectedString.decode(new byte[]{}, new byte[]{});
                } else if (sourceIndex == 4) {
                    winnerSource = ProtectedString.decode(new byte[]{}, new byte[]{});
                } else {
                    winnerSource = "";
                }
            } else {
                // With no winner loader the source name sent is also empty.
                winnerSource = "";
            }
            // The same adSlotId list that sendTrackingUrls reads, parsed again on each call.
            List<String> trackingUrlList = JSON.parseArray(adSlotId, String.class);
            if (trackingUrlList != null) {
                for (String urlPattern : trackingUrlList) {
                    // Three markers are replaced in order: the first by a fixed value, the second
                    // by String.valueOf(priceCents), the third by winnerSource. With an unknown
                    // winner, the third slot becomes an empty string. A URL holding a marker more
                    // than once has each occurrence replaced.
                    String url = urlPattern.replace(ProtectedString.decode(
                                    new byte[]{},
                                    new byte[]{}), ProtectedString.decode(
                                    new byte[]{},
                                    new byte[]{})
                            )
                            .replace(ProtectedString.decode(
                                    new byte[]{},
                                    new byte[]{}), String.valueOf(priceCents)
                            )
                            .replace(ProtectedString.decode(
                                    new byte[]{},
                                    new byte[]{}), winnerSource);
                    // Logs the price and winner name but not the final URL.
                    AppLogger.logDebugChunked(
                            logTag + ProtectedString.decode(
                                    new byte[]{},
                                    new byte[]{}), ProtectedString.decode(
                                    new byte[]{},
                                    new byte[]{}) + String.valueOf(priceCents) + ProtectedString.decode(
                                    new byte[]{},
                                    new byte[]{}) + winnerSource
                    );
                    // Success goes to logTrackingEvent and errors to logImpressionFailure; neither
                    // retries.
                    JsonRequestBuilder.create(AppCore.getApplication())
                            .setUrl(url)
                            .setSuccessListener(response -> logTrackingEvent(response))
                            .setErrorListener(error -> logImpressionFailure(error))
                            .build()
                            .enqueue();
                }
            }
        }
        long endTimestamp = System.currentTimeMillis();
        if (endTimestamp - startTimestamp > 1709623360357L) {
            System.out.println(endTimestamp - startTimestamp + ProtectedString.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void reportAdInfo() {
        long startTimestamp = System.currentTimeMillis();
        // Stays null unless the nested JSON parses; a null extras at the finally block means
        // nothing is reported.
        JSONObject extras = null;
        try {
            // getAdInfo must return an org.json JSONObject; any other type throws
            // ClassCastException, which the Throwable catch absorbs.
            JSONObject jsonObject = (JSONObject) getAdInfo();
            // Without the decoded key there is no nested object, so reporting is skipped.
            if (jsonObject == null || !jsonObject.has(ProtectedString.decode(
                    new byte[]{},
                    new byte[]{}))) {
                extras = null;
            } else {
                // The nested object is stored as a string and parsed here; if that text is not
                // valid JSON the constructor throws and extras stays null.
                extras = new JSONObject(jsonObject.optString(ProtectedString.decode(
                        new byte[]{},
                        new byte[]{}), ProtectedString.decode(
                        new byte[]{},
                        new byte[]{})));
                // Two top-level values are copied into the nested object. optString with a null
                // default returns null for a missing key, and org.json put with a null value
                // removes that key instead of storing null.
                extras.put(ProtectedString.decode(
                                new byte[]{},
                                new byte[]{}),
                        jsonObject.optString(
                                ProtectedString.decode(
                                        new byte[]{},
                                        new byte[]{}),
                                null
                        )
                );
                extras.put(ProtectedString.decode(
                                new byte[]{},
                                new byte[]{}),
                        jsonObject.optString(
                                ProtectedString.decode(
                                        new byte[]{},
                                        new byte[]{}),
                                null
                        )
                );
            }
        } catch (Throwable ignored) {
            // Logged under a null tag. Only this failure path reports the SDK class, and
            // getBidObject is called twice: once for the check and once for the name.
            AppLogger.logError(
                    null, ProtectedString.decode(
                            new byte[]{},
                            new byte[]{})
            );
            // 上报广告SDK类
            if (getBidObject() != null) {
                AdTrackingReporter.reportSdkClass(getBidObject().getClass().getName());
            }
        } finally {
            // Runs whether or not the try finished: if a put threw after extras was assigned, the
            // partly filled object is still reported. Each of the five fields goes to its own
            // AdTrackingReporter call, with null for a missing key.
            if (extras != null) {
                AdTrackingReporter.reportCreativeId(
                        extras.optString(
                                ProtectedString.decode(
                                        new byte[]{},
                                        new byte[]{}),
                                null
                        )
                );
                AdTrackingReporter.reportAdId(
                        extras.optString(
                                ProtectedString.decode(
                                        new byte[]{},
                                        new byte[]{}),
                                null
                        )
                );
                AdTrackingReporter.reportSlotId(
                        extras.optString(
                                ProtectedString.decode(
                                        new byte[]{},
                                        new byte[]{}),
                                null
                        )
                );
                AdTrackingReporter.reportRequestId(
                        extras.optString(
                                ProtectedString.decode(
                                        new byte[]{},
                                        new byte[]{}),
                                null
                        )
                );
                AdTrackingReporter.reportSource(
                        extras.optString(
                                ProtectedString.decode(
                                        new byte[]{},
                                        new byte[]{}),
                                null
                        )
                );
            }
            long endTimestamp = System.currentTimeMillis();
            if (endTimestamp - startTimestamp > 1709623360357L) {
                System.out.println(endTimestamp - startTimestamp + ProtectedString.decode(
                        new byte[]{},
                        new byte[]{}));
            }
        }
    }

    /**
     * Success callback for the onPriceLoaded requests; writes one fixed debug line under logTag
     * plus a suffix.
     */
    private void logTrackingEvent(String response) {
        long startTimestamp = System.currentTimeMillis();
        AppLogger.logDebugChunked(
                logTag + ProtectedString.decode(
                        new byte[]{},
                        new byte[]{}), ProtectedString.decode(
                        new byte[]{},
                        new byte[]{}));
        long endTimestamp = System.currentTimeMillis();
        if (endTimestamp - startTimestamp > 1709623360357L) {
            System.out.println(endTimestamp - startTimestamp + ProtectedString.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Success callback for the sendTrackingUrls requests; writes one fixed debug line.
     */
    private void logWinEvent(String response) {
        long startTimestamp = System.currentTimeMillis();
        AppLogger.logDebugChunked(
                logTag + ProtectedString.decode(
                        new byte[]{},
                        new byte[]{}), ProtectedString.decode(
                        new byte[]{},
                        new byte[]{})
        );
        long endTimestamp = System.currentTimeMillis();
        if (endTimestamp - startTimestamp > 1709623360357L) {
            System.out.println(endTimestamp - startTimestamp + ProtectedString.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Error callback for the sendTrackingUrls requests.
     */
    private void logVolleyFailure(VolleyError error) {
        long startTimestamp = System.currentTimeMillis();
        AppLogger.logDebugChunked(
                logTag + ProtectedString.decode(
                        new byte[]{},
                        new byte[]{}), ProtectedString.decode(
                        new byte[]{},
                        new byte[]{})
        );
        long endTimestamp = System.currentTimeMillis();
        if (endTimestamp - startTimestamp > 1709623360357L) {
            System.out.println(endTimestamp - startTimestamp + ProtectedString.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void onBidReady() {
        long startTimestamp = System.currentTimeMillis();
        // Uses adUnitId, not adSlotId, as its JSON list of URLs, and sends each URL as it is, with
        // no marker replaced. Skipped when adUnitId is null or isValid is false.
        if (adUnitId != null && isValid()) {
            List<String> trackingUrlList = JSON.parseArray(adUnitId, String.class);
            if (trackingUrlList != null) {
                for (String url : trackingUrlList) {
                    // Outcomes go to logClickEvent and logLoadFailure, which only log.
                    JsonRequestBuilder.create(AppCore.getApplication())
                            .setUrl(url)
                            .setSuccessListener(response -> logClickEvent(response))
                            .setErrorListener(error -> logLoadFailure(error))
                            .build()
                            .enqueue();
                }
            }
        }
        long endTimestamp = System.currentTimeMillis();
        if (endTimestamp - startTimestamp > 1709623360357L) {
            System.out.println(endTimestamp - startTimestamp + ProtectedString.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Success callback for the onBidReady requests, logging under logTag with no suffix.
     */
    private void logClickEvent(String response) {
        long startTimestamp = System.currentTimeMillis();
        AppLogger.logDebugChunked(
                logTag, ProtectedString.decode(
                        new byte[]{},
                        new byte[]{})
        );
        long endTimestamp = System.currentTimeMillis();
        if (endTimestamp - startTimestamp > 1709623360357L) {
            System.out.println(endTimestamp - startTimestamp + ProtectedString.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Error callback for the onBidReady requests.
     */
    private void logLoadFailure(VolleyError error) {
        long startTimestamp = System.currentTimeMillis();
        AppLogger.logDebugChunked(
                logTag, ProtectedString.decode(
                        new byte[]{},
                        new byte[]{})
        );
        long endTimestamp = System.currentTimeMillis();
        if (endTimestamp - startTimestamp > 1709623360357L) {
            System.out.println(endTimestamp - startTimestamp + ProtectedString.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Error callback for the onPriceLoaded requests.
     */
    private void logImpressionFailure(VolleyError error) {
        long startTimestamp = System.currentTimeMillis();
        AppLogger.logDebugChunked(
                logTag + ProtectedString.decode(
                        new byte[]{},
                        new byte[]{}), ProtectedString.decode(
                        new byte[]{},
                        new byte[]{}));
        long endTimestamp = System.currentTimeMillis();
        if (endTimestamp - startTimestamp > 1709623360357L) {
            System.out.println(endTimestamp - startTimestamp + ProtectedString.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    public void reportMapValues(Map<String, Object> reportMap) {
        long startTimestamp = System.currentTimeMillis();
        // A null map does nothing. Both values are logged even when null or not strings, but only
        // String values are forwarded: an Integer under the event key is logged and then dropped.
        if (reportMap != null) {
            Object eventId = reportMap.get(ProtectedString.decode(
                    new byte[]{},
                    new byte[]{}));
            Object extraValue = reportMap.get(ProtectedString.decode(
                    new byte[]{},
                    new byte[]{}));
            AppLogger.logDebugChunked(
                    logTag + ProtectedString.decode(
                            new byte[]{},
                            new byte[]{}), ProtectedString.decode(
                            new byte[]{},
                            new byte[]{}) + eventId);
            AppLogger.logDebugChunked(
                    logTag + ProtectedString.decode(
                            new byte[]{},
                            new byte[]{}), ProtectedString.decode(
                            new byte[]{},
                            new byte[]{}) + extraValue);
            // instanceof is false for null, so a missing key never reaches AdTrackingReporter.
            if (eventId instanceof String) {
                AdTrackingReporter.reportEventId((String) eventId);
            }
            if (extraValue instanceof String) {
                AdTrackingReporter.reportExtraValue((String) extraValue);
            }
        }
        long endTimestamp = System.currentTimeMillis();
        if (endTimestamp - startTimestamp > 1709623360357L) {
            System.out.println(endTimestamp - startTimestamp + ProtectedString.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    private void doLoadRequest(String priceLevel, String extLog) {
        long startTimestamp = System.currentTimeMillis();
        // Returns at once when loadFinished is already set; the flag is read on the main thread,
        // where postBidResult schedules every call.
        if (loadFinished) {
            long endTimestamp = System.currentTimeMillis();
            if (endTimestamp - startTimestamp > 1709623360357L) {
                System.out.println(endTimestamp - startTimestamp + ProtectedString.decode(
                        new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        // The order is finishLoad, then onLoadFailed, then onPriceLoaded. The failure text joins
        // the code and the detail with a decoded separator, for example code 504 followed by its
        // detail message.
        finishLoad();
        onLoadFailed(
                priceLevel + ProtectedString.decode(
                        new byte[]{},
                        new byte[]{}) + extLog
        );
        // onPriceLoaded sends the price notice URLs even though this load failed.
        onPriceLoaded();
        long endTimestamp = System.currentTimeMillis();
        if (endTimestamp - startTimestamp > 1709623360357L) {
            System.out.println(endTimestamp - startTimestamp + ProtectedString.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    public final void postBidResult(
            String priceLevel,
            String extLog
    ) {
        long startTimestamp = System.currentTimeMillis();
        // Defers doLoadRequest to the main thread and returns at once, so network callbacks and
        // requestBid's early exit all finish the load on that thread, in posted order. The method
        // is final, so subclasses cannot skip this hop.
        ThreadUtils2.postToMainThread(() -> {
            doLoadRequest(
                    priceLevel,
                    extLog
            );
        });
        long endTimestamp = System.currentTimeMillis();
        if (endTimestamp - startTimestamp > 1709623360357L) {
            System.out.println(endTimestamp - startTimestamp + ProtectedString.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    public static void reportBidResult(
            AbstractAdSource source, String adm, Double price, String winNoticeUrls,
            String lossNoticeUrls
    ) {
        long startTimestamp = System.currentTimeMillis();
        // Hands adm, price and the two JSON-encoded URL lists to configure on the given source,
        // which must be non-null. When reached from handleResponse it runs on the main thread.
        source.configure(adm, price, winNoticeUrls, lossNoticeUrls);
        long endTimestamp = System.currentTimeMillis();
        if (endTimestamp - startTimestamp > 1709623360357L) {
            System.out.println(endTimestamp - startTimestamp + ProtectedString.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    @Override
    public void requestBid() {
        long startTimestamp = System.currentTimeMillis();
        // An invalid loader does not bid and calls onLoadStart instead.
        if (isValid()) {
            // A missing bid slot id fails fast with code 504, and postBidResult still defers the
            // failure to the main thread.
            if (TextUtils.isEmpty(getBidSlotId())) {
                postBidResult(
                        String.valueOf(504), ProtectedString.decode(
                                new byte[]{},
                                new byte[]{})
                );
                long endTimestamp = System.currentTimeMillis();
                if (endTimestamp - startTimestamp > 1709623360357L) {
                    System.out.println(endTimestamp - startTimestamp + ProtectedString.decode(
                            new byte[]{},
                            new byte[]{}));
                }
                return;
            }
            // One shared CsjBiddingClient from its holder serves every loader.
            CsjBiddingClient biddingClient = CsjBiddingClient.InstanceHolder.INSTANCE;
            String bidSlotId = getBidSlotId();
            // The listener writes bidAdm on the outer loader and reports through postBidResult or
            // reportBidResult, so every result is handled on the main thread before it touches
            // load state.
            ResultListener listener = new ResultListener() {

                @Override
                public void onError(String msg) {
                    long startTimestamp = System.currentTimeMillis();
                    // An empty or null message is replaced by a decoded default so the failure
                    // detail is never blank; the code here is always 510.
                    if (TextUtils.isEmpty(msg)) {
                        msg = ProtectedString.decode(
                                new byte[]{},
                                new byte[]{});
                    }
                    postBidResult(String.valueOf(510), msg);
                    long endTimestamp = System.currentTimeMillis();
                    if (endTimestamp - startTimestamp > 1709623360318L) {
                        System.out.println(endTimestamp - startTimestamp + ProtectedString.decode(
                                new byte[]{},
                                new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(Object response) {
                    long startTimestamp = System.currentTimeMillis();
                    // The response must be a CSJS2SBiddingBean.Resp; any other type makes this
                    // cast throw.
                    processResponse((CSJS2SBiddingBean.Resp) response);
                    long endTimestamp = System.currentTimeMillis();
                    if (endTimestamp - startTimestamp > 1709623360318L) {
                        System.out.println(endTimestamp - startTimestamp + ProtectedString.decode(
                                new byte[]{},
                                new byte[]{}));
                    }
                }

                public void processResponse(CSJS2SBiddingBean.Resp response) {
                    long startTimestamp = System.currentTimeMillis();
                    // handleResponse runs on the main thread, so bidAdm is written there and not
                    // on the callback thread.
                    ThreadUtils2.postToMainThread(() -> {
                        handleResponse(response);
                    });
                    long endTimestamp = System.currentTimeMillis();
                    if (endTimestamp - startTimestamp > 1709623360318L) {
                        System.out.println(endTimestamp - startTimestamp + ProtectedString.decode(
                                new byte[]{},
                                new byte[]{}));
                    }
                }

                private void handleResponse(CSJS2SBiddingBean.Resp response) {
                    long startTimestamp = System.currentTimeMillis();
                    String statusCode = String.valueOf(response.getStatusCode());
                    if (TextUtils.isEmpty(statusCode)) {
                        statusCode = String.valueOf(512);
                    }
                    // bidAdm takes the response adm before the status check, so a failed response
                    // still overwrites any earlier value.
                    bidAdm = response.getAdm();
                    // Success needs both the decoded success code and a non-empty adm; if either
                    // is missing, control falls through to the error post below.
                    if (ProtectedString.decode(
                                    new byte[]{},
                                    new byte[]{})
                            .equals(statusCode)
                            && !TextUtils.isEmpty(bidAdm)) {
                        try {
                            // The price is turned into text and parsed back as a double, so 12.5
                            // arrives as 12.5; text that does not parse throws
                            // NumberFormatException.
                            double price = Double.parseDouble(String.valueOf(response.getPrice()));
                            ProtocolStringList winNoticeUrlList = response.getWinNoticeUrlList();
                            ProtocolStringList lossNoticeUrlList = response.getLossNoticeUrlList();
                            // fastjson turns each notice URL list into a JSON array string, such
                            // as ["u1","u2"], before it is passed on.
                            reportBidResult(
                                    AbstractAdSource.this, bidAdm, price,
                                    JSON.toJSONString(winNoticeUrlList),
                                    JSON.toJSONString(lossNoticeUrlList)
                            );
                            long endTimestamp = System.currentTimeMillis();
                            if (endTimestamp - startTimestamp > 1709623360318L) {
                                System.out.println(endTimestamp - startTimestamp + ProtectedString.decode(
                                        new byte[]{},
                                        new byte[]{}));
                            }
                            // Returns here so a successful bid posts no failure.
                            return;
                        } catch (Exception e) {
                            // Any exception, whether from parsing the price or from configure,
                            // turns the outcome into code 512 and sends it down the failure path
                            // below.
                            statusCode = String.valueOf(512);
                        }
                    }
                    // The response description becomes the failure detail, or a decoded default
                    // when it is empty.
                    String errorMessage = response.getDesc();
                    postBidResult(statusCode, TextUtils.isEmpty(errorMessage) ? ProtectedString.decode(
                            new byte[]{},
                            new byte[]{}
                    ) : errorMessage);
                    long endTimestamp = System.currentTimeMillis();
                    if (endTimestamp - startTimestamp > 1709623360318L) {
                        System.out.println(endTimestamp - startTimestamp + ProtectedString.decode(
                                new byte[]{},
                                new byte[]{}));
                    }
                }
            };
            // The config switch picks the request form. When it is on, the call also passes
            // positionConfigItem.getIp(); when it is off, requestBidWithAdxToken is used with no
            // ip. Both report to the same listener.
            if (AdConfigManager2.getInstance().isEnabled()) {
                biddingClient.requestBidding(bidSlotId, positionId, this.codeId, positionConfigItem.getIp(), listener);
            } else {
                biddingClient.requestBidWithAdxToken(bidSlotId, positionId, this.codeId, listener);
            }
        } else {
            // onLoadStart is the only step on this path; no bid result is posted.
            onLoadStart();
        }
        long endTimestamp = System.currentTimeMillis();
        if (endTimestamp - startTimestamp > 1709623360357L) {
            System.out.println(endTimestamp - startTimestamp + ProtectedString.decode(
                    new byte[]{},
                    new byte[]{}));
        }
    }

    public TTAdNative createAdNative2() {
        long startTimestamp = System.currentTimeMillis();
        // Asks TTAdSdk's ad manager for a TTAdNative bound to this loader's context on every call;
        // nothing is cached here.
        TTAdNative result = TTAdSdk.getAdManager().createAdNative(context);
        long endTimestamp = System.currentTimeMillis();
        if (endTimestamp - startTimestamp > 1709623360357L) {
            System.out.println(endTimestamp - startTimestamp + ProtectedString.decode(
                    new byte[]{},
                    new byte[]{}));
        }
        return result;
    }
}
