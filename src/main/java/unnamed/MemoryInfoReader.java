/*
 * Reads memory statistics for the current process and, separately, clears an InputMethodManager
 * reference tied to an activity. The constructor resolves a method that takes an int array by
 * reflection and stores it with the ActivityManager and a one-element pid array.
 * getProcessMemoryInfo invokes that method, and describeMemory joins the result with Java runtime
 * and native heap sizes. A failure anywhere in the constructor leaves the method null, so
 * describeMemory then returns null. fixInputMethodLeak is static and uses none of this state.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MemoryInfoReader {
    private Method processMemoryInfoMethod = null;
    private ActivityManager activityManager = null;
    private int[] processIds = null;

    public MemoryInfoReader(Context context) {
        try {
            activityManager = (ActivityManager) context.getSystemService(StringCodec.decode(new byte[]{}, new byte[]{}));
            // Only the current process id is queried, so the reflected call returns an array with
            // one entry.
            processIds = new int[]{android.os.Process.myPid()};
            Class<?> managerClass = Class.forName(StringCodec.decode(new byte[]{}, new byte[]{}));
            processMemoryInfoMethod = managerClass.getDeclaredMethod(StringCodec.decode(new byte[]{}, new byte[]{}), int[].class);
        } catch (Exception ignored) {

        }
    }

    /**
     * `++retry != 5` lets retry run from 1 to 4, giving at most four attempts. The loop returns as
     * soon as the field has been cleared, and a null manager or any exception moves on to the next
     * attempt.
     */
    public static void fixInputMethodLeak(Activity app) {
        if (app == null) return;
        int retry = 0;
        while (++retry != 5) {
            try {
                InputMethodManager inputMethodManager = (InputMethodManager) app.getSystemService(StringCodec.decode(new byte[]{}, new byte[]{}));
                if (inputMethodManager != null) {
                    Method windowRemovedMethod = InputMethodManager.class.getMethod(StringCodec.decode(new byte[]{}, new byte[]{}), IBinder.class);
                    // The reflected method receives the window token of the activity's decor view.
                    if (windowRemovedMethod != null) windowRemovedMethod.invoke(inputMethodManager, app.getWindow().getDecorView().getWindowToken());
                    Field viewField = InputMethodManager.class.getDeclaredField(StringCodec.decode(new byte[]{}, new byte[]{}));
                    if (viewField != null) {
                        // getDeclaredField can return a non-public field, so access must be opened
                        // before set can write null into it.
                        viewField.setAccessible(true);
                        viewField.set(inputMethodManager, null);
                        return;
                    }
                }
            } catch (Exception ignored) {

            }
        }
    }

    private Debug.MemoryInfo getProcessMemoryInfo() {
        if (processMemoryInfoMethod != null) {
            try {
                // Index 0 is the single entry matching the one pid. Any exception from invoke or
                // the cast makes the method return null.
                return ((Debug.MemoryInfo[]) processMemoryInfoMethod.invoke(activityManager, processIds))[0];
            } catch (Exception ignore) {

            }
        }
        return null;
    }

    public String describeMemory() {
        String memoryInfo = null;
        Debug.MemoryInfo memInfo = getProcessMemoryInfo();
        if (memInfo != null) {
            // The Dalvik, native and other PSS, shared dirty and private dirty fields are in
            // kilobytes according to Debug.MemoryInfo.
            memoryInfo = StringCodec.decode(new byte[]{}, new byte[]{}) + memInfo.dalvikPss +
                    StringCodec.decode(new byte[]{}, new byte[]{}) + memInfo.dalvikSharedDirty +
                    StringCodec.decode(new byte[]{}, new byte[]{}) + memInfo.dalvikPrivateDirty +
                    StringCodec.decode(new byte[]{}, new byte[]{}) + memInfo.nativePss +
                    StringCodec.decode(new byte[]{}, new byte[]{}) + memInfo.nativeSharedDirty +
                    StringCodec.decode(new byte[]{}, new byte[]{}) + memInfo.nativePrivateDirty +
                    StringCodec.decode(new byte[]{}, new byte[]{}) + memInfo.otherPss +
                    StringCodec.decode(new byte[]{}, new byte[]{}) + memInfo.otherSharedDirty +
                    StringCodec.decode(new byte[]{}, new byte[]{}) + memInfo.otherPrivateDirty +
                    StringCodec.decode(new byte[]{}, new byte[]{});

            // Runtime figures are in bytes. Dividing total and used by 1024f twice gives
            // megabytes, so 8388608 becomes 8.0. Free is divided once, so 2097152 becomes 2048.0
            // in kilobytes.
            long total = Runtime.getRuntime().totalMemory();
            long free = Runtime.getRuntime().freeMemory();
            memoryInfo += StringCodec.decode(new byte[]{}, new byte[]{}) + (total / 1024f / 1024f) +
                    StringCodec.decode(new byte[]{}, new byte[]{}) + StringCodec.decode(new byte[]{}, new byte[]{}) +
                    ((total - free) / 1024f / 1024f) + StringCodec.decode(new byte[]{}, new byte[]{}) + StringCodec.decode(new byte[]{}, new byte[]{}) +
                    (free / 1024f) + StringCodec.decode(new byte[]{}, new byte[]{});

            // Native heap sizes are in bytes, and shifting right by 10 divides by 1024 with
            // truncation, so 5000 becomes 4.
            long nativeHeapSize = Debug.getNativeHeapSize() >> 10;
            long nativeHeapAllocatedSize = Debug.getNativeHeapAllocatedSize() >> 10;
            long nativeHeapFreeSize = Debug.getNativeHeapFreeSize() >> 10;
            memoryInfo += StringCodec.decode(new byte[]{}, new byte[]{}) + nativeHeapSize + StringCodec.decode(new byte[]{}, new byte[]{}) + nativeHeapAllocatedSize +
                    StringCodec.decode(new byte[]{}, new byte[]{}) + nativeHeapFreeSize + StringCodec.decode(new byte[]{}, new byte[]{});
        }
        // Stays null when no memory info could be read, so callers must handle null.
        return memoryInfo;
    }
}
