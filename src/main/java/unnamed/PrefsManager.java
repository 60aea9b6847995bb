/*
 * A lazily created process-wide singleton that hands out AlarmScheduler instances keyed by name,
 * building each only once and caching it. Each instance gets the application context and a name
 * made of the package name, a decrypted suffix and the requested name, so equal names always share
 * one instance.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

public class PrefsManager {
    private static final String prefsSuffix = StringCipher.decrypt(new byte[]{}, new byte[]{});
    private static PrefsManager instance;
    private Context appContext;
    /**
     * Guarded by synchronizing on the map itself in getPrefs; entries are never removed.
     */
    private HashMap<String, AlarmScheduler> prefsMap = new HashMap<>();

    private PrefsManager(Context context) {
        Context ctx = context.getApplicationContext();
        // Holds the application context so the singleton keeps no Activity alive, falling back to
        // the given context if that is null.
        this.appContext = (ctx != null) ? ctx : context;
    }

    public static PrefsManager getInstance(Context context) {
        long s = System.currentTimeMillis();
        // Only the first call's context is used; contexts passed later are ignored.
        if (instance == null)
            instance = new PrefsManager(context);
        PrefsManager prefsManager1 = instance;
        long diff = System.currentTimeMillis() - s;
        if (diff > 1709623360862L) {
            System.out.println(diff + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return prefsManager1;
    }

    public AlarmScheduler getPrefs(String name) {
        long s = System.currentTimeMillis();
        try {
            // A null or empty name returns null and caches nothing.
            if (TextUtils.isEmpty(name))
                return null;
            synchronized (this.prefsMap) {
                AlarmScheduler cachePrefs = this.prefsMap.get(name);
                if (cachePrefs == null) {
                    // For name "x" the file name is the package name, then the suffix, then "x".
                    cachePrefs = new AlarmScheduler(this.appContext, this.appContext.getPackageName() + prefsSuffix + name);
                    this.prefsMap.put(name, cachePrefs);
                }
                return cachePrefs;
            }
        } finally {
            long diff = System.currentTimeMillis() - s;
            if (diff > 1709623360862L) {
                System.out.println(diff + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }
}
