package com.talratra.guang.debugtools.model;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 调试面板中的一组条目；打开时列出条目，或执行自定义的打开动作
 */
public class DebugModel {

    private final String title;
    private final Runnable onOpen;
    private final List<DebugModelItem<?>> items = new ArrayList<>();

    private DebugModel(String title, Runnable onOpen) {
        this.title = title;
        this.onOpen = onOpen;
    }

    public static DebugModel newDebugModel(Context context, String title) {
        return new DebugModel(title, null);
    }

    public static DebugModel newDebugModel(Context context, String title, Runnable onOpen) {
        return new DebugModel(title, onOpen);
    }

    public DebugModel appendItem(DebugModelItem<?> item) {
        items.add(item);
        return this;
    }

    public String getTitle() {
        return title;
    }

    public void open(Activity activity) {
        if (onOpen != null) {
            onOpen.run();
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = items.get(i).getText();
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setItems(texts, (dialog, which) -> items.get(which).onClick(activity))
                .show();
    }
}
