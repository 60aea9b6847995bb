// Stand-in for the GDT (Tencent Ads) SDK global settings (com.qq.e.comm.managers.setting.GlobalSetting); the SDK is not served.
package com.qq.e.comm.managers.setting;

public class GlobalSetting {
    public static void setAgreePrivacyStrategy(boolean agree) {
    }

    public static void setEnableCollectAppInstallStatus(boolean enable) {
    }
}
