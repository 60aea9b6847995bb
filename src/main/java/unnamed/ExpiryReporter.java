package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 缓存里过期或被挤出的广告：有胜出者时按竞价失败通知该广告源（胜出者为空时不通知）
 */
public class ExpiryReporter {

    public static void report(AdLoader loader, AdLoader winner) {
        if (loader != null && winner != null && winner != loader) {
            loader.onBidLoss(winner);
        }
    }
}
