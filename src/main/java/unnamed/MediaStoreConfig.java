/*
 * Keeps a small key-value store as Java Properties text in a shared external-storage entry, and
 * does so only when a debug switch is on and a permission check passes. On Android Q and later,
 * values go through the MediaStore images collection. ensureEntry makes sure an entry exists,
 * creating a new timestamp-named one and copying the properties of the latest existing entry into
 * it, and records it in MMKV under prefKey. findExistingUri locates that entry and caches its Uri,
 * and reads on this path are memoized in an in-memory map. Below Q the same properties live in a
 * plain file at filePath. cleanupOldEntries deletes matching entries other than the current one
 * and can route a consent-needing deletion through SAFTransActivity.
 */
package unnamed;

import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.syvetor.basis.saf.SAFTransActivity;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MediaStoreConfig {

    private static final String TARGET_FILE_CHARSET = ReflectionEncoder.restoreString(
            new byte[]{},
            new byte[]{});

    private static final String filePath;
    /**
     * Display-name prefix for entries; ensureEntry appends a millisecond timestamp to it, and it
     * is also part of the legacy filePath.
     */
    private static final String namePrefix = ReflectionEncoder.restoreString(
            new byte[]{},
            new byte[]{}) + Constants5.nameSuffix;

    /**
     * MMKV key holding the timestamp suffix of the entry ensureEntry last created; a non-empty
     * value means an entry was made before.
     */
    private static final String prefKey = ReflectionEncoder.restoreString(
            new byte[]{},
            new byte[]{});

    /**
     * Relative path given to every inserted entry, and the middle part of the legacy filePath.
     */
    private static final String relativePath = StorageConstants.externalRoot + File.separator +
            ReflectionEncoder.restoreString(
                    new byte[]{},
                    new byte[]{});

    /**
     * Every query, insert and delete in this class targets the external images collection.
     */
    private static final Uri collectionUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

    static {
        // Legacy file location: app root, then relativePath, then namePrefix plus a fixed suffix;
        // used only by writeFileLegacy and readFileLegacy.
        filePath = StorageConstants.appRoot + File.separator + relativePath + File.separator + namePrefix + ReflectionEncoder.restoreString(
                new byte[]{},
                new byte[]{});
    }

    private final MMKV mmkv;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * object.
     */
    private static volatile MediaStoreConfig instance;

    /**
     * Set by findExistingUri on its first hit and never reset in this class, so later lookups skip
     * the query for the rest of the process.
     */
    private Uri cachedUri;
    /**
     * Memo of values read or written on the Q path; readViaMediaStore answers from it before
     * touching storage, and the legacy path never consults it.
     */
    private final Map<String, String> cache = new HashMap<>();

    private MediaStoreConfig() {
        // Separate MMKV instance whose only use here is the prefKey marker.
        mmkv = MMKV.mmkvWithID(
                ReflectionEncoder.restoreString(
                        new byte[]{},
                        new byte[]{}));
    }

    /**
     * Returns cachedUri if set; otherwise queries the collection and builds a content Uri from
     * column 0 of the first row, e.g. id 42 gives collectionUri with /42 appended. Only a non-null
     * result is cached, so a miss is queried again on the next call.
     */
    private Uri findExistingUri() {
        if (cachedUri != null) {
            return cachedUri;
        }

        String uriString = mmkv.decodeString(prefKey);
        ContentResolver resolver = AppUtils4.getApplication().getContentResolver();
        Cursor cursor = resolver.query(
                collectionUri,
                new String[]{},
                ReflectionEncoder.restoreString(new byte[]{}, new byte[]{}),
                new String[]{},
                null
        );
        Uri found = null;
        // moveToFirst is false for an empty result, leaving found null.
        if (cursor != null && cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            found = ContentUris.withAppendedId(collectionUri, id);
            String message = ReflectionEncoder.restoreString(
                    new byte[]{},
                    new byte[]{}) + found;
        }
        if (cursor != null) {
            cursor.close();
        }
        if (found != null) {
            cachedUri = found;
        }
        return found;
    }

    /**
     * Same query shape as findExistingUri but takes the last row and caches nothing; ensureEntry
     * uses it as the source of properties to copy into a new entry.
     */
    private Uri findLatestUri() {
        ContentResolver resolver = AppUtils4.getApplication().getContentResolver();
        Cursor cursor = resolver.query(
                collectionUri,
                new String[]{},
                ReflectionEncoder.restoreString(new byte[]{}, new byte[]{}),
                new String[]{},
                null
        );
        Uri found;
        if (cursor != null && cursor.moveToLast()) {
            found = ContentUris.withAppendedId(collectionUri, cursor.getLong(0));
            String message = ReflectionEncoder.restoreString(
                    new byte[]{},
                    new byte[]{}) + found;
        } else {
            found = null;
        }
        if (cursor != null) {
            cursor.close();
        }
        return found;
    }

    /**
     * Walks every row the query returns and deletes each one except the entry findExistingUri
     * reports as current.
     */
    public synchronized void cleanupOldEntries() {
        Uri current = findExistingUri();
        ContentResolver resolver = AppUtils4.getApplication().getContentResolver();
        String[] projection = {};
        String selection = ReflectionEncoder.restoreString(new byte[]{}, new byte[]{});
        String[] selectionArgs = {};
        Cursor cursor = resolver.query(
                collectionUri,
                projection,
                selection,
                selectionArgs,
                null
        );

        if (cursor != null) {
            while (cursor.moveToNext()) {
                String nameInProjection = cursor.getString(cursor.getColumnIndex(
                        ReflectionEncoder.restoreString(new byte[]{}, new byte[]{})));
                long id = cursor.getLong(0);
                Uri uri = ContentUris.withAppendedId(collectionUri, id);
                String thisUriStr = uri.toString();
                // Uris are compared by their string form; the entry in use is skipped, never
                // deleted.
                if (current.toString().equals(thisUriStr)) {
                    continue;
                }
                try {
                    String uriString = ReflectionEncoder.restoreString(
                            new byte[]{},
                            new byte[]{}) + uri;
                    // 删除该 URI 对应的文件（包括整个文件）
                    resolver.delete(uri, null, null);
                } catch (Exception e) {
                    ReflectionEncoder.restoreString(
                            new byte[]{},
                            new byte[]{});
                    // On Q and later a RecoverableSecurityException means the delete needs user
                    // consent; SAFTransActivity asks for it and runs deleteUri as the callback.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (e instanceof RecoverableSecurityException) {
                            RecoverableSecurityException rse = (RecoverableSecurityException) e;
                            SAFTransActivity.startIntentSenderForResult(AppUtils4.getApplication(), rse, () -> {
                                deleteUri(resolver, uri);
                            });
                            // Stops at the first consent request; the remaining rows are handled
                            // when deleteUri reruns cleanupOldEntries after the callback.
                            break;
                        }
                    }
                }
            }
            cursor.close();
        }
    }

    /**
     * With a non-empty marker and a found entry it returns at once. A marker whose entry is gone
     * is cleared, and then a new entry is created. The marker is set to the new suffix only after
     * the properties are stored.
     */
    public void ensureEntry() {
        if (!TextUtils.isEmpty(mmkv.decodeString(prefKey, ""))) {
            Uri uri = findExistingUri();
            if (uri != null) {
                return;
            }
            mmkv.encode(prefKey, "");
        }

        Uri oldUri = findLatestUri();

        // uuid holds the current time in milliseconds as a decimal string, so 123456 yields the
        // display name namePrefix + "123456".
        String uuid = String.valueOf(System.currentTimeMillis());
        ContentValues values = new ContentValues();
        // The same namePrefix + uuid value is stored under two column keys.
        values.put(ReflectionEncoder.restoreString(new byte[]{}, new byte[]{}), namePrefix + uuid);
        values.put(ReflectionEncoder.restoreString(new byte[]{}, new byte[]{}), namePrefix + uuid);
        values.put(ReflectionEncoder.restoreString(new byte[]{}, new byte[]{}), relativePath);
        values.put(ReflectionEncoder.restoreString(new byte[]{}, new byte[]{}),
                ReflectionEncoder.restoreString(new byte[]{}, new byte[]{}));
        ContentResolver resolver = AppUtils4.getApplication().getContentResolver();
        Uri newUri = resolver.insert(collectionUri, values);
        // A failed insert returns without touching the marker, so the next call tries again.
        if (newUri == null) {
            return;
        }
        OutputStream os = null;
        try {
            os = resolver.openOutputStream(newUri);
            if (os != null) {
                // With no earlier entry to copy from, the new entry gets an empty property set,
                // which is just the comment header.
                if (null == oldUri) {
                    Properties props = new Properties();
                    props.store(os, ReflectionEncoder.restoreString(new byte[]{}, new byte[]{}));
                    ReflectionEncoder.restoreString(new byte[]{}, new byte[]{});
                    mmkv.encode(prefKey, uuid);
                } else {
                    ReflectionEncoder.restoreString(new byte[]{}, new byte[]{});
                    InputStream is = null;
                    try {
                        // A failure to open the old entry is swallowed; is stays null, so the new
                        // entry gets an empty set and the marker is still updated.
                        try {
                            is = resolver.openInputStream(oldUri);
                        } catch (Exception e) {
                            ReflectionEncoder.restoreString(new byte[]{}, new byte[]{});
                        }

                        // Carry the existing entries over into the new file
                        Properties props = new Properties();
                        if (is != null) {
                            props.load(is);
                        }
                        String names = ReflectionEncoder.restoreString(new byte[]{}, new byte[]{})
                                + props.stringPropertyNames();
                        ReflectionEncoder.restoreString(new byte[]{}, new byte[]{});

                        props.store(os, ReflectionEncoder.restoreString(new byte[]{}, new byte[]{}));
                        // Reached only if store did not throw; otherwise the outer catch leaves
                        // the inserted row in place and the marker unchanged.
                        mmkv.encode(prefKey, uuid);

                    } finally {
                        if (is != null) {
                            try {
                                is.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Double-checked locking: the unsynchronized check avoids locking once the instance exists,
     * and the second check inside the lock stops two threads from each creating one.
     */
    public static MediaStoreConfig getInstance() {
        if (instance == null) {
            synchronized (MediaStoreConfig.class) {
                if (instance == null) {
                    instance = new MediaStoreConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Silently does nothing unless debug is enabled and the permission is granted; then it picks
     * the MediaStore or legacy file path by SDK level.
     */
    public synchronized void putValue(String key, String value) {
        if (!DebugConfig.isDebugEnabled()){
            return;
        }
        if (!PermissionUtils.isGranted(ReflectionEncoder.restoreString(new byte[]{}, new byte[]{}))) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            writeViaMediaStore(key, value);
        } else {
            writeFileLegacy(key, value);
        }
    }

    /**
     * Applies the same two gates as putValue, answering defaultValue when either fails.
     */
    public synchronized String readValue(String key, String defaultValue) {
        if (!DebugConfig.isDebugEnabled()){
            return defaultValue;
        }
        if (!PermissionUtils.isGranted(ReflectionEncoder.restoreString(new byte[]{}, new byte[]{}))) {
            return defaultValue;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return readViaMediaStore(key, defaultValue);
        } else {
            return readFileLegacy(key, defaultValue);
        }
    }

    /**
     * Read-modify-write of the whole entry: all properties are loaded, the key is set, and
     * everything is written back.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private synchronized void writeViaMediaStore(String key, String value) {
        ensureEntry();

        Uri targetUri = findExistingUri();
        if (targetUri != null) {
            ContentResolver resolver = AppUtils4.getApplication().getContentResolver();
            InputStream is = null;
            OutputStream os = null;
            try {
                try {
                    is = resolver.openInputStream(targetUri);
                } catch (Exception ignored) {
                    ReflectionEncoder.restoreString(
                            new byte[]{},
                            new byte[]{});
                }
                // loaded before the output stream opens: "wt" empties the entry, which is then written whole
                Properties props = new Properties();
                // If the entry could not be opened for reading, the rewrite starts from an empty
                // set and holds only this key.
                if (is != null) {
                    props.load(is);
                }
                try {
                    os = resolver.openOutputStream(targetUri, "wt");
                } catch (Exception ignored) {
                }

                // The cache and the properties are updated only when the output stream opened, so
                // a failed open changes neither.
                if (os != null) {
                    cache.put(key, value);
                    props.setProperty(key, value);
                    props.store(os, ReflectionEncoder.restoreString(
                            new byte[]{},
                            new byte[]{}) + key + ReflectionEncoder.restoreString(
                            new byte[]{},
                            new byte[]{}));
                }
            } catch (IOException e) {
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ignored) {
                    }
                }
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
    }

    /**
     * Answers from the cache first, then loads the entry; the value stored in the cache is
     * whatever getProperty returned, default included.
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private synchronized String readViaMediaStore(String key, String defaultValue) {
        ensureEntry();
        // A cached null falls through to a fresh read. A cached default sticks: readValue("k","a")
        // on a missing key caches "a", so a later readValue("k","b") returns "a".
        if (cache.containsKey(key) && cache.get(key) != null) {
            return cache.get(key);
        }
        Uri targetUri = findExistingUri();
        if (targetUri != null) {
            ContentResolver resolver = AppUtils4.getApplication().getContentResolver();
            InputStream is = null;
            try {
                is = resolver.openInputStream(targetUri);
                Properties props = new Properties();
                // A null stream makes load throw, and the catch below leads to defaultValue.
                props.load(is);
                String value = props.getProperty(key, defaultValue);
                cache.put(key, value);
                return value;
            } catch (Exception ignored) {
                ReflectionEncoder.restoreString(
                        new byte[]{},
                        new byte[]{});
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }
        return defaultValue;
    }

    /**
     * Consent callback from cleanupOldEntries: deletes the approved entry, then reruns cleanup for
     * the rows the break left; any failure is swallowed.
     */
    private void deleteUri(ContentResolver resolver, Uri uri) {
        try {
            resolver.delete(uri, null, null);
            cleanupOldEntries();
        } catch (Exception ignored) {
        }
    }

    /**
     * Rechecks both gates and creates the file if missing, so the FileInputStream below can open
     * it.
     */
    private synchronized void writeFileLegacy(String key, String value) {
        OutputStream os = null;
        if (DebugConfig.isDebugEnabled() && PermissionUtils.isGranted(ReflectionEncoder.restoreString(new byte[]{}, new byte[]{}))) {
            FileUtils.createOrExistsFile(filePath);
            Properties properties = new Properties();
            InputStream in =null;
            try {
                in = new FileInputStream(filePath);
                properties.load(in);
                // Opened only after load, because FileOutputStream truncates the file; opening it
                // first would drop all existing keys.
                os = new FileOutputStream(filePath);
                properties.setProperty(key, value);
                properties.store(os, ReflectionEncoder.restoreString(
                        new byte[]{},
                        new byte[]{}) + key + ReflectionEncoder.restoreString(
                        new byte[]{},
                        new byte[]{}));
            } catch (IOException e) {
                // Errors are printed, not thrown; if load fails, os is never opened and the file
                // is left as it was.
                e.printStackTrace();
            }finally {
                try {
                    if (in != null) {
                        in.close();
                    }
                    if (os != null) {
                        os.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Any failure, including a missing file, gives defaultValue; nothing is cached on this path.
     */
    private synchronized String readFileLegacy(String key, String defaultValue) {
        Properties props = new Properties();
        try (FileInputStream fis = new FileInputStream(filePath)) {
            props.load(fis);
            return props.getProperty(key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    @RequiresApi(29)
    private void onRecoverableSecurityException(RecoverableSecurityException e) {}
}
