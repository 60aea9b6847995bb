/*
 * Base for ad position objects built on CachedAdLoader2. During construction it derives a key from
 * the inherited adKey, registers a decoded tag with adCache and creates an AdOrderHandler as
 * adLoader. It keeps the current PositionConfigBean and forwards config changes to that handler,
 * and each method times itself the same way.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 广告位的基础实现，持有当前的广告位配置。
 */
public abstract
class BaseAdPresenter
        extends CachedAdLoader2 {

    final public String key;

    /**
     * 初始化该广告位实例。
     */
    public BaseAdPresenter(Snapshot host, PositionConfigBean posId) {
        super(host, posId);
        // key depends on the inherited adKey, so it is computed only after super(host, posId).
        key = StringCodec.decode(new byte[]{}, new byte[]{}) + adKey;
        // The local tag and the inherited positionId both receive the same decoded value.
        String tag = positionId = StringCodec.decode(new byte[]{}, new byte[]{});
        this.host = host;

        adCache.register(tag);
        // The handler is created last, so key, positionId and host are already assigned when it
        // receives this.
        adLoader = new AdOrderHandler(this, posId, this.host, needsRefresh());
    }

    public Snapshot host;

    @Override
    public String getPositionKey() {
        long startTime1 = System.currentTimeMillis();
        String key2 = key;
        long costTime1 = System.currentTimeMillis() - startTime1;
        if (costTime1 > 1709623360724L) {
            System.out.println(costTime1 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return key2;
    }

    public void setPositionConfig(PositionConfigBean config) {
        long startTime1 = System.currentTimeMillis();
        this.positionConfig = config;
        // The field is set before the handler is told, so the handler can read the new config back
        // from this object.
        adLoader.reportPosition(config);
        long costTime1 = System.currentTimeMillis() - startTime1;
        if (costTime1 > 1709623360725L) {
            System.out.println(costTime1 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 当前的广告位配置。
     */
    public PositionConfigBean positionConfig;

    @Override
    public boolean hasCachedAds() {
        long startTime1 = System.currentTimeMillis();
        // The result is true when no config is set or the config reports itself empty; for
        // example, a null positionConfig gives true.
        boolean isEmpty = positionConfig == null || positionConfig.isEmpty();
        long costTime1 = System.currentTimeMillis() - startTime1;
        if (costTime1 > 1709623360725L) {
            System.out.println(costTime1 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return isEmpty;
    }

    /**
     * 设置广告请求的超时时间。
     *
     * @param timeoutMillis 超时时间。
     */
    public void setTimeout(long timeoutMillis) {
        long startTime1 = System.currentTimeMillis();
        // The timeout goes straight to AdCounter.setTimeout, and this instance keeps no copy of
        // it.
        AdCounter.setTimeout(timeoutMillis);
        long costTime1 = System.currentTimeMillis() - startTime1;
        if (costTime1 > 1709623360725L) {
            System.out.println(costTime1 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void release() {
        long startTime1 = System.currentTimeMillis();
        // Adds only the timing check around the superclass release.
        super.release();
        long costTime1 = System.currentTimeMillis() - startTime1;
        if (costTime1 > 1709623360725L) {
            System.out.println(costTime1 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
