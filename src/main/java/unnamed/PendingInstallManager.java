/*
 * Tracks apps that were clicked but are not yet installed, as a map from package name to click
 * info that is restored from MMKV when the singleton is built. registerApp passes items to
 * addPendingApp, which skips packages already installed and starts a HandlerThread worker that
 * runs checkPendingApps. Each check drops expired entries, reports and drops installed ones, saves
 * the map on TaskExecutor2, and posts itself again one minute later while entries remain.
 * scheduleIfNeeded restarts that loop for restored entries. The map is changed and serialized only
 * inside synchronized methods or the constructor.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Manages a queue of apps that need to be checked for installation status.
 * <p>
 * When an app is added to the queue (via {@link #registerApp(ItemWrapper)}),
 * its package name
 * and click metadata are persisted (via MMKV). This manager then schedules
 * periodic checks (using a dedicated {@link HandlerThread}) to determine if
 * the app has been installed.
 * <p>
 * Once an app is detected as installed, its stored config is reported
 * (via {@link EventReporter5#reportFull(AdPositionConfig)}),
 * and the app is removed from the queue.
 * <p>
 * Expired entries are removed from the queue as well.
 */
public class PendingInstallManager {

    /**
     * Tag used for every AppLogger call in this class.
     */
    private static final String LOG_TAG = StringCodec.decode(new byte[]
            {}, new byte[]{});
    private static final String BACKUP_KEY = StringCodec.decode(new byte[]
            {}, new byte[]{});
    /**
     * MMKV key under which savePendingApps writes the JSON map.
     */
    private static final String PENDING_KEY = StringCodec.decode(new
            byte[]{}, new byte[]{});

    /**
     * Keyed by package name, so registering the same package again replaces its earlier click info
     * rather than adding a second entry.
     */
    private final Map<String, ClickInfo> pendingApps = new HashMap<>();
    /**
     * One MMKV instance, obtained from MmkvProvider2, serves both for restoring in the constructor
     * and for saving.
     */
    private final MMKV store = MmkvProvider2.getMmkv(StringCodec.decode
            (new byte[]{}, new byte[]{}));
    /**
     * Created by the first scheduleCheck and then reused, including by checkPendingApps when it
     * reschedules itself.
     */
    private DelayedTaskThread worker;

    private PendingInstallManager() {
        String json = store.decodeString(StringCodec.decode(new byte[]
                {}, new byte[]{}));
        // A missing or empty stored string leaves the map empty.
        if (!TextUtils.isEmpty(json)) {
            Map<String, ClickInfo> restored = GsonUtils.fromJson(json, new
                    TypeToken<Map<String, ClickInfo>>() {
                    }
                    .getType());
            // A null parse result is ignored; otherwise the restored entries are copied into the
            // map.
            if (restored != null) {
                pendingApps.putAll(restored);
            }
        }
    }

    /**
     * Singleton accessor.
     */
    public static PendingInstallManager getInstance() {
        long start = System.currentTimeMillis();
        // The holder's static field is built during the holder's class initialization, so the
        // constructor and its MMKV read run only once.
        PendingInstallManager result = InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360710L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{},
                    new byte[]{}));
        }
        return result;
    }

    /**
     * Persists the current state of pending apps to MMKV.
     */
    private synchronized void savePendingApps() {
        long start = System.currentTimeMillis();
        // Serializes the whole map every time. Being synchronized, it cannot run on the executor
        // thread while a check or an add is changing the map.
        store.encode(PENDING_KEY, GsonUtils.toJson(pendingApps));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360710L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Underlying implementation: checks if the app is already installed
     * and enqueues it for checking.
     */
    private synchronized void addPendingApp(ItemWrapper wrapper) {
        long start = System.currentTimeMillis();
        ClickInfo info = new ClickInfo();
        String packageName = wrapper.getItemId();
        // An app that is already installed is only logged and not queued, because there is no
        // install left to detect.
        if (AppUtils.isAppInstalled(packageName)) {
            AppLogger.logInfo(LOG_TAG, packageName + StringCodec.decode
                    (new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360710L) {
                System.out.println(elapsed + StringCodec.decode(new byte
                        []{}, new byte[]{}));
            }
            return;
        }
        info.setAdAppPackageName(packageName);
        info.setClickTime(wrapper.getTimestamp());
        // The wrapper's item is stored as JSON in the click id field; checkPendingApps later
        // parses this text back as an AdPositionConfig.
        info.setClickId(GsonUtils.toJson(wrapper.item));
        pendingApps.put(packageName, info);
        // Adding does not save by itself. The map is persisted only by postSave at the end of a
        // check, and the check scheduled here runs with no delay.
        scheduleCheck();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360710L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Dispatches an async save of the pending apps map.
     */
    private void postSave() {
        long start = System.currentTimeMillis();
        // Hands the save to TaskExecutor2 so the calling thread, normally the worker, does not
        // write to MMKV itself.
        TaskExecutor2.getInstance().execute(this::savePendingApps);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360710L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Enqueues the item for future installation detection when the
     * feature is enabled.
     */
    public void registerApp(ItemWrapper wrapper) {
        long start = System.currentTimeMillis();
        // When the config's getPrefix returns false, nothing is queued and only a log line is
        // written.
        if (!AppCore.getConfig().getPrefix()) {
            AppLogger.logInfo(LOG_TAG, StringCodec.decode(new byte[]{},
                    new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360710L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]
                        {}, new byte[]{}));
            }
            return;
        } else {
            // A null wrapper is ignored without logging.
            if (wrapper == null) {
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1709623360710L) {
                    System.out.println(elapsed + StringCodec.decode(new
                            byte[]{}, new byte[]{}));
                }
                return;
            } else {
                addPendingApp(wrapper);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1709623360710L) {
                    System.out.println(elapsed + StringCodec.decode(new
                            byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Starts or reactivates the installation-check worker.
     */
    private void scheduleCheck() {
        long start = System.currentTimeMillis();
        // The first call creates, starts and launches the worker. Later calls reuse it, so launch
        // runs only once per thread.
        if (worker == null) {
            Runnable task = () -> checkPendingApps();
            worker = new DelayedTaskThread(task);
            DelayedTaskThread.launch(worker);
        }
        // Posts a check with no delay. Because postDelayedTask first removes any queued callback,
        // several registrations in a row leave a single check queued, not several.
        if (!pendingApps.isEmpty()) {
            AppLogger.logInfo(LOG_TAG, StringCodec.decode(new byte[]{},
                    new byte[]{}));
            DelayedTaskThread.scheduleTask(worker, 0L);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360710L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{},
                    new byte[]{}));
        }
    }

    /**
     * Resumes processing if any pending installs remain.
     */
    public synchronized void scheduleIfNeeded() {
        long start = System.currentTimeMillis();
        // Uses the same getPrefix gate as registerApp, so entries restored from storage are not
        // checked while it is false.
        if (!AppCore.getConfig().getPrefix()) {
            AppLogger.logInfo(LOG_TAG, StringCodec.decode(new byte[]{},
                    new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360710L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]
                        {}, new byte[]{}));
            }
            return;
        } else {
            // With nothing restored or registered, no worker thread is started.
            if (pendingApps.isEmpty()) {
                AppLogger.logInfo(LOG_TAG, StringCodec.decode(new byte[]{},
                        new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1709623360710L) {
                    System.out.println(elapsed + StringCodec.decode(new
                            byte[]{}, new byte[]{}));
                }
                return;
            } else {
                scheduleCheck();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1709623360710L) {
                    System.out.println(elapsed + StringCodec.decode(new
                            byte[]{}, new byte[]{}));
                }
            }
        }
    }

    /**
     * Singleton holder for thread-safe lazy initialization.
     */
    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first loaded, which happens on the first getInstance
         * call.
         */
        private static final PendingInstallManager INSTANCE = new
                PendingInstallManager();

        private InstanceHolder() {}

        public static PendingInstallManager getInstance() {
            long start = System.currentTimeMillis();
            PendingInstallManager result = INSTANCE;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360710L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]
                        {}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Worker thread that periodically checks the pending install list.
     */
    public static class DelayedTaskThread extends HandlerThread {
        /**
         * Always checkPendingApps of the owning manager, as passed in by scheduleCheck.
         */
        private final Runnable task;
        /**
         * Null until launch runs createHandler, so scheduleTask may be called only after launch.
         */
        private Handler handler;

        public DelayedTaskThread(Runnable task) {
            super(StringCodec.decode(new byte[]{}, new byte[]{}));
            this.task = task;
        }

        private void postDelayedTask(long delayMillis) {
            long start = System.currentTimeMillis();
            // Removing every callback and message first keeps at most one pending check, and a new
            // delay replaces the old one.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(task, delayMillis);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360710L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]
                        {}, new byte[]{}));
            }
        }

        public static void scheduleTask(DelayedTaskThread thread, long
                delayMillis) {
            long start = System.currentTimeMillis();
            thread.postDelayedTask(delayMillis);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360710L) {
                System.out.println(elapsed + StringCodec.decode(new byte
                        []{}, new byte[]{}));
            }
        }

        public static void launch(DelayedTaskThread thread) {
            long start = System.currentTimeMillis();
            thread.createHandler();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360710L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]
                        {}, new byte[]{}));
            }
        }

        private void createHandler() {
            long start = System.currentTimeMillis();
            // Must come before getLooper, which waits until the started thread has prepared its
            // looper. Calling start a second time on the same thread throws
            // IllegalThreadStateException.
            start();
            if (handler == null) {
                handler = new Handler(getLooper());
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360710L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]
                        {}, new byte[]{}));
            }
        }
    }

    /**
     * Checks if any apps in the queue have been installed, reports them
     * and removes installed or expired entries.
     */
    private synchronized void checkPendingApps() {
        long start = System.currentTimeMillis();
        // Returning without rescheduling ends the periodic loop until scheduleCheck posts again.
        if (pendingApps.isEmpty()) {
            AppLogger.logInfo(LOG_TAG, StringCodec.decode(new byte[]{},
                    new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360710L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]
                        {}, new byte[]{}));
            }
            return;
        }
        String line = LOG_TAG;
        AppLogger.logInfo(line, StringCodec.decode(new byte[]{}, new
                byte[]{}));
        if (AppCore.isDebugEnabled()) {
            AppLogger.logInfo(line, StringCodec.decode(new byte[]{}, new
                    byte[]{}) + pendingApps);
        }
        // Keys to drop are gathered in a list and removed after the loop, because removing from
        // the map while iterating its key set would throw ConcurrentModificationException.
        Iterator<String> it = pendingApps.keySet().iterator();
        List<String> installedPackages = new ArrayList<>();
        while (it.hasNext()) {
            String pkg = it.next();
            // Expiry is tested before installation, so an expired entry is dropped without a
            // report even if the app is now installed. installedPackages also collects these
            // expired keys.
            if (pendingApps.get(pkg).isExpired()) {
                AppLogger.logInfo(line, pkg + StringCodec.decode(new byte
                        []{}, new byte[]{}));
                installedPackages.add(pkg);
            } else {
                if (AppUtils.isAppInstalled(pkg)) {
                    AppLogger.logInfo(line, pkg + StringCodec.decode(new
                            byte[]{}, new byte[]{}));
                    String rawClick = pendingApps.get(pkg).getClickId();
                    // An entry with no stored click JSON is still removed once its app is
                    // installed, but nothing is reported.
                    if (rawClick != null) {
                        AdPositionConfig config = GsonUtils.fromJson
                                (rawClick, AdPositionConfig.class);
                        // The parsed config is marked visible before it is passed to
                        // EventReporter5.reportFull.
                        config.setVisible(true);
                        EventReporter5.reportFull(config);
                    }
                    installedPackages.add(pkg);
                } else {
                    AppLogger.logInfo(line, pkg + StringCodec.decode(new
                            byte[]{}, new byte[]{}));
                }
            }
        }
        for (String pkg : installedPackages) {
            pendingApps.remove(pkg);
        }
        // Saves after every check that finds entries, even when none were removed.
        postSave();
        if (!pendingApps.isEmpty()) {
            AppLogger.logInfo(line, StringCodec.decode(new byte[]{}, new
                    byte[]{}));
            // 60000 ms, one minute, before the next check on the same worker.
            DelayedTaskThread.scheduleTask(worker, 60000L);
        } else {
            AppLogger.logInfo(line, StringCodec.decode(new byte[]{}, new
                    byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360710L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{},
                    new byte[]{}));
        }
    }
}
