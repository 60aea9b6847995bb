package com.syvetor.main.debug;

import android.app.Activity;
import android.os.Build;

import com.blankj.utilcode.util.AppUtils;
import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.IDebugModelItemSetting;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

import unnamed.DeviceInfoProvider;

/**
 * 调试面板：应用与设备信息
 */
public final class InformationDisplay {

    public static DebugModel createDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "Info")
                .appendItem(line("package: " + activity.getPackageName()))
                .appendItem(line("version: " + AppUtils.getAppVersionName() + " (" + AppUtils.getAppVersionCode() + ")"))
                .appendItem(line("device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE))
                .appendItem(line("deviceId: " + DeviceInfoProvider.getDeviceId(activity)));
    }

    static DebugModelItem<IDebugModelItemSetting> line(String text) {
        return new DebugModelItem<IDebugModelItemSetting>() {
            @Override
            public String getText() {
                return text;
            }
        };
    }
}
