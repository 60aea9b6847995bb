/*
 * Declares, without implementing, the callbacks a loader coordinator answers: whether it holds an
 * AdLoader or is loading, a loader's outcome, logging, and upkeep of the loader set and cache.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public interface AdLoaderListener {

    boolean hasLoader(AdLoader adLoader);

    boolean isLoading();

    boolean isSameLoader(AdLoader adLoader, AdLoader otherLoader);

    String getLoaderKey(AdLoader adLoader);

    void onLoaderDone(AdLoader adLoader, boolean success);

    void onLoaderFailed(AdLoader adLoader, int code);

    void onLoaderResult(AdLoader adLoader, boolean success);

    void logEvent(String event, String message, String extra);

    void refresh();

    void removeLoader(String key);

    void clearCache();

    void updateLoaders(List<AdSlotHolder> holders);

    void release();

    void destroy();
}
