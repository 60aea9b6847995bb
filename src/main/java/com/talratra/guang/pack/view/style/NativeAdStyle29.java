package com.talratra.guang.pack.view.style;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import unnamed.NativeAdRenderer;

/**
 * 图文模板（样式 1 布局），副标题行显示下载类广告的应用信息：版本、开发者、隐私协议、权限
 */
public class NativeAdStyle29 extends NativeAdRenderer {

    private final String[] appInfo = new String[4];

    public NativeAdStyle29(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    public void setAppVersion(String version) {
        setAppInfo(0, version);
    }

    public void setDeveloperName(String name) {
        setAppInfo(1, name);
    }

    public void setPrivacyUrl(String url) {
        setAppInfo(2, url);
    }

    public void setPermissionsUrl(String url) {
        setAppInfo(3, url);
    }

    private void setAppInfo(int index, String value) {
        appInfo[index] = value;
        TextView infoView = getContentTextView();
        if (infoView != null) {
            StringBuilder text = new StringBuilder();
            for (String item : appInfo) {
                if (!TextUtils.isEmpty(item)) {
                    text.append(text.length() > 0 ? " | " : "").append(item);
                }
            }
            infoView.setText(text);
        }
    }
}
