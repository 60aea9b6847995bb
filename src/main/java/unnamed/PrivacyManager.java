/*
 * Tracks whether the user has accepted the privacy policy, keeping that flag, a remote config URL
 * and a generated ID in a preference store. showPrivacyIfNeeded chooses, from the session guard,
 * the stored flag, the forced-dialog setting and the cached user value, whether to close at once,
 * accept silently or run the consent dialog. Accepting through the dialog stores the flag and
 * switches privacyEnabled from true to false. fetchRemoteConfig loads JSON from the stored URL,
 * replaces that URL and may show a change notice. Revoking clears the stored consent and URL and
 * exits the process.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.talratra.guang.pack.activity.LogoutTipActivity;
import com.talratra.guang.pack.dialog.PrivacyPolicyDialog;
import com.talratra.guang.pack.dialog.PrivacyPolicyVChangeDialog;
import com.talratra.guang.pack.dialog.RevokePrivacyPolicyDialog;

import org.json.JSONObject;

public class PrivacyManager {

    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly built instance.
     */
    private static volatile PrivacyManager instance;

    private PrefsStore storage;
    private boolean privacyAccepted;
    private String configUrl;
    private String cachedId;
    /**
     * Not persisted: it starts false in each process, and only setPrivacyEnabled changes it.
     */
    private boolean privacyEnabled = false;

    private SdkState userManager;

    /**
     * Reads the stored acceptance flag (default false) and config URL once. After that,
     * acceptPrivacyPolicy updates the field, while performLogout clears only storage before the
     * process exits.
     */
    private PrivacyManager() {
        userManager = SdkState.getInstance();
        Application app = AppCore.getApplication();
        storage = new PrefsStore(app, StringCodec.decode(new byte[]{}, new byte[]{}));
        privacyAccepted = storage.getBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), false);
        configUrl = storage.getString(StringCodec.decode(new byte[]{}, new byte[]{}));
    }


    public static PrivacyManager getInstance() {
        if (instance == null) {
            synchronized (PrivacyManager.class) {
                if (instance == null) {
                    instance = new PrivacyManager();
                }
            }
        }
        return instance;
    }

    /**
     * A null config counts as eligible. A cached value equal to any extra tag makes it ineligible.
     * Otherwise it is eligible only when max retry is 0. With tags ["a","b"] and cached "b" the
     * result is false. With no tag match and maxRetry 3 it is also false.
     */
    public boolean isEligible() {
        AdConfig4 config = AppCore.getConfig();
        if (config != null) {
            // 是否命中排除标签
            if (config.getExtraTags() != null && !TextUtils.isEmpty(userManager.getCachedValue())) {
                for (String excludeTag : config.getExtraTags()) {
                    if (userManager.getCachedValue().equals(excludeTag)) {
                        return false;
                    }
                }
            }
            return config.getMaxRetry() == 0;
        }
        return true;
    }

    /**
     * Only a change from true to false does any work: it passes false to analytics and the stats
     * flush. It also requests config with an empty callback when fetchConfig is set and no stored
     * flag exists. Every other call only updates the field.
     */
    public void setPrivacyEnabled(boolean enabled, boolean fetchConfig) {
        boolean oldValue = privacyEnabled;
        privacyEnabled = enabled;

        if (oldValue && !enabled) {
            AnalyticsTracker.getInstance().initialize(enabled);
            AdStatsReporter.getInstance(AppCore.getApplication()).flushPending(enabled);

            if (fetchConfig && !SdkState.getInstance().hasStoredFlag()) {
                SdkState.getInstance().requestConfig(new Callback4() {
                    @Override
                    public void dispatch(TaskInfo task) {
                    }
                }, true);
            }
        }
    }

    public boolean isPrivacyEnabled() {
        return privacyEnabled;
    }

    /**
     * Errors are ignored, so a failed request leaves configUrl as it was.
     */
    public void fetchRemoteConfig(Activity activity) {
        ComplianceManager.markItemDone(1);
        ServerApi.getInstance().fetchJson(configUrl, object ->
                applyRemoteConfig(activity, object), error -> {});
    }

    private void applyRemoteConfig(Activity activity, JSONObject object) {
        boolean skipPrivacy = object.optBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), false);
        String newConfigUrl = object.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
        String notificationContent = object.optString(StringCodec.decode(new byte[]{}, new byte[]{}));

        // optString returns an empty string for a missing key, so a response without the URL key
        // clears the URL in memory and in storage.
        configUrl = newConfigUrl;

        if (skipPrivacy) {
            PrivacyPolicyVChangeDialog.show(activity, notificationContent);
        }

        // 保存状态
        storage.putString(StringCodec.decode(new byte[]{}, new byte[]{}), newConfigUrl);
    }

    /**
     * Returns false once the policy is accepted. Otherwise an eligible state defers to
     * task.isEnabled(), and an ineligible one returns true.
     */
    public boolean canProceed(TaskInfo task) {
        if (privacyAccepted) {
            return false;
        }
        if (isEligible()) {
            return task.isEnabled();
        }
        return true;
    }

    /**
     * Re-reads storage on each call and generates and saves an ID only when the stored one is
     * empty. The ID therefore stays the same until storage is cleared.
     */
    public String getCachedId() {
        cachedId = storage.getString(StringCodec.decode(new byte[]{}, new byte[]{}));
        if (TextUtils.isEmpty(cachedId)) {
            cachedId = IdGenerator.generateId();
            storage.putString(StringCodec.decode(new byte[]{}, new byte[]{}), cachedId);
        }
        return cachedId;
    }

    public int getPolicyVersion() {
        return 0;
    }

    /**
     * A ready session guard takes priority even over stored acceptance. After that come stored
     * acceptance, then the forced dialog, then the cached user value. When no cached value exists,
     * config is fetched and the same choice is made from task.isEnabled().
     */
    public void showPrivacyIfNeeded(Activity activity, PrivacyCallback callback) {
        if (SessionGuard.getInstance().isReady()) {
            SessionGuard.getInstance().attach(activity, callback);
            return;
        }
        if (privacyAccepted) {
            callback.onClosed();
        } else if (AppCore.getConfig().isPrivacyDialogForced()) {
            requestPrivacyConsent(activity, callback);
            BlackBoxManager.storeTimestamp(2000L);
        } else if (!TextUtils.isEmpty(userManager.getCachedValue())) {
            if (isEligible()) {
                if (!userManager.isVip()) {
                    acceptPrivacyPolicy();
                    callback.onClosed();
                } else {
                    requestPrivacyConsent(activity, callback);
                }
            } else {
                requestPrivacyConsent(activity, callback);
            }
        } else {
            // 请求配置
            userManager.requestConfig(new Callback4() {
                @Override
                public void dispatch(TaskInfo task) {
                    if (isEligible()) {
                        if (task.isEnabled()) {
                            requestPrivacyConsent(activity, callback);
                        } else {
                            acceptPrivacyPolicy();
                            callback.onClosed();
                        }
                    } else {
                        requestPrivacyConsent(activity, callback);
                    }
                }
            }, false);
        }
    }

    /**
     * A true result hands the flow to the session guard. A false result shows the policy dialog
     * and reports state 0 when it is shown, 1 on agreement and 2 on refusal. A refusal never calls
     * onClosed.
     */
    private void requestPrivacyConsent(Activity activity, PrivacyCallback callback) {
        SessionGuard.getInstance().checkState(new ResultCallback3() {
            @Override
            public void onResult(boolean canProceed) {
                if (canProceed) {
                    SessionGuard.getInstance().attach(activity, callback);
                } else {
                    PrivacyPolicyDialog privacyDialog = new PrivacyPolicyDialog(activity);
                    callback.onStateChanged(0);
                    privacyDialog.show(()-> {
                        acceptPrivacyPolicy();
                        // This has an effect only if privacyEnabled was true beforehand.
                        setPrivacyEnabled(false,true);
                        callback.onStateChanged(1);
                        callback.onClosed();
                    }, ()-> {
                        callback.onStateChanged(2);
                    });
                }
            }

            @Override
            public void onFinish() {
            }

        });
    }

    /**
     * The field and storage are written together, so later checks in this process and the next
     * launch agree.
     */
    private void acceptPrivacyPolicy() {
        privacyAccepted = true;
        storage.putBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), true);
    }

    // after a remote config: no dialog needed when the config allows it (canProceed false, as in showPrivacyIfNeeded)
    public void acceptPrivacyPolicy(TaskInfo task) {
        // Accepts exactly when canProceed is false, which includes the case where the policy was
        // already accepted.
        if (!canProceed(task)) {
            acceptPrivacyPolicy();
        }
    }

    public boolean getPrivacyAccepted() {
        return privacyAccepted;
    }

    public void showRevokeDialog(Activity activity) {
        // Cancelling does nothing. Confirming runs the configured interceptor, if any, before
        // logging out.
        RevokePrivacyPolicyDialog.show(activity, () -> {}, () -> {
            AdConfig4 config = AppCore.getConfig();
            if (config != null && config.getInterceptor() != null) {
                config.getInterceptor().execute();
            }
            performLogout(activity);
        });
    }

    private void performLogout(Activity activity) {

        // Resets the stored acceptance flag and clears the stored string, so the next launch
        // starts without consent.
        storage.putBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), false);
        storage.putString(StringCodec.decode(new byte[]{}, new byte[]{}), null);

        LogoutTipActivity.logoutOperating(activity);

        // Marks the session guard not ready and releases it before all activities are finished.
        SessionGuard.getInstance().setReady(false);
        SessionGuard.getInstance().release(false);
        ActivityUtils.finishAllActivities();
        // Exit the process shortly after all activities are finished
        ThreadUtils2.runMainDelayed(() -> System.exit(0), 100L);
    }

}
