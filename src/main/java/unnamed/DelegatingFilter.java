package unnamed;

/**
 * 委托过滤器实现，提供基于另一个过滤器的委托。
 */
public class DelegatingFilter extends CacheCheckStrategy {

    // 被委托的过滤器
    private CacheCheckStrategy delegatedFilter;

    /**
     * 构造方法，初始化委托过滤器。
     *
     * @param filterToDelegate 要委托的过滤器。
     */
    public DelegatingFilter(CacheCheckStrategy filterToDelegate) {
        this.delegatedFilter = filterToDelegate;
    }

    /**
     * 判断广告信息是否满足过滤条件。
     *
     * @param ad 要判断的广告信息。
     * @return 如果广告信息满足过滤条件则返回true，否则返回false。
     */
    @Override
    public boolean accepts(AdInfo3 ad) {
        return delegatedFilter.accepts(ad);
    }

    /**
     * 判断是否启用过滤器。
     *
     * @return 如果启用则返回true，否则返回false。
     */
    @Override
    public boolean isEnabled() {
        return delegatedFilter.isEnabled();
    }

    /**
     * 判断过滤器是否过期。
     *
     * @return 如果过期则返回true，否则返回false。
     */
    @Override
    public boolean isExpired() {
        return false; // 默认不过期
    }
}
