// Stand-in for the Kuaishou ad SDK entry point (com.kwad.sdk.api.KsAdSDK); the SDK is not served.
package com.kwad.sdk.api;

import android.content.Context;
import android.text.TextUtils;

public class KsAdSDK {
    private static KsLoadManager loadManager;

    /** Takes an app id; from then on the load manager answers requests (see KsLoadManager). */
    public static boolean init(Context context, SdkConfig config) {
        if (config == null || TextUtils.isEmpty(config.appId)) {
            return false;
        }
        loadManager = new KsLoadManager();
        return true;
    }

    /** Null until init succeeded, as callers check. */
    public static KsLoadManager getLoadManager() {
        return loadManager;
    }

    public static void setPersonalRecommend(boolean enable) {
    }
}
