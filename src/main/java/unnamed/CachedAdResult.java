package unnamed;

/** What AdCacheManager2.getAd hands back for a cached ad: its type, eCPM and remaining lifetime. */
public class CachedAdResult {
    public final int adType;
    public final double ecpm;
    public final long remainingTime;

    public CachedAdResult(int adType, double ecpm, long remainingTime) {
        this.adType = adType;
        this.ecpm = ecpm;
        this.remainingTime = remainingTime;
    }
}
