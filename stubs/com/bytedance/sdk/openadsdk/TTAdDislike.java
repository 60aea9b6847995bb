// Stand-in for the Pangle/CSJ SDK dislike dialog (com.bytedance.sdk.openadsdk.TTAdDislike); the SDK is not served.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        default void onShow() {}

        default void onSelected(int position, String value, boolean enforce) {}

        default void onCancel() {}
    }
}
