/*
 * Turns a position-config result into a single ad id and hands it to an AdListenerAdapter on the
 * main thread. A non-empty config delivers the first item's id through onAdIdReceived. An empty
 * config or a load failure is logged and then goes through dispatchFailure. dispatchFailure
 * prefers an id stored earlier with setAdId and reports onLoadFailed only when none was stored.
 * With a null listener, nothing is posted.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public final class AdDispatcher implements PositionConfigCallback {
    @Override
    public void onPositionConfigLoaded(PositionConfigBean config) {
        // A null config, a null item list and an empty list are all treated alike, as failure code
        // -1.
        if (config == null || config.getAdConfig() == null || config.getAdConfig().isEmpty()) {
            AppLogger.logError(logTag, positionId + StringEncodeUtils.decodeString(new byte[]{}, new byte[]{}));
            dispatchFailure(-1, StringEncodeUtils.decodeString(new byte[]{}, new byte[]{}));
            return;
        }

        AppLogger.logDebugChunked(logTag, positionId + StringEncodeUtils.decodeString(new byte[]{}, new byte[]{}));
        // Only the first item is used, and any further items are ignored.
        PositionConfigBean.PositionConfigItem configItem = config.getAdConfig().get(0);
         // This local shadows the field, so an id taken from a config is never stored in the adId
         // field and does not serve as a later fallback.
         String adId = configItem.getAdId();

        if (listener != null) {
            ThreadUtils2.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    // This runs inside the posted Runnable, so the listener is always called on
                    // the main thread, whatever thread delivered the config.
                    getListener().onAdIdReceived(adId);
                }
            });
        }
    }

    /**
     * Delivers a failure unless a fallback id exists, so a listener may see a successful
     * onAdIdReceived even after a failed load.
     */
    private void dispatchFailure(final int code, final String msg) {
        if (listener == null) {
            return;
        }

        ThreadUtils2.postToMainThread(new Runnable() {
            @Override
            public void run() {
                // TextUtils.isEmpty covers both null and "". For example, after setAdId("x") a
                // failure calls onAdIdReceived("x"), while with no id set it calls
                // onLoadFailed(code, msg).
                if (TextUtils.isEmpty(getAdId())) {
                    getListener().onLoadFailed(code, msg);
                } else {
                    getListener().onAdIdReceived(getAdId());
                }
            }
        });
    }

    /**
     * 获取广告位id
     */
    private final String positionId;

    /**
     * 当前获取的广告id
     */
    private String adId;

    /**
     * 广告id对外监听器
     */
    private final AdListenerAdapter listener;

    /**
     * 日志标签
     */
    private String logTag;

    public AdDispatcher(String positionId, AdListenerAdapter listener) {
        this.positionId = positionId;
        this.listener = listener;
    }

    /**
     * 设置当前请求日志标签
     */
    public void setLogTag(String logTag) {
        this.logTag = logTag;
    }

    @Override
    public void onLoadFailed(int code, String message) {
        // logTag stays null until setLogTag is called, and the message is simply appended to the
        // position id.
        AppLogger.logError(logTag, positionId + message);
        // Reports status 3 for this position, with two empty fields and the failure message,
        // before the listener is notified.
        AdStatsReporter.getInstance(AppCore.getApplication()).
                reportAdStatus(3, positionId, "", "", message);
        dispatchFailure(code, message);
    }

    /**
     * Stores the fallback id that dispatchFailure hands out in place of a failure.
     */
    public void setAdId(String adId) {
        this.adId = adId;
    }

    private String getAdId() {
        return adId;
    }

    private AdListenerAdapter getListener() {
        return listener;
    }

    /**
     * 广告id监听器
     */
    public abstract static class AdListenerAdapter implements PositionConfigCallback {
        /**
         * The final no-op stops subclasses from receiving raw configs, so they only see the
         * derived id through onAdIdReceived.
         */
        @Override
        @Deprecated
        public final void onPositionConfigLoaded(PositionConfigBean config) {

        }

        /**
         * This is a no-op by default, so subclasses must override it to learn of failures.
         */
        @Override
        public void onLoadFailed(int code, String message) {

        }

        /**
         * This receives either the id from a config or the fallback id stored in the dispatcher.
         */
        public abstract void onAdIdReceived(String adId);
    }
}
