package unnamed;

import android.os.Looper;

// The main-thread / worker helpers under the names callers use; ThreadUtils2 and TaskExecutor2 do the work.
public class MainThread2 extends ThreadUtils2 {

    public static void post(Runnable r) {
        postToMainThread(r);
    }

    public static void post(Runnable r, boolean forcePost) {
        runOrPostOnMain(r, forcePost);
    }

    public static void postOnUiThread(Runnable r) {
        postToMainThread(r);
    }

    public static void postOnUiThread(Runnable r, boolean forcePost) {
        runOrPostOnMain(r, forcePost);
    }

    public static void runOnUiThread(Runnable r) {
        runOrPostOnMain(r, false);
    }

    public static void runInUiThread(Runnable r, boolean forcePost) {
        runOrPostOnMain(r, forcePost);
    }

    public static void postDelayed(Runnable r, long delayMillis) {
        runMainDelayed(r, delayMillis);
    }

    public static void removeCallbacks(Runnable r) {
        removeMainCallback(r);
    }

    // Runs r on the main thread once its queue is idle.
    public static void postIdle(Runnable r) {
        postToMainThread(() -> Looper.myQueue().addIdleHandler(() -> {
            r.run();
            return false;
        }));
    }

    public static void schedule(Runnable r, long delayMillis) {
        runWorkerDelayed(r, delayMillis);
    }

    public static void executeDelayed(Runnable r, long delayMillis) {
        runWorkerDelayed(r, delayMillis);
    }

    public static void cancel(Runnable r) {
        removeWorkerCallback(r);
    }

    public static void execute(Runnable r) {
        runImmediately(r);
    }
}
