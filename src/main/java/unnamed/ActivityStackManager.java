package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// The app's own activity stack, fed by AppLifecycleTracker2
public class ActivityStackManager {
    private static final ActivityStackManager INSTANCE = new ActivityStackManager();
    private final List<WeakReference<Activity>> stack = new ArrayList<>();

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        stack.add(new WeakReference<>(activity));
    }

    public synchronized void removeActivity(Activity activity) {
        for (Iterator<WeakReference<Activity>> it = stack.iterator(); it.hasNext(); ) {
            Activity a = it.next().get();
            if (a == null || a == activity) {
                it.remove();
            }
        }
    }

    // a resumed activity moves to the top
    public synchronized void onActivityResumed(Activity activity) {
        for (WeakReference<Activity> ref : stack) {
            if (ref.get() == activity) {
                removeActivity(activity);
                addActivity(activity);
                return;
            }
        }
    }
}
