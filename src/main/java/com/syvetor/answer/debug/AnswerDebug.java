/*
 * Debug helpers that keep a web URL setting in a key-value config singleton and build a
 * debug-panel model holding one editable text entry for it. The entry is seeded with the value
 * read at creation time, and its change callback routes edits through setAnswerWebUrl to the
 * private saver, which writes under the config key. An enable flag is read back as a boolean
 * parsed from stored text.
 */
package com.syvetor.answer.debug;

import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.AppUtils4;
import unnamed.MediaStoreConfig;
import unnamed.StringCodec;

public class AnswerDebug {
    private static final String answerUrlKey = StringCodec.decode(new byte[]{}, new byte[]{});
    private static final String answerEnableKey = StringCodec.decode(new byte[]{}, new byte[]{});
    private static final String answerWebUrlKey = StringCodec.decode(new byte[]{}, new byte[]{});

    public static String getAnswerWebUrl() {
        // Passes an empty string as the fallback, so the debug editor is handed a string even
        // before any URL was saved.
        return MediaStoreConfig.getInstance().readValue(StringCodec.decode(new byte[]{}, new byte[]{}), "");
    }

    public static DebugModel createDebugModel() {
        // The current URL is read once here; later changes are not pushed into an item that
        // already exists.
        DebugModelItem item = DebugModelItemEditFac.readValue(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(
                getAnswerWebUrl(),
                StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{})) {
            @Override
            public boolean onChangeValue(Context context, String value) {
                // Forwards the edited text unchanged, so an empty or malformed value is stored as
                // given.
                AnswerDebug.setAnswerWebUrl(value);
                return true;
            }
        });
        return DebugModel.newDebugModel(AppUtils4.getApplication(), StringCodec.decode(new byte[]{}, new byte[]{}))
                .appendItem(item);
    }

    /**
     * Public entry point that delegates to the private saver.
     */
    public static void setAnswerWebUrl(String url) {
        saveAnswerWebUrl(url);
    }

    private static void saveEnableFlag(String booleanStr) {
        MediaStoreConfig.getInstance().putValue(StringCodec.decode(new byte[]{}, new byte[]{}), booleanStr);
    }

    private static void saveAnswerWebUrl(String answerWebUrl) {
        MediaStoreConfig.getInstance().putValue(StringCodec.decode(new byte[]{}, new byte[]{}), answerWebUrl);
    }

    /**
     * Boolean.parseBoolean gives true only for the text true in any letter case; any other stored
     * value, or null, yields false.
     */
    public static boolean isAnswerEnabled() {
        return Boolean.parseBoolean(MediaStoreConfig.getInstance().readValue(StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{})));
    }
}
