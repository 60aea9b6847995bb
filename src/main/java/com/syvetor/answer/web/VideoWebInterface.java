/*
 * Bridges calls from the page's JavaScript to a VideoContainer, turning JSON arguments into beans
 * or plain flags and handing them to the container. It also drives an in-page splash ad view. Each
 * entry point first resolves the container through a weak reference and does nothing once it is
 * gone. Most container work is handed to the UI thread through MainThread2, because
 * JavascriptInterface methods are invoked off the UI thread. The splash ad flow keeps one
 * CPOnSPage2 across showSplashInnerA and hideSplashInnerA, and streams each ad event back through
 * one CompletionHandler, with source and price data added by makeSourceCallback.
 */
package com.syvetor.answer.web;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.answer.a.style.CPOnSPage2;
import com.syvetor.answer.bean.AnswerWebCallbackBean;
import com.syvetor.answer.bean.DisableTouchAreaBean;
import com.syvetor.answer.bean.ShowSplashInnerABean;
import com.syvetor.answer.bean.VideoInitBean;
import com.syvetor.answer.view.AnswerAView;
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.MediaStoreConfig;
import unnamed.ResultStatus;
import unnamed.DebugConfig;
import unnamed.AdInfo2;
import unnamed.StringCodec;
import unnamed.JsBridge;
import unnamed.AdManager2;
import unnamed.WebViewConfig;
import unnamed.VideoContainer;
import unnamed.MainThread2;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

/**
 * 监听web端的js交互
 */
@Keep
public class VideoWebInterface implements JsBridge {

    /**
     * Held weakly so the bridge does not keep the container alive; it reads as null before
     * setContainer runs or after the container is collected.
     */
    public WeakReference<VideoContainer> containerReference;
    /**
     * 开屏Inner広告展示
     */
    private CPOnSPage2 cpOnSPage2;

    /**
     * Reads a locally stored test price. Returns an empty string when nothing is stored or the
     * read throws, so callers can test it with TextUtils.isEmpty.
     */
    private String getTestEcpm() {
        String ecpm = "";
        String strEcpm = "";
        try {
            ecpm = MediaStoreConfig.getInstance().readValue(StringCodec.decode(new byte[]{}, new byte[]{}), "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        strEcpm = ecpm;

        return strEcpm;
    }


    /**
     * Adds the current ad's source type name, source id, source type code and price to object in
     * place. Returns without changes when worker or its ad data is null. In debug builds a
     * non-empty stored test value replaces the real price and is written as a string: a stored
     * "12.5" is sent as the string "12.5", while a real ecpm of 3.2 is sent as the number 3.2. A
     * JSONException stops later puts but keeps the keys already added.
     */
    private void makeSourceCallback(AdManager2 worker, JSONObject object) {
        if (worker == null) {
            return;
        }
        AdInfo2 adInfo = worker.getAdData();
        if (adInfo == null) {
            return;
        }

        String sourceId = adInfo.getSourceId();
        // A null source type avoids calling getName; putting that null into a JSONObject removes
        // the key instead of storing a value.
        String sourceType = adInfo.getSourceType() == null ? null : adInfo.getSourceType().getName();
        double price = adInfo.getEcpm();
        try {
            object.put(StringCodec.decode(new byte[]{}, new byte[]{}), sourceType);
            object.put(StringCodec.decode(new byte[]{}, new byte[]{}), sourceId);

            AInfoAdSourceType sourceTypeEnum = adInfo.getAdSourceType();
            // The type code is added only when the ad carries an AInfoAdSourceType, so the page
            // must cope with its absence.
            if (sourceTypeEnum != null) {
                object.put(StringCodec.decode(new byte[]{}, new byte[]{}), sourceTypeEnum.getType());
            }

            if (unnamed.DebugConfig.isDebug()) {
                //使用本地测试的价格
                String testEcpm = getTestEcpm();
                if (!TextUtils.isEmpty(testEcpm)) {
                    //使用本地保存的Ecpm
                    object.put(StringCodec.decode(new byte[]{}, new byte[]{}), testEcpm);
                } else {
                    object.put(StringCodec.decode(new byte[]{}, new byte[]{}), price);
                }
            } else {
                object.put(StringCodec.decode(new byte[]{}, new byte[]{}), price);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Returns null when setContainer was never called or the container has been collected; every
     * entry point below checks for that.
     */
    public VideoContainer getContainer() {
        VideoContainer container = null;
        if (containerReference != null) {
            container = containerReference.get();
        }
        return container;
    }

    /**
     * Replaces any earlier container; the previous reference is simply dropped.
     */
    public void setContainer(VideoContainer videoContainer) {
        containerReference = new WeakReference<>(videoContainer);
    }

    /**
     * Returns the container's size string from getContainerSize, or an empty string when no
     * container is attached; the argument is not read.
     */
    @JavascriptInterface
    public String getContainerSize(JSONObject jsonObject) {
        VideoContainer currentContainer = getContainer();
        String sizeJSONString = "";
        if (currentContainer != null) {
            String strLog02 = StringCodec.decode(new byte[]{}, new byte[]{});
            String strLog01 = StringCodec.decode(new byte[]{}, new byte[]{});
            String data = strLog01 + currentContainer.getContainerSize();
            sizeJSONString = currentContainer.getContainerSize();
        }
        return sizeJSONString;
    }

    /**
     * Serializes the container's current disable touch areas as a JSON array string; returns null
     * when no container is attached.
     */
    @JavascriptInterface
    public String getSelectionBoxArea(JSONObject jsonObject) {
        VideoContainer currentContainer = getContainer();
        if (currentContainer != null) {
            List list = currentContainer.getDisableTouchAreas();
            String strLog02 = StringCodec.decode(new byte[]{}, new byte[]{});
            String strLog01 = StringCodec.decode(new byte[]{}, new byte[]{});
            String data = strLog01 + JSON.toJSONString(list);

            strLog02 = StringCodec.decode(new byte[]{}, new byte[]{});
            strLog01 = StringCodec.decode(new byte[]{}, new byte[]{});
            String data01 = strLog01 + ScreenUtils.getScreenHeight();

            return JSON.toJSONString(list);
        }
        return null;
    }

    /**
     * Parses the page's answer payload into AnswerWebCallbackBean and delivers it to the container
     * on the UI thread. A parse failure is printed and the container still receives null, so
     * onAnswerCallback must accept a null bean.
     */
    @JavascriptInterface
    public void pageSelect(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        String strLog02 = StringCodec.decode(new byte[]{}, new byte[]{});
        String strLog01 = StringCodec.decode(new byte[]{}, new byte[]{});
        String json = JsonUtils.formatJson(jsonObject.toString());
        String data = strLog01 + json;

        AnswerWebCallbackBean answerWebCallbackBean = null;
        try {
            answerWebCallbackBean = JSON.parseObject(jsonObject.toString(), AnswerWebCallbackBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        VideoContainer currentContainer = getContainer();
        if (currentContainer != null) {
            // An effectively final copy is needed for the lambda, because answerWebCallbackBean is
            // reassigned inside the try.
            AnswerWebCallbackBean finalAnswerWebCallbackBean = answerWebCallbackBean;
            MainThread2.runOnUiThread(() -> {
                currentContainer.onAnswerCallback(finalAnswerWebCallbackBean);
            });
        }
    }

    /**
     * Parses the payload the same way as videoInit, but the bean goes to bindVideoInit instead of
     * applyInitData; a failed parse again passes null on.
     */
    @JavascriptInterface
    public void setNewChallengeData(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        String strLog01 = StringCodec.decode(new byte[]{}, new byte[]{});;
        String strLog02 = StringCodec.decode(new byte[]{}, new byte[]{});;
        String data01 = strLog02 + JsonUtils.formatJson(jsonObject.toString());

        VideoContainer container = getContainer();
        if (container != null) {
            VideoInitBean videoInitBean = null;
            try {
                videoInitBean = JSON.parseObject(jsonObject.toString(), VideoInitBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            VideoInitBean finalVideoInitBean = videoInitBean;
            MainThread2.postOnUiThread(() -> {
                container.bindVideoInit(finalVideoInitBean);
            }, false);
        }
    }

    /**
     * Reads one boolean flag and passes it to onVisibilityChanged on the UI thread.
     */
    @JavascriptInterface
    public void videoShow(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        String strLog01 = StringCodec.decode(new byte[]{}, new byte[]{});
        String strLog02 = StringCodec.decode(new byte[]{}, new byte[]{});
        String data02 = strLog02 + JsonUtils.formatJson(jsonObject.toString());

        // optBoolean yields false when the key is missing or not a boolean, so a malformed payload
        // is treated as false.
        boolean show = jsonObject.optBoolean(StringCodec.decode(new byte[]{}, new byte[]{}));
        VideoContainer container = getContainer();
        if (container != null) {
            MainThread2.runOnUiThread(() -> {
                container.onVisibilityChanged(show);
            });
        }
    }

    /**
     * Parses the payload into VideoInitBean on the calling thread and posts applyInitData. The
     * lambda captures the container strongly, so the container resolved here is the one called,
     * even if the weak reference clears first.
     */
    @JavascriptInterface
    public void videoInit(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        String strLog01 = StringCodec.decode(new byte[]{}, new byte[]{});
        String strLog02 = StringCodec.decode(new byte[]{}, new byte[]{});
        String data02 = strLog02 + JsonUtils.formatJson(jsonObject.toString());

        VideoContainer container = getContainer();
        if (container != null) {
            VideoInitBean videoInitBean = null;
            try {
                videoInitBean = JSON.parseObject(jsonObject.toString(), VideoInitBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            VideoInitBean finalVideoInitBean = videoInitBean;
            MainThread2.postOnUiThread(() -> {
                container.applyInitData(finalVideoInitBean);
            }, false);
        }
    }

    /**
     * A missing or non-boolean flag passes false to setAnimationActive, since optBoolean falls
     * back to false.
     */
    @JavascriptInterface
    public void videoGuideAnswer(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        boolean showGuideAnswer = jsonObject.optBoolean(StringCodec.decode(new byte[]{}, new byte[]{}));
        VideoContainer container = getContainer();
        if (container != null) {
            MainThread2.postOnUiThread(() -> {
                container.setAnimationActive(showGuideAnswer);
            }, false);
        }
    }

    /**
     * Passes the answer-enabled flag to the container; it is false when the key is absent.
     */
    @JavascriptInterface
    public void videoCanAnswer(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        String strLog02 = StringCodec.decode(new byte[]{}, new byte[]{});
        String strLog01 = StringCodec.decode(new byte[]{}, new byte[]{});
        String data01 = strLog01 + JsonUtils.formatJson(jsonObject.toString());

        boolean canAnswer = jsonObject.optBoolean(StringCodec.decode(new byte[]{}, new byte[]{}));
        VideoContainer container = getContainer();
        if (container != null) {
            // This runs on the thread that invoked the method; no UI thread hop is made here.
            container.onVideoActiveChanged(canAnswer);
        }
    }

    /**
     * Reads a JSON array string from the payload, parses it into DisableTouchAreaBean items and
     * stores them on the container. getSelectionBoxArea later returns the list the container
     * reports.
     */
    @JavascriptInterface
    public void videoDisableTouchArea(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        String strLog02 = StringCodec.decode(new byte[]{}, new byte[]{});
        String strLog01 = StringCodec.decode(new byte[]{}, new byte[]{});
        String data01 = strLog01 + JsonUtils.formatJson(jsonObject.toString());

        // optString gives an empty string when the key is missing.
        String array = jsonObject.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
        List<DisableTouchAreaBean> areaBeans = JSON.parseArray(array, DisableTouchAreaBean.class);
        VideoContainer container = getContainer();
        if (container != null) {
            container.setDisableTouchAreas(areaBeans);
        }
    }

    /**
     * Accepts a null payload, unlike the other calls, because nothing is read from it; it only
     * asks the container to refresh on the UI thread.
     */
    @JavascriptInterface
    public void resetVideoAnswer(JSONObject jsonObject) {
        String strLog02 = StringCodec.decode(new byte[]{}, new byte[]{});
        String strLog01 = StringCodec.decode(new byte[]{}, new byte[]{});
        String data01 = strLog01 + (jsonObject == null ? "" : JsonUtils.formatJson(jsonObject.toString()));

        VideoContainer container = getContainer();
        if (container != null) {
            MainThread2.runOnUiThread(() -> {
                container.onRefreshed();
            });
        }
    }

    /**
     * 开屏inner A广告
     */
    @JavascriptInterface
    public void showSplashInnerA(JSONObject jsonObject, CompletionHandler<String> completionHandler) {
        // With no payload or no container the method returns without calling completionHandler, so
        // the page gets no events for that call.
        if (jsonObject == null) {
            return;
        }
        String strLog02 = StringCodec.decode(new byte[]{}, new byte[]{});;
        String strLog01 = StringCodec.decode(new byte[]{}, new byte[]{});;
        String data01 = strLog01 + JsonUtils.formatJson(jsonObject.toString());

        VideoContainer container = getContainer();
        if (container != null) {
            // Parsing, view creation and showing all run inside the UI runnable, because they
            // create views and touch cpOnSPage2, which hideSplashInnerA also changes on the UI
            // thread.
            MainThread2.postOnUiThread(() -> {

                ShowSplashInnerABean splashInnerA = null;
                try {
                    // A parse failure leaves splashInnerA null, and then no AnswerAView is built.
                    splashInnerA = JSON.parseObject(jsonObject.toString(), ShowSplashInnerABean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ViewGroup containerView = container.getAnswerContainer();
                if (containerView != null) {
                    // Created once with the container's context and reused by later calls until
                    // hideSplashInnerA clears it.
                    if (cpOnSPage2 == null) {
                        cpOnSPage2 = new CPOnSPage2(containerView.getContext());
                    }

                    AnswerAView answerAView = null;
                    // answerAView stays null when the payload could not be parsed, and show
                    // receives it as null.
                    if (splashInnerA != null) {
                        answerAView = new AnswerAView(containerView.getContext());
                        answerAView.bindData(splashInnerA);
                    }

                    String webUrl = jsonObject.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
                    // The load time falls back to 5000 when the key is absent.
                    long loadTime = jsonObject.optLong(StringCodec.decode(new byte[]{}, new byte[]{}), 5000);
                    // One object is shared by all listener events. The URL key is set once, the
                    // status key is overwritten on each event, and keys added by
                    // makeSourceCallback or onAdShowFailed stay for later events. For example,
                    // after a show failure with status 5 and its message, a later close sends
                    // status 6 with that message still present.
                    JSONObject callbackObj = new JSONObject();
                    try {
                        callbackObj.put(StringCodec.decode(new byte[]{}, new byte[]{}), webUrl);
                    } catch (JSONException ignore) {
                    }
                    // Each event below sets a status code and then sends the object through
                    // setProgressData, which lets one JavaScript call receive several results. The
                    // codes are 1 loaded, 2 failed, 3 showed, 4 clicked, 5 show failed, 6 closed,
                    // 7 video finished, 8 reward finished, 9 skipped and 10 stimulate success.
                    cpOnSPage2.show(containerView, answerAView, webUrl, loadTime, new CPOnSPage2.PageListener() {
                        @Override
                        public void onAdFailed(String info) {
                            super.onAdFailed(info);
                            try {
                                callbackObj.put(StringCodec.decode(new byte[]{}, new byte[]{}), 2);//js回调状态
                                makeSourceCallback(getController(), callbackObj);
                                // Source and price data are rewritten from whatever
                                // getController() returns before each send, so each event carries
                                // the values current at that moment.
                                completionHandler.setProgressData(callbackObj.toString());
                            } catch (JSONException ignore) {
                            }
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            try {
                                callbackObj.put(StringCodec.decode(new byte[]{}, new byte[]{}), 1);
                                makeSourceCallback(getController(), callbackObj);
                                completionHandler.setProgressData(callbackObj.toString());
                            } catch (JSONException ignore) {
                            }
                        }

                        @Override
                        public void onAdShowed() {
                            super.onAdShowed();
                            try {
                                callbackObj.put(StringCodec.decode(new byte[]{}, new byte[]{}), 3);
                                makeSourceCallback(getController(), callbackObj);
                                completionHandler.setProgressData(callbackObj.toString());
                            } catch (JSONException ignore) {
                            }
                        }

                        @Override
                        public void onAdClicked() {
                            super.onAdClicked();
                            try {
                                callbackObj.put(StringCodec.decode(new byte[]{}, new byte[]{}), 4);
                                makeSourceCallback(getController(), callbackObj);
                                completionHandler.setProgressData(callbackObj.toString());
                            } catch (JSONException ignore) {
                            }
                        }

                        @Override
                        public void onAdShowFailed(ResultStatus info) {
                            super.onAdShowFailed(info);
                            try {
                                callbackObj.put(StringCodec.decode(new byte[]{}, new byte[]{}), 5);
                                // The failure message goes under its own key alongside status 5.
                                callbackObj.put(StringCodec.decode(new byte[]{}, new byte[]{}), info.getMessage());
                                makeSourceCallback(getController(), callbackObj);
                                completionHandler.setProgressData(callbackObj.toString());
                            } catch (JSONException ignore) {
                            }
                        }

                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            try {
                                callbackObj.put(StringCodec.decode(new byte[]{}, new byte[]{}), 6);
                                makeSourceCallback(getController(), callbackObj);
                                completionHandler.setProgressData(callbackObj.toString());
                            } catch (JSONException ignore) {
                            }
                        }

                        @Override
                        public void onVideoFinish() {
                            super.onVideoFinish();
                            try {
                                callbackObj.put(StringCodec.decode(new byte[]{}, new byte[]{}), 7);
                                makeSourceCallback(getController(), callbackObj);
                                completionHandler.setProgressData(callbackObj.toString());
                            } catch (JSONException ignore) {
                            }
                        }

                        @Override
                        public void onRewardFinish() {
                            super.onRewardFinish();
                            try {
                                callbackObj.put(StringCodec.decode(new byte[]{}, new byte[]{}), 8);
                                makeSourceCallback(getController(), callbackObj);
                                completionHandler.setProgressData(callbackObj.toString());
                            } catch (JSONException ignore) {
                            }
                        }

                        @Override
                        public void onSkippedVideo() {
                            super.onSkippedVideo();
                            try {
                                callbackObj.put(StringCodec.decode(new byte[]{}, new byte[]{}), 9);
                                makeSourceCallback(getController(), callbackObj);
                                completionHandler.setProgressData(callbackObj.toString());
                            } catch (JSONException ignore) {
                            }
                        }

                        @Override
                        public void onStimulateSuccess() {
                            super.onStimulateSuccess();
                            try {
                                callbackObj.put(StringCodec.decode(new byte[]{}, new byte[]{}), 10);
                                makeSourceCallback(getController(), callbackObj);
                                completionHandler.setProgressData(callbackObj.toString());
                            } catch (JSONException ignore) {
                            }
                        }

                        @Override
                        public void onAdExposed() {
                            // Exposure sends nothing to the page.
                            super.onAdExposed();
                        }
                    });
                }
            }, false);
        }
    }

    /**
     * 预请求开屏inner A广告
     */
    @JavascriptInterface
    public void preloadSplashInnerA(JSONObject jsonObject) {
        // Preloads the given URL into the answer container on the UI thread through the static
        // preload. The cpOnSPage2 field is not created or read here, so a later showSplashInnerA
        // still builds its own instance if none exists.
        if (jsonObject == null) {
            return;
        }
        String strLog01 = StringCodec.decode(new byte[]{}, new byte[]{});;
        String strLog02 = StringCodec.decode(new byte[]{}, new byte[]{});;
        String data01 = strLog02 + JsonUtils.formatJson(jsonObject.toString());

        VideoContainer container = getContainer();
        if (container != null) {
            MainThread2.postOnUiThread(() -> {
                ViewGroup v = container.getAnswerContainer();
                if (v != null) {
                    String webUrl = jsonObject.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
                    CPOnSPage2.Companion.preload(v, webUrl);
                }
            }, false);
        }
    }

    /**
     * hide开屏inner A广告
     */
    @JavascriptInterface
    public void hideSplashInnerA(JSONObject jsonObject) {
        // The payload is only checked for null; dismissal depends neither on it nor on the
        // container.
        if (jsonObject == null) {
            return;
        }
        String strLog01 = StringCodec.decode(new byte[]{}, new byte[]{});;
        String strLog02 = StringCodec.decode(new byte[]{}, new byte[]{});;
        String data01 = strLog02 + JsonUtils.formatJson(jsonObject.toString());

        MainThread2.postOnUiThread(() -> {
            if (cpOnSPage2 != null) {
                cpOnSPage2.dismiss();
                // Clearing the field makes the next showSplashInnerA create a fresh CPOnSPage2
                // with the current container's context.
                cpOnSPage2 = null;
            }
        }, false);
    }


    /**
     * Empty JsBridge lifecycle hook; nothing is set up when the web view is created.
     */
    @Override
    public void onCreate(DWebView dWebView, WebViewConfig injectJSContainer) {

    }

    /**
     * Nothing is released here; the container reference is weak, and cpOnSPage2 is only dismissed
     * through hideSplashInnerA.
     */
    @Override
    public void onDestroy(DWebView dWebView) {

    }

    /**
     * Accepts the page's user label call and ignores it.
     */
    @JavascriptInterface
    public void setUserLabel(JSONObject jsonObject) {}

}
