// Stand-in for the Baidu Mobads SDK content (CPU) feed manager (com.baidu.mobads.sdk.api.NativeCPUManager); the SDK is not served.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.List;

public class NativeCPUManager {
    private final CPUAdListener listener;

    public NativeCPUManager(Context context, String appSid, CPUAdListener listener) {
        this.listener = listener;
    }

    public void setPageSize(int pageSize) {
    }

    public void setRequestTimeoutMillis(int millis) {
    }

    /** No SDK here: every page request ends in no content through the caller's listener. */
    public void loadAd(int pageIndex, int channelId, boolean showAd) {
        MobadsSdk.post(() -> listener.onAdError(MobadsSdk.NO_AD_MSG + channelId + ", page " + pageIndex, MobadsSdk.NO_AD));
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String msg, int errorCode);
    }
}
