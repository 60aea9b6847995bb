package com.talratra.guang.debugtools.model.subitem;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

import com.talratra.guang.debugtools.model.IDebugModelItemSetting;

/**
 * 可编辑的调试条目：显示标题与当前值，点击后弹出输入框，新值交给设置的 onChangeValue
 */
public class DebugModelItemEditFac extends DebugModelItem<DebugModelItemEditFac.DebugModelItemEdit> {

    public static DebugModelItem readValue(DebugModelItemEdit setting) {
        DebugModelItemEditFac item = new DebugModelItemEditFac();
        item.setIDebugModelItemSetting(setting);
        return item;
    }

    @Override
    public String getText() {
        return setting.getTitle() + ": " + setting.getValue();
    }

    @Override
    public void onClick(Activity activity) {
        EditText input = new EditText(activity);
        input.setText(setting.getValue());
        input.setHint(setting.getHint());
        new AlertDialog.Builder(activity)
                .setTitle(setting.getTitle())
                .setMessage(setting.getDesc())
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String value = input.getText().toString();
                    if (setting.onChangeValue(activity, value) && setting instanceof DebugModelItemEdit.JumpTestISettingEdit) {
                        ((DebugModelItemEdit.JumpTestISettingEdit) setting).value = value;
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    public interface DebugModelItemEdit extends IDebugModelItemSetting {

        String getTitle();

        String getValue();

        String getHint();

        String getDesc();

        boolean onChangeValue(Context context, String value);

        /** 一个可编辑的文本设置：当前值、标题、提示、说明 */
        abstract class JumpTestISettingEdit implements DebugModelItemEdit {
            String value;
            private final String title;
            private final String hint;
            private final String desc;

            public JumpTestISettingEdit(String value, String title, String hint, String desc) {
                this.value = value;
                this.title = title;
                this.hint = hint;
                this.desc = desc;
            }

            @Override
            public String getTitle() {
                return title;
            }

            @Override
            public String getValue() {
                return value;
            }

            @Override
            public String getHint() {
                return hint;
            }

            @Override
            public String getDesc() {
                return desc;
            }
        }
    }
}
