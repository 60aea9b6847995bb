/*
 * Picks an AdChannel for an AdLoader by comparing the loader's source type with four decoded keys,
 * falling back to a default. Each branch creates its channel once, through a matching BaseResolver
 * subclass, and caches it in its own field on this selector. Every resolver shares
 * BaseResolver.getSetting. That method wraps the id in a ChannelTimingLoader and sets its max
 * count from getInt. Each subclass's getInt reads a different field of the LimitCounts loaded by
 * AdConfigCache2.loadShowRecord, or returns DEFAULT_PRIORITY (1) when there is no record. Cached
 * channels are never refreshed, so later config changes are not picked up by this selector.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdSourceSelector
{
    /**
     * These five caches, one per branch of resolve, stay null until that branch first runs. After
     * that, each holds the same channel for the life of this selector.
     */
    private AdChannel minCountSource;
    private AdChannel maxCountSource;
    private AdChannel totalCountSource;
    private AdChannel usedCountSource;
    private AdChannel defaultSource;

    public AdChannel resolve(AdLoader loader)
    {
        long startTime = System.currentTimeMillis();
        // The loader's source type is the key compared below, not an ad unit id.
        String adId = loader.getAdSource().getSourceType();

        // Branches are tested in order and the first decoded key equal to adId wins. equals is
        // called on the decoded string, so a null adId matches none of them and reaches the
        // default branch.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adId))
        {
            if( totalCountSource == null )
            {
                // adId is passed as the unit id here, and it equals the matched key, so the cached
                // channel is built for that key.
                totalCountSource = new TotalCountResolver().getSetting( adId );
            }

            AdChannel channel = totalCountSource;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360782L)
            {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return channel;
        }

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adId))
        {
            if( maxCountSource == null )
            {
                maxCountSource = new MaxCountResolver().getSetting( adId );
            }

            AdChannel channel = maxCountSource;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360782L)
            {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return channel;
        }

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adId))
        {
            if( usedCountSource == null )
            {
                usedCountSource = new UsedCountResolver().getSetting( adId );
            }

            AdChannel channel = usedCountSource;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360782L)
            {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return channel;
        }

        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adId))
        {
            if( minCountSource == null )
            {
                minCountSource = new MinCountResolver().getSetting( adId );
            }

            AdChannel channel = minCountSource;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360782L)
            {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return channel;
        }

        // Every source type that matches none of the four keys, including null, shares this single
        // channel. It is built from a decoded name rather than from adId.
        if( defaultSource == null )
        {
            defaultSource = new DefaultResolver().getSetting( StringDecoder.decode(new byte[]{}, new byte[]{}) );
        }

        AdChannel channel = defaultSource;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360782L)
        {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return channel;
    }

    /**
     * Template for the resolvers: getSetting builds the channel and calls the subclass's getInt
     * for the count. getSdkConfig supplies the shared LimitCounts lookup.
     */
    public static abstract class BaseResolver
            implements SettingsStore3
    {
        /**
         * This is the fallback count each subclass returns when no limit record is loaded.
         */
        public static final int DEFAULT_PRIORITY = 1;

        /**
         * A private constructor means only classes nested in AdSourceSelector can extend or create
         * resolvers.
         */
        private BaseResolver()
        {
        }

        /**
         * 尝试获取广告配置的记录限额信息。
         * 此方法通过加载广告配置缓存来获取限额信息，如果配置不存在或未设置限额，则返回null。
         *
         * @return AdConfig.LimitCounts 对象，包含广告配置的限额信息；如果不存在或未设置，则返回null。
         */
        public AdConfig.LimitCounts getSdkConfig()
        {
            // The record is reloaded on every call and nothing is cached here. resolve reaches
            // this method only once per branch.
            long startTime = System.currentTimeMillis();
            AdConfig map = AdConfigCache2.loadShowRecord();
            if (map != null)
            {
                AdConfig.LimitCounts limitCounts = map.counts;
                if( limitCounts != null )
                {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360781L)
                    {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return limitCounts;
                }
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360781L)
            {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        /**
         * 根据给定的广告单元ID，获取广告频道设置对象。
         * 此方法主要用于根据广告单元ID，创建并返回一个广告频道设置对象，该对象包含了广告加载的超时时间设置。
         * 超时时间是通过调用getInt方法来获取的。
         *
         * @param adUnitId 广告单元的唯一标识符，用于在加载广告时识别广告资源。
         * @return 返回一个AdChannel类型的对象，该对象包含了广告加载的超时时间设置。
         */
        @Override
        public AdChannel getSetting(String adUnitId)
        {
            // Worked example: with a record whose totalCount is 5, TotalCountResolver.getInt
            // returns 5 and the channel gets setMaxCount(5). With no record, it gets 1.
            long startTime = System.currentTimeMillis();
            // 创建并初始化一个ChannelTimingLoader对象，用于加载和管理广告频道的设置。
            AdChannel settings = new ChannelTimingLoader( adUnitId );
            int timeout = this.getInt( adUnitId );
            settings.setMaxCount( timeout );

            // Logs the unit id and the chosen count through the chunked debug logger before
            // returning.
            AppLogger.logDebugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId + StringDecoder.decode(new byte[]{}, new byte[]{}) + timeout);

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360781L)
            {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return settings;
        }

        /**
         * Subclasses choose which LimitCounts field becomes the channel's max count.
         */
        public abstract int getInt(String adUnitId);
    }

    /**
     * Uses totalCount from the limit record.
     */
    public static final class TotalCountResolver extends BaseResolver
    {
        private TotalCountResolver()
        {
        }

        @Override
        public int getInt(String adUnitId)
        {
            long startTime = System.currentTimeMillis();
            int timeout = DEFAULT_PRIORITY; // 默认为 DEFAULT_PRIORITY

            AdConfig.LimitCounts config = this.getSdkConfig();
            if (config != null)
            {
                // Any configured value replaces the default, including 0 or a negative number.
                // Only a missing record or missing counts keeps 1.
                timeout = config.totalCount; // 如果有配置信息，则使用配置中的值
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360781L)
            {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return timeout;
        }
    }

    /**
     * Uses maxCount from the limit record, falling back to 1.
     */
    public static final class MaxCountResolver extends BaseResolver
    {
        private MaxCountResolver()
        {
        }

        @Override
        public int getInt(String adUnitId)
        {
            long startTime = System.currentTimeMillis();
            int timeout = DEFAULT_PRIORITY; // 默认为 DEFAULT_PRIORITY

            AdConfig.LimitCounts config = this.getSdkConfig();
            if( config != null )
            {
                timeout = config.maxCount; // 如果有配置信息，则使用配置中的值
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360782L)
            {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return timeout;
        }
    }

    /**
     * Uses minCount from the limit record, falling back to 1.
     */
    public static final class MinCountResolver extends BaseResolver
    {
        private MinCountResolver()
        {
        }

        @Override
        public int getInt(String adUnitId)
        {
            long startTime = System.currentTimeMillis();
            int timeout = DEFAULT_PRIORITY; // 默认为 DEFAULT_PRIORITY

            AdConfig.LimitCounts config = this.getSdkConfig();
            if( config != null )
            {
                timeout = config.minCount; // 如果有配置信息，则使用配置中的值
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360781L)
            {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return timeout;
        }
    }

    /**
     * Uses usedCount from the limit record, falling back to 1.
     */
    public static final class UsedCountResolver extends BaseResolver
    {
        private UsedCountResolver()
        {
        }

        @Override
        public int getInt(String adUnitId)
        {
            long startTime = System.currentTimeMillis();
            int timeout = DEFAULT_PRIORITY; // 默认为 DEFAULT_PRIORITY

            AdConfig.LimitCounts config = this.getSdkConfig();
            if(config != null )
            {
                timeout = config.usedCount; // 如果有配置信息，则使用配置中的值
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360782L)
            {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return timeout;
        }
    }

    /**
     * Uses remainCount from the limit record, and serves every unmatched source type.
     */
    public static final class DefaultResolver extends BaseResolver
    {
        private DefaultResolver()
        {
        }

        @Override
        public int getInt(String adUnitId)
        {
            long startTime = System.currentTimeMillis();
            int timeout = DEFAULT_PRIORITY; // 默认为 DEFAULT_PRIORITY

            AdConfig.LimitCounts config = this.getSdkConfig();
            if( config != null )
            {
                timeout = config.remainCount; // 如果有配置信息，则使用配置中的值
            }

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360781L)
            {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return timeout;
        }
    }
}
