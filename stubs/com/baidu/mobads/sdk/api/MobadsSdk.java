// Stand-in helper for the Baidu Mobads SDK stand-ins: answers are posted to the main thread like the SDK's callbacks.
package com.baidu.mobads.sdk.api;

import android.os.Handler;
import android.os.Looper;

final class MobadsSdk {
    static final int NO_AD = -1;
    static final String NO_AD_MSG = "no ad: Baidu Mobads SDK not bundled, placement ";

    private MobadsSdk() {
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
