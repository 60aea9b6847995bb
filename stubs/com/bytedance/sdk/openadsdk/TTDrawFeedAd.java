// Stand-in for the Pangle/CSJ SDK draw feed ad (com.bytedance.sdk.openadsdk.TTDrawFeedAd); the SDK is not served.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTDrawFeedAd extends TTFeedAd {
    void setCanInterruptVideoPlay(boolean can);

    void setActivityForDownloadApp(Activity activity);
}
