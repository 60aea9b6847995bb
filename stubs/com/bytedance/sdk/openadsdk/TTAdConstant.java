// Stand-in for the Pangle/CSJ SDK constants (com.bytedance.sdk.openadsdk.TTAdConstant); the SDK is not served.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int VERTICAL = 1;

    enum RitScenes {
        GAME_GIFT_BONUS
    }
}
