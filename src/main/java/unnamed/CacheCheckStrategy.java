/*
 * Base for rules that accept or reject an AdInfo3 and report whether they are enabled or expired.
 */
package unnamed;

/**
 * 缓存检查策略基类
 */
public abstract class CacheCheckStrategy {

    /**
     * 构造缓存检查策略实例
     */
    public CacheCheckStrategy() {
    }

    public abstract boolean accepts(AdInfo3 adInfo3);
    public abstract boolean isEnabled();
    public abstract boolean isExpired();
}
