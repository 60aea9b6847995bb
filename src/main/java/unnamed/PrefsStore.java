/*
 * Wraps one named SharedPreferences file for typed reads and writes. Every put and remove builds
 * its own editor and commits it, and commit writes to disk before it returns. Reads without a
 * default fall back to an empty string, false or zero. The overloads that take a default pass it
 * through.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 封装的一些常用方法
 */
public class PrefsStore {
    /**
     * Bound once in the constructor; every method reads from or edits this one file.
     */
    private SharedPreferences prefs;

    public PrefsStore(Context context, String keyName) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        this.prefs = context.getSharedPreferences(keyName, 0);
    }

    public void putString(String key, String value) {
        long startTime = System.currentTimeMillis();
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putString(key, value);
        // The commit result is dropped here; only remove returns it.
        prefsEditor.commit();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360538L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    public boolean getBoolean(String key, boolean def) {
        long startTime = System.currentTimeMillis();
        boolean value = prefs.getBoolean(key, def);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360538L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
    public boolean remove(String key) {
        long startTime = System.currentTimeMillis();
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.remove(key);
        // True when the change was written to storage.
        boolean committed = prefsEditor.commit();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360538L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return committed;
    }
    /**
     * Same as getBoolean(key, false).
     */
    public boolean getBooleanDefault(String key) {
        long startTime = System.currentTimeMillis();
        boolean value = prefs.getBoolean(key, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360538L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
    public String getString(String key) {
        long startTime = System.currentTimeMillis();
        // A missing key gives an empty string, not null; use getString(key, def) to get a
        // different fallback.
        String value = prefs.getString(key, "");
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360538L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
    public void putLong(String key, long value) {
        long startTime = System.currentTimeMillis();
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putLong(key, value);
        prefsEditor.commit();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360538L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    public boolean contains(String key) {
        long startTime = System.currentTimeMillis();
        boolean contains = prefs.contains(key);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360538L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return contains;
    }
    public int getInt(String key) {
        long startTime = System.currentTimeMillis();
        // A missing key gives 0; a key stored under another type makes SharedPreferences throw
        // ClassCastException.
        int value = prefs.getInt(key, 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360538L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
    public long getLong(String key) {
        long startTime = System.currentTimeMillis();
        // A missing key gives 0L.
        long value = prefs.getLong(key, 0);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360538L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
    public void putFloat(String key, float value) {
        long startTime = System.currentTimeMillis();
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putFloat(key, value);
        prefsEditor.commit();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360538L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    public void putBoolean(String key, boolean flag) {
        long startTime = System.currentTimeMillis();
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putBoolean(key, flag);
        prefsEditor.commit();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360538L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    public void putInt(String key, int value) {
        long startTime = System.currentTimeMillis();
        SharedPreferences.Editor prefsEditor = prefs.edit();
        prefsEditor.putInt(key, value);
        prefsEditor.commit();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360538L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
    public float getFloat(String key) {
        long startTime = System.currentTimeMillis();
        // A missing key gives 0.0f.
        float value = prefs.getFloat(key, 0.0f);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360538L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns the caller's default when the key is missing.
     */
    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    public int getInt(String key, int def) {
        return prefs.getInt(key, def);
    }

    public long getLong(String key, long def) {
        return prefs.getLong(key, def);
    }

    // Each put above already commits; these flush whatever is still pending.
    public boolean commit2() {
        // The fresh editor holds no changes, so this writes nothing new and returns the commit's
        // success flag.
        return prefs.edit().commit();
    }

    public void apply() {
        // Queues the same empty edit to be written in the background and returns at once.
        prefs.edit().apply();
    }
}
