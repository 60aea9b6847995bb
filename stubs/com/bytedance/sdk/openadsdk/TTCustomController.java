// Stand-in for the Pangle/CSJ SDK privacy controller (com.bytedance.sdk.openadsdk.TTCustomController); the SDK is not served.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public boolean isCanUsePhoneState() {
        return true;
    }

    public String getDevImei() {
        return null;
    }

    public String getDevOaid() {
        return null;
    }

    public boolean alist() {
        return true;
    }
}
