// Stand-in for the GDT (Tencent Ads) SDK native ad container (com.qq.e.ads.nativ.widget.NativeAdContainer); the SDK is not served.
package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdContainer extends FrameLayout {
    public NativeAdContainer(Context context) {
        super(context);
    }
}
