package com.talratra.guang.content.core;

import android.content.Context;

import com.talratra.guang.content.base.info.InfoLoader;
import com.talratra.guang.content.base.info.InfoParams;

/**
 * 内容 SDK 入口：按参数为频道建加载器并加载第一页
 */
public final class ContentSdk {
    private static final ContentSdk API = new ContentSdk();

    private ContentSdk() {
    }

    public static ContentSdk api() {
        return API;
    }

    public void load(Context context, InfoParams params) {
        if (context == null) {
            if (params.listener != null) {
                params.listener.ii1l1("no context");
            }
            return;
        }
        new InfoLoader(context, params).loadNextPage();
    }
}
