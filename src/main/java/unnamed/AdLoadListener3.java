package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载完成/关闭的监听
 */
public interface AdLoadListener3 {
    void onAdLoaded(AdLoader loader);

    void onAdClosed();
}
