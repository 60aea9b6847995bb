/*
 * Obtains an Alipay user identity and runs Alipay payments for the rest of the app, behind the
 * AdRequester interface. For login, requestAd reuses a valid stored token when it can; otherwise
 * requestLoginInfo throttles repeat calls and fetches server parameters, handleLoginResponse
 * completes them, and doAuth runs the SDK AuthTask on a worker thread. doAuth then hops to the
 * main thread to check the result, post it to the server and store the session id. Payment follows
 * a similar worker-then-main-thread path through payWithAlipay. setApplication must run before any
 * request, because resultHandler stays null until then.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.android.volley.VolleyError;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AlipayAuthManager extends BaseApplicationHolder implements AdRequester {
    private static final String logTag = StringCodec.decode(
            new byte[]{}, new byte[]{});

    /**
     * Created in setApplication. It serves the config fetch, the post of the auth result to the
     * server, and the report of unexpected payment results.
     */
    private AdReportApi resultHandler;
    /**
     * Wall-clock millis of the last login request that passed the throttle; 0 means no request has
     * been made yet.
     */
    private long lastRequestTime;

    public AlipayAuthManager() {
    }

    @Override
    public void setApplication(Application application) {
        super.setApplication(application);
        // Comes after the super call so that this.application is already set when the report API
        // is built from it.
        resultHandler = new AdReportApi(this.application);
    }

    @Override
    public void requestAd(Activity activity, boolean isTypeA,
                          LoadCallback3 callback) {
        UserService userService = ModuleRegistry.getModule(
                UserService.class);
        // A valid token means no network is needed: success is logged and the stored Ali user id
        // is delivered in a ValueBox.
        if (userService.isTokenValid()) {
            logAuthEvent(true,
                    StringCodec.decode(new byte[]{},
                            new byte[]{}),
                    userService.getUserInfo().getAliUserId(), null);
            ValueBox box = new ValueBox();
            box.setValue(userService.getUserInfo().getAliUserId());
            callback.onLoaded(box);
            // Returning here keeps the callback from being invoked a second time by the login path
            // below.
            return;
        }
        requestLoginInfo(activity, isTypeA, callback);
    }

    /**
     * 首次请求或者token无效的时候调用
     */
    private void requestLoginInfo(Activity activity, boolean isTypeA,
                                  LoadCallback3 callback) {
        // 1秒内的重复请求直接忽略
        if (lastRequestTime != 0
                && (System.currentTimeMillis() - lastRequestTime) < 1000) {
            // For example, lastRequestTime 5000 and now 5800 gives 800 < 1000, so the request is
            // dropped; the callback for a dropped request is never called.
            AppLogger.logInfo(logTag,
                    StringCodec.decode(new byte[]{},
                            new byte[]{}));
            return;
        }
        // The time is stamped before the fetch, so even a fetch that fails blocks new requests for
        // one second.
        lastRequestTime = System.currentTimeMillis();
        // 请求服务器获取用于校验的参数
        resultHandler.fetchConfig(jsonObject -> {
            handleLoginResponse(isTypeA, activity, callback,
                    jsonObject);
        }, volleyError -> {
            // The VolleyError itself is not passed on; every fetch error yields the same fixed
            // failure reason.
            onRequestError(callback, volleyError);
        });

    }

    private void handleLoginResponse(boolean isTypeA, Activity activity,
                                     LoadCallback3 callback,
                                     JSONObject jsonObject) {
        try {
            // A null response or a missing field is treated the same as a parse error:
            // reportFailure with a fixed reason.
            if (jsonObject != null && jsonObject.has(
                    StringCodec.decode(new byte[]{}, new byte[]{}))) {
                String params = jsonObject.getString(
                        StringCodec.decode(
                                new byte[]{}, new byte[]{}));
                // The fetched value is URL-decoded before the marker check below, so the check
                // sees decoded text.
                params = java.net.URLDecoder.decode(params);
                // The account suffix is appended only when the marker is absent, so parameters
                // that already carry it are not extended twice.
                if (!params.contains(
                        StringCodec.decode(new byte[]{},
                                new byte[]{}))) {
                    if (isTypeA) {
                        // 账号A
                        params += StringCodec.decode(new byte[]{},
                                new byte[]{});
                    } else {
                        // 账号B
                        params += StringCodec.decode(new byte[]{},
                                new byte[]{});
                    }
                }
                runAuthAsync(activity, params, callback);
            } else {
                reportFailure(StringCodec.decode(new byte[]{},
                        new byte[]{}), callback);
            }
        } catch (JSONException e) {
            // Any JSON error ends the login with a failure callback and a type 3 status event.
            e.printStackTrace();
            reportFailure(StringCodec.decode(new byte[]{},
                    new byte[]{}), callback);
        }
    }

    /**
     * 首次登陆，更新token的情况
     */
    private void runAuthAsync(Activity activity, String params,
                              LoadCallback3 callback) {
        // doAuth calls the blocking authV2, so it is handed to TaskExecutor2 rather than run on
        // the caller's thread.
        TaskExecutor2.executeTimed(() -> doAuth(activity, params, callback));
    }

    /**
     * 用AuthTask进行支付宝授权认证，获取userId，
     * 通过服务器验证，颁发一个新的token
     */
    private void doAuth(Activity activity, String params,
                        LoadCallback3 callback) {
        try {
            // Probes for an SDK class first; if it is missing, the catch below reports the failure
            // on the main thread instead of crashing.
            Class.forName(StringCodec.decode(new byte[]{}, new byte[]{}));

            // 检查受否支持alipay授权
            if (AppUtils2.canResolveIntent(
                    activity.getApplicationContext())) {
                // Both branches log status type 1 and differ only in the message, chosen by
                // whether the intent check passes.
                logStatusEvent(1,
                        StringCodec.decode(new byte[]{}, new byte[]{})
                        , null, null);
            } else {
                logStatusEvent(1,
                        StringCodec.decode(new byte[]{}, new byte[]{})
                        , null, null);
            }

            // 进行授权
            AuthTask authTask = new AuthTask(activity);
            Map<String, String> result = authTask.authV2(params, true);
            // 回调主线程，解析结果
            ThreadUtils2.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    // The raw SDK result map is wrapped so that appId, image URL, video URL and
                    // channel can be read from it.
                    ParsedConfig parsedConfig = new ParsedConfig(result, true);
                    String appId = parsedConfig.getAppId();
                    AppLogger.logInfo(
                            StringCodec.decode(new byte[]{}, new byte[]{}),
                            StringCodec.decode(new byte[]{}, new byte[]{}) + appId);
                    // Only an appId equal to the expected constant continues to the server post;
                    // any other value, including null, fails with the appId appended.
                    if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(appId)) {
                        String imgUrl = parsedConfig.getImageUrl();
                        String content = parsedConfig.getVideoUrl();
                        // 上报结果
                        logStatusEvent(2,
                                StringCodec.decode(new byte[]{}, new byte[]{}), content, imgUrl);
                        // 更新服务器颁发的token
                        resultHandler.postRequest(imgUrl,
                                content, jsonObject -> {
                                    // The session id is stored before the callback fires, so code
                                    // reacting to onLoaded already sees it.
                                    ModuleRegistry.getModule(UserService.class).setSessionId(content);
                                    ValueBox box = new ValueBox();
                                    box.setValue(content);
                                    callback.onLoaded(box);
                                    String logMessage = StringCodec.decode(new byte[]{},
                                            new byte[]{});
                                    AppLogger.logInfo(StringCodec.decode(new byte[]{},
                                            new byte[]{}), logMessage);
                                    // The success auth event carries the same message that was
                                    // logged, plus the content and image URL.
                                    logAuthEvent(true, logMessage, content,
                                            imgUrl);
                                }, volleyError -> {
                                    // The Volley error text goes to the log, the callback and the
                                    // failure auth event alike.
                                    String error = StringCodec.decode(new byte[]{},
                                            new byte[]{}) + volleyError.toString();
                                    AppLogger.logInfo(StringCodec.decode(new byte[]{},
                                            new byte[]{}), error);
                                    callback.onFailed(error);
                                    logAuthEvent(false, error, content, imgUrl);
                                });
                    } else {
                        // The detailed message with appId and channel goes only to the status
                        // event; the callback gets a shorter text.
                        String message = String.format(StringCodec.decode(new byte[]{},
                                        new byte[]{})
                                , appId, parsedConfig.getChannel());
                        callback.onFailed(StringCodec.decode(new byte[]{},
                                new byte[]{}) + appId);
                        logStatusEvent(3, message, null, null);
                    }
                }
            });
        } catch (ClassNotFoundException e) {
            // This failure is posted to the main thread, like the other results of doAuth.
            ThreadUtils2.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    String reason = StringCodec.decode(new byte[]{},
                            new byte[]{});
                    callback.onFailed(reason);
                    logStatusEvent(3, reason, null, null);
                }
            });
        }
    }

    @Override
    public void requestAdWithKeys(Activity activity, String keys,
                                  String accountId, LoadCallback callback) {
        // Payment runs off the caller's thread; accountId is carried along only for the report in
        // reportIfChanged.
        TaskExecutor2.executeTimed(() -> payWithAlipay(activity, keys,
                callback, accountId));
    }

    // 支付宝 SDK 无需初始化
    @Override
    public void initialize(Context context, String appId) {
    }

    @Override
    public void openLink(Context context, String videoUrl) {
        // The URL is used as given; the intent uses FLAG_ACTIVITY_NEW_TASK so a non-Activity
        // context can start it.
        Uri uri = Uri.parse(videoUrl);
        Intent intent = new Intent(StringCodec.decode(new byte[]{}, new byte[]{}), uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 用支付宝支付api进行支付
     */
    private void payWithAlipay(Activity activity, String jsonDetail,
                               LoadCallback callback, String accountId) {
        try {
            // The same SDK presence check as in doAuth; here, a missing class gives onError 501
            // directly on the worker thread.
            Class.forName(StringCodec.decode(new byte[]{}, new byte[]{}));

            PayTask alipay = new PayTask(activity);
            // payV2 blocks until the payment flow ends, which is why this method runs under
            // TaskExecutor2.
            Map<String, String> result =
                    alipay.payV2(jsonDetail, true);
            ThreadUtils2.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    // A null result map maps to error code 502.
                    if (result != null) {
                        String resultStatus = result.get(StringCodec.decode(new byte[]{}, new byte[]{}));
                        String resultInfo = result.get(StringCodec.decode(new byte[]{}, new byte[]{}));
                        if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(resultStatus)) {
                            callback.onSuccess();
                        } else {
                            try {
                                // A non-numeric status throws NumberFormatException and falls back
                                // to code 500 with a fixed message.
                                int errorCode = Integer.parseInt(resultStatus);
                                callback.onError(errorCode, resultInfo);
                            } catch (Exception ex) {
                                callback.onError(500, StringCodec.decode(new byte[]{}, new byte[]{}));
                            }
                            try {
                                // This runs after the callback has already been told of the error,
                                // and its exceptions are swallowed so a failed report changes
                                // nothing for the caller.
                                reportIfChanged(result.get(StringCodec.decode(new byte[]{}, new byte[]{})),
                                        accountId);
                            } catch (Exception ignore) {
                            }
                        }
                    } else {
                        callback.onError(502, StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } catch (ClassNotFoundException e) {
            callback.onError(501, StringCodec.decode(
                    new byte[]{}, new byte[]{}));
        }
    }

    private void reportIfChanged(String result, String accountId) {
        // An empty or null result string is skipped without parsing.
        if (!TextUtils.isEmpty(result)) {
            try {
                // Reads a string nested one object deep; if either key is missing, JSONException
                // is thrown and nothing is reported.
                String status = new JSONObject(result)
                        .getJSONObject(StringCodec.decode(new byte[]{},
                                new byte[]{}))
                        .getString(StringCodec.decode(new byte[]{},
                                new byte[]{}));
                if (!StringCodec.decode(new byte[]{}, new byte[]{})
                        .equals(status)) {
                    // Only statuses that differ from the expected constant are sent to the server
                    // together with the account id.
                    resultHandler.reportEvent(result, accountId);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void onRequestError(LoadCallback3 callback,
                                VolleyError volleyError) {
        reportFailure(StringCodec.decode(new byte[]{},
                new byte[]{}), callback);
    }

    /**
     * The caller is told first, and then a type 3 status event records the same reason.
     */
    private void reportFailure(String reason, LoadCallback3 callback) {
        callback.onFailed(reason);
        logStatusEvent(3, reason, null, null);
    }

    /**
     * Event types used here are 1 before authorization, 2 once the appId check passes, and 3 for
     * every failure.
     */
    private void logStatusEvent(int eventType, String eventMessage,
                                String source,
                                String videoId) {
        JSONObject params = new JSONObject();
        try {
            params.put(StringCodec.decode(new byte[]{},
                            new byte[]{})
                    , eventType);
            params.put(
                    StringCodec.decode(new byte[]{},
                            new byte[]{}), eventMessage
            );
            params.put(
                    StringCodec.decode(new byte[]{},
                            new byte[]{}),
                    StringCodec.decode(new byte[]{},
                            new byte[]{}));
            // The optional fields are omitted when empty; if a put throws, the partly filled
            // params are still reported.
            if (!TextUtils.isEmpty(source)) {
                params.put(
                        StringCodec.decode(new byte[]{},
                                new byte[]{}),
                        source);
            }
            if (!TextUtils.isEmpty(videoId)) {
                params.put(
                        StringCodec.decode(new byte[]{},
                                new byte[]{}),
                        videoId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppCore.reportCustomEvent(
                StringCodec.decode(new byte[]{}, new byte[]{})
                , params);
    }

    /**
     * Builds a success flag, a message and optional source/videoId fields, then reports them under
     * a separate event name from logStatusEvent.
     */
    private void logAuthEvent(boolean isSuccess, String message,
                              String source, String videoId) {
        JSONObject params = new JSONObject();
        try {
            params.put(StringCodec.decode(new byte[]{},
                    new byte[]{}
            ), isSuccess);
            params.put(
                    StringCodec.decode(new byte[]{},
                            new byte[]{}), message
            );
            if (!TextUtils.isEmpty(source)) {
                params.put(
                        StringCodec.decode(new byte[]{},
                                new byte[]{}),
                        source);
            }
            if (!TextUtils.isEmpty(videoId)) {
                params.put(
                        StringCodec.decode(new byte[]{},
                                new byte[]{}
                        ), videoId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppCore.reportCustomEvent(
                StringCodec.decode(new byte[]{},
                        new byte[]{}), params);
    }
}
