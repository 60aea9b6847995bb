// Stand-in for the Pangle/CSJ SDK ad image (com.bytedance.sdk.openadsdk.TTImage); the SDK is not served.
package com.bytedance.sdk.openadsdk;

public interface TTImage {
    String getImageUrl();
}
