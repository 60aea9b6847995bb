/*
 * Forwards ad lifecycle callbacks to the pipeline listener of the host given to setHost, and turns
 * any exception thrown by that listener into an onAdError call. onAdReady also hands the ad to the
 * host's renderer. It shows the renderer's dialog over the current activity when that activity is
 * alive and the host's priority accepts the ad; otherwise it completes the renderer without
 * showing anything. setHost must run before onAdReady, or the null host throws inside the try and
 * surfaces as onAdError.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

public final class DelegatingAdListener implements AdLoadListener2 {


    /**
     * Null until setHost runs; while it is null, every callback skips forwarding.
     */
    private AdLoadListener2 delegate;
    private RequestBuilder2 adHost;

    @Override
    public void onAdLoaded(AdInfo3 adInfo3) {
        try {
            if (delegate != null) {
                delegate.onAdLoaded(adInfo3);
            }
        } catch (Throwable throwable) {
            onAdError(throwable);
        }
    }

    public void setHost(RequestBuilder2 adHost) {
        this.adHost = adHost;
        delegate = adHost.getPipeline();
    }

    @Override
    public void onAdShown() {
        try {
            if (delegate != null) {
                delegate.onAdShown();
            }
        } catch (Throwable throwable) {
            onAdError(throwable);
        }
    }

    @Override
    public void onAdClicked() {
        try {
            if (delegate != null) {
                delegate.onAdClicked();
            }
        } catch (Throwable throwable) {
            onAdError(throwable);
        }
    }

    @Override
    public void onAdError(Throwable e) {
        try {
            if (delegate != null) {
                delegate.onAdError(e);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void onAdReady(AdInfo3 adInfo) {
        try {
            if (delegate != null) {
                delegate.onAdReady(adInfo);
            }

            AdRenderer adStrategyProxy = adHost.getStrategy();
            // The renderer is bound to the host and given the ad before either branch below, so
            // both the dialog and onComplete work on this ad.
            adStrategyProxy.attachHost(adHost);

            adStrategyProxy.setAdInfo(adInfo);

            Activity currentActivity = ActivityTracker.getInstance().getCurrentActivity();
            if (MainThreadHelper.isActivityAlive(currentActivity) && adHost.getPriority().accepts(adInfo)) {
                final Dialog dialog = adStrategyProxy.createDialog(currentActivity);
                DialogUtils.showDialog(dialog);
            } else {
                adStrategyProxy.onComplete();
            }

        } catch (Throwable e) {
            onAdError(e);
        }
    }

    @Override
    public void onAdClosed() {
        try {
            if (delegate != null) {
                delegate.onAdClosed();
            }
        } catch (Throwable e) {
            onAdError(e);
        }
    }
}
