package com.syvetor.main.debug;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

/**
 * 调试面板：输入落地页 / deeplink 地址并打开
 */
public class DebugCreateJumpAd {

    public DebugModel getDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "Link").appendItem(DebugModelItemEditFac.readValue(
                new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit("", "Link", "https://... or scheme://...", "Landing page or deeplink to open") {
                    @Override
                    public boolean onChangeValue(Context context, String value) {
                        if (TextUtils.isEmpty(value)) return false;
                        try {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(value.trim())));
                            return true;
                        } catch (RuntimeException e) {
                            return false;
                        }
                    }
                }));
    }
}
