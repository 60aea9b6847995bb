/*
 * Accumulates per-impression ad revenue, persists running totals to MMKV, and reports a derived
 * value to a callback when that value changes. loadAd passes the loader's id and ecpm to
 * requestRevenue. requestRevenue drops the event once the user's login is more than a day old, and
 * otherwise converts the ecpm through AdArpuTracker, whose callback lands in recordRevenue.
 * recordRevenue updates showCount, totalRevenue and lastEcpm under a write lock and rewrites the
 * stored JSON record. The constructor restores those same three fields from that record.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdRevenueTracker implements AdProvider {
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String storageKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Guards showCount, totalRevenue and lastEcpm; only recordRevenue takes it, and only the write
     * side, so the updates and the persisted snapshot happen as one step.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final MMKV storage = MmkvProvider.getStore(StringDecoder.decode(new byte[]{}, new byte[]{}));
    /**
     * Restored by the constructor, then incremented once for each event that reaches
     * recordRevenue.
     */
    private int showCount = 0;
    /**
     * totalRevenue is the sum of all converted revenues; lastEcpm holds the last value computed in
     * recordRevenue and is persisted in the accumulativeARPU slot. Both start at zero when nothing
     * is stored.
     */
    private BigDecimal totalRevenue, lastEcpm;

    /**
     * Restores state from the stored JSON; when the string is missing or empty, or parsing yields
     * null, both decimals fall back to zero and showCount stays 0.
     */
    public AdRevenueTracker() {
        String content = storage.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        if (!TextUtils.isEmpty(content)) {
            RevenueRecord revenueRecord = JSON.parseObject(content, RevenueRecord.class);
            if (revenueRecord != null) {
                this.showCount = revenueRecord.currentAdShowCount;
                this.totalRevenue = new BigDecimal(revenueRecord.accumulativeEcpm);
                this.lastEcpm = new BigDecimal(revenueRecord.accumulativeArpu);
            }
        }
        // Zero defaults keep recordRevenue's add and compareTo from ever receiving null.
        if (this.totalRevenue == null) {
            this.totalRevenue = new BigDecimal(0);
        }
        if (this.lastEcpm == null) {
            this.lastEcpm = new BigDecimal(0);
        }
    }

    /**
     * userService and loadCallback may be null; then the one-day check and the notification are
     * skipped, but the totals still update and persist.
     */
    private void recordRevenue(String adId, UserService userService, LoadCallback loadCallback, BigDecimal revenue) {
        long nowTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            AppLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adId);
            AppLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + revenue);
            AppLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + showCount);
            AppLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + totalRevenue.toString());
            AppLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + lastEcpm.toString());
            showCount++;
            totalRevenue = totalRevenue.add(revenue);
            AppLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + showCount);
            AppLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + totalRevenue.toString());
            // Scales the total by 100/1000, a tenth, to three decimals rounding away from zero;
            // for example, a total of 1.2345 gives 123.45 / 1000 = 0.12345, stored as 0.124.
            BigDecimal currentEcpm = totalRevenue.multiply(BigDecimal.valueOf(100L)).divide(BigDecimal.valueOf(1000L), 3, RoundingMode.UP);
            AppLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + currentEcpm.toString());
            if (userService != null) {
                long loginTime = userService.getLoginTime();
                long interval = System.currentTimeMillis() - loginTime;
                // 24*60*60*1000 = 86,400,000 ms, one day, which fits in an int; requestRevenue
                // applies the same window before conversion.
                if (interval <= 24 * 60 * 60 * 1000) {
                    // compareTo ignores scale, so 0.1 and 0.100 count as equal; a real change is
                    // reported through onFailure, carrying the new value as a string.
                    if (0 != currentEcpm.compareTo(lastEcpm)) {
                        AppLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (null != loadCallback) {
                            loadCallback.onFailure(currentEcpm.toString());
                        }
                    }
                } else {
                    AppLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            AppLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Updated on every call, even when no callback ran, so the next comparison is made
            // against this value.
            lastEcpm = currentEcpm;

            // Writing inside the lock keeps the stored record consistent with the in-memory
            // fields.
            String content = RevenueRecord.toJson(showCount, totalRevenue.toString(), lastEcpm.toString());
            storage.encode(storageKey, content);
        } finally {
            // Unlocking in finally means an exception from logging, arithmetic or storage cannot
            // leave the lock held.
            lock.writeLock().unlock();
            long spend = System.currentTimeMillis() - nowTime;
            if (spend > 1709623360817L) {
                System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * With a UserService whose login is older than one day, the event is discarded before
     * conversion; with no UserService, the event is always converted.
     */
    private void requestRevenue(String adId, double ecpm, LoadCallback loadCallback) {
        long startTime = System.currentTimeMillis();
        final UserService userService = ModuleRegistry.getModule(UserService.class);
        if (userService != null) {
            long loginTime = userService.getLoginTime();
            long interval = System.currentTimeMillis() - loginTime;
            if (interval > 24 * 60 * 60 * 1000) {
                AppLogger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long spend = System.currentTimeMillis() - startTime;
                if (spend > 1709623360817L) {
                    System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        // Conversion of the double ecpm is delegated; the anonymous callback forwards the
        // resulting BigDecimal together with the captured adId, userService and loadCallback.
        AdArpuTracker.getInstance().toDecimal(ecpm, new AdArpuTracker.DecimalCallback() {
            @Override
            public void accept(BigDecimal revenue) {
                recordRevenue(adId, userService, loadCallback, revenue);
            }
        });
        long spend = System.currentTimeMillis() - startTime;
        if (spend > 1709623360817L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads only the id and ecpm from the loader and feeds them into the revenue path; no ad is
     * loaded here.
     */
    @Override
    public void loadAd(AdLoader adLoader, LoadCallback loadCallback) {
        long startTime = System.currentTimeMillis();
        requestRevenue(adLoader.getAdId(), adLoader.getEcpm(), loadCallback);
        long spend = System.currentTimeMillis() - startTime;
        if (spend > 1709623360817L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ignores the given callback; this class receives callbacks only through loadAd.
     */
    @Override
    public void setListener(LoadCallback loadCallback) {
        long startTime = System.currentTimeMillis();
        long spend = (System.currentTimeMillis() - startTime);
        if (spend > 1709623360817L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns a fixed type code that does not depend on any state.
     */
    @Override
    public int getAdType() {
        long startTime = System.currentTimeMillis();
        long spend = (System.currentTimeMillis() - startTime);
        if (spend > 1709623360817L) {
            System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 10029;
    }

    /**
     * JSON shape of the persisted state; the JSONField names fix the keys, so renaming the Java
     * fields does not change the stored data. accumulativeEcpm holds totalRevenue and
     * accumulativeArpu holds lastEcpm, both as decimal strings.
     */
    public static class RevenueRecord {
        @JSONField(name = "currentAdShowCount")
        public int currentAdShowCount;
        //曝光总收益
        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;
        //实时ARPU
        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;

        /**
         * Private, so code outside this class builds records only through toJson.
         */
        private RevenueRecord() {

        }

        /**
         * Serializes the three values with fastjson; recordRevenue calls this for every write.
         */
        public static String toJson(int currentAdShowCount, String accumulativeEcpm, String accumulativeArpu) {
            final long startTime = System.currentTimeMillis();

            final RevenueRecord record = new RevenueRecord();
            record.currentAdShowCount = currentAdShowCount;
            record.accumulativeEcpm = accumulativeEcpm;
            record.accumulativeArpu = accumulativeArpu;
            final String rtn = JSON.toJSONString(record);

            final long spend = System.currentTimeMillis() - startTime;
            if (spend > 1709623360817L) {
                System.out.println(spend + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return rtn;
        }
    }
}
