/*
 * Tracks shown ads' eCPM values per calendar day and keeps the running totals in MMKV as a
 * fastjson record. loadAd passes an ad loader's unit ID and eCPM to recordEcpm, which converts the
 * value with toDecimal and calls recordShow. recordShow holds the write lock while it resets the
 * counters when the stored day differs from today, adds the value, derives a tenth of the total
 * and saves the record. The constructor runs once through InstanceHolder and restores that state
 * from the cache. When the derived value changes on the first-show day, the caller's
 * LoadCallback.onFailure receives it as a string.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdArpuTracker implements AdProvider {
    private static final String ARPU_TAG_CONFIG = StringCodec.decode(new byte[]{}, new byte[]{});
    private static final String CACHE_DATE_KEY = StringCodec.decode(new byte[]{}, new byte[]{});
    private static final String FIRST_SHOW_DATE_KEY = StringCodec.decode(new byte[]{}, new byte[]{});
    private static final String CACHE_KEY = StringCodec.decode(new byte[]{}, new byte[]{});
    /**
     * Guards the counters and the shared dateFormat; recordShow holds the write lock for its whole
     * read, update and persist sequence.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * SimpleDateFormat keeps mutable state, and isSameDay and isFirstShowToday, its only users
     * besides recordShow, are called only inside recordShow's locked section; the formatted string
     * serves as the day key.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat(StringCodec.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
    private final MMKV cache;
    /**
     * Shows counted since the last day reset.
     */
    private int showCount;
    /**
     * Sum of the raw eCPM values recorded today; BigDecimal addition is exact, so repeated sums
     * gain no rounding error.
     */
    private BigDecimal totalEcpm;
    /**
     * Last derived value, total times 100 divided by 1000 at scale 3; persisted in the
     * accumulativeARPU field.
     */
    private BigDecimal lastEcpm;
    /**
     * Formatted day of the last recorded show; a null or empty value makes isSameDay false and
     * forces a reset.
     */
    private String lastShowDate;

    /**
     * Receives the BigDecimal built by toDecimal; recordEcpm passes a lambda that forwards it into
     * recordShow.
     */
    public interface DecimalCallback {
        void accept(BigDecimal value);
    }

    /**
     * Runs once, when InstanceHolder is first loaded. Without a cached record the counters start
     * at zero and lastShowDate stays null, so the first recordShow resets before it counts.
     */
    private AdArpuTracker() {
        showCount = 0;
        cache = MmkvProvider.getMmkv(StringCodec.decode(new byte[]{}, new byte[]{}));
        String recordCache = cache.getString(StringCodec.decode(new byte[]{}, new byte[]{}), null);
        if (!TextUtils.isEmpty(recordCache)) {
            ShowRecord showRecord = JSON.parseObject(recordCache, ShowRecord.class);
            if (showRecord != null) {
                showCount = showRecord.adShowCount;
                totalEcpm = new BigDecimal(showRecord.accumulativeEcpm);
                lastEcpm = new BigDecimal(showRecord.accumulativeArpu);
                lastShowDate = showRecord.cacheDayArpu;
            }
        }
        // Covers both a missing record and a string that parsed to null, leaving non-null
        // BigDecimals for recordShow's add and compare.
        if (totalEcpm == null)
            totalEcpm = new BigDecimal(0);
        if (lastEcpm == null)
            lastEcpm = new BigDecimal(0);
    }

    /**
     * Holder-class idiom: the JVM initializes the static instance once, on first access to this
     * class, without explicit locking.
     */
    public static class InstanceHolder {
        private static final AdArpuTracker instance = new AdArpuTracker();

        private InstanceHolder() {
        }

        public static AdArpuTracker getInstance() {
            long performanceStart = System.currentTimeMillis();
            AdArpuTracker trackerInstance = instance;
            long performanceEnd = System.currentTimeMillis();
            long performanceDuration = performanceEnd - performanceStart;
            // The elapsed-time print runs only when the measured milliseconds exceed this
            // constant; the returned instance does not depend on it.
            if (performanceDuration > 1709623360815L) {
                System.out.println(performanceDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return trackerInstance;
        }
    }

    /**
     * Delegates to the holder, so the constructor and its cache read happen on the first call of
     * either getInstance.
     */
    public static AdArpuTracker getInstance() {
        long performanceStart = System.currentTimeMillis();
        AdArpuTracker trackerInstance = InstanceHolder.getInstance();
        long performanceEnd = System.currentTimeMillis();
        long performanceDuration = performanceEnd - performanceStart;
        if (performanceDuration > 1709623360815L) {
            System.out.println(performanceDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return trackerInstance;
    }

    /**
     * Both sides come from dateFormat, so equal strings mean the same calendar day in the default
     * time zone.
     */
    private boolean isSameDay(String cachedDate) {
        long performanceStart = System.currentTimeMillis();
        // No stored date counts as a different day, which makes recordShow start from zero.
        if (TextUtils.isEmpty(cachedDate)) {
            long performanceEnd = System.currentTimeMillis();
            long performanceDuration = performanceEnd - performanceStart;
            if (performanceDuration > 1709623360815L) {
                System.out.println(performanceDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        boolean result;
        String cacheDateStr = dateFormat.format(System.currentTimeMillis());
        result = cachedDate.equals(cacheDateStr);
        long performanceEnd = System.currentTimeMillis();
        long performanceDuration = performanceEnd - performanceStart;
        if (performanceDuration > 1709623360815L) {
            System.out.println(performanceDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    // Stores today's date on first call; afterwards true only while the stored date is today
    private boolean isFirstShowToday() {
        long performanceStart = System.currentTimeMillis();
        String firstShowDate = cache.getString(FIRST_SHOW_DATE_KEY, null);
        // The key is written only here, when it is empty, so the stored day never advances; from
        // the next calendar day on, this method returns false.
        if (TextUtils.isEmpty(firstShowDate)) {
            cache.putString(FIRST_SHOW_DATE_KEY, dateFormat.format(System.currentTimeMillis()));
            long performanceEnd = System.currentTimeMillis();
            long performanceDuration = performanceEnd - performanceStart;
            if (performanceDuration > 1709623360815L) {
                System.out.println(performanceDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        boolean isFirstToday = firstShowDate.equals(dateFormat.format(System.currentTimeMillis()));
        long performanceEnd = System.currentTimeMillis();
        long performanceDuration = performanceEnd - performanceStart;
        if (performanceDuration > 1709623360815L) {
            System.out.println(performanceDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return isFirstToday;
    }

    /**
     * currentEcpm must be non-null. Every step from the day check to the cache write runs under
     * the exclusive write lock, so two shows cannot interleave their counter updates.
     */
    private void recordShow(String adUnitId, LoadCallback loadCallback, BigDecimal currentEcpm) {
        long performanceStart = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            AppLogger.logDebugChunked(ARPU_TAG_CONFIG, StringCodec.decode(new byte[]{}, new byte[]{}) + adUnitId);
            AppLogger.logDebugChunked(ARPU_TAG_CONFIG, StringCodec.decode(new byte[]{}, new byte[]{}) + currentEcpm);
            // A new day, or no recorded date, discards the earlier count and sums before today's
            // value is added.
            if (!isSameDay(lastShowDate)) {
                showCount = 0;
                totalEcpm = new BigDecimal(0);
                lastEcpm = new BigDecimal(0);
            }
            AppLogger.logDebugChunked(ARPU_TAG_CONFIG, StringCodec.decode(new byte[]{}, new byte[]{}) + showCount);
            AppLogger.logDebugChunked(ARPU_TAG_CONFIG, StringCodec.decode(new byte[]{}, new byte[]{}) + totalEcpm.toString());
            AppLogger.logDebugChunked(ARPU_TAG_CONFIG, StringCodec.decode(new byte[]{}, new byte[]{}) + lastEcpm.toString());
            showCount++;
            totalEcpm = totalEcpm.add(currentEcpm);
            AppLogger.logDebugChunked(ARPU_TAG_CONFIG, StringCodec.decode(new byte[]{}, new byte[]{}) + showCount);
            AppLogger.logDebugChunked(ARPU_TAG_CONFIG, StringCodec.decode(new byte[]{}, new byte[]{}) + totalEcpm.toString());
            // Gives a tenth of the sum, rounded away from zero to 3 decimals: a total of 12.34
            // gives 1234.00/1000 = 1.234, and 5.0001 gives 0.50001, which rounds up to 0.501.
            BigDecimal newEcpm = totalEcpm.multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);
            AppLogger.logDebugChunked(ARPU_TAG_CONFIG, StringCodec.decode(new byte[]{}, new byte[]{}) + newEcpm.toString());
            // The callback fires only on the day stored by isFirstShowToday and only when the
            // derived value differs from the previous one; a first show at 0 eCPM after a reset
            // compares 0.000 with 0 as equal and stays silent.
            if (isFirstShowToday()) {
                AppLogger.logDebugChunked(ARPU_TAG_CONFIG, StringCodec.decode(new byte[]{}, new byte[]{}));
                int result = newEcpm.compareTo(lastEcpm);
                if (result != 0) {
                    AppLogger.logDebugChunked(ARPU_TAG_CONFIG, StringCodec.decode(new byte[]{}, new byte[]{}));
                    if (loadCallback != null) {
                        // The caller receives the new value as a plain decimal string such as
                        // 1.234.
                        loadCallback.onFailure(newEcpm.toString());
                    }
                }
            } else {
                AppLogger.logDebugChunked(ARPU_TAG_CONFIG, StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            AppLogger.logDebugChunked(ARPU_TAG_CONFIG, StringCodec.decode(new byte[]{}, new byte[]{}));
            // Updated after the comparison, so the next show compares against this value.
            lastEcpm = newEcpm;
            lastShowDate = dateFormat.format(System.currentTimeMillis());
            // Writes all four fields on each show, so the cached record always matches the latest
            // show.
            String recordJson = ShowRecord.toJson(showCount, totalEcpm.toString(), lastEcpm.toString(), lastShowDate);
            cache.putString(CACHE_KEY, recordJson);
        } finally {
            // The unlock sits in finally, so an exception from logging, the callback or the cache
            // write still releases the lock.
            lock.writeLock().unlock();
            long performanceEnd = System.currentTimeMillis();
            long performanceDuration = performanceEnd - performanceStart;
            if (performanceDuration > 1709623360815L) {
                System.out.println(performanceDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void recordEcpm(String adUnitId, double ecpmDouble, LoadCallback loadCallback) {
        long performanceStart = System.currentTimeMillis();
        // toDecimal calls the lambda synchronously, so recordShow finishes before this method
        // returns.
        toDecimal(ecpmDouble, ecpm -> recordShow(adUnitId, loadCallback, ecpm));
        long performanceEnd = System.currentTimeMillis();
        long performanceDuration = performanceEnd - performanceStart;
        if (performanceDuration > 1709623360815L) {
            System.out.println(performanceDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAd(AdLoader adLoader, LoadCallback loadCallback) {
        long performanceStart = System.currentTimeMillis();
        // A null loader is ignored: nothing is counted and the callback is not called.
        if (adLoader == null) {
            long performanceEnd = System.currentTimeMillis();
            long performanceDuration = performanceEnd - performanceStart;
            if (performanceDuration > 1709623360815L) {
                System.out.println(performanceDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        recordEcpm(adLoader.getUnitId(), adLoader.getEcpm(), loadCallback);
        long performanceEnd = System.currentTimeMillis();
        long performanceDuration = performanceEnd - performanceStart;
        if (performanceDuration > 1709623360815L) {
            System.out.println(performanceDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setListener(LoadCallback loadCallback) {
        long performanceStart = System.currentTimeMillis();
        long performanceEnd = System.currentTimeMillis();
        long performanceDuration = performanceEnd - performanceStart;
        if (performanceDuration > 1709623360815L) {
            System.out.println(performanceDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * BigDecimal.valueOf uses the double's shortest decimal string, so 0.1 becomes 0.1 rather than
     * its full binary expansion; NaN or infinity throws NumberFormatException.
     */
    public void toDecimal(double ecpmDouble, DecimalCallback decimalCallback) {
        long performanceStart = System.currentTimeMillis();
        decimalCallback.accept(BigDecimal.valueOf(ecpmDouble));
        long performanceEnd = System.currentTimeMillis();
        long performanceDuration = performanceEnd - performanceStart;
        if (performanceDuration > 1709623360815L) {
            System.out.println(performanceDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getAdType() {
        long performanceStart = System.currentTimeMillis();
        long performanceEnd = System.currentTimeMillis();
        long performanceDuration = performanceEnd - performanceStart;
        if (performanceDuration > 1709623360815L) {
            System.out.println(performanceDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return 10;
    }

    /**
     * Zero until the first recorded show when no cached record existed.
     */
    public BigDecimal getLastEcpm() {
        long performanceStart = System.currentTimeMillis();
        BigDecimal result = lastEcpm;
        long performanceEnd = System.currentTimeMillis();
        long performanceDuration = performanceEnd - performanceStart;
        if (performanceDuration > 1709623360815L) {
            System.out.println(performanceDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * fastjson maps these public fields to the JSON keys in the annotations; the decimal values
     * are stored as strings, so their text round-trips through new BigDecimal unchanged.
     */
    public static class ShowRecord {
        @JSONField(name = "currentAdShowCount")
        public int adShowCount;
        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;
        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;
        @JSONField(name = "cacheDayARPU")
        public String cacheDayArpu;

        /**
         * Arguments in order: show count, total eCPM, last derived value, last show date.
         */
        public static String toJson(int i, String s, String s2, String s3) {
            long performanceStart = System.currentTimeMillis();
            ShowRecord showRecord = new ShowRecord();
            showRecord.adShowCount = i;
            showRecord.accumulativeEcpm = s;
            showRecord.accumulativeArpu = s2;
            showRecord.cacheDayArpu = s3;
            String result = JSON.toJSONString(showRecord);
            long performanceEnd = System.currentTimeMillis();
            long performanceDuration = performanceEnd - performanceStart;
            if (performanceDuration > 1709623360815L) {
                System.out.println(performanceDuration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        private ShowRecord() {
        }
    }
}
