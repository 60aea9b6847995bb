package unnamed;

/**
 * 廣告加載情況監聽器
 */
public interface AdLoadListener2 {
    /** 廣告加載完成
     * @param adInfo 加載完成的廣告
     */
    void onAdLoaded(AdInfo3 adInfo);

    /** 廣告曝光 */
    void onAdShown();

    /** 廣告點擊 */
    void onAdClicked();

    /** 廣告加載失敗
     * @param throwable 拋出的異常
     */
    void onAdError(Throwable throwable);

    /** 廣告的視圖準備完成
     * @param adInfo 廣告的接口
     */
    void onAdReady(AdInfo3 adInfo);

    /** 廣告已經被關閉 */
    void onAdClosed();
}
