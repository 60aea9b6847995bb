/*
 * Filters ad position items by a per-platform switch kept in a key-value store from MmkvProvider2.
 * accept passes the item's platform to isBlocked, logs warnings naming the platform and ad ID when
 * it is blocked, and returns true in that case.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

// 根据广告位的平台过滤开关来对广告位进行过滤
public class AdPlatformFilter implements PositionFilter {
    public static final String LOG_TAG = StringCodec.decode(new byte[]{}, new byte[]{});

    /**
     * An empty or null platform is never blocked. Otherwise the key is the upper-cased platform,
     * and a missing key defaults to true, so only an explicit false blocks: "abc" with "ABC"
     * stored as false gives true.
     */
    private boolean isBlocked(String platform) {
        long startTime = System.currentTimeMillis();
        boolean passed;
        if (TextUtils.isEmpty(platform)) {
            passed = false;
        } else {
            boolean inScope = MmkvProvider2.getMmkv(StringCodec.decode(new byte[]{}, new byte[]{}))
                    .getBoolean(platform.toUpperCase(), true);
            passed = !inScope;
        }
        // 耗时统计
        long timeConsumed = System.currentTimeMillis() - startTime;
        // Elapsed time is printed only when it exceeds this fixed threshold.
        if (timeConsumed > 1709623360754L) {
            System.out.println(timeConsumed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return passed;
    }

    @Override
    public boolean accept(PositionConfigBean.PositionConfigItem item) {
        long startTime = System.currentTimeMillis();
        String adPlatform = item.getAdPlatform();
        boolean filtered = isBlocked(adPlatform);
        if (filtered) {
            AppLogger.logWarn(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}));
            AppLogger.logWarn(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}));
            AppLogger.logWarn(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}) + adPlatform + StringCodec.decode(new byte[]{}, new byte[]{}) + item.getAdId());
            AppLogger.logWarn(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}));
            AppLogger.logWarn(LOG_TAG, StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        long timeConsumed = System.currentTimeMillis() - startTime;
        if (timeConsumed > 1709623360754L) {
            System.out.println(timeConsumed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return filtered;
    }
}
