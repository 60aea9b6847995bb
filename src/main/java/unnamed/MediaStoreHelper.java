/*
 * Looks up, creates and deletes entries in the shared MediaStore image and download collections
 * through the application's ContentResolver. Each lookup runs a query, takes the first row's
 * column-0 value as an id and appends it to the collection URI, then closes the cursor. The
 * getOrInsert methods return that URI when found and otherwise insert a new row from the given
 * display name, MIME type and relative path. deleteDownload reuses findDownload, so the same query
 * decides what gets removed.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

/**
 * Restricted to API 29 and later because MediaStore.Downloads is only available from that level.
 */
@RequiresApi(api = Build.VERSION_CODES.Q)
public class MediaStoreHelper {

    private static final Uri IMAGES_URI = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    private static final Uri DOWNLOADS_URI = MediaStore.Downloads.EXTERNAL_CONTENT_URI;

    public static Uri getOrInsertImage(String displayName,
                                       String mimeType,
                                       String relativePath) {
        ContentResolver contentResolver = AppUtils4.getApplication().getContentResolver();

        // Selection and its arguments are decoded constants; a null cursor is handled the same as
        // no match.
        Cursor existingFileCursor = contentResolver.query(
                IMAGES_URI,
                new String[]{},
                StringCodec.decode(new byte[]{}, new byte[]{}),
                new String[]{},
                null
        );
        Uri existingUri = null;
        // Only the first matching row counts; column 0 is read as the row id, so a row with id 5
        // gives IMAGES_URI with /5 appended.
        if (existingFileCursor != null && existingFileCursor.moveToFirst()) {
            long existingId = existingFileCursor.getLong(0);
            existingUri = ContentUris.withAppendedId(IMAGES_URI, existingId);
            StringCodec.decode(new byte[]{}, new byte[]{});
            String msg = StringCodec.decode(new byte[]{}, new byte[]{}) + existingUri;
        }
        // The cursor is closed on both the found and not-found paths before returning.
        if (existingFileCursor != null) {
            existingFileCursor.close();
        }
        if (existingUri != null) {
            return existingUri;
        }
        // No existing row, so a new one is built from four values keyed by decoded column names;
        // the fourth is a fixed decoded value rather than a parameter.
        ContentValues values = new ContentValues();
        values.put(StringCodec.decode(new byte[]{}, new byte[]{}), displayName);
        values.put(StringCodec.decode(new byte[]{}, new byte[]{}), mimeType);
        values.put(StringCodec.decode(new byte[]{}, new byte[]{}), relativePath);
        values.put(StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}));
        // insert may return null if the provider refuses the row, and that null passes straight to
        // the caller.
        return contentResolver.insert(IMAGES_URI, values);
    }

    public static Uri getOrInsertDownload(String displayName,
                                          String mimeType,
                                          String relativePath,
                                          String name) {
        ContentResolver contentResolver = AppUtils4.getApplication().getContentResolver();

        Cursor existingFileCursor = contentResolver.query(
                DOWNLOADS_URI,
                new String[]{},
                StringCodec.decode(new byte[]{}, new byte[]{}),
                new String[]{},
                null
        );
        Uri existingUri = null;
        if (existingFileCursor != null && existingFileCursor.moveToFirst()) {
            long existingId = existingFileCursor.getLong(0);
            existingUri = ContentUris.withAppendedId(DOWNLOADS_URI, existingId);
            StringCodec.decode(new byte[]{}, new byte[]{});
            String msg = StringCodec.decode(new byte[]{}, new byte[]{}) + existingUri;
        }
        if (existingFileCursor != null) {
            existingFileCursor.close();
        }
        if (existingUri != null) {
            return existingUri;
        }
        ContentValues values = new ContentValues();
        values.put(StringCodec.decode(new byte[]{}, new byte[]{}), displayName);
        values.put(StringCodec.decode(new byte[]{}, new byte[]{}), mimeType);
        values.put(StringCodec.decode(new byte[]{}, new byte[]{}), relativePath);
        // Unlike the image version, the fourth value here comes from the name parameter.
        values.put(StringCodec.decode(new byte[]{}, new byte[]{}), name);
        return contentResolver.insert(DOWNLOADS_URI, values);
    }

    /**
     * Does nothing when findDownload returns null; otherwise the URI already addresses one row, so
     * no selection is passed to delete.
     */
    public static void deleteDownload(String displayName) {
        ContentResolver contentResolver = AppUtils4.getApplication().getContentResolver();
        Uri uri = findDownload(displayName);
        if (uri != null) {
            contentResolver.delete(uri, null, null);
        }
    }

    /**
     * Same lookup as getOrInsertImage but read-only: returns null instead of inserting when
     * nothing matches.
     */
    public static Uri findImage(String displayName) {
        ContentResolver contentResolver = AppUtils4.getApplication().getContentResolver();

        Cursor existingFileCursor = contentResolver.query(
                IMAGES_URI,
                new String[]{},
                StringCodec.decode(new byte[]{}, new byte[]{}),
                new String[]{},
                null
        );
        Uri existingUri = null;
        if (existingFileCursor != null && existingFileCursor.moveToFirst()) {
            long existingId = existingFileCursor.getLong(0);
            existingUri = ContentUris.withAppendedId(IMAGES_URI, existingId);
            StringCodec.decode(new byte[]{}, new byte[]{});
            String msg = StringCodec.decode(new byte[]{}, new byte[]{}) + existingUri;
        }
        if (existingFileCursor != null) {
            existingFileCursor.close();
        }
        return existingUri;
    }

    /**
     * Download-collection counterpart of findImage, also used by deleteDownload to choose the row
     * to remove.
     */
    public static Uri findDownload(String displayName) {
        ContentResolver contentResolver = AppUtils4.getApplication().getContentResolver();

        Cursor existingFileCursor = contentResolver.query(
                DOWNLOADS_URI,
                new String[]{},
                StringCodec.decode(new byte[]{}, new byte[]{}),
                new String[]{},
                null
        );
        Uri existingUri = null;
        if (existingFileCursor != null && existingFileCursor.moveToFirst()) {
            long existingId = existingFileCursor.getLong(0);
            existingUri = ContentUris.withAppendedId(DOWNLOADS_URI, existingId);
            StringCodec.decode(new byte[]{}, new byte[]{});
            String msg = StringCodec.decode(new byte[]{}, new byte[]{}) + existingUri;
        }
        if (existingFileCursor != null) {
            existingFileCursor.close();
        }
        return existingUri;
    }

}
