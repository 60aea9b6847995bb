/*
 * Static handlers for calls from a web page through DSBridge, each taking a JSON parameter object
 * and returning a value directly or answering later through a CompletionHandler. Every parameter
 * and result key comes from StringCodec.decode, so keys are never written as literals here.
 * Downloads and update installs build an AdInfo3 plus a RequestBuilder2 and pass both to
 * AdTaskScheduler, whose listener callbacks turn into progress and completion messages.
 * showLoading and dismissLoading share one LoadingV2Dialog that the caller holds between calls.
 * getNetworkType builds on isMobileConnected and getActiveNetworkInfo.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.Utils;
import com.syvetor.basis.base.dialog.LoadingV2Dialog;
import com.syvetor.basis.componentprovider.ComponentManager;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

/**
 * Holds no state of its own; any state lives in the caller, CacheValueStore, or the dialog passed
 * back and forth.
 */
public final class JsBridgeApi {

    /**
     * Returns false for null params or an empty value; otherwise it returns whatever
     * AppUtils4.isPermissionGranted says for the application context and the given string.
     */
    public static boolean isAppInstalled(JSONObject params) {
        if (params == null) {
            return false;
        } else {
            String packageName = params.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(packageName)) {
                return false;
            } else {
                Context context = AppUtils4.getApplication();
                return AppUtils4.isPermissionGranted(context, packageName);
            }
        }
    }

    /**
     * Converts WindowHelper.getStatusBarHeight from pixels through DensityUtils2.pxToDp and
     * returns that number.
     */
    public static double getBrightness(Activity activity) {
        return DensityUtils2.pxToDp(WindowHelper.getStatusBarHeight(activity));
    }

    /**
     * Nothing happens for null params or an empty path.
     */
    public static void navigateTo(JSONObject params, NavCallback callback) {
        if (params != null) {
            String path = params.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
            // A missing flag reads as false, so the plain navigation() overload is used unless the
            // page asks for the callback.
            boolean withCallback = params.optBoolean(StringCodec.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(path)) {
                try {
                    // The path is parsed as a Uri and built into an ARouter postcard; any
                    // exception from parsing or routing is printed and swallowed, so the page gets
                    // no error back.
                    Postcard postcard = ARouter.getInstance().build(Uri.parse(path));
                    if (withCallback) {
                        postcard.navigation((Context) null, callback);
                    } else {
                        postcard.navigation();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    public static void logout(Context context, CompletionHandler handler) {
        // The handler is completed with an empty JSON object "{}" only once the login provider
        // runs its finish callback.
        ComponentManager.Companion.getInstance().getLoginProvider().logout(context, () -> handler.complete((new JSONObject()).toString()));
    }

    /**
     * Each null along the chain (service, network info, state) yields false.
     */
    public static boolean isMobileConnected() {
        ConnectivityManager manager = (ConnectivityManager) Utils.getApp().getSystemService(StringCodec.decode(new byte[]{}, new byte[]{}));
        if (manager == null) {
            return false;
        } else {
            // Asks for the network info of type constant 9 rather than the active network.
            NetworkInfo info = manager.getNetworkInfo(9);
            if (info == null) {
                return false;
            } else {
                NetworkInfo.State state = info.getState();
                if (state == null) {
                    return false;
                } else if (state == NetworkInfo.State.CONNECTED || state == NetworkInfo.State.CONNECTING) {
                    return true;
                }

                return false;
            }
        }
    }

    /**
     * Always completes the handler exactly once, even if putting the flag fails.
     */
    public static void checkAppInstalled(Context context, JSONObject params, CompletionHandler handler) {
        String target = params.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
        JSONObject result = new JSONObject();

        try {
            // The boolean result is whether IntentUtils2.openUri succeeded for the given string,
            // stored under one key.
            if (IntentUtils2.openUri(context, target)) {
                result.put(StringCodec.decode(new byte[]{}, new byte[]{}), true);
            } else {
                result.put(StringCodec.decode(new byte[]{}, new byte[]{}), false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        handler.complete(result.toString());
    }

    /**
     * Progress reaches the page as a status code: 0 on start and 1 with counts on progress, both
     * sent with setProgressData, which leaves the call open. Then 2 when the file is ready or -1
     * on error, sent with complete, which ends it.
     */
    public static void downloadFile(JSONObject params, final CompletionHandler handler) {
        String url = params.optString(StringCodec.decode(new byte[]{}, new byte[]{}), "");
        // Without an explicit file name the url itself is used as the name.
        String fileName = params.optString(StringCodec.decode(new byte[]{}, new byte[]{}), url);
        String directory = params.optString(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
        // An empty url schedules nothing and never answers the handler.
        if (!TextUtils.isEmpty(url)) {
            AdInfo3 info = new AdInfo3();
            info.setSilent(false);
            info.setUrl(url);
            info.setFileName(fileName);
            RequestBuilder2 builder = RequestBuilder2.createDefault();
            builder.setTarget(new DiskCacheFactory(directory));
            builder.setEncoder(new FileExistenceTask());
            builder.setRequestListener(new DownloadListenerProxy(new DownloadCallback2() {
                @Override
                public void onProgress(long current, long total) {
                    // Example: current 50 and total 200 give 0.25, so 25.0 goes into the format. A
                    // total of 0 with current above 0 gives an infinite ratio, which takes the
                    // fixed-string branch.
                    double progress = (double) current / (double) total;
                    JSONObject result = new JSONObject();
                    String percent;
                    // A ratio above 1 means more bytes than announced, so a fixed string replaces
                    // the formatted percentage.
                    if (progress > 1) {
                        percent = StringCodec.decode(new byte[]{}, new byte[]{});
                    } else {
                        percent = String.format(StringCodec.decode(new byte[]{}, new byte[]{}), 100 * progress) + StringCodec.decode(new byte[]{}, new byte[]{});
                    }

                    try {
                        result.put(StringCodec.decode(new byte[]{}, new byte[]{}), current);
                        result.put(StringCodec.decode(new byte[]{}, new byte[]{}), total);
                        result.put(StringCodec.decode(new byte[]{}, new byte[]{}), percent);
                        result.put(StringCodec.decode(new byte[]{}, new byte[]{}), 1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    handler.setProgressData(result.toString());
                }

                @Override
                public void onFileReady(File file) {
                    JSONObject result = new JSONObject();

                    try {
                        result.put(StringCodec.decode(new byte[]{}, new byte[]{}), 2);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    handler.complete(result.toString());
                }

                @Override
                public void onStart() {
                    JSONObject result = new JSONObject();

                    try {
                        result.put(StringCodec.decode(new byte[]{}, new byte[]{}), 0);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    handler.setProgressData(result.toString());
                }

                @Override
                public void onError(Throwable error) {
                    JSONObject result = new JSONObject();

                    try {
                        result.put(StringCodec.decode(new byte[]{}, new byte[]{}), -1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    handler.complete(result.toString());
                }
            }));
            // The scheduler owns the info and builder from here; the listener above fires from it.
            AdTaskScheduler.getInstance().schedule(info, builder);
        }
    }

    public static void showToast(JSONObject params) {
        if (params != null) {
            String message = params.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(message)) {
                // The toast is posted to the main thread so this may be called from the bridge's
                // worker thread.
                MainThread2.post(() -> ToastUtils2.makeToast(AppUtils4.getApplication(), message, 0).show());
            }
        }

    }

    /**
     * Accepts null, so the possibly-null value returned by showLoading can be passed straight
     * back.
     */
    public static void dismissLoading(LoadingV2Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    public static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager manager = (ConnectivityManager) Utils.getApp().getSystemService(StringCodec.decode(new byte[]{}, new byte[]{}));
        // Returns null when the connectivity service is unavailable; callers must check.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static void installUpdate(JSONObject params) {
        // A silent install attaches no notification listener; the confirm step and the
        // file-existence encoder are set either way.
        boolean silent = params.optBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), false);
        String url = params.optString(StringCodec.decode(new byte[]{}, new byte[]{}), "");
        // Without a file name the current time in milliseconds is used, so repeated calls get
        // different names.
        String fileName = params.optString(StringCodec.decode(new byte[]{}, new byte[]{}), String.valueOf(System.currentTimeMillis()));
        AdInfo3 info = new AdInfo3();
        info.setSilent(silent);
        info.setUrl(url);
        info.setFileName(fileName);
        RequestBuilder2 builder = RequestBuilder2.createDefault();
        builder.setTarget(new AdCacheFileProvider());
        if (!silent) {
            builder.setRequestListener(new DownloadNotificationManager());
        }

        builder.setCache(new InstallConfirmDialog());
        builder.setEncoder(new FileExistenceTask());
        AdTaskScheduler.getInstance().schedule(info, builder);
    }

    public static String getUserInfoJson() {
        // Serializes the user provider's info object with fastjson.
        return JSON.toJSONString(ComponentManager.Companion.getInstance().getUserProvider().getUserInfo());
    }

    /**
     * Reads, writes and checks values through CacheValueStore; storeData and isEnabled below
     * delegate the same way.
     */
    public static String getJsonPayload(JSONObject params) {
        return CacheValueStore.getCacheValue(params);
    }

    /**
     * Adds a current timestamp to the caller's params object itself, so the caller sees the extra
     * key afterward.
     */
    public static String encodeRequest(JSONObject params) {
        try {
            params.put(StringCodec.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
            byte[] data = params.toString().getBytes();
            // The JSON bytes go through PayloadCipher with argument 3, then Base64 with flag 2;
            // the Base64 output is ASCII, so reading it as UTF-8 is lossless.
            data = PayloadCipher.encode(data, 3);
            return new String(Base64.encode(data, 2), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the plain JSON is returned, including the timestamp if it was already
            // added.
            return params.toString();
        }
    }

    public static void vibrate(JSONObject params) {
        // Duration defaults to 500, passed to Vibrator.vibrate as milliseconds; devices without a
        // vibrator are skipped.
        int duration = params.optInt(StringCodec.decode(new byte[]{}, new byte[]{}), 500);
        Vibrator vibrator = (Vibrator) AppUtils4.getApplication().getSystemService(StringCodec.decode(new byte[]{}, new byte[]{}));
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(duration);
        }

    }

    public static void storeData(JSONObject params) {
        CacheValueStore.saveCacheValue(params);
    }

    /**
     * Answers on a background thread with the subset of items whose cached file exists and passes
     * the archive check, keeping input order. Null items never answer the handler.
     */
    public static void filterExistingFiles(JSONObject params, final CompletionHandler handler) {
        final JSONArray items = params.optJSONArray(StringCodec.decode(new byte[]{}, new byte[]{}));
        if (items != null) {
            final int count = items.length();
            // If anything inside throws, the exception is printed and the handler is not
            // completed.
            BackgroundExecutor.getInstance().execute(() -> {
                try {
                    JSONArray existing = new JSONArray();
                    for (int index = 0; index < count; ++index) {
                        JSONObject item = items.getJSONObject(index);
                        String url = item.optString(StringCodec.decode(new byte[]{}, new byte[]{}), "");
                        // As in downloadFile, the url doubles as the file name, so both methods
                        // compute the same cached name for the same item.
                        String fileName = item.optString(StringCodec.decode(new byte[]{}, new byte[]{}), url);

                        File[] files = DiskCacheFactory.getCacheDir2(item.optString(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}))).listFiles();
                        if (files != null) {
                            for (File file : files) {
                                String name = file.getName();
                                // The first non-directory file whose name matches ends the scan
                                // for that item, whether or not it proves valid.
                                if (name.equals(DiskCacheFactory.toDirectoryName(fileName)) && !file.isDirectory()) {
                                    boolean valid = AppUtils3.isArchiveValid(AppUtils4.getApplication(), file.getAbsolutePath());
                                    if (valid) {
                                        existing.put(item);
                                    }
                                    break;
                                }
                            }
                        }
                    }

                    JSONObject result = new JSONObject();
                    result.put(StringCodec.decode(new byte[]{}, new byte[]{}), existing);
                    handler.complete(result.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });
        }
    }

    /**
     * Reuses the given dialog when non-null; otherwise creates one on the context's activity,
     * falling back to the tracked top activity. The returned dialog, possibly null, is what the
     * caller should keep for the next show or dismiss.
     */
    public static LoadingV2Dialog showLoading(Context context, LoadingV2Dialog dialog, JSONObject params) {
        if (dialog == null) {
            Activity activity = ActivityUtils.getActivityByContext(context);
            if (activity == null) {
                activity = TopActivityTracker.getCurrentActivity();
            }

            if (activity != null) {
                dialog = new LoadingV2Dialog(activity);
            }
        }

        if (dialog != null) {
            // Without params the dialog keeps its earlier image and cancel settings; with params,
            // missing keys mean an empty image url and not cancelable.
            if (params != null) {
                String imageUrl = params.optString(StringCodec.decode(new byte[]{}, new byte[]{}), "");
                boolean cancelable = params.optBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), false);
                dialog.setImageUrl(imageUrl);
                dialog.setCancelable(cancelable);
            }

            dialog.show();
        }

        return dialog;
    }

    public static boolean isEnabled(JSONObject params) {
        return CacheValueStore.isEnabled(params);
    }

    /**
     * Starts from a default value that stays when connected but the active info is null or
     * unavailable. Not connected gives an empty string; the type-9 check takes priority over the
     * active network.
     */
    public static String getNetworkType() {
        String networkType = StringCodec.decode(new byte[]{}, new byte[]{});
        if (NetworkUtils.isConnected()) {
            if (isMobileConnected()) {
                networkType = StringCodec.decode(new byte[]{}, new byte[]{});
            } else {
                NetworkInfo info = getActiveNetworkInfo();
                if (info != null && info.isAvailable()) {
                    // Active network type 1 and type 0 get their own labels; type 0 is refined by
                    // subtype, and any other type takes the last label.
                    if (info.getType() == 1) {
                        networkType = StringCodec.decode(new byte[]{}, new byte[]{});
                    } else if (info.getType() == 0) {
                        // Subtype codes fall into three fixed groups; codes outside them, apart
                        // from 20, are decided by comparing the subtype name to three strings
                        // ignoring case.
                        switch (info.getSubtype()) {
                        case 1:
                        case 2:
                        case 4:
                        case 7:
                        case 11:
                        case 16:
                            networkType = StringCodec.decode(new byte[]{}, new byte[]{});
                            break;
                        case 3:
                        case 5:
                        case 6:
                        case 8:
                        case 9:
                        case 10:
                        case 12:
                        case 14:
                        case 15:
                        case 17:
                            networkType = StringCodec.decode(new byte[]{}, new byte[]{});
                            break;
                        case 13:
                        case 18:
                            networkType = StringCodec.decode(new byte[]{}, new byte[]{});
                            break;
                        default:
                            String subtypeName = info.getSubtypeName();
                            if (!subtypeName.equalsIgnoreCase(StringCodec.decode(new byte[]{}, new byte[]{}))
                                    && !subtypeName.equalsIgnoreCase(StringCodec.decode(new byte[]{}, new byte[]{}))
                                    && !subtypeName.equalsIgnoreCase(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                                networkType = StringCodec.decode(new byte[]{}, new byte[]{});
                            } else {
                                networkType = StringCodec.decode(new byte[]{}, new byte[]{});
                            }
                            break;
                        // Sits after default but is still matched directly; switch order does not
                        // affect which case is taken.
                        case 20:
                            networkType = StringCodec.decode(new byte[]{}, new byte[]{});
                        }
                    } else {
                        networkType = StringCodec.decode(new byte[]{}, new byte[]{});
                    }
                }
            }
        } else {
            networkType = "";
        }

        JSONObject result = new JSONObject();

        try {
            result.put(StringCodec.decode(new byte[]{}, new byte[]{}), networkType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The label is returned wrapped in a JSON object under a single key.
        return result.toString();
    }
}
