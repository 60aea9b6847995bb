/*
 * Turns crash reporting on or off from a boolean in the default shared preferences. init stores
 * the context, registers this object for preference changes and reads the flag. If the flag is on,
 * it configures and starts the CrashHandler singleton; otherwise it only logs. Later changes to
 * that key either run the same start sequence again or restore the default handler. init must run
 * first, because onSharedPreferenceChanged relies on the preferences and context it stores.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.syvetor.basis.crashreport.ReportingInteractionMode;

/**
 * 崩溃上报的初始化，并根据偏好设置中的开关启用或停用上报
 */
public class PushReporter implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Each constant is produced by StringCodec.decode once, when the class is initialized.
     */
    public static final String LOG_TAG = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String URL_PREFIX = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String URL_SUFFIX = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String PACKAGE_PREFIX = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String KEY_REPORT_ENABLED = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String KEY_APP_ID = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String KEY_CHANNEL = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String KEY_VERSION = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String KEY_DEVICE = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String KEY_TOKEN = StringCodec.decode(new byte[]{}, new byte[]{});
    public static final String KEY_SESSION = StringCodec.decode(new byte[]{}, new byte[]{});

    /**
     * Preference key of the on/off switch, read in init and matched against changed keys in
     * onSharedPreferenceChanged.
     */
    private static final String ENABLED_KEY = StringCodec.decode(new byte[]{}, new byte[]{});
    private Context context = null;
    public SharedPreferences preferences = null;

    public void init(Context context) {

        this.context = context;

        // Uses the application context so the preferences are not tied to one activity;
        // SharedPreferences holds change listeners weakly, so this object must stay referenced for
        // change callbacks to keep arriving.
        preferences = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());

        preferences.registerOnSharedPreferenceChangeListener(this);

        // Starts false, so if getBoolean throws (for example, when the key holds a non-boolean
        // value) reporting stays off, even though a missing key defaults to on.
        boolean enabled = false;

        try {

            enabled = preferences.getBoolean(ENABLED_KEY, true);

        } catch (Exception unused) {
            /* ignore */
        }

        if (enabled) {

            startReporting();

        } else {

            LogUtil.debug(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}) + this.context.getPackageName() + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 1. 取到crash handler的句柄
     * 2. 设置URL
     * 3. 设置事件模式
     * 4. 设置需要上报的数据
     * 5. 安装事件捕捉器
     * 6. 启动上报线程
     */
    private void startReporting() {

        LogUtil.debug(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}) + context.getPackageName() + StringCodec.decode(new byte[]{}, new byte[]{}));

        // Each call re-applies the URI, mode and extras to the same singleton, installs it again
        // and starts the upload thread, so switching the preference on twice repeats the whole
        // sequence.
        final CrashHandler handler = CrashHandler.getInstance();

        handler.setReportUri(buildUri());
        handler.setInteractionMode(getInteractionMode());
        handler.setExtras(createExtras());
        handler.install(context.getApplicationContext());
        handler.startUploadThread();
    }

    public ReportingInteractionMode getInteractionMode() {

        return ReportingInteractionMode.NOTIFICATION;
    }

    /**
     * Builds the report address as two decoded parts joined around getPathSegment, so a subclass
     * can change only the middle segment by overriding that method.
     */
    public Uri buildUri() {

        return Uri.parse(StringCodec.decode(new byte[]{}, new byte[]{}) + getPathSegment() + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    public String getPathSegment() {

        return StringCodec.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Returns an empty Bundle, so by default no extra data is attached to reports; subclasses can
     * override this.
     */
    public Bundle createExtras() {

        return new Bundle();
    }

    @Override public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {

        // Changes to any other key are ignored.
        if (ENABLED_KEY.equals(key)) {

            // Same default rule as in init: the read uses the field rather than the parameter, and
            // a failed read leaves the switch off before `if (enabled)` unboxes it.
            Boolean enabled = Boolean.FALSE;

            try {

                enabled = this.preferences.getBoolean(ENABLED_KEY, true);

            } catch (Exception e) {
                /* ignore */
            }

            if (enabled) {

                startReporting();

            } else {

                // Turning the switch off only restores the default handler.
                final CrashHandler handler = CrashHandler.getInstance();

                handler.restoreDefaultHandler();
            }
        }
    }
}
