/*
 * Wraps the inherited AdLoaderCache operations in thin forwarding methods, each timed the same
 * way: it records System.currentTimeMillis before the work, calls one superclass helper, and
 * prints the elapsed milliseconds to standard output when they exceed a fixed constant. Most
 * methods prepend a decoded prefix to the caller's key before forwarding, so callers pass bare
 * keys while the inherited store sees prefixed ones; putLoader, getAllEntrySets and onCacheEmptied
 * build no prefixed key themselves. Methods that take loaders describe the request with an
 * AdConfig2 builder, choosing the three flags and an optional current loader per method.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * The overridden methods come from AdLoaderCache or AdLoaderCache2; cacheMap, logTag and the
 * helper methods called below are inherited.
 */
public final class AdLoaderCacheImpl extends AdLoaderCache implements AdLoaderCache2 {

    public AdLoaderCacheImpl() {
        // Only instances built without a name get this extended tag; the named constructor keeps
        // whatever logTag the superclass sets.
        logTag = logTag + StringCodec.decode(new byte[]{}, new byte[]{});
    }
    public AdLoaderCacheImpl(String cacheName) {
        // Passes the name to the superclass and leaves logTag untouched.
        super(cacheName);
    }

    @Override
    public AdLoader getLoader(String key, String value, int slotType) {
        long startTime = System.currentTimeMillis();
        // Only the key is prefixed; value and slotType go to findLoader unchanged.
        AdLoader list = findLoader(StringCodec.decode(new byte[]{}, new byte[]{}) + key, value, slotType);
        long elapsed = System.currentTimeMillis() - startTime;
        // Timing guard repeated in every method: elapsed is printed with a decoded suffix only
        // when it is larger than this constant, and the result is returned either way.
        if (elapsed > 1709623360767L) {
            System.out.println(elapsed +
                    StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    @Override
    public String getKeyFor(String poolKey) {
        long startTime = System.currentTimeMillis();
        // The prefix is applied here by hand because cacheMap is read directly below instead of
        // through a helper.
        String keyBuilder2 = StringCodec.decode(new byte[]{}, new byte[]{}) + poolKey;
        StringBuilder result1 = new StringBuilder(StringCodec.decode(new byte[]{}, new byte[]{}));
        // A missing set leaves the result as just the decoded initial text; an existing but empty
        // set still adds the separator and the prefixed key, with no ids after them.
        ConcurrentSkipListSet<CachedAdLoader> sortedSet = cacheMap.get(keyBuilder2);
        if (sortedSet != null) {
            result1.append(StringCodec.decode(new byte[]{}, new byte[]{}));
            result1.append(keyBuilder2);
            result1.append(StringCodec.decode(new byte[]{}, new byte[]{}));
            // ConcurrentSkipListSet iterates in ascending sort order and its iterator is weakly
            // consistent, so concurrent adds or removals never throw
            // ConcurrentModificationException but may or may not show up in the output.
            Iterator<CachedAdLoader> iterator = sortedSet.iterator();
            while (iterator.hasNext()) {
                AdLoader adLoader = iterator.next().loader;
                // Each loader contributes its ad id followed by a decoded separator, so the text
                // ends with a separator whenever at least one loader is listed.
                result1.append(adLoader.getAdId());
                result1.append(StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
        String result2 = result1.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360767L) {
            System.out.println(elapsed +
                    StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result2;
    }

    @Override
    public void removeLoaders(String key) {
        long startTime = System.currentTimeMillis();
        // Forwards the prefixed key to clearLoaders.
        clearLoaders(StringCodec.decode(new byte[]{}, new byte[]{}) + key);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360767L) {
            System.out.println(elapsed +
                    StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void putLoader(String slotKey, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // The key stays bare here because putLoader4 adds the prefix itself; passing a prefixed
        // key would prefix it twice.
        putLoader4(slotKey, adLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360767L) {
            System.out.println(elapsed +
                    StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void putChildCache(String lastEntryKey, AdCache relatedCache) {
        long startTime = System.currentTimeMillis();
        // relatedCache must not be null; it is queried with the unprefixed lastEntryKey, and the
        // entries it returns are stored here under the prefixed form.
        putLoaders(StringCodec.decode(new byte[]{}, new byte[]{}) + lastEntryKey, relatedCache.findEntriesByKey(lastEntryKey));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360767L) {
            System.out.println(elapsed +
                    StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader[] getLoaders(String key, @Nullable AdLoader currentLoader, boolean trigger) {
        long startTime = System.currentTimeMillis();
        // tagId and scene are set to null, first and second flags are fixed true, trigger becomes
        // the third flag, and currentLoader may be null as annotated.
        AdLoader[] result = takeLoaders(
                AdConfig2.AdConfigBuilder.create(StringCodec.decode(new byte[]{}, new byte[]{}) + key)
                .withFlagSecond(true)
                        .withTagId(null)
                        .withScene(null)
                        .withLoader(currentLoader)
                        .withFlagThird(trigger)
                .withFlagFirst(true)
                .build()
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360767L) {
            System.out.println(elapsed +
                    StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int countLoaders(String poolKey, boolean isThird) {
        long startTime = System.currentTimeMillis();
        // isThird passes straight through to countLoaders2.
        int count = countLoaders2(StringCodec.decode(new byte[]{}, new byte[]{}) + poolKey, isThird);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360767L) {
            System.out.println(elapsed +
                    StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return count;
    }

    @Override
    public void addLoader(String slotId, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        removeLoader(StringCodec.decode(new byte[]{}, new byte[]{}) + slotId, adLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360767L) {
            System.out.println(elapsed +
                    StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void putLoader4(String key, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // adLoader must not be null, since prepareForCache is called on it before addLoader2 is
        // reached.
        adLoader.prepareForCache();
        addLoader2(StringCodec.decode(new byte[]{}, new byte[]{}) + key, adLoader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360767L) {
            System.out.println(elapsed +
                    StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader getLoader(String key, boolean trigger) {
        long startTime = System.currentTimeMillis();
        // Unlike getLoaders, trigger here sets the first flag, while the third flag is fixed
        // false, no current loader is given, and tagId and scene are left unset.
        AdLoader adLoader = takeLoader(
                AdConfig2.AdConfigBuilder.create(StringCodec.decode(new byte[]{}, new byte[]{}) + key)
                .withFlagSecond(true)
                        .withLoader(null)
                        .withFlagThird(false)
                        .withFlagFirst(trigger)
                                        .build()
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360767L) {
            System.out.println(elapsed +
                    StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    @Override
    public Set<CachedAdLoader> findEntries(String slotKey, boolean isRefreshing) {
        long startTime = System.currentTimeMillis();
        // isRefreshing passes straight through to the inherited two-argument getLoaders.
        Set<CachedAdLoader> adLoaders = getLoaders(StringCodec.decode(new byte[]{}, new byte[]{}) + slotKey, isRefreshing);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360767L) {
            System.out.println(elapsed +
                    StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaders;
    }

    @Override
    public AdLoader peekLoader(String key) {
        long startTime = System.currentTimeMillis();
        // The only takeLoader request with the second flag false; the first flag is left unset and
        // no current loader is given.
        AdLoader adLoader = takeLoader(
                AdConfig2.AdConfigBuilder.create(StringCodec.decode(new byte[]{}, new byte[]{}) + key)
                .withFlagSecond(false)
                        .withLoader(null)
                                .withFlagThird(false)
                                .build()
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360767L) {
            System.out.println(elapsed +
                    StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    @Override
    public void onCacheEmptied(int value) {
        long startTime = System.currentTimeMillis();
        // Zero and negative values skip both the log line and the load request; a positive value,
        // e.g. 5, is logged and passed on as the string "5" with an empty second argument.
        if (value > 0) {
            AppLogger.logDebugChunked(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + value + StringCodec.decode(new byte[]{}, new byte[]{}));
            AdPositionManager3.getInstance()
                    .loadAdIfNeeded(String.valueOf(value), "");
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360767L) {
            System.out.println(elapsed +
                    StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Collection<? extends SortedSet<CachedAdLoader>> getAllEntrySets() {
        long startTime = System.currentTimeMillis();
        // Returns the inherited collection as is, with no key prefixing involved.
        Collection<? extends SortedSet<CachedAdLoader>> loaderSets = getAllLoaderSets();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360767L) {
            System.out.println(elapsed +
                    StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return loaderSets;
    }

    @Override
    public Set<CachedAdLoader> findEntriesByKey(String lastEntryKey) {
        long startTime = System.currentTimeMillis();
        // Uses peekLoaders, unlike findEntries, which goes through getLoaders(String, boolean).
        Set<CachedAdLoader> adLoaders = peekLoaders(
                StringCodec.decode(new byte[]{}, new byte[]{}) + lastEntryKey
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360767L) {
            System.out.println(elapsed +
                    StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adLoaders;
    }

    @Override
    public AdLoader getOrCreateLoader(String key, @Nullable AdLoader currentLoader, boolean flagThird, boolean flagFirst) {
        long startTime = System.currentTimeMillis();
        // The second flag is fixed true while the third and first flags come from the arguments;
        // currentLoader may be null as annotated.
        AdLoader result = takeLoader(
                AdConfig2.AdConfigBuilder.create(StringCodec.decode(new byte[]{}, new byte[]{}) + key)
                .withFlagSecond(true)
                        .withLoader(currentLoader)
                        .withFlagThird(flagThird)
                        .withFlagFirst(flagFirst)
                        .build()
        );
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360767L) {
            System.out.println(elapsed +
                    StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean hasLoader(String poolKey) {
        long startTime = System.currentTimeMillis();
        // Returns hasUsableLoader's answer for the prefixed key unchanged.
        boolean full = hasUsableLoader(StringCodec.decode(new byte[]{}, new byte[]{}) + poolKey);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360767L) {
            System.out.println(elapsed +
                    StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return full;
    }
}
