// Stand-in helper for the Pangle/CSJ SDK stand-ins: answers are posted to the main thread like the SDK's callbacks.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

final class PangleSdk {
    static final int NO_AD = -1;
    static final String NO_AD_MSG = "no ad: the request names no code id ";

    private PangleSdk() {
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
