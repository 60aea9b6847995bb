package com.talratra.guang.debugtools.model.subitem;

import android.app.Activity;

import com.talratra.guang.debugtools.model.IDebugModelItemSetting;

/**
 * 调试面板中的一个条目：显示一行文字，可点击
 */
public abstract class DebugModelItem<T extends IDebugModelItemSetting> {

    protected T setting;

    public void setIDebugModelItemSetting(T setting) {
        this.setting = setting;
    }

    public abstract String getText();

    public void onClick(Activity activity) {
    }
}
