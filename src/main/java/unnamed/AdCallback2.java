package unnamed;

/**
 * 宿主侧广告回调：所有事件默认空实现，按需覆写。
 * 简短名（onLoadSuccess / onShow / onDismiss ...）是控制器发出的事件，默认转给对应的 onAd* 名
 * （onDismiss 转给 onAdClosed(ResultStatus)，其默认再转给 onAdClosed()）。
 */
public class AdCallback2 {

    public void onLoadSuccess() {
        onAdLoaded();
    }

    public void onLoadFailed(int code, String error) {
        onAdFailed(error);
    }

    public void onShow() {
        onAdShowed();
    }

    public void onBannerClick() {
        onAdClicked();
    }

    public void onDismiss() {
        onAdClosed(new ResultStatus());
    }

    public void onSkip() {
        onSkippedVideo();
    }

    public void onSkip(long seconds, long totalSeconds) {
    }

    public void onVideoFinish() {
        onVideoComplete();
    }

    public void onRewardFinish() {
        onRewarded();
    }

    public void onStimulateSuccess() {
        onRewardVerified();
    }

    public void onAdLoaded() {
    }

    public void onAdFailed(String error) {
        onFailed(error);
    }

    public void onFailed(String error) {
    }

    public void onAdShowed() {
        onAdExposed();
    }

    public void onAdExposed() {
    }

    public void onAdImpression() {
    }

    public void onAdShowFailed(ResultStatus status) {
    }

    public void onShowResult(ResultStatus status) {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdClosed(ResultStatus status) {
        onAdClosed();
    }

    public void onSkippedVideo() {
        onVideoSkipped();
    }

    public void onVideoSkipped() {
    }

    public void onVideoComplete() {
    }

    public void onRewarded() {
    }

    public void onRewardVerified() {
    }

    public void onVisibilityChanged() {
    }

    public void onLoadingChanged() {
    }

    public void onExpandedChanged() {
    }

    public void onAdPrepared() {
    }
}
