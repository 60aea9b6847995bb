// Stand-in helper for the Baidu Mobads SDK stand-ins: answers are posted to the main thread like the SDK's callbacks.
// An ad request without a placement id fails through the caller's listener; one with an id fills from what the caller set.
package com.baidu.mobads.sdk.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

final class MobadsSdk {
    static final int NO_AD = -1;
    static final String NO_AD_MSG = "no ad: Baidu Mobads SDK not bundled, placement ";
    static final String NO_PLACEMENT_MSG = "no ad: no placement id";

    private MobadsSdk() {
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Posts the events in order. */
    static void post(Runnable first, Runnable... more) {
        post(first);
        for (Runnable r : more) {
            post(r);
        }
    }

    static boolean noPlacement(String adPlaceId) {
        return TextUtils.isEmpty(adPlaceId);
    }
}
