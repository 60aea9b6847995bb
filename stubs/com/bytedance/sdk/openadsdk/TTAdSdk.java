// Stand-in for the Pangle/CSJ SDK entry point (com.bytedance.sdk.openadsdk.TTAdSdk); the SDK is not served.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

public class TTAdSdk {
    private static TTAdConfig config;
    private static final TTAdManager MANAGER = new TTAdManager();

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** Starts only after init with an app id (loads do not wait for it). */
    public static void start(Callback callback) {
        if (config != null && !TextUtils.isEmpty(config.getAppId())) {
            PangleSdk.post(callback::success);
        } else {
            PangleSdk.post(() -> callback.fail(PangleSdk.NO_AD, "TTAdSdk.init was not called with an app id"));
        }
    }

    public static void updateAdConfig(TTAdConfig adConfig) {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }
}
