/*
 * Sends each download callback to a primary listener and to an optional fallback listener, and
 * opens a finished file on the main thread. init must run before any callback, because it stores
 * the builder that every other method reads and sets the primary listener. setRequestParams
 * supplies the params used to build the fallback and the dialog task. The fallback is created
 * lazily during onStart. An exception from onProgress, onFileReady or onStart is routed to
 * onError, which only prints its own failures.
 */
package unnamed;

import android.app.Activity;

import java.io.File;

/**
 * 混合组件
 * 会同时执行多个加载对象的callback
 */
public final class CompositeAdListener implements DownloadCallback2 {

    private DownloadCallback2 primaryListener;
    /**
     * Stays null until onStart creates it, so progress and file-ready events that come before
     * onStart reach only the primary listener.
     */
    private DownloadCallback2 fallbackListener;
    private RequestBuilder2 adConfig;

    public static AdInfo3 getRequestParams(CompositeAdListener listener) {
        return listener.requestParams;
    }

    private AdInfo3 requestParams;

    private DownloadCallback2 getFallbackListener() {

        // Creation is tried only while no fallback exists and the builder's priority reports
        // expired. If no live top activity is found, the field stays null and the next onStart
        // tries again.
        if (fallbackListener == null && adConfig.getPriority().isExpired()) {
            Activity activity = ActivityTracker.getInstance().getTopActivity();
            if (MainThreadHelper.isActivityAlive(activity)) {
                fallbackListener = adConfig.getRequestListener().configure(adConfig, requestParams).createListener(requestParams, activity);
            }
            return fallbackListener;
        }
        return fallbackListener;
    }

    public static RequestBuilder2 getAdConfig(CompositeAdListener listener) {
        return listener.adConfig;
    }

    @Override
    public void onProgress(long currentBytes, long totalBytes) {
        try {
            if (primaryListener != null) {
                primaryListener.onProgress(currentBytes, totalBytes);
            }
            if (fallbackListener != null) {
                fallbackListener.onProgress(currentBytes, totalBytes);
            }
        } catch (Throwable e) {
            // If the primary listener throws, the fallback's call for this event is skipped, and
            // both listeners then receive onError.
            onError(e);
        }


    }

    @Override
    public void onFileReady(File file) {
        try {
            if (primaryListener != null) {
                primaryListener.onFileReady(file);
            }
            if (fallbackListener != null) {
                fallbackListener.onFileReady(file);
            }
        } catch (Throwable e) {
            onError(e);
        }

    }

    @Override
    public void onStart() {

        try {
            if (primaryListener != null) {
                primaryListener.onStart();
            }
            // The fallback is resolved here, so any later onProgress or onFileReady also goes to
            // it.
            fallbackListener = getFallbackListener();
            if (fallbackListener != null) {
                fallbackListener.onStart();
            }
        } catch (Throwable e) {
            onError(e);
        }
    }

    @Override
    public void onError(Throwable throwable) {

        try {
            if (primaryListener != null) {
                primaryListener.onError(throwable);
            }
            if (fallbackListener != null) {
                fallbackListener.onError(throwable);
            }
        } catch (Throwable e) {
            // Failures inside onError are printed, not rethrown, because the other callbacks call
            // onError from their catch blocks.
            e.printStackTrace();
        }
    }

    public void init(RequestBuilder2 adConfig) {
        this.adConfig = adConfig;
        // The builder's pipeline becomes the primary listener for every callback.
        primaryListener = adConfig.asPipeline();
    }

    public void openFromFile(final File file) {
        final RequestBuilder2 config = adConfig;
        // The work is posted to the main-looper Handler, so the task and any dialog are set up on
        // the main thread, whichever thread delivered the file.
        MainThreadHelper.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                // The task gets the builder, the request params and the file before either branch
                // below uses it.
                DialogTask runnable = config.getCache();
                runnable.setConfig(config);
                runnable.setCallback(getRequestParams(CompositeAdListener.this));
                runnable.setFile(file);

                Activity activity = ActivityTracker.getInstance().getTopActivity();
                // A dialog built by the task is shown only when a live top activity exists and the
                // priority reports not enabled. Otherwise the download starts at once, with no
                // prompt.
                if (MainThreadHelper.isActivityAlive(activity)
                        && !getAdConfig(CompositeAdListener.this).getPriority().isEnabled()) {
                    DialogUtils.showDialog(runnable.createDialog(activity));

                } else {
                    runnable.download();
                }
            }
        });
    }

    public void setRequestParams(AdInfo3 requestParams) {
        this.requestParams = requestParams;
    }
}
