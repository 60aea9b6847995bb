// Stand-in for the GDT (Tencent Ads) SDK express ad size (com.qq.e.ads.nativ.ADSize); the SDK is not served.
package com.qq.e.ads.nativ;

public class ADSize {
    final int width;
    final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
