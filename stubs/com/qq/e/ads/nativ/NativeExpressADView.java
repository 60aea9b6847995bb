// Stand-in for the GDT (Tencent Ads) SDK express ad view (com.qq.e.ads.nativ.NativeExpressADView); the SDK is not served.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;

import java.util.Map;

public abstract class NativeExpressADView extends FrameLayout implements IBidding {
    protected NativeExpressADView(Context context) {
        super(context);
    }

    public abstract AdData getBoundData();

    public abstract Map<String, Object> getExtraInfo();

    public abstract void render();

    public abstract void destroy();
}
