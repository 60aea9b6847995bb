// Stand-in for the GDT (Tencent Ads) SDK multi-process flag (com.qq.e.ads.cfg.MultiProcessFlag); the SDK is not served.
package com.qq.e.ads.cfg;

public class MultiProcessFlag {
    public static void setMultiProcess(boolean multiProcess) {
    }
}
