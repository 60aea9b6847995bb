package unnamed;

/**
 * 广告回调
 */
public interface AdEventListener3 {
    void onAdDismissed(); // 广告消失

    void onAdFailed(String error); // 广告加载失败

    /**
     * 广告加载成功
     */
    void onAdLoaded();

    void onAdClicked(); // 广告点击

    void onVideoStarted(); // 视频开始播放

    void onAdShown(); // 广告展示

    void onAdRewarded(); // 广告奖励

    void onAdClosed(); // 广告关闭

    void onVideoCompleted(); // 视频播放完成

    void onSkippedVideo(); // 跳过视频
}
