// Stand-in for the Baidu Mobads SDK banner view (com.baidu.mobads.sdk.api.AdView); the SDK is not served.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout {
    public AdView(Context context) {
        super(context);
    }
}
