package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载通道：限制同一通道同时加载的加载器数量
 */
public interface AdChannel {
    int size();

    void release(AdLoader loader, boolean reuse);

    boolean offer(AdLoader loader);

    void setMaxCount(int count);

    String getChannelName();
}
