package com.syvetor.main.debug;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.IDebugModelItemSetting;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

import unnamed.MediaStoreConfig;

/**
 * 调试数值（激励视频的调试 ECPM）：在面板中手动填写，保存在调试配置文件里
 */
public final class InformationEdit {

    private static final String KEY = "debug_ecpm";

    public static String getDebugValue() {
        return MediaStoreConfig.getInstance().readValue(KEY, "");
    }

    public static DebugModelItem<IDebugModelItemSetting> createItem(Activity activity) {
        return new DebugModelItem<IDebugModelItemSetting>() {
            @Override
            public String getText() {
                return "ECPM: " + getDebugValue();
            }

            @Override
            public void onClick(Activity host) {
                EditText input = new EditText(host);
                input.setText(getDebugValue());
                new AlertDialog.Builder(host)
                        .setTitle("ECPM")
                        .setView(input)
                        .setPositiveButton(android.R.string.ok,
                                (dialog, which) -> MediaStoreConfig.getInstance().putValue(KEY, input.getText().toString()))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
            }
        };
    }

    public static DebugModel createDebugModel(Activity activity) {
        return DebugModel.newDebugModel(activity, "ECPM").appendItem(createItem(activity));
    }
}
