package com.syvetor.main.debug;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

/**
 * 调试面板：输入 ARouter 路由路径并跳转
 */
public class DebugCreateRoute {

    public DebugModel getDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "Route").appendItem(DebugModelItemEditFac.readValue(
                new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit("", "Route", "/module/page", "ARouter path to open") {
                    @Override
                    public boolean onChangeValue(Context context, String value) {
                        if (value == null || !value.startsWith("/")) return false;
                        ARouter.getInstance().build(value).navigation(activity);
                        return true;
                    }
                }));
    }
}
