/*
 * Builds, once at class load, a two-level table that turns an ad source's type key and a numeric
 * ad type into an AdSourceType. Each block in the static initializer creates an inner map,
 * registers it under a key from StringCodec.decode, then fills it. resolveSourceType reads the
 * table with the loader's source type and ad type and falls back to OTHER on any miss. The same
 * integer can mean different formats under different source keys.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

public class AdSourceMapping {
    /**
     * The outer key is matched against the value a source returns from getSourceType, and the
     * inner key against the loader's ad type. If two decode calls yield equal keys, the later put
     * replaces the earlier inner map entirely rather than merging with it.
     */
    public static final Map<String, Map<Integer, AdSourceType>> sourceTypeMap = new HashMap<>();

    static {
        Map<Integer, AdSourceType> sourceTypeSub = new HashMap<>();
        // The inner map is registered before it is filled; the puts that follow still count
        // because the outer map holds the same map object, not a copy.
        sourceTypeMap.put(StringCodec.decode(new byte[]{},new byte[]{}), sourceTypeSub);
        sourceTypeSub.put(3, AdSourceType.FEED);//3 -> feed
        sourceTypeSub.put(5, AdSourceType.FEED);//5 -> feed
        sourceTypeSub.put(6, AdSourceType.REWARD_VIDEO);//6 -> 激励
        sourceTypeSub.put(7, AdSourceType.FEED);//7 -> feed
        sourceTypeSub.put(8, AdSourceType.SPLASH);//8 -> splash
        sourceTypeSub.put(9, AdSourceType.INTERACTION);//9 -> 插屏广告
        sourceTypeSub.put(10, AdSourceType.BANNER);//10 -> banner
        sourceTypeSub.put(11, AdSourceType.INTERACTION);//11 -> 插屏广告
        sourceTypeSub.put(12, AdSourceType.FULL_VIDEO);//12 -> 全屏广告


        // Reassigning the local variable starts a fresh inner map, and the one already registered
        // keeps its entries. For example, ad type 5 under this block's key resolves to FULL_VIDEO,
        // while ad type 5 under the previous block's key resolves to FEED.
        sourceTypeSub = new HashMap<>();
        sourceTypeMap.put(StringCodec.decode(new byte[]{},new byte[]{}), sourceTypeSub);
        sourceTypeSub.put(1, AdSourceType.INTERACTION);//1 -> 插屏广告
        sourceTypeSub.put(2, AdSourceType.REWARD_VIDEO);//2 -> 激励
        sourceTypeSub.put(4, AdSourceType.FEED);//4 -> feed
        sourceTypeSub.put(5, AdSourceType.FULL_VIDEO);//5 -> 全屏广告
        sourceTypeSub.put(6, AdSourceType.INTERACTION);//6 -> 插屏广告
        sourceTypeSub.put(7, AdSourceType.SPLASH);//7 -> splash
        sourceTypeSub.put(8, AdSourceType.FEED);//8 -> feed
        sourceTypeSub.put(12, AdSourceType.INTERACTION);//12 -> 插屏广告
        sourceTypeSub.put(15, AdSourceType.INTERACTION);//15 -> 插屏广告
        sourceTypeSub.put(16, AdSourceType.FEED);//16 -> feed
        sourceTypeSub.put(17, AdSourceType.FEED);//17 -> feed
        sourceTypeSub.put(20, AdSourceType.BANNER);//20 -> banner
        sourceTypeSub.put(21, AdSourceType.BANNER);//21 -> banner
        sourceTypeSub.put(23, AdSourceType.BANNER);//23 -> banner

        sourceTypeSub = new HashMap<>();
        sourceTypeMap.put(StringCodec.decode(new byte[]{},new byte[]{}), sourceTypeSub);
        sourceTypeSub.put(2, AdSourceType.SPLASH);//2 -> splash
        sourceTypeSub.put(3, AdSourceType.FEED);//3 -> feed
        // Insertion order has no effect on a HashMap, so listing 9 before 4 changes nothing.
        sourceTypeSub.put(9, AdSourceType.FEED);//9 -> feed
        sourceTypeSub.put(4, AdSourceType.FEED);//4 -> feed
        sourceTypeSub.put(5, AdSourceType.FEED);//5 -> feed
        sourceTypeSub.put(6, AdSourceType.REWARD_VIDEO);//6 -> 激励
        sourceTypeSub.put(7, AdSourceType.BANNER);//7 -> banner
        sourceTypeSub.put(8, AdSourceType.INTERACTION);//8 -> 插屏广告
        sourceTypeSub.put(10, AdSourceType.INTERACTION);//10 -> 插屏广告

        sourceTypeSub = new HashMap<>();
        sourceTypeMap.put(StringCodec.decode(new byte[]{},new byte[]{}), sourceTypeSub);
        sourceTypeSub.put(1, AdSourceType.REWARD_VIDEO);//1 -> 激励
        sourceTypeSub.put(2, AdSourceType.FEED);//2 -> feed
        sourceTypeSub.put(3, AdSourceType.INTERACTION);//3 -> 插屏广告
        sourceTypeSub.put(4, AdSourceType.BANNER);//4 -> banner
        sourceTypeSub.put(5, AdSourceType.FULL_VIDEO);//5 -> 全屏广告
        sourceTypeSub.put(6, AdSourceType.SPLASH);//6 -> splash
        sourceTypeSub.put(7, AdSourceType.INTERACTION);//7 -> 插屏广告

        sourceTypeSub = new HashMap<>();
        sourceTypeMap.put(StringCodec.decode(new byte[]{},new byte[]{}), sourceTypeSub);
        // Only ad type 1 is mapped under this key; any other type resolves to OTHER.
        sourceTypeSub.put(1, AdSourceType.FEED);//1 -> feed

        sourceTypeSub = new HashMap<>();
        sourceTypeMap.put(StringCodec.decode(new byte[]{},new byte[]{}), sourceTypeSub);
        sourceTypeSub.put(1, AdSourceType.FEED);//1 -> feed
        sourceTypeSub.put(2, AdSourceType.INTERACTION);//2 -> 插屏广告
        sourceTypeSub.put(3, AdSourceType.FEED);//3 -> feed
        sourceTypeSub.put(4, AdSourceType.SPLASH);//4 -> splash
        sourceTypeSub.put(5, AdSourceType.REWARD_VIDEO);//5 -> 激励
        sourceTypeSub.put(6, AdSourceType.FULL_VIDEO);//6 -> 全屏广告

        sourceTypeSub = new HashMap<>();
        sourceTypeMap.put(StringCodec.decode(new byte[]{},new byte[]{}), sourceTypeSub);
        sourceTypeSub.put(1, AdSourceType.REWARD_VIDEO);//1 -> 激励
        sourceTypeSub.put(2, AdSourceType.FULL_VIDEO);//2 -> 全屏广告
        sourceTypeSub.put(3, AdSourceType.FEED);//3 -> feed
        sourceTypeSub.put(4, AdSourceType.FEED);//4 -> feed
        sourceTypeSub.put(5, AdSourceType.FEED);//5 -> feed
        // An explicit OTHER gives the same result that resolveSourceType returns for an unlisted
        // ad type.
        sourceTypeSub.put(6, AdSourceType.OTHER);//6 -> other
        sourceTypeSub.put(7, AdSourceType.SPLASH);//7 -> splash

        sourceTypeSub = new HashMap<>();
        sourceTypeMap.put(StringCodec.decode(new byte[]{},new byte[]{}), sourceTypeSub);
        sourceTypeSub.put(1, AdSourceType.REWARD_VIDEO);//1 -> 激励
        sourceTypeSub.put(2, AdSourceType.INTERACTION);//2 -> 插屏广告
        sourceTypeSub.put(3, AdSourceType.FEED);//3 -> feed
        sourceTypeSub.put(4, AdSourceType.INTERACTION);//4 -> 插屏广告

        sourceTypeSub = new HashMap<>();
        sourceTypeMap.put(StringCodec.decode(new byte[]{},new byte[]{}), sourceTypeSub);
        sourceTypeSub.put(1, AdSourceType.SPLASH);//1 -> splash
        sourceTypeSub.put(2, AdSourceType.REWARD_VIDEO);//2 -> 激励
        sourceTypeSub.put(3, AdSourceType.FULL_VIDEO);//3 -> 全屏广告
        sourceTypeSub.put(5, AdSourceType.INTERACTION);//5 -> 插屏广告

        sourceTypeSub = new HashMap<>();
        sourceTypeMap.put(StringCodec.decode(new byte[]{},new byte[]{}), sourceTypeSub);
        sourceTypeSub.put(1, AdSourceType.SPLASH);//1 -> splash
        sourceTypeSub.put(2, AdSourceType.REWARD_VIDEO);//2 -> 激励
        sourceTypeSub.put(3, AdSourceType.FULL_VIDEO);//3 -> 全屏广告
        sourceTypeSub.put(4, AdSourceType.INTERACTION);//4 -> 插屏广告
        sourceTypeSub.put(5, AdSourceType.BANNER);//5 -> banner
        sourceTypeSub.put(6, AdSourceType.FEED);//6 -> feed
        sourceTypeSub.put(7, AdSourceType.INTERACTION);//7 -> 插屏广告

        sourceTypeSub = new HashMap<>();
        sourceTypeMap.put(StringCodec.decode(new byte[]{},new byte[]{}), sourceTypeSub);
        sourceTypeSub.put(1, AdSourceType.SPLASH);//1 -> splash
        sourceTypeSub.put(2, AdSourceType.REWARD_VIDEO);//2 -> 激励
        sourceTypeSub.put(4, AdSourceType.INTERACTION);//4 -> 插屏广告
        sourceTypeSub.put(5, AdSourceType.BANNER);//5 -> banner
        sourceTypeSub.put(8, AdSourceType.FEED);//8 -> feed

        // Registered with no entries, so every ad type under this key falls through to OTHER.
        sourceTypeSub = new HashMap<>();
        sourceTypeMap.put(StringCodec.decode(new byte[]{},new byte[]{}), sourceTypeSub);
    }

    /**
     * Never returns null: a null source, a ConnectionPolicy source, an unknown source key or an
     * unmapped ad type each yield OTHER. For example, ad type 3 under the first block's key gives
     * FEED, while ad type 13 there gives OTHER.
     */
    public static AdSourceType resolveSourceType(AdLoader adManager) {
        BaseDebugModule source = adManager.getAdSource();
        AdSourceType sourceType = null;
        // ConnectionPolicy sources skip the lookup and so always end as OTHER.
        if (source != null && !(source instanceof ConnectionPolicy)) {
            Map<Integer, AdSourceType> value = sourceTypeMap.get(adManager.getAdSource().getSourceType());
            if (value != null) {
                sourceType = value.get(adManager.getAdType());
            }
        }
        if (sourceType == null) {
            return AdSourceType.OTHER;
        }
        return sourceType;
    }
}
