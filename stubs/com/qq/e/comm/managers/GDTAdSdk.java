// Stand-in for the GDT (Tencent Ads) SDK entry point (com.qq.e.comm.managers.GDTAdSdk); the SDK is not served.
package com.qq.e.comm.managers;

import android.content.Context;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;

import java.util.Map;

public class GDTAdSdk {
    private static final GDTAdManager MANAGER = new GDTAdManager();
    private static String appId;

    public static void init(Context context, String appId) {
        GDTAdSdk.appId = appId;
    }

    public static GDTAdManager getGDTAdManger() {
        return MANAGER;
    }

    public static class GDTAdManager {
        /** The buyer id names the app the caller started the SDK with; none before init. */
        public String getBuyerId(Map<String, Object> params) {
            return appId == null ? null : "buyer:" + appId;
        }

        /** No downloaded app to open or install: no dialog (0). */
        public int showOpenOrInstallAppDialog(GDTAppDialogClickListener listener) {
            return 0;
        }
    }
}
