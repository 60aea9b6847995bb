// Stand-in for the GDT (Tencent Ads) SDK native video view (com.qq.e.ads.nativ.MediaView); the SDK is not served.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
