/*
 * Declares the contract for an ad list source: asynchronous loading through a callback, reading,
 * sorting, filtering and deduplicating slot holder lists, reporting a position config and storing
 * a cache entry.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Comparator;
import java.util.List;

public interface AdListProcessor {
    void loadAds(ResultCallback2<List<AdSlotHolder>> resultCallback2);

    List<AdSlotHolder> getAds();

    List<AdSlotHolder> sortAds(List<AdSlotHolder> list, Comparator<AdSlotHolder> comparator);

    List<AdSlotHolder> filterAds(List<AdSlotHolder> list);

    List<AdSlotHolder> dedupeAds(List<AdSlotHolder> list);

    void reportPosition(PositionConfigBean config);

    void saveAdCache(String cacheKey, String cacheValue);
}
