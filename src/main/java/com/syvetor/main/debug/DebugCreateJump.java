package com.syvetor.main.debug;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

/**
 * 调试面板：输入 Activity 类名并打开
 */
public class DebugCreateJump {

    public DebugModel getDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "Activity").appendItem(DebugModelItemEditFac.readValue(
                new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit("", "Activity", "com.example.SomeActivity", "Class name of an activity of this app") {
                    @Override
                    public boolean onChangeValue(Context context, String value) {
                        if (TextUtils.isEmpty(value)) return false;
                        try {
                            activity.startActivity(new Intent().setClassName(activity, value.trim()));
                            return true;
                        } catch (RuntimeException e) {
                            return false;
                        }
                    }
                }));
    }
}
