// Stand-in for the Pangle/CSJ SDK feed ad (com.bytedance.sdk.openadsdk.TTFeedAd); the SDK is not served.
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd extends TTNativeAd {
}
