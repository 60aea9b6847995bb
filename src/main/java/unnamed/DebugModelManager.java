/*
 * Process-wide registry of debug entries, shown as a pick list on the current screen. Callers
 * chain clear and add to build the list and then call flush. flush builds a dialog from the
 * current tracked Activity, and tapping a row calls open on the matching model.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;

import java.util.ArrayList;
import java.util.List;

public class DebugModelManager {
    private List<DebugModel> models;

    private DebugModelManager(Context context) {
        models = new ArrayList<>();
    }

    /**
     * The volatile field, together with the second null check inside the lock, keeps two threads
     * from both creating an instance.
     */
    private static volatile DebugModelManager instance;

    /**
     * Only the first call's context is passed to the constructor, and later calls return the same
     * instance.
     */
    public static DebugModelManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DebugModelManager.class) {
                if (instance == null) {
                    instance = new DebugModelManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns this, so clear().add(a).add(b).flush() can be chained.
     */
    public DebugModelManager clear() {
        models.clear();
        return this;
    }

    public DebugModelManager add(DebugModel model) {
        models.add(model);
        return this;
    }

    // 在当前页面列出各组调试条目
    public void flush() {
        // Shows nothing when no Activity is tracked or when the list is empty.
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        if (activity == null || models.isEmpty()) {
            return;
        }
        // Titles keep the list order, so the tapped index `which` maps straight back to
        // models.get(which).
        String[] titles = new String[models.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = models.get(i).getTitle();
        }
        new AlertDialog.Builder(activity)
                .setItems(titles, (dialog, which) -> models.get(which).open(activity))
                .show();
    }

    public void remove(DebugModel model) {
        models.remove(model);
    }

    /**
     * Returns the backing list itself, so any change made through it also changes what flush
     * shows.
     */
    public List<DebugModel> getModels() {
        return models;
    }

    public DebugModel getModel(long id) {
        return null;
    }
}
