// Stand-in for the Pangle/CSJ SDK ad manager (com.bytedance.sdk.openadsdk.TTAdManager); the SDK is not served.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** The token names what the caller asks to bid for: code id, ad type and template kind; none without a code id. */
    public String getBiddingToken(AdSlot slot, boolean express, int adType) {
        if (TextUtils.isEmpty(slot.getCodeId())) {
            return null;
        }
        return slot.getCodeId() + ":" + adType + (express ? ":express" : ":native");
    }
}
