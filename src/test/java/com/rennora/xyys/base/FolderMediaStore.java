package com.rennora.xyys.base;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

// MediaStore for tests (Robolectric has none): each collection answers one row, _id 1; an entry's bytes are a file in
// the cache folder, opened in the mode asked for. "w" empties it here, as the platform lets a provider do ("w" may or
// may not truncate, ContentResolver#openOutputStream).
@Implements(ContentResolver.class)
public class FolderMediaStore extends ShadowContentResolver {

    private static File fileOf(Uri uri) {
        return new File(RuntimeEnvironment.getApplication().getCacheDir(), uri.getPath().replace('/', '_'));
    }

    @Implementation
    @Override
    protected Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!MediaStore.AUTHORITY.equals(uri.getAuthority())) {
            return super.query(uri, projection, selection, selectionArgs, sortOrder);
        }
        MatrixCursor rows = new MatrixCursor(new String[]{"_id"});
        rows.addRow(new Object[]{1L});
        return rows;
    }

    @Implementation
    @Override
    protected Uri insert(Uri uri, ContentValues values) {
        return MediaStore.AUTHORITY.equals(uri.getAuthority()) ? ContentUris.withAppendedId(uri, 2) : super.insert(uri, values);
    }

    @Implementation
    @Override
    protected InputStream openInputStream(Uri uri) throws FileNotFoundException {
        return MediaStore.AUTHORITY.equals(uri.getAuthority()) ? new FileInputStream(fileOf(uri)) : super.openInputStream(uri);
    }

    @Implementation
    @Override
    protected OutputStream openOutputStream(Uri uri, String mode) throws FileNotFoundException {
        if (!MediaStore.AUTHORITY.equals(uri.getAuthority())) {
            return super.openOutputStream(uri, mode);
        }
        RandomAccessFile file = new RandomAccessFile(fileOf(uri), "rw");
        try {
            if (mode.equals("w") || mode.contains("t")) {
                file.setLength(0);
            }
            if (mode.contains("a")) {
                file.seek(file.length());
            }
            return new FileOutputStream(file.getFD());
        } catch (IOException e) {
            throw new FileNotFoundException(e.toString());
        }
    }
}
