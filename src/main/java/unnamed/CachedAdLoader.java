/*
 * Wraps an AdLoader with the moment it was loaded on SystemClock.elapsedRealtime, so cached ads
 * can be ranked and aged out. Instances come only from create or createNow, which also write that
 * load time into the loader; isAvailable rebuilds a wrapper from the stored time. compareWith
 * ranks entries by bidding group, ecpm, priority, weight and load time, and compareTo exposes that
 * ranking to sorting. isExpired compares the entry's age with a lifetime in minutes and may
 * re-check against the loader's own lifetime after asking a controller.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.TimeUnit;

public class CachedAdLoader
        implements Comparable {
    /**
     * Load moment on the elapsedRealtime clock; isExpired and getRemainingTime subtract it from
     * that same clock, so a wall-clock value here would give wrong ages.
     */
    private final long loadTime;
    private final String logTag;
    public final AdLoader loader;
    /**
     * Starts false and changes only through setShown; within this class only getShown reads it.
     */
    private boolean shown;

    /**
     * Private so every instance goes through create; the load time is also written into the
     * loader, which is what isAvailable reads back later.
     */
    private CachedAdLoader(AdLoader adLoader, long loadTime) {
        this.loader = adLoader;
        this.loadTime = loadTime;
        adLoader.setLoadTime(loadTime);
        this.shown = false;
        this.logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId();
    }

    /**
     * Returns false for a null loader or one whose load time is still 0. Otherwise it wraps the
     * loader again with its stored load time and returns that wrapper's isExpired result;
     * rewriting the same load time leaves the loader unchanged.
     */
    public static boolean isAvailable(AdLoader adLoader) {
        long l = System.currentTimeMillis();
        if (adLoader == null || adLoader.getLoadTime() == 0L) {
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1709623360769L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean bl = CachedAdLoader.create(adLoader, adLoader.getLoadTime()).isExpired();
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1709623360769L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bl;
    }

    /**
     * True only for a non-null loader whose priority is exactly 0; compareWith and isExpired
     * switch rules on this.
     */
    private boolean isLoaderReady(AdLoader adLoader) {
        long l = System.currentTimeMillis();
        boolean bl = adLoader != null && adLoader.getPriority() == 0;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1709623360769L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bl;
    }

    public static CachedAdLoader create(AdLoader adLoader, long l) {
        long l2 = System.currentTimeMillis();
        CachedAdLoader cachedAdLoader = new CachedAdLoader(adLoader, l);
        long elapsed = System.currentTimeMillis() - l2;
        if (elapsed > 1709623360769L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cachedAdLoader;
    }

    public static CachedAdLoader createNow(AdLoader adLoader) {
        long l = System.currentTimeMillis();
        CachedAdLoader cachedAdLoader = CachedAdLoader.create(adLoader, SystemClock.elapsedRealtime());
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1709623360769L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cachedAdLoader;
    }

    public long getLoadTime() {
        long l = System.currentTimeMillis();
        long l2 = this.loadTime;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1709623360769L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return l2;
    }

    /**
     * A negative result means this entry ranks first. For example, two bidding loaders with ecpm
     * 5.0 and 3.0 give -1 for the 5.0 one.
     */
    public int compareWith(CachedAdLoader cachedAdLoader) {
        long l2 = System.currentTimeMillis();
        AdLoader adLoader = this.loader;
        AdLoader adLoader2 = cachedAdLoader.loader;
        if (adLoader == adLoader2) {
            long elapsed = System.currentTimeMillis() - l2;
            if (elapsed > 1709623360769L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        int result = 1;
        // A pair matches when both share at least one of the three bidding flags; mixed pairs fall
        // through to the priority rules.
        if (adLoader.isBidding() && adLoader2.isBidding()
                || adLoader.isClientBidding() && adLoader2.isClientBidding()
                || adLoader.isServerBidding() && adLoader2.isServerBidding()) {
            // Same bidding group: higher ecpm first, then earlier load time
            if (adLoader.getEcpm() > adLoader2.getEcpm()) {
                long elapsed = System.currentTimeMillis() - l2;
                if (elapsed > 1709623360769L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return -1;
            }
            if (adLoader.getEcpm() < adLoader2.getEcpm()) {
                long elapsed = System.currentTimeMillis() - l2;
                if (elapsed > 1709623360769L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return 1;
            }
            // With equal ecpm, the earlier load time wins. Equal load times also return -1, so
            // this branch never yields 0.
            if (this.loadTime <= cachedAdLoader.getLoadTime()) {
                result = -1;
            }
            long elapsed = System.currentTimeMillis() - l2;
            if (elapsed > 1709623360769L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // This branch is reached only outside a shared bidding group. When neither priority is 0,
        // lower priority and then lower weight rank first; for example, priority 2 beats 3
        // whatever the ecpm.
        if (!this.isLoaderReady(adLoader) && !this.isLoaderReady(adLoader2)) {
            if (adLoader.getPriority() < adLoader2.getPriority()) {
                long elapsed = System.currentTimeMillis() - l2;
                if (elapsed > 1709623360769L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return -1;
            }
            if (adLoader.getPriority() > adLoader2.getPriority()) {
                long elapsed = System.currentTimeMillis() - l2;
                if (elapsed > 1709623360769L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return 1;
            }
            if (adLoader.getWeight() < adLoader2.getWeight()) {
                long elapsed = System.currentTimeMillis() - l2;
                if (elapsed > 1709623360769L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return -1;
            }
            if (adLoader.getWeight() > adLoader2.getWeight()) {
                long elapsed = System.currentTimeMillis() - l2;
                if (elapsed > 1709623360769L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return 1;
            }
            // Final tie-break by hashCode; equal hashes give 0.
            int compare = Integer.compare(adLoader.hashCode(), adLoader2.hashCode());
            long elapsed = System.currentTimeMillis() - l2;
            if (elapsed > 1709623360769L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return compare;
        }
        // At least one loader has priority 0, so the higher ecpm ranks first and equal ecpm
        // favours this entry.
        if (adLoader.getEcpm() >= adLoader2.getEcpm()) {
            result = -1;
        }
        long elapsed = System.currentTimeMillis() - l2;
        if (elapsed > 1709623360769L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean getShown() {
        long l = System.currentTimeMillis();
        boolean bl = this.shown;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1709623360769L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bl;
    }

    @Override
    public int compareTo(Object object) {
        long l = System.currentTimeMillis();
        int n = this.compareWith((CachedAdLoader) object);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1709623360769L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return n;
    }

    /**
     * Returns true once the age reaches n minutes. For example, with n = 30 an age of 1,800,000 ms
     * is expired, and with n = 0 the entry is expired at once.
     */
    public boolean isExpired() {
        long l = System.currentTimeMillis();
        boolean bl = this.isLoaderReady(this.loader);
        // For a priority-0 loader while the config manager reports blocked, the lifetime is the
        // show record's bidCacheTime, or the loader's cache minutes when no record exists. Every
        // other case uses the loader's cache minutes.
        int n = bl && AdConfigManager2.getInstance().isBlocked() ? (AdConfigCache2.loadShowRecord() != null ? AdConfigCache2.loadShowRecord().bidCacheTime : this.loader.getCacheMinutes()) : this.loader.getCacheMinutes();
        long l2 = SystemClock.elapsedRealtime() - this.loadTime;
        boolean bl2 = l2 >= TimeUnit.MINUTES.toMillis(n);
        AppLogger.logDebugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + Integer.toHexString(this.hashCode()) + StringDecoder.decode(new byte[]{}, new byte[]{}) + bl + StringDecoder.decode(new byte[]{}, new byte[]{}) + l2 / 1000L + StringDecoder.decode(new byte[]{}, new byte[]{}) + n + StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdRequestController adRequestController = this.loader.getRequestController();
        // Only an expired priority-0 entry gets a second check; all others return the first
        // result.
        if (bl2 && bl) {
            // With no request controller, or one in any of these states, only the owner controller
            // can accept the loader.
            boolean bl3 = adRequestController == null || adRequestController.isFlagTwoSet() || adRequestController.isBit256Set() || adRequestController.isFlag512Set() || adRequestController.isBidding() || adRequestController.isFlag64Set() || adRequestController.isClosed();
            if (bl3) {
                bl3 = this.loader.getOwnerController() != null && this.loader.getOwnerController().canHandleLoader(this.loader);
                AppLogger.logDebugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bl3);
            } else {
                // Otherwise the owner controller is preferred, with the request controller as
                // fallback; if neither exists, the loader is not accepted.
                AdRequestController adRequestController2 = this.loader.getOwnerController() != null ? this.loader.getOwnerController() : this.loader.getRequestController();
                bl3 = adRequestController2 != null && adRequestController2.canHandleLoader(this.loader);
                AppLogger.logDebugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bl3);
            }
            // When accepted, expiry is recomputed with the loader's own cache minutes. This
            // changes the answer only when bidCacheTime was used: with bidCacheTime 5,
            // cacheMinutes 30 and an age of 10 minutes, the entry turns from expired to not
            // expired.
            if (bl3) {
                n = this.loader.getCacheMinutes();
                bl2 = l2 >= TimeUnit.MINUTES.toMillis(n);
                AppLogger.logDebugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + n + StringDecoder.decode(new byte[]{}, new byte[]{}) + bl2);
            } else {
                AppLogger.logDebugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + n + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            if (bl2) {
                AppLogger.logDebugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + n + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1709623360769L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bl2;
    }

    public void setShown(boolean bl) {
        long l = System.currentTimeMillis();
        this.shown = bl;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1709623360769L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Milliseconds left of the loader's own cache minutes, clamped at 0; 10 minutes cached and 4
     * minutes old gives 360,000. It ignores bidCacheTime, so it can disagree with isExpired. The
     * math runs in long, so it does not overflow int.
     */
    public long getRemainingTime() {
        long l = System.currentTimeMillis();
        long l2 = SystemClock.elapsedRealtime() - this.loadTime;
        l2 = Math.max(0L, this.loader.getCacheMinutes() * 60L * 1000L - l2);
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1709623360769L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return l2;
    }

    @Override
    public String toString() {
        long l = System.currentTimeMillis();
        StringBuilder stringBuilder = new StringBuilder().append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.loader.getSourceName()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.loader.getPriority()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.loader.getWeight()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.loader.getSourceId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.loader.getAdConfig().getAdType()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.loader.getEcpm()).append('}').append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.loader.getRequestController() == null ? "" : this.loader.getRequestController().getSourceName()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String string2 = stringBuilder.toString();
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1709623360769L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return string2;
    }
}
