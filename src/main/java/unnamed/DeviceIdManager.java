/*
 * Obtains a device query ID from the cn.shuzilm SDK, checks it, and then makes it the session's
 * device ID and sends it to the user service. initialize sets the context, restores any saved ID
 * and starts fetchQueryId. The SDK passes the ID to handleQueryId, which retries once on a bad ID.
 * A good ID goes to updateDeviceId, which uploads it, or holds it in pendingId until user info
 * exists so flushPendingId can send it later. A successful upload stores the ID through
 * saveDeviceInfo.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import org.json.JSONObject;

/**
 * 设备ID管理器
 */
public class DeviceIdManager {

    /**
     * Volatile, so a thread that sees the field set by double-checked locking in getInstance also
     * sees the fully built object.
     */
    private static volatile DeviceIdManager instance;
    /**
     * Assigned only by initialize once the label check passes, and needed by the SDK query,
     * preferences and toast calls.
     */
    private Context context;
    /**
     * Holds an ID that could not be uploaded yet because user info was missing. Null or empty
     * means nothing is waiting.
     */
    private String pendingId;
    /**
     * Counts invalid query results. It is never reset, so only the first invalid result in the
     * object's lifetime triggers a retry.
     */
    private int retryCount = 0;

    /**
     * The lock is taken only while the instance is still null, so later calls return the shared
     * object without synchronizing.
     */
    public static DeviceIdManager getInstance() {
        long startTime=System.currentTimeMillis();
        if (instance == null) {
            synchronized (DeviceIdManager.class) {
                if (instance == null) {
                    instance = new DeviceIdManager();
                }
            }
        }
        DeviceIdManager result = instance;
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1709623360918L){
          System.out.println(elapsed+StringCodec.decode(new byte[]{},new byte[]{}));
        }
        return result;
    }

    /**
     * Runs as the upload's success callback. It writes the ID to a preferences store so that
     * initialize can restore it on the next start.
     */
    private void saveDeviceInfo(String id, JSONObject info) {
        long startTime=System.currentTimeMillis();
        // 保存ID到本地
        PrefsStore storage = new PrefsStore(context, StringCodec.decode(new byte[]{},new byte[]{}));
        storage.putString(StringCodec.decode(new byte[]{},new byte[]{}), id);
        AppLogger.logInfo(StringCodec.decode(new byte[]{},new byte[]{}),
                StringCodec.decode(new byte[]{},new byte[]{}));
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1709623360918L){
          System.out.println(elapsed+StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * The submission is asynchronous. Success leads to saveDeviceInfo, and failure only logs the
     * network response, with no retry and no pendingId restore.
     */
    private void uploadDeviceId(String deviceId) {
        long startTime=System.currentTimeMillis();
        UserService userService = ModuleRegistry.getModule(UserService.class);
        userService.submitDeviceId(deviceId,
                info -> saveDeviceInfo(deviceId, info),
                error -> {
                    long errorStart=System.currentTimeMillis();
                    AppLogger.logInfo(StringCodec.decode(new byte[]{},new byte[]{}),
                            StringCodec.decode(new byte[]{},new byte[]{}) + error.networkResponse);
                    long errorElapsed=System.currentTimeMillis()-errorStart;
                    if(errorElapsed>1709623360918L){
                      System.out.println(errorElapsed+StringCodec.decode(new byte[]{},new byte[]{}));
                    }
                }
        );
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1709623360918L){
          System.out.println(elapsed+StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * The SDK delivers the ID later through the lambda, so the result is handled in handleQueryId
     * rather than here.
     */
    private void fetchQueryId() {
        long startTime=System.currentTimeMillis();
        Main.getQueryID(context, AppCore.getAppKey(), null, 1, id -> handleQueryId(id));
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1709623360918L){
          System.out.println(elapsed+StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    /**
     * Decides whether to retry, adopt the ID or report failure, and notifies the listener only
     * once the outcome is final.
     */
    private void handleQueryId(String queryId) {
        long startTime=System.currentTimeMillis();
        // 非空且不全为 '0' 才算有效
        boolean isValid = !TextUtils.isEmpty(queryId);
        if (isValid) {
            String trimmed = queryId.trim();
            isValid = false;
            for (char c : trimmed.toCharArray()) {
                if (c != '0') {
                    isValid = true;
                    break;
                }
            }
        }
        AppLogger.logInfo(StringCodec.decode(new byte[]{},new byte[]{}), StringCodec.decode(new byte[]{},new byte[]{}) + queryId);

        if (!isValid) {
            String msg = StringCodec.decode(new byte[]{},new byte[]{});
            AppLogger.logError(StringCodec.decode(new byte[]{},new byte[]{}), msg);
            if (AppCore.isDebugEnabled() && DeviceInfo.isNetworkConnected(context)) {
                ToastUtils2.showToastWithDuration(context, msg, true);
            }
            // On the first invalid result retryCount becomes 1, so the query runs again and the
            // method returns without notifying. On a second invalid result it becomes 2, and the
            // failure falls through to the listener.
            retryCount++;
            if (retryCount <= 1) {
                fetchQueryId();
                long elapsed=System.currentTimeMillis()-startTime;
                if(elapsed>1709623360918L){
                  System.out.println(elapsed+StringCodec.decode(new byte[]{},new byte[]{}));
                }
                return;
            }
        } else {
            AppLogger.logInfo(StringCodec.decode(new byte[]{},new byte[]{}), StringCodec.decode(new byte[]{},new byte[]{}));
            updateDeviceId(queryId);
        }

        // notify listener
        Callback3 listener = AppCore.getConfig().getListener();
        // Reports validity together with whatever device ID the session currently holds, which may
        // be a restored ID even when the query failed.
        if (listener != null) {
            listener.onResult(isValid, AppCore.getSession().getDeviceId());
        }
        AdReporter.reportVersion(isValid);
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1709623360918L){
          System.out.println(elapsed+StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    private void updateDeviceId(String newId) {
        long startTime=System.currentTimeMillis();
        // An ID equal to the session's current one is only logged, so an unchanged ID is never
        // uploaded again.
        if (!newId.equals(AppCore.getSession().getDeviceId())) {
            AppCore.setUserSession(newId);
            UserService userService = ModuleRegistry.getModule(UserService.class);
            // Without user info the upload is deferred. flushPendingId must be called after login
            // for it to reach the service.
            if (userService.getUserInfo() == null) {
                pendingId = newId;
                AppLogger.logWarn(StringCodec.decode(new byte[]{},new byte[]{}),
                        StringCodec.decode(new byte[]{},new byte[]{}));
                long elapsed=System.currentTimeMillis()-startTime;
                if(elapsed>1709623360918L){
                  System.out.println(elapsed+StringCodec.decode(new byte[]{},new byte[]{}));
                }
                return;
            }
            uploadDeviceId(newId);
        } else {
            AppLogger.logWarn(StringCodec.decode(new byte[]{},new byte[]{}), StringCodec.decode(new byte[]{},new byte[]{}));
        }
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1709623360918L){
          System.out.println(elapsed+StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    public void flushPendingId() {
        long startTime=System.currentTimeMillis();
        // pendingId is cleared right after submission, so repeated calls upload it only once.
        if (!TextUtils.isEmpty(pendingId)) {
            uploadDeviceId(pendingId);
            pendingId = null;
        }
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1709623360918L){
          System.out.println(elapsed+StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }

    public void initialize(Application application, AdConfig4 config) {
        long startTime=System.currentTimeMillis();
        String defaultLabel = config.getDefaultLabel();
        // Without a label the SDK is not started, the listener gets false and null, and context
        // stays unset.
        if (TextUtils.isEmpty(defaultLabel)) {
            Callback3 listener = config.getListener();
            if (listener != null) {
                listener.onResult(false, null);
            }
            AppLogger.logWarn(null, StringCodec.decode(new byte[]{},new byte[]{}));
            long elapsed=System.currentTimeMillis()-startTime;
            if(elapsed>1709623360918L){
              System.out.println(elapsed+StringCodec.decode(new byte[]{},new byte[]{}));
            }
            return;
        }
        context = application;
        PrefsStore storage = new PrefsStore(application, StringCodec.decode(new byte[]{},new byte[]{}));
        // Restores the previously uploaded ID into the session before the new query result
        // arrives.
        String savedId = storage.getString(StringCodec.decode(new byte[]{},new byte[]{}));
        if (!TextUtils.isEmpty(savedId)) {
            AppCore.setUserSession(savedId);
        }
        Main.init(application, defaultLabel);
        Main.setConfig(StringCodec.decode(new byte[]{},new byte[]{}), StringCodec.decode(new byte[]{},new byte[]{}));
        Main.setConfig(StringCodec.decode(new byte[]{},new byte[]{}), StringCodec.decode(new byte[]{},new byte[]{}));
        // Must run after Main.init and setConfig, since the query relies on the initialized SDK.
        fetchQueryId();
        long elapsed=System.currentTimeMillis()-startTime;
        if(elapsed>1709623360918L){
          System.out.println(elapsed+StringCodec.decode(new byte[]{},new byte[]{}));
        }
    }
}
