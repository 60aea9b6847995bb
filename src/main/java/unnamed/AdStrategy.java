package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载成功后把加载器放入对应缓存的策略
 */
public interface AdStrategy {
    void load(AdPositionConfig adPositionConfig, AdLoader adLoader);
}
