/*
 * Looks up a class by name at run time, gets an instance through its static no-argument method,
 * and calls a no-argument method on that instance, returning the result only if it is a Boolean.
 * It returns false below API level 21, when any step yields null, when the result is not a
 * Boolean, and on any thrown error. Stack traces print only in debug builds.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public class ReflectionProbe {
    // reads a boolean flag reflectively from a singleton instance
    public static boolean isEnabled() {
        try {
            if (Build.VERSION.SDK_INT < 21) {
                return false;
            }

            Class<?> targetClass = Class.forName(StringCodec.decode(new byte[]{}, new byte[]{}));
            Method instanceMethod = targetClass.getDeclaredMethod(StringCodec.decode(new byte[]{}, new byte[]{}));
            if (instanceMethod == null) {
                return false;
            }

            Object instance = instanceMethod.invoke(null);
            if (instance == null) {
                return false;
            }

            Method flagMethod = targetClass.getDeclaredMethod(StringCodec.decode(new byte[]{}, new byte[]{}));
            if (flagMethod == null) {
                return false;
            }
            Object result = flagMethod.invoke(instance);
            if (result instanceof Boolean) {
                return (Boolean) result;
            }
        } catch (Throwable e) {
            if (DebugConfig.isDebug()) {
                e.printStackTrace();
            }
        }
        return false;
    }
}
