/*
 * Catches uncaught exceptions and turns each one into a plain-text report file of key=value lines.
 * install saves the previous default handler and replaces it with this one. On a crash,
 * uncaughtException restores that handler and calls handleExceptionWithMode. That method fills the
 * shared crashProperties with package data, Build fields, storage, memory and custom parameters,
 * plus the stack trace text, and writeCrashLog writes it to a timestamped file. In SILENT mode the
 * crash then goes to the saved handler; every other mode logs it and restarts the process.
 * crashProperties is never cleared, so each report overwrites keys in place.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;

import com.syvetor.basis.crashreport.ReportingInteractionMode;
import com.syvetor.basis.utils.ProcessPhoenix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * One instance is normally shared through getInstance, and its fields hold the report data that is
 * built up between crashes.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final int REPORT_LIMIT = 5;
    /**
     * Static, so every instance shares it; sendViaHttp builds its URL from it, so it must be set
     * before that runs.
     */
    private static Uri reportUri;
    /**
     * Created lazily by getInstance.
     */
    private static CrashHandler instance;
    /**
     * Log tag used by every LogUtil call in the class.
     */
    private static final String TAG = StringCodec.decode(
            new byte[]{},
            new byte[]{});
    /**
     * Keys under which collectDeviceInfo and handleExceptionWithMode store values in
     * crashProperties; writeProperties turns each pair into one key=value line.
     */
    private static final String KEY_VERSION_NAME = StringCodec.decode(new byte[]{},
            new byte[]{});
    private static final String KEY_VERSION_CODE = StringCodec.decode(new byte[]{}, new byte[]{});
    private static final String SPARE_PROPERTY_KEY = StringCodec.decode(new byte[]{},
            new byte[]{});
    private static final String KEY_PACKAGE_NAME = StringCodec.decode(
            new byte[]{},
            new byte[]{});
    private static final String KEY_FILE_PATH = StringCodec.decode(new byte[]{}, new byte[]{});
    private static final String KEY_PHONE_MODEL = StringCodec.decode(
            new byte[]{},
            new byte[]{});
    private static final String KEY_ANDROID_VERSION = StringCodec.decode(
            new byte[]{},
            new byte[]{});
    private static final String KEY_BOARD = StringCodec.decode(new byte[]{}, new byte[]{});
    private static final String KEY_BRAND = StringCodec.decode(
            new byte[]{},
            new byte[]{});
    private static final String KEY_DEVICE = StringCodec.decode(new byte[]{}, new byte[]{});
    private static final String KEY_DISPLAY = StringCodec.decode(
            new byte[]{},
            new byte[]{});
    private static final String KEY_FINGERPRINT = StringCodec.decode(new byte[]{}, new byte[]{});
    private static final String KEY_HOST = StringCodec.decode(
            new byte[]{},
            new byte[]{});
    private static final String KEY_ID = StringCodec.decode(new byte[]{}, new byte[]{});
    private static final String KEY_MODEL = StringCodec.decode(
            new byte[]{},
            new byte[]{});
    private static final String KEY_PRODUCT = StringCodec.decode(new byte[]{}, new byte[]{});
    private static final String KEY_TAGS = StringCodec.decode(
            new byte[]{},
            new byte[]{});
    private static final String KEY_TIME = StringCodec.decode(new byte[]{}, new byte[]{});
    private static final String KEY_TYPE = StringCodec.decode(
            new byte[]{},
            new byte[]{});
    private static final String KEY_USER = StringCodec.decode(new byte[]{}, new byte[]{});
    private static final String KEY_TOTAL_STORAGE = StringCodec.decode(
            new byte[]{},
            new byte[]{});
    private static final String KEY_AVAILABLE_STORAGE = StringCodec.decode(new byte[]{}, new byte[]{});
    private static final String KEY_CUSTOM_DATA = StringCodec.decode(
            new byte[]{},
            new byte[]{});
    private static final String KEY_STACK_TRACE = StringCodec.decode(new byte[]{}, new byte[]{});
    /**
     * writeCrashLog sets fatalErrorFound only when the stack text contains both this marker and
     * FATAL_DETAIL_MARKER.
     */
    private static final String FATAL_MARKER = StringCodec.decode(
            new byte[]{},
            new byte[]{});
    private static final String FATAL_DETAIL_MARKER = StringCodec.decode(new byte[]{}, new byte[]{});
    /**
     * Checked only when the fatal pair is not found, so at most one of the two flags is set per
     * report.
     */
    private static final String ERROR_MARKER = StringCodec.decode(
            new byte[]{},
            new byte[]{});
    private static final String KEY_MEMORY_INFO = StringCodec.decode(
            new byte[]{},
            new byte[]{});
    private static final String KEY_DENSITY = StringCodec.decode(new byte[]{}, new byte[]{});
    private static final String KEY_MAX_MEMORY = StringCodec.decode(
            new byte[]{},
            new byte[]{});
    public static final String SPARE_PUBLIC_KEY = StringCodec.decode(
            new byte[]{},
            new byte[]{});
    /**
     * Once this key is in crashProperties, writeCrashLog puts SILENT_REPORT_PREFIX at the start of
     * the file name.
     */
    public static final String SESSION_ID_KEY = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String SILENT_REPORT_PREFIX = StringCodec.decode(
            new byte[]{},
            new byte[]{});
    /**
     * Ends every report file name written by writeCrashLog.
     */
    public static final String REPORT_FILE_SUFFIX = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String SPARE_PUBLIC_VALUE = StringCodec.decode(
            new byte[]{},
            new byte[]{});
    /**
     * Handler that was installed before this one, captured by install; the SILENT branch of
     * uncaughtException calls it directly, so install must run first.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;
    private Context context;
    /**
     * Reused for every report; put replaces the value of a key, but nothing removes keys, so
     * values from an earlier report stay until they are overwritten.
     */
    private Properties crashProperties = new Properties();
    /**
     * Public and mutable, so callers can also write to it directly; buildCustomInfo reads it when
     * each report is built.
     */
    public Map<String, String> customParameters = new HashMap<String, String>();
    /**
     * Mode used by handleException and uncaughtException until setInteractionMode changes it.
     */
    private ReportingInteractionMode interactionMode = ReportingInteractionMode.SILENT;
    private Bundle extras = new Bundle();
    /**
     * Cache for getCrashDirectory; stays null until the first report is written.
     */
    private String crashDirectory = null;
    /**
     * Both flags are reset before each writeCrashLog call, which can only set them to true; if
     * either is true, onReportPrepared is not called.
     */
    private boolean fatalErrorFound = false;
    private boolean markedErrorFound = false;


    /**
     * Synchronized so that two threads making the first call at once still get the same instance.
     */
    public static synchronized CrashHandler getInstance() {
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    /**
     * The thread is started with no session id or error message set, so its run passes a null name
     * to sendReportFile.
     */
    public void startUploadThread() {
        new UploadThread().start();
    }

    /**
     * Locks on the instance but writes a static field.
     */
    public synchronized void setReportUri(final Uri reportUri) {
        CrashHandler.reportUri = reportUri;
    }

    /**
     * Reads the current default handler before replacing it; reversing these two calls would save
     * this handler as its own predecessor. The context is used later for package lookups, file
     * paths and the restart.
     */
    public void install(final Context context) {

        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);

        this.context = context;
    }

    /**
     * A repeated key replaces the earlier value.
     */
    public void putCustomParam(String key, String value) {
        customParameters.put(key, value);
    }

    public void setExtras(final Bundle extras) {
        this.extras = extras;
    }

    public void setInteractionMode(final ReportingInteractionMode interactionMode) {
        this.interactionMode = interactionMode;
    }

    /**
     * Does nothing before install, because defaultHandler is still null.
     */
    public void restoreDefaultHandler() {
        if (defaultHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(defaultHandler);
        }
    }

    /**
     * Builds one line per entry: key, a fixed separator, value, then "\n". The order follows
     * HashMap iteration and is not fixed. An empty map gives "".
     */
    private String buildCustomInfo() {
        String customInfo = "";

        for (Map.Entry<String, String> currentParam : customParameters.entrySet()) {
            customInfo += currentParam.getKey() + StringCodec.decode(new byte[]{}, new byte[]{})
                    + currentParam.getValue() + "\n";
        }

        return customInfo;
    }

    /**
     * Always tries to record the crash first; anything it throws is swallowed so the
     * mode-dependent handling below still runs.
     */
    @Override
    public void uncaughtException(final Thread t, final Throwable e) {

        try {

            // Restoring first means a second exception thrown while building the report reaches
            // the previous handler, not this one.
            restoreDefaultHandler();

            handleException(e);
        } catch (Exception ignore) {
        }

        // In TOAST mode the crashing thread waits four seconds before the crash is passed on or
        // the process restarts.
        if (interactionMode == ReportingInteractionMode.TOAST) {

            try {
                Thread.sleep(4000);
            } catch (InterruptedException ignored) {
                LogUtil.errorWithThrowable(TAG, StringCodec.decode(new byte[]{},
                        new byte[]{}), ignored);
            }
        }

        // SILENT passes the crash to the saved handler; all other modes fall into the restart
        // branch.
        if (interactionMode == ReportingInteractionMode.SILENT) {

            defaultHandler.uncaughtException(t, e);

        } else {
            // Fallback label used in the log when the application label cannot be loaded.
            String n = StringCodec.decode(new byte[]{},
                    new byte[]{});

            try {

                final ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);

                n = applicationInfo.loadLabel(context.getPackageManager()).toString();
                LogUtil.errorWithThrowable(TAG, n + StringCodec.decode(new byte[]{},
                        new byte[]{}) + e.getMessage(), e);

            } catch (final PackageManager.NameNotFoundException ex) {
                LogUtil.errorWithThrowable(TAG, StringCodec.decode(new byte[]{},
                        new byte[]{}), ex);
            } finally {
                // Restart the process after the crash has been logged
                LogUtil.infoWithObject(TAG, StringCodec.decode(new byte[]{},
                        new byte[]{}) + android.os.Process.myPid(), this);
                // Placed in finally, so the restart still happens when the package lookup fails.
                ProcessPhoenix.restart(context);
            }
        }
    }

    /**
     * A null mode falls back to interactionMode. A null throwable is replaced with a placeholder
     * exception so the stack trace steps below always have something to print.
     */
    public void handleExceptionWithMode(Throwable e, final ReportingInteractionMode reportingInteractionMode) {

        ReportingInteractionMode mode = reportingInteractionMode;

        if (mode == null) {
            mode = interactionMode;
        }

        if (e == null) {
            e = new Exception(StringCodec.decode(new byte[]{},
                    new byte[]{}));
        }

        // Collect all data to send:

        // First, we collect the info about the app, device, user, environment, etc
        collectDeviceInfo(context);

        // We add custom data, if any
        crashProperties.put(KEY_CUSTOM_DATA, buildCustomInfo());

        // The report text is the message followed by the printed trace.
        final StringWriter result = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(result);
        // PrintWriter.append writes the text "null" when the message is null.
        printWriter.append(e.getMessage());
        e.printStackTrace(printWriter);

        LogUtil.getStackTrace(e);

        // Append the stack traces of all causes
        Throwable cause = e.getCause();
        // Walks the cause chain until getCause returns null, printing each cause's trace into the
        // same writer.
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }

        // Stored before the writer is closed; the StringWriter keeps its text after close.
        crashProperties.put(KEY_STACK_TRACE, result.toString());
        printWriter.close();

        // Reset
        fatalErrorFound = false;
        markedErrorFound = false;
        // Returns null if writing failed, and that null is logged as it is.
        String filePath = writeCrashLog();
        LogUtil.infoWithObject(TAG, filePath, this);
        // Example: in SILENT mode with no marker in the trace, onReportPrepared(context, null)
        // runs; if the fatal pair is found, it is skipped.
        if (!fatalErrorFound && !markedErrorFound) {
            // Only the silent and toast modes notify that a report was prepared
            if (mode == ReportingInteractionMode.SILENT || mode == ReportingInteractionMode.TOAST) {
                onReportPrepared(context, null);
            }
        }
    }

    private void writeFile(Context context, String filePath) {
        FileUtils5.readFileText(filePath);
        FileUtils5.getFileName(filePath);
    }

    public void onReportPrepared(final Context context, final String reportPath) {

    }

    /**
     * The file name is the cached directory, the silent prefix if a session id is present, a fixed
     * part, the current time in milliseconds, then REPORT_FILE_SUFFIX. The stream opens in append
     * mode, so a name that already exists for the same millisecond gets a second report added to
     * it.
     */
    private String writeCrashLog() {
        try {
            LogUtil.debug(TAG, StringCodec.decode(
                    new byte[]{},
                    new byte[]{}));

            long timeInMillis = System.currentTimeMillis();

            String sessionId = crashProperties.getProperty(SESSION_ID_KEY);
            String filePath = getCrashDirectory() + (null != sessionId ? SILENT_REPORT_PREFIX : "") + StringCodec.decode(new byte[]{}, new byte[]{}) + timeInMillis + REPORT_FILE_SUFFIX;

            final File crashFile = new File(filePath);
            final FileOutputStream trace = new FileOutputStream(crashFile, true);

            LogUtil.infoWithObject(TAG, filePath, this);

            // Never null here, because handleExceptionWithMode always stores the trace before
            // calling this method.
            final String content = crashProperties.getProperty(KEY_STACK_TRACE);
            //先检测fatal致命错误
            if (content.contains(FATAL_MARKER) && content.contains(FATAL_DETAIL_MARKER)) {
                fatalErrorFound = true;
            } else {
                if (content.contains(ERROR_MARKER)) {
                    markedErrorFound = true;
                }
            }

            // Replace every match of the pattern with a line break
            String replacedText = content.replaceAll(StringCodec.decode(new byte[]{},
                    new byte[]{}), "\n");
            crashProperties.setProperty(KEY_STACK_TRACE, replacedText);

            // Writes all properties to the open stream; the stream is flushed and closed only if
            // writing succeeds.
            writeProperties(trace, crashProperties);

            trace.flush();
            trace.close();

            return filePath;

        } catch (Exception e) {
            LogUtil.errorWithThrowable(TAG, StringCodec.decode(
                    new byte[]{},
                    new byte[]{}), e);
        }

        return null;
    }

    /**
     * Uses whatever interactionMode is at the time of the call.
     */
    public void handleException(final Throwable e) {
        handleExceptionWithMode(e, interactionMode);
    }

    /**
     * Each value is put in order inside one try block, so a failure partway keeps the values
     * already stored and skips the rest; the exception is only logged.
     */
    private void collectDeviceInfo(final Context context) {
        try {
            final PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            if (packageInfo != null) {
                // A missing versionName is replaced with a fixed fallback string, so the stored
                // value is never null.
                final String versionName = packageInfo.versionName == null ? StringCodec.decode(new byte[]{},
                        new byte[]{}) : packageInfo.versionName;

                // Version
                crashProperties.put(KEY_VERSION_NAME, versionName);

                // Version code
                crashProperties.put(KEY_VERSION_CODE, Integer.toString(packageInfo.versionCode));
            } else {
                crashProperties.put(KEY_PACKAGE_NAME, StringCodec.decode(new byte[]{},
                        new byte[]{}));
            }

            // Package name
            crashProperties.put(KEY_PACKAGE_NAME, context.getPackageName());

            // Device model
            crashProperties.put(KEY_PHONE_MODEL, Build.MODEL);
            // Android version
            crashProperties.put(KEY_ANDROID_VERSION, Build.VERSION.RELEASE);

            crashProperties.put(KEY_BOARD, Build.BOARD);
            crashProperties.put(KEY_BRAND, Build.BRAND);
            crashProperties.put(KEY_DEVICE, Build.DEVICE);
            crashProperties.put(KEY_DISPLAY, Build.DISPLAY);
            crashProperties.put(KEY_FINGERPRINT, Build.FINGERPRINT);
            crashProperties.put(KEY_HOST, Build.HOST);
            crashProperties.put(KEY_ID, Build.ID);
            crashProperties.put(KEY_MODEL, Build.MODEL);

            // Version code looked up through AppUtils3 and appended to the product value after two
            // fixed strings.
            final int apkVersionCode = AppUtils3.getVersionCode(context, context.getPackageName());

            crashProperties.put(KEY_PRODUCT, Build.PRODUCT + StringCodec.decode(new byte[]{},
                    new byte[]{}) + StringCodec.decode(new byte[]{},
                    new byte[]{}) + apkVersionCode);

            crashProperties.put(KEY_TAGS, Build.TAGS);
            crashProperties.put(KEY_TIME, "" + Build.TIME);
            crashProperties.put(KEY_TYPE, Build.TYPE);
            crashProperties.put(KEY_USER, Build.USER);

            // Both storage values are in bytes for the data partition, stored as decimal strings.
            crashProperties.put(KEY_TOTAL_STORAGE, "" + getTotalStorage());
            crashProperties.put(KEY_AVAILABLE_STORAGE, "" + getAvailableStorage());
            crashProperties.put(KEY_FILE_PATH, context.getFilesDir().getAbsolutePath());

            // Uses the field context set by install, not the parameter; a null description is
            // replaced with a fallback string.
            final MemoryInfoReader memoryInfoReader = new MemoryInfoReader(this.context);
            final String memInfoStr = memoryInfoReader.describeMemory();
            if (memInfoStr != null) {
                crashProperties.put(KEY_MEMORY_INFO, memInfoStr);
            } else {
                crashProperties.put(KEY_MEMORY_INFO, StringCodec.decode(new byte[]{},
                        new byte[]{}));
            }

            crashProperties.put(KEY_DENSITY, String.valueOf(context.getResources()
                    .getDisplayMetrics().density));

            // maxMemory is in bytes; the two divisions give whole mebibytes before the int cast.
            // Example: 268435456 / 1024 / 1024 = 256, followed by a fixed unit string.
            long maxjvm = Runtime.getRuntime().maxMemory();
            crashProperties.put(KEY_MAX_MEMORY,Integer.toString((int) (maxjvm / 1024 /
                    1024)) + StringCodec.decode(new byte[]{},
                    new byte[]{}));

        } catch (Exception e) {
            LogUtil.errorWithThrowable(TAG, StringCodec.decode(new byte[]{},
                    new byte[]{}), e);
        }
    }

    /**
     * Writes no escaping, unlike Properties.store, so a value that contains line breaks, such as
     * the stack trace, spans several lines. A null map writes nothing. The stream is flushed but
     * not closed; writeCrashLog closes it.
     */
    public synchronized void writeProperties(final OutputStream out, final Properties properties) throws IOException {
        if (properties == null) {
            return;
        }

        final String lineSeparator = System.getProperty(StringCodec.decode(
                new byte[]{},
                new byte[]{}));

        String aLineSeparator;
        // Falls back to "\n" when the system property lookup returns null.
        if (lineSeparator == null) {
            aLineSeparator = "\n";
        } else {
            aLineSeparator = lineSeparator;
        }

        final StringBuilder sb = new StringBuilder(200);
        final OutputStreamWriter writer = new OutputStreamWriter(out,
                StringCodec.decode(new byte[]{},
                        new byte[]{}));

        // The header line is a fixed string followed by the current date and a line separator.
        writer.write(StringCodec.decode(new byte[]{},
                new byte[]{}));
        writer.write(new Date().toString());
        writer.write(aLineSeparator);

        // Hashtable iteration order is not fixed. The casts hold because every value put in the
        // shown code is a String.
        for (Map.Entry<Object, Object> entry : properties.entrySet()) {
            sb.append((String) entry.getKey());
            sb.append('=');
            sb.append((String) entry.getValue());
            sb.append(aLineSeparator);
            writer.write(sb.toString());
            // Clears the shared builder so each entry is written on its own.
            sb.setLength(0);
        }

        writer.flush();
    }

    /**
     * The session key gives this report's file the silent prefix. The key is never removed, so
     * later reports from any path get the prefix too.
     */
    public void reportSilently(final Throwable e) {
        // We add the session Id as an Extra data
        crashProperties.put(SESSION_ID_KEY, StringCodec.decode(new byte[]{},
                new byte[]{}));

        handleExceptionWithMode(e, ReportingInteractionMode.SILENT);
    }

    /**
     * Inner thread that reaches the outer handler's context through the static accessors.
     */
    public final class UploadThread extends Thread {

        private String sessionId = null;
        private String errorMessage = null;

        /**
         * Attaches the given context only when none is set yet, so a context from install is kept.
         */
        public void ensureContext(final Context context) {
            if (CrashHandler.getContextOf(CrashHandler.this) == null) {
                CrashHandler.attachContext(CrashHandler.this, context);
            }
        }

        public void setSessionId(final String sessionId) {
            this.sessionId = sessionId;
        }

        public void setErrorMessage(final String errorMessage) {
            this.errorMessage = errorMessage;
        }

        /**
         * Any exception from sending is logged with an empty message and ends the thread.
         */
        @Override
        public void run() {
            try {
                CrashHandler.sendReportFile(CrashHandler.this, CrashHandler
                        .getContextOf(CrashHandler.this), errorMessage);
            } catch (final Exception e) {
                LogUtil.errorWithObject(StringCodec.decode(
                        new byte[]{},
                        new byte[]{}), "", this);
            }
        }
    }

    /**
     * getBlockSize returns an int but is stored in a long first, so the product is computed as a
     * long. Example: 4096 * 1000000 = 4096000000 bytes, which is larger than the int range.
     */
    public static long getTotalStorage() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSizeTotal = statFs.getBlockSize();
        long blockCountTotal = statFs.getBlockCount();
        long sizeTotal = blockSizeTotal * blockCountTotal;
        return sizeTotal;
    }

    /**
     * 获取数据分区可用容量（字节）
     *
     * @return 可用容量，单位：byte
     */
    public static long getAvailableStorage() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        long blockSizeAvailable = statFs.getBlockSize();
        // The int from getAvailableBlocks is widened to long by the long block size, so the
        // product does not overflow as an int.
        return statFs.getAvailableBlocks() * blockSizeAvailable;
    }

    /**
     * Lists names in the app's internal files directory that end with a fixed suffix. Returns null
     * when there is no context or directory, or when File.list fails.
     */
    public String[] listCrashFiles() {
        if (context == null) {
            return null;
        }

        final File fileDir = context.getFilesDir();
        if (fileDir == null) {
            return null;
        }

        return fileDir.list(new FilenameFilter() {
            @Override
            public boolean accept(final File dir, final String name) {

                return null != name && name.endsWith(StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    /**
     * An empty array gives true; a null array throws NullPointerException.
     */
    public boolean containsOnlySilentReports(String[] fileNames) {
        for (String fileName : fileNames) {
            if (!fileName.startsWith(SILENT_REPORT_PREFIX)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The result of each delete is ignored, so a file that cannot be deleted is skipped silently.
     */
    public void deleteCrashFiles() {
        String[] fileNames = listCrashFiles();
        if (fileNames != null) {
            for (String fileName : fileNames) {
                new File(context.getFilesDir(), fileName).delete();
            }
        }
    }

    /**
     * Built only on the first call from the external storage path, fixed segments and the brand
     * name from SdkHolder, which must be set up by then. mkdirs is tried once and its result is
     * ignored.
     */
    private String getCrashDirectory() {
        if (this.crashDirectory == null) {
            this.crashDirectory = Environment.getExternalStorageDirectory()
                    + StringCodec.decode(new byte[]{},
                    new byte[]{});
            String brandName = SdkHolder.getInstance().getParams().getBrandName();
            this.crashDirectory += brandName+StringCodec.decode(new byte[]{}, new byte[]{});
            this.crashDirectory += StringCodec.decode(new byte[]{}, new byte[]{});
            final File crashDir = new File(this.crashDirectory);
            if (!crashDir.exists()) {
                crashDir.mkdirs();
            }
        }
        return this.crashDirectory;
    }

    /**
     * Adds three fixed entries to the caller's Properties before posting, so the map passed in is
     * changed. reportUri must be set and must form a valid URL, or the URL constructor throws.
     */
    private static void sendViaHttp(Context context, Properties properties) throws UnsupportedEncodingException, IOException,
            KeyManagementException, NoSuchAlgorithmException {
        properties.put(StringCodec.decode(new byte[]{},
                new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}));
        properties.put(StringCodec.decode(new byte[]{},
                new byte[]{}), "");
        properties.put(StringCodec.decode(new byte[]{},
                new byte[]{}),
                StringCodec.decode(new byte[]{},
                new byte[]{}));
        URL url = new URL(reportUri.toString());
        LogUtil.debug(TAG,
                StringCodec.decode(new byte[]{},
                new byte[]{}) + url.toString());
        ReportPoster.post(properties, url);
    }

    /**
     * @param crashHandler The handler to attach the context to
     * @param context The context to use
     * @return The attached context
     */
    public static Context attachContext(final CrashHandler crashHandler, final Context context) {
        // The assignment expression returns the context it just stored.
        return crashHandler.context = context;
    }

    /**
     * @return The context attached to the CrashHandler
     */
    public static Context getContextOf(final CrashHandler crashHandler) {
        return crashHandler.context;
    }

    /**
     * Delegates to writeFile, passing the given name as the file path.
     */
    public static void sendReportFile(final CrashHandler crashHandler, final Context context, final String fileName) {
        crashHandler.writeFile(context, fileName);
    }

}
