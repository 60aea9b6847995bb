/*
 * Hooks for an ad view: shown, clicked, closed, readiness check and refresh.
 */
package unnamed;

public interface AdViewCallback {

    void onAdShown();

    void onAdClicked();

    boolean isAdReady();

    Runnable createRefreshTask();

    void onAdClosed();

    void refreshLayout();

}
