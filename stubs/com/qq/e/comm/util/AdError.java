// Stand-in for the GDT (Tencent Ads) SDK error (com.qq.e.comm.util.AdError); the SDK is not served.
package com.qq.e.comm.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class AdError {
    /** Code the stand-ins answer a load with when the request names no placement. */
    public static final int NO_AD = -1;

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /** A load's answer, posted to the main thread like the SDK's callbacks: the fill, or no ad for a request without placement. */
    public static void answer(String placementId, java.util.function.Consumer<AdError> noAd, Runnable fill) {
        post(() -> {
            if (TextUtils.isEmpty(placementId)) {
                noAd.accept(new AdError(NO_AD, "no ad: the request names no placement " + placementId));
            } else {
                fill.run();
            }
        });
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
