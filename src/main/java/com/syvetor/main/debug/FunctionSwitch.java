package com.syvetor.main.debug;

import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.AppUtils4;
import unnamed.MediaStoreConfig;

/**
 * 调试面板：功能开关，以 key=value 写入调试配置（MediaStoreConfig），由读取该配置的调试覆盖项使用
 */
public final class FunctionSwitch {

    public static DebugModel createDebugModel() {
        return DebugModel.newDebugModel(AppUtils4.getApplication(), "Switch").appendItem(DebugModelItemEditFac.readValue(
                new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit("", "Switch", "key=true", "Stores a debug switch value") {
                    @Override
                    public boolean onChangeValue(Context context, String value) {
                        int split = value == null ? -1 : value.indexOf('=');
                        if (split <= 0) return false;
                        MediaStoreConfig.getInstance().putValue(value.substring(0, split).trim(), value.substring(split + 1).trim());
                        return true;
                    }
                }));
    }
}
