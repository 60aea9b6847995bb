// Stand-in for the GDT (Tencent Ads) SDK error (com.qq.e.comm.util.AdError); the SDK is not served.
package com.qq.e.comm.util;

import android.os.Handler;
import android.os.Looper;

public class AdError {
    /** Code and message the stand-ins answer every load with. */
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

    /** No-fill for a placement, posted to the main thread like the SDK's callbacks. */
    public static void postNoAd(String placementId, java.util.function.Consumer<AdError> listener) {
        AdError error = new AdError(NO_AD, "no ad: GDT SDK not bundled, placement " + placementId);
        new Handler(Looper.getMainLooper()).post(() -> listener.accept(error));
    }
}
