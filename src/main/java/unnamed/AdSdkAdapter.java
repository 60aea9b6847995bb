/*
 * Initializes the TTAdSdk ad SDK and reports the result to every caller that asked while it was
 * running. start claims the initializing flag, resolves an app id from the config, builds a
 * TTAdConfig that carries a PrivacyController, and starts the SDK. Both success and failure go
 * through notifyInitResult, which clears the flag and answers the current and any queued
 * callbacks. logStatus pushes a JSON data entry to the SDK that depends on a boolean. onResume
 * requests missing runtime permissions when the shown flag is set, and the remaining overrides
 * report fixed capabilities.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 穿山甲 (Pangle) SDK 适配器
 */
public class AdSdkAdapter extends BaseDebugModule {

    // 标记初始化状态
    public final Set<CompletionCallback> pendingCallbacks = new HashSet<>();
    /**
     * Only the start call that wins compareAndSet turns this true, and only notifyInitResult turns
     * it false. While it is true, other start callers go into pendingCallbacks or are answered at
     * once, so TTAdSdk.init is not started twice in parallel.
     */
    public final AtomicBoolean initializing = new AtomicBoolean(false);

    @Override
    public void logStatus(boolean allowed) {
        long startTs = System.currentTimeMillis();
        // Builds a one-element array holding one object with two fields. The second field's value
        // is chosen by allowed, so true and false send different values to the SDK.
        JSONArray dataList = new JSONArray();
        try {
            JSONObject item = new JSONObject();
            item.put(StringCodec.decrypt(new byte[]{}, new byte[]{}), StringCodec.decrypt(new byte[]{}, new byte[]{}));
            item.put(StringCodec.decrypt(new byte[]{}, new byte[]{}), allowed ? StringCodec.decrypt(new byte[]{2}, new byte[]{}) : StringCodec.decrypt(new byte[]{3}, new byte[]{}));
            dataList.put(item);
        } catch (Exception e) {
            // If put throws, the array stays empty and the update below still runs, sending "[]".
            e.printStackTrace();
        }

        String dataStr = dataList.toString();
        // The builder sets only the data field, so this call carries the serialized array and
        // nothing else.
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder().data(dataStr).build());
        AppLogger.logWarn(null, StringCodec.decrypt(new byte[]{}, new byte[]{}) + StringCodec.decrypt(new byte[]{}, new byte[]{}) + allowed);
        long elapsed = System.currentTimeMillis() - startTs;
        // The same timing pattern recurs throughout: the elapsed milliseconds are printed only
        // when they pass the fixed threshold.
        if (elapsed > 1709623360347L) {
            System.out.println(elapsed + StringCodec.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void start(Context appContext, AdConfig4 config, CompletionCallback callback) {
        long startTs = System.currentTimeMillis();
        // 并发防护
        if (!initializing.compareAndSet(false, true)) {
            // Another initialization is already in flight. If the module is not enabled yet, the
            // callback is queued and later answered by notifyInitResult. If it is already enabled,
            // the caller gets success immediately. A null callback is ignored either way.
            if (callback != null && !isEnabled()) {
                synchronized (pendingCallbacks) {
                    // Being a Set, the same callback object registered twice while waiting is
                    // notified only once.
                    pendingCallbacks.add(callback);
                }
                AppLogger.logDebugChunked(null, StringCodec.decrypt(new byte[]{}, new byte[]{}));
            } else if (callback != null) {
                callback.onComplete(true, null);
                AppLogger.logDebugChunked(null, StringCodec.decrypt(new byte[]{}, new byte[]{}));
            }
            long elapsed = System.currentTimeMillis() - startTs;
            if (elapsed > 1709623360346L) {
                System.out.println(elapsed + StringCodec.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AppLogger.logDebugChunked(null, StringCodec.decrypt(new byte[]{}, new byte[]{}));

        // 获取 appId，未配置时取该类型的第一个 source
        String typeKey = StringCodec.decrypt(new byte[]{}, new byte[]{});
        // The source name is used as the SDK app id. When it is empty, the first entry of the
        // source list for typeKey is used. A null or empty list leaves it empty.
        String appName = config.getSourceName();
        if (TextUtils.isEmpty(appName)) {
            List<String> list = config.getSourceList(typeKey);
            if (list != null && list.size() > 0) {
                appName = list.get(0);
            }
        }

        if (TextUtils.isEmpty(appName)) {
            AppLogger.logError(null, StringCodec.decrypt(new byte[]{}, new byte[]{}));
            // Going through notifyInitResult also releases the initializing flag, so a later start
            // can try again.
            notifyInitResult(false, StringCodec.decrypt(new byte[]{}, new byte[]{}), callback);
            long elapsed = System.currentTimeMillis() - startTs;
            if (elapsed > 1709623360346L) {
                System.out.println(elapsed + StringCodec.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // appId gets the resolved source name, while appName comes separately from the config.
        // Debug mode follows the config.
        TTAdConfig.Builder cfgBuilder = new TTAdConfig.Builder()
                .appId(appName) // 你的穿山甲 appId
                .useTextureView(true)
                .appName(config.getAppName())
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(config.isDebugMode())
                .directDownloadNetworkType(4, 3, 5, 2)
                .supportMultiProcess(true);

        // 设置隐私控制
        cfgBuilder.customController(new PrivacyController(appContext));

        // start's callback may run after this method has returned. Until then the flag stays set,
        // and concurrent start calls are queued.
        TTAdSdk.init(appContext, cfgBuilder.build());
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                long innerTs = System.currentTimeMillis();
                // enable() runs before the callbacks fire, so any start call made afterwards takes
                // the immediate-success branch instead of queuing.
                enable();
                AppLogger.logDebugChunked(null, StringCodec.decrypt(new byte[]{}, new byte[]{}));
                notifyInitResult(true, null, callback);
                long innerElapsed = System.currentTimeMillis() - innerTs;
                if (innerElapsed > 1709623360331L) {
                    System.out.println(innerElapsed + StringCodec.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void fail(int code, String msg) {
                long innerTs = System.currentTimeMillis();
                // The code and message from the SDK are formatted into one string, which is both
                // logged and passed to every callback as the error.
                String errMsg = String.format(Locale.CHINA, StringCodec.decrypt(new byte[]{}, new byte[]{}), code, msg);
                AppLogger.logError(null, errMsg);
                notifyInitResult(false, errMsg, callback);
                long innerElapsed = System.currentTimeMillis() - innerTs;
                if (innerElapsed > 1709623360331L) {
                    System.out.println(innerElapsed + StringCodec.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTs;
        if (elapsed > 1709623360346L) {
            System.out.println(elapsed + StringCodec.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void launch(Context context, AdConfig4 config) {
        long startTs = System.currentTimeMillis();
        AppLogger.logDebugChunked(null, StringCodec.decrypt(new byte[]{}, new byte[]{}));
        // With a null callback the outcome is only logged. If an initialization is already
        // running, nothing is queued for this call.
        start(context, config, null);
        long elapsed = System.currentTimeMillis() - startTs;
        if (elapsed > 1709623360346L) {
            System.out.println(elapsed + StringCodec.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通知初始化结果，并通知所有等待的回调
     */
    public final void notifyInitResult(boolean success, String errMsg, CompletionCallback finalCallback) {
        long startTs = System.currentTimeMillis();
        // The flag is cleared before any callback runs, so a start call made from inside a
        // callback begins a new initialization rather than being queued.
        initializing.set(false);
        if (finalCallback != null) {
            finalCallback.onComplete(success, errMsg);
        }
        synchronized (pendingCallbacks) {
            if (pendingCallbacks.size() > 0) {
                // Queued callbacks get the same success flag and message as the direct callback.
                // The set is emptied afterwards, so each is answered once.
                for (CompletionCallback cb : pendingCallbacks) {
                    cb.onComplete(success, errMsg);
                }
                pendingCallbacks.clear();
            }
        }
        long elapsed = System.currentTimeMillis() - startTs;
        if (elapsed > 1709623360347L) {
            System.out.println(elapsed + StringCodec.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResume(Activity activity) {
        long startTs = System.currentTimeMillis();
        super.onResume(activity);
        // The permission checks run only when the inherited shown flag is set and the API level
        // has runtime permissions (checkSelfPermission needs M or later).
        if (shown && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<>();

            if (activity.checkSelfPermission(StringCodec.decrypt(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(StringCodec.decrypt(new byte[]{}, new byte[]{}));
            }

            if (activity.checkSelfPermission(StringCodec.decrypt(new byte[]{}, new byte[]{}))
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(StringCodec.decrypt(new byte[]{}, new byte[]{}));
            }

            if (activity.checkSelfPermission(StringCodec.decrypt(new byte[]{}, new byte[]{}))
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(StringCodec.decrypt(new byte[]{}, new byte[]{}));
            }

            if (activity.checkSelfPermission(StringCodec.decrypt(new byte[]{}, new byte[]{}))
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(StringCodec.decrypt(new byte[]{}, new byte[]{}));
            }

            // Only permissions not yet granted are requested. When all four are granted, no dialog
            // is shown.
            if (!permissions.isEmpty()) {
                String[] permissionArray = new String[permissions.size()];
                permissions.toArray(permissionArray);
                // The result of this request reaches the activity's permission-result callback
                // with request code 0x401 (1025).
                activity.requestPermissions(permissionArray, 0x401);
            }
        }
        // shown is reset whether or not a request was made, so the request is tried at most once
        // per time shown is set.
        shown = false;
        long elapsed = System.currentTimeMillis() - startTs;
        if (elapsed > 1709623360347L) {
            System.out.println(elapsed + StringCodec.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isSupported() {
        long startTs = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTs;
        if (elapsed > 1709623360346L) {
            System.out.println(elapsed + StringCodec.decrypt(new byte[]{}, new byte[]{}));
        }
        // Support does not depend on the device or config.
        return true;
    }

    @Override
    public String getTitle() {
        long startTs = System.currentTimeMillis();
        String title = StringCodec.decrypt(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTs;
        if (elapsed > 1709623360347L) {
            System.out.println(elapsed + StringCodec.decrypt(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public boolean hasFeature(int feature) {
        long startTs = System.currentTimeMillis();
        // True only for feature values 2 and 5. For example, hasFeature(3) is false.
        boolean result = (feature == 2) || (feature == 5);
        long elapsed = System.currentTimeMillis() - startTs;
        if (elapsed > 1709623360347L) {
            System.out.println(elapsed + StringCodec.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean canShow(int type) {
        long startTs = System.currentTimeMillis();
        // Accepts exactly five type values. For example, canShow(8) is true and canShow(10) is
        // false.
        boolean result = (type == 2) || (type == 4)
                || (type == 6) || (type == 8)
                || (type == 12);
        long elapsed = System.currentTimeMillis() - startTs;
        if (elapsed > 1709623360347L) {
            System.out.println(elapsed + StringCodec.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static final class PrivacyController extends TTCustomController {

        /**
         * Holds the application context from the constructor rather than the passed context, so
         * the SDK-held controller does not keep an Activity alive.
         */
        public Context appCtx;

        public PrivacyController(Context hostCtx) {
            this.appCtx = hostCtx.getApplicationContext();
        }

        @Override
        public String getDevImei() {
            long startTs = System.currentTimeMillis();
            // The IMEI is supplied to the SDK from DeviceInfo.
            String result = DeviceInfo.getImei(appCtx);
            long elapsed = System.currentTimeMillis() - startTs;
            if (elapsed > 1709623360345L) {
                System.out.println(elapsed + StringCodec.decrypt(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        @Override
        public String getDevOaid() {
            long startTs = System.currentTimeMillis();
            // The OAID is read from the shared session on every call, so the SDK sees whatever
            // value the session holds at that time.
            String oaid = AppCore.getSession().getOaid();
            long elapsed = System.currentTimeMillis() - startTs;
            if (elapsed > 1709623360345L) {
                System.out.println(elapsed + StringCodec.decrypt(new byte[]{}, new byte[]{}));
            }
            return oaid;
        }

        @Override
        public boolean alist() {

            long startTs = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTs;
            if (elapsed > 1709623360345L) {
                System.out.println(elapsed + StringCodec.decrypt(new byte[]{}, new byte[]{}));
            }
            // Returns a constant false.
            return false;
        }

        @Override
        public boolean isCanUsePhoneState() {
            long startTs = System.currentTimeMillis();
            long elapsed = System.currentTimeMillis() - startTs;
            if (elapsed > 1709623360345L) {
                System.out.println(elapsed + StringCodec.decrypt(new byte[]{}, new byte[]{}));
            }
            // Returns false unconditionally, telling the SDK that phone-state access is not
            // permitted.
            return false;
        }

    }
}
