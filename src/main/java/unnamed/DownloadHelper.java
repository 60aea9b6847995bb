/*
 * Downloads files through the system DownloadManager, hands each finished file to
 * AppUtils4.installApk, and passes a newly added package to AppUtils3.launchApp when its name was
 * stored as a persistent key. One shared instance registers two broadcast receivers when it is
 * built. startDownloadAsync runs startDownload on a new thread, which enqueues the request and
 * records the download id and its key. The download receiver clears the key when its broadcast
 * arrives, and the package receiver clears persistent keys. Once both key lists are empty,
 * releaseIfIdle unregisters the receivers and drops the instance, so the next getInstance builds
 * and registers a fresh one.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class DownloadHelper {
    /**
     * A relative folder under the downloads type, used for both the existing-file lookup and the
     * DownloadManager destination, so both point at the same place.
     */
    private static final String downloadDir = Environment.DIRECTORY_DOWNLOADS + File.separator + StringCodec.decode(new byte[]{}, new byte[]{});
    /**
     * Volatile so the double-checked locking in getInstance never sees a partly built object.
     */
    private static volatile DownloadHelper instance;
    private Context context;
    private DownloadManager downloadManager;
    private BroadcastReceiver downloadReceiver;
    /**
     * Keys of downloads enqueued but not yet reported finished; they are added on a worker thread
     * and removed in a receiver, hence the synchronized list.
     */
    private List<String> pendingKeys;
    private BroadcastReceiver packageReceiver;
    /**
     * Keys whose later package broadcast should trigger a launch; a key only matches if it equals
     * the broadcast's package name.
     */
    private List<String> persistentKeys;
    /**
     * Maps the id returned by enqueue back to the caller's key, since the completion broadcast
     * carries only the id.
     */
    private ConcurrentHashMap<Long, String> downloadKeys;

    private DownloadHelper(Context context) {
        this.context = context.getApplicationContext();
        this.pendingKeys = Collections.synchronizedList(new ArrayList<String>());
        this.persistentKeys = Collections.synchronizedList(new ArrayList<String>());
        this.downloadKeys = new ConcurrentHashMap<>();
        this.registerReceivers();
    }

    /**
     * The context only matters on the first call; later calls return the existing instance and
     * ignore it.
     */
    public static DownloadHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadHelper.class) {
                if (instance == null) {
                    instance = new DownloadHelper(context);
                }
            }
        }
        return instance;
    }

    public static void releaseInstance() {
        if (instance != null) {
            instance.cleanup();
        }
    }

    /**
     * Each call starts its own thread, so concurrent calls enqueue in no fixed order.
     */
    public void startDownloadAsync(final String fileName, final String url, final String key, final boolean persistentStorage) {
        (new Thread(new Runnable() {
            @Override
            public void run() {
                DownloadHelper.this.startDownload(fileName, url, key, persistentStorage);
            }
        })).start();
    }

    private void registerReceivers() {
        this.packageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                    // For a data Uri such as scheme:com.example.app this yields com.example.app,
                    // which is then matched against persistentKeys.
                    String schemeSpecificPart = intent.getData().getSchemeSpecificPart();
                    if (DownloadHelper.this.persistentKeys.contains(schemeSpecificPart)) {
                        AppUtils3.launchApp(context, schemeSpecificPart);
                        DownloadHelper.this.persistentKeys.remove(schemeSpecificPart);
                        DownloadHelper.this.releaseIfIdle();
                    }

                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringCodec.decode(new byte[]{}, new byte[]{}));
        filter.addDataScheme(StringCodec.decode(new byte[]{}, new byte[]{}));
        this.context.registerReceiver(this.packageReceiver, filter);
        this.downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (intent.getAction().equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                    // Defaults to -1 when the extra is absent; no download has that id, so the
                    // query finds no row and nothing is installed.
                    long downloadId = intent.getLongExtra(StringCodec.decode(new byte[]{}, new byte[]{}), -1L);
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);
                    String downloadedFile = null;
                    Cursor cursor = null;

                    try {
                        // downloadManager is only set by startDownload; before any download it is
                        // null, the call throws, and the catch leaves downloadedFile null.
                        cursor = DownloadHelper.this.downloadManager.query(query);
                        if (cursor.moveToFirst()) {
                            downloadedFile = cursor.getString(cursor.getColumnIndex(StringCodec.decode(new byte[]{}, new byte[]{})));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }

                    if (downloadedFile != null) {
                        AppUtils4.installApk(downloadedFile, DownloadHelper.this.context);
                    }

                    // The key is removed and idle release checked even when no file was found, so
                    // a failed lookup still counts as finished.
                    String key = DownloadHelper.this.downloadKeys.get(downloadId);
                    DownloadHelper.this.pendingKeys.remove(key);
                    DownloadHelper.this.releaseIfIdle();
                }

            }
        };
        this.context.registerReceiver(this.downloadReceiver, new IntentFilter(StringCodec.decode(new byte[]{}, new byte[]{})));
    }

    private void startDownload(final String sanitizedFilename, String url, String key, boolean persistentStorage) {
        // Fetched lazily on the worker thread, the first time a download starts.
        if (this.downloadManager == null) {
            this.downloadManager = (DownloadManager) this.context.getSystemService(StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        try {
            Uri downloadUri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(downloadUri);
            String adjustedFilename;
            // A null name falls back to the current epoch milliseconds as a decimal string.
            if (sanitizedFilename == null) {
                adjustedFilename = String.valueOf(System.currentTimeMillis());
            } else {
                adjustedFilename = sanitizedFilename;
            }

            // The suffix is appended only when missing, so a name already ending with it is not
            // doubled.
            if (!adjustedFilename.endsWith(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                adjustedFilename = adjustedFilename + StringCodec.decode(new byte[]{}, new byte[]{});
            }

            // If external storage is unavailable this returns null and the exception is handled by
            // the catch below, which shows the toast.
            File targetFile = this.context.getExternalFilesDir(downloadDir + File.separator + adjustedFilename);
            if (targetFile.exists()) {
                targetFile.delete();
            }

            request.setDestinationInExternalFilesDir(this.context, downloadDir, adjustedFilename);
            String descriptionSuffix = StringCodec.decode(new byte[]{}, new byte[]{});
            request.setDescription((sanitizedFilename != null ? sanitizedFilename : "") + descriptionSuffix);
            request.setNotificationVisibility(1);
            request.setMimeType(StringCodec.decode(new byte[]{}, new byte[]{}));
            request.allowScanningByMediaScanner();
            request.setVisibleInDownloadsUi(true);
            // The returned id is what the completion broadcast reports, so it must be stored
            // before that broadcast can be handled.
            long downloadId = this.downloadManager.enqueue(request);
            if (!TextUtils.isEmpty(key)) {
                this.downloadKeys.put(downloadId, key);
                this.pendingKeys.add(key);
                if (persistentStorage) {
                    this.persistentKeys.add(key);
                }
            } else {
                // Without a key the id itself becomes the key, e.g. id 42 is tracked as "42", and
                // persistentStorage is ignored.
                this.downloadKeys.put(downloadId, String.valueOf(downloadId));
                this.pendingKeys.add(String.valueOf(downloadId));
            }
        } catch (Exception e) {
            (new Handler(Looper.getMainLooper())).post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils2.makeToast(DownloadHelper.this.context, sanitizedFilename + StringCodec.decode(new byte[]{}, new byte[]{}), 0).show();
                }
            });
        }

    }

    /**
     * Also nulls the singleton, so after release the instance must not be used again.
     */
    private void cleanup() {
        this.context.unregisterReceiver(this.packageReceiver);
        this.context.unregisterReceiver(this.downloadReceiver);
        this.pendingKeys.clear();
        this.persistentKeys.clear();
        this.downloadKeys.clear();
        instance = null;
    }

    private void releaseIfIdle() {
        // Release waits for both lists, so a persistent key keeps the receivers registered until
        // its package broadcast arrives.
        if (this.pendingKeys.isEmpty() && this.persistentKeys.isEmpty()) {
            this.cleanup();
        }
    }
}
