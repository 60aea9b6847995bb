/*
 * Collects key-to-class registrations, then init creates one instance of each class through its
 * no-argument constructor. Each instance is cast to AppContextProvider, given the Application and
 * stored under the same key. getModule looks instances up by canonical class name, so it finds a
 * module only if it was registered under that name. register calls must come before init: once
 * init has stored any instance, later calls return at once and ignore new registrations.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册子 module iBootstrapper 实现类
 */
public class ModuleRegistry {

    private static final Map<String, Class<?>> classes = new HashMap<>();
    private static final Map<String, AppContextProvider> instances = new HashMap<>();

    public static void register(String key, Class<?> clz) {
        long startTime = System.currentTimeMillis();
        classes.put(key, clz);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360523L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void init(Application application) {
        long startTime = System.currentTimeMillis();
        // Non-empty instances means a previous init succeeded at least once. If every
        // instantiation failed, the map stays empty and a later call tries again.
        if (!instances.isEmpty()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360523L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        for (Map.Entry<String, Class<?>> entry : classes.entrySet()) {
            String key = entry.getKey();
            Class<?> clz = entry.getValue();
            AppContextProvider iBootstrapper = null;
            try {
                // The class needs an accessible no-argument constructor and must implement
                // AppContextProvider. Otherwise the exception is logged and that key is skipped,
                // while the loop continues.
                iBootstrapper = (AppContextProvider) clz.newInstance();
            } catch (Exception e) {
                AppLogger.logWarn(null, StringCodec.decode(new byte[]{}, new byte[]{}) + clz + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            if (iBootstrapper != null) {
                iBootstrapper.setApplication(application);
                instances.put(key, iBootstrapper);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360523L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

    }

    @Nullable
    public static <T extends AppContextProvider> T getModule(Class<T> clz) {
        long startTime = System.currentTimeMillis();
        // Returns null before init, for a class whose instantiation failed, or when the class was
        // registered under any key other than its canonical name.
        AppContextProvider iBootstrapper = instances.get(clz.getCanonicalName());
        T result = iBootstrapper != null ? (T) iBootstrapper : null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360523L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
