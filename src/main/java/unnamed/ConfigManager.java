/*
 * Lazily created singleton that answers whether the policy agreement has been accepted. It first
 * reads a stored boolean from a local prefs store. If that is not true, it fetches config through
 * CachedApi, writes the agreed flag, update flag and version back with saveConfig, then reports
 * the result to a Callback. checkLogoutAndShowTip chains the SessionGuard access check into
 * checkAgreement and opens LogoutTipActivity when agreed. Every method times its own body and
 * prints the duration only when it exceeds a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.talratra.guang.pack.activity.LogoutTipActivity;

import org.json.JSONObject;

/**
 * 全局配置管理器（单例）。
 */
public class ConfigManager {
    /**
     * Receives the agreement outcome, either at once on the calling thread when prefs already hold
     * true, or later from the fetch listener.
     */
    public interface Callback {
        void onResult(boolean agreed);
    }

    /**
     * Volatile so that double-checked locking hands other threads a fully constructed instance.
     */
    private static volatile ConfigManager instance;

    /**
     * Built from the application context, so the static singleton does not hold on to an Activity.
     */
    private final CachedApi requestClient;

    private static final String CONFIG_KEY = StringCodec.decode(new byte[]{}, new byte[]{});

    private ConfigManager(@NonNull Context context) {
        this.requestClient = new CachedApi(context.getApplicationContext());
    }

    /**
     * The first caller's context wins; once the instance exists, later context arguments are
     * ignored.
     */
    public static ConfigManager getInstance(@NonNull Context context) {
        long startTime = System.currentTimeMillis();
        try {
            // The outer check skips the lock on the fast path, and the inner check under the lock
            // stops two racing threads from each building an instance.
            if (instance == null) {
                synchronized (ConfigManager.class) {
                    if (instance == null) {
                        instance = new ConfigManager(context);
                    }
                }
            }
            return instance;
        } finally {
            // Runs in finally, so timing is taken even when construction throws; output appears
            // only above the threshold.
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1709623360591L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    // The no-context form Constants5 uses: the instance made for the app context set at start.
    public static ConfigManager getInstance() {
        return getInstance(AppContext.getContext());
    }

    /**
     * Returns the shared AppBuildConfig.INSTANCE; nothing in this manager affects it.
     */
    public AppBuildConfig getConfig() {
        return AppBuildConfig.INSTANCE;
    }

    /**
     * Reads only local prefs, with no network call, and returns false when the key is absent; each
     * call opens a new PrefsStore.
     */
    public boolean isAgreed() {
        long startTime = System.currentTimeMillis();
        try {
            PrefsStore prefs = new PrefsStore(AppCore.getApplication(), StringCodec.decode(new byte[]{}, new byte[]{}));
            boolean policyAgreed = prefs.getBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), false);
            return policyAgreed;
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1709623360591L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Callers cannot rely on a synchronous answer: only a stored true answers at once, otherwise
     * the answer arrives through onPolicyLoaded after the fetch.
     */
    public void checkAgreement(@NonNull Callback callback) {
        long startTime = System.currentTimeMillis();
        try {
            PrefsStore prefs = new PrefsStore(AppCore.getApplication(), StringCodec.decode(new byte[]{}, new byte[]{}));
            boolean agreed = prefs.getBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), false);
            if (agreed) {
                callback.onResult(true);
            } else {
                // Only the success listener is wired to onPolicyLoaded; the error slot is passed
                // as null.
                requestClient.fetchCached(
                        configJson -> onPolicyLoaded(callback, configJson),
                        null
                );
            }
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1709623360591L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Passes both listeners straight to the refresh fetch; unlike checkAgreement, nothing is
     * written to prefs here.
     */
    public void fetchConfig(Callbacks.SuccessListener<JSONObject> listener, Callbacks.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        try {
            requestClient.fetchCachedRefresh(listener, errorListener);
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1709623360591L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Missing keys fall back to false and 0. For example, a response with the agreed flag true and
     * version 5 saves (true, update flag, 5) and reports true, while agreed false saves version 0
     * whatever the response holds.
     */
    private void onPolicyLoaded(@NonNull Callback callback, JSONObject response) {
        long startTime = System.currentTimeMillis();
        try {
            boolean policyAgreed = response.optBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), false);
            boolean policyAgreedUpdate = response.optBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), false);
            long policyAgreedVersion = policyAgreed
                    ? response.optLong(StringCodec.decode(new byte[]{}, new byte[]{}), 0L) : 0L;
            // Saved before notifying, so the stored state is written even if the callback throws.
            saveConfig(policyAgreed, policyAgreedUpdate, policyAgreedVersion);
            callback.onResult(policyAgreed);
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1709623360591L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Public, so callers can also write the agreement state directly; the three values go in as
     * separate puts on one prefs file.
     */
    public void saveConfig(boolean agreed, boolean policyAgreedUpdate, long versionCode) {
        long startTime = System.currentTimeMillis();
        try {
            PrefsStore prefs = new PrefsStore(AppCore.getApplication(), StringCodec.decode(new byte[]{}, new byte[]{}));
            prefs.putBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), agreed);
            prefs.putBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), policyAgreedUpdate);
            prefs.putLong(StringCodec.decode(new byte[]{}, new byte[]{}), versionCode);
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1709623360591L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 检查状态并在必要时展示退登提示。
     */
    public void checkLogoutAndShowTip(@NonNull Activity activity) {
        long startTime = System.currentTimeMillis();
        try {
            // The agreement check runs only inside SessionGuard's result callback, so nothing
            // happens until checkAccess reports back.
            SessionGuard.getInstance().checkAccess(new ResultCallback3() {
                @Override
                public void onResult(boolean logoutInProgress) {
                    long startTime = System.currentTimeMillis();
                    try {
                        // A logout in progress skips the agreement check and the tip entirely.
                        if (logoutInProgress)  return;
                        // The activity is captured here and may be used after an asynchronous
                        // fetch completes.
                        checkAgreement(agreed -> {
                            long callbackStartTime = System.currentTimeMillis();
                            try {
                                // The tip opens only for a true result; false does nothing.
                                if (agreed)
                                    LogoutTipActivity.start(activity);
                            } finally {
                                long endTime = System.currentTimeMillis();
                                long duration = endTime - callbackStartTime;
                                if (duration > 1709623360590L) {
                                    System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        });
                    } finally {
                        long endTime = System.currentTimeMillis();
                        long duration = endTime - startTime;
                        if (duration > 1709623360590L) {
                            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }

                @Override
                public void onFinish() {
                    long startTime = System.currentTimeMillis();
                    try {
                    } finally {
                        long endTime = System.currentTimeMillis();
                        long duration = endTime - startTime;
                        if (duration > 1709623360590L) {
                            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            });
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1709623360591L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
