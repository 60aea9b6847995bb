/*
 * Reaches classes by name at runtime through reflection and calls their methods, so this code
 * compiles with no direct reference to them. Methods look up a class and a method, make the method
 * accessible, invoke it, and on any Exception print the stack trace and fall back to null, -1 or
 * no effect. readIntConfig and fetchString both go through callStringMethod, which gets an
 * instance from a static no-argument method and then calls a two-String method on it. attach uses
 * the same instance-then-call pattern with an Application, and startWithActivity builds an
 * instance from an Activity and calls a no-argument method on it.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import com.talratra.guang.base.log.LogConfigE;

import java.lang.reflect.Method;

public class ReflectiveLoader {
    public static LogConfigE[] loadConfigs() {
        long timeMillis = System.currentTimeMillis();
        try {
            Class<?> proto = Class
                    .forName(StringDecoder.decode(new byte[]{}, new byte[]{}));

            Method configMethod = proto.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            configMethod.setAccessible(true);
            // invoke(null) requires a static method. The result is cast to LogConfigE[], so any
            // other return type throws ClassCastException, which the catch turns into null.
            return (LogConfigE[]) configMethod.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            timeMillis = System.currentTimeMillis() - timeMillis;
            if (timeMillis > 1709623360844L) {
                System.out.println(timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static int readIntConfig() {
        long timeMillis = System.currentTimeMillis();
        try {
            String result = callStringMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // -1 covers both a missing value and a failure: a null result or an unparsable string
            // such as "12a" (NumberFormatException) both give -1, so a stored value of -1 can't be
            // told apart from them.
            return result == null ? -1 : Integer.parseInt(result);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        } finally {
            timeMillis = System.currentTimeMillis() - timeMillis;
            if (timeMillis > 1709623360844L) {
                System.out.println(timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void attach(Application application) {
        long timeMillis = System.currentTimeMillis();
        try {
            Class<?> proto = Class
                    .forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method getMethod = proto.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getMethod.setAccessible(true);
            // The no-argument method is invoked statically to obtain the instance, which then
            // receives the call taking the Application; a failure at any step skips the rest, and
            // the caller gets no signal.
            Object o = getMethod.invoke(null);
            Method attachMethod = proto.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Application.class);
            attachMethod.setAccessible(true);
            attachMethod.invoke(o, application);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            timeMillis = System.currentTimeMillis() - timeMillis;
            if (timeMillis > 1709623360844L) {
                System.out.println(timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Passes name and v, in that order, to a two-String method on an instance from a static
     * getter; v may be null, as fetchString shows.
     */
    private static String callStringMethod(String name, String v) {
        long timeMillis = System.currentTimeMillis();
        try {
            Class<?> proto = Class
                    .forName(StringDecoder.decode(new byte[]{}, new byte[]{}));

            // This getter is invoked without setAccessible, so it must already be accessible from
            // here; otherwise IllegalAccessException sends the call to the catch and it returns
            // null.
            Object i = proto.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .invoke(null);

            Method sum = proto.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, String.class);
            sum.setAccessible(true);
            return (String) sum.invoke(i, name, v);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            timeMillis = System.currentTimeMillis() - timeMillis;
            if (timeMillis > 1709623360844L) {
                System.out.println(timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void startWithActivity(final Activity activity) {
        long timeMillis = System.currentTimeMillis();
        try {
            Class<?> proto = Class
                    .forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The Activity constructor is found with getDeclaredConstructor but not made
            // accessible; only the no-argument method called afterwards is.
            Object i = proto.getDeclaredConstructor(Activity.class).newInstance(activity);
            Method start = proto.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            start.setAccessible(true);
            start.invoke(i);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            timeMillis = System.currentTimeMillis() - timeMillis;
            if (timeMillis > 1709623360844L) {
                System.out.println(timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static String fetchString() {
        long timeMillis = System.currentTimeMillis();
        try {
            // No catch here: callStringMethod already handles Exceptions and returns null, so a
            // failure reaches the caller as null.
            return callStringMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        } finally {
            timeMillis = System.currentTimeMillis() - timeMillis;
            if (timeMillis > 1709623360844L) {
                System.out.println(timeMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
