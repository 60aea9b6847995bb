package com.talratra.guang.adcore.ad.loader.manager;

import android.app.Activity;
import android.widget.FrameLayout;

// Container that ActivityLifecycleTracker puts between an ad activity's decor view and its content.
public class ProxyAdFrameLayout extends FrameLayout {
    public ProxyAdFrameLayout(Activity activity) {
        super(activity);
    }
}
