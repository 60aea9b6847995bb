// Stand-in for the Pangle/CSJ SDK ad manager (com.bytedance.sdk.openadsdk.TTAdManager); the SDK is not served.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }

    /** No SDK, so no bidding token. */
    public String getBiddingToken(AdSlot slot, boolean express, int adType) {
        return null;
    }
}
