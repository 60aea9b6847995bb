/*
 * Helpers for showing Baidu native ads. isAppAd checks whether a response carries the full set of
 * app-download disclosures. formatTimeAgo turns a parsed timestamp into a relative age, and
 * formatCount shortens large counts into units of ten thousand. All methods are static and keep no
 * state; every text fragment they add comes from StringCodec.
 */
package unnamed;

import android.text.TextUtils;

import com.baidu.mobads.sdk.api.NativeResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 广告样式展示工具
 */
public class AdDisplayUtils {
    /**
     * Months are taken as 30 days and years as 365 days. For example, 364 days is 31,449,600 s,
     * which is below a year, so it shows as 31,449,600 / 2,592,000 = 12 months.
     */
    private static final long SECONDS_PER_MINUTE = 60;
    private static final long SECONDS_PER_HOUR = SECONDS_PER_MINUTE * 60;
    private static final long SECONDS_PER_DAY = SECONDS_PER_HOUR * 24;
    private static final long SECONDS_PER_MONTH = SECONDS_PER_DAY * 30;
    private static final long SECONDS_PER_YEAR = SECONDS_PER_DAY * 365;

    /**
     * An action type of 2 is not enough: the version, publisher, permission link and privacy link
     * must all be non-empty, otherwise the result is false.
     */
    public static boolean isAppAd(NativeResponse resp) {
        return resp.getAdActionType() == 2
                && !TextUtils.isEmpty(resp.getAppVersion())
                && !TextUtils.isEmpty(resp.getPublisher())
                && !TextUtils.isEmpty(resp.getAppPermissionLink())
                && !TextUtils.isEmpty(resp.getAppPrivacyLink());
    }

    /**
     * 将时间字符串格式化为距今的相对时间，解析失败或时间在未来时原样返回
     *
     * @param timeStr 时间字符串
     */
    public static String formatTimeAgo(String timeStr) {
        try {
            // A new formatter is built on each call because a SimpleDateFormat keeps parse state
            // between calls. Locale.US fixes how month and day names are read.
            SimpleDateFormat sdf = new SimpleDateFormat(StringCodec.decode(new byte[]{}, new byte[]{}), Locale.US);
            Date date = sdf.parse(timeStr);
            if (date == null) {
                return timeStr;
            }

            long timeMillis = date.getTime();
            long currentTime = System.currentTimeMillis();
            // A timestamp in the future is returned unchanged rather than shown as a negative age.
            if (currentTime < timeMillis) {
                return timeStr;
            }
            // The difference is truncated to whole seconds, and each branch below divides again
            // with truncation. For example, 5,400,000 ms gives 5,400 s, which is under a day, so
            // it shows 5,400 / 3,600 = 1 hour.
            long timeDiffSeconds = (currentTime - timeMillis) / 1000;

            if (timeDiffSeconds < SECONDS_PER_MINUTE) {
                return StringCodec.decode(new byte[]{}, new byte[]{});
            } else if (timeDiffSeconds < SECONDS_PER_HOUR) {
                int minutes = (int) (timeDiffSeconds / SECONDS_PER_MINUTE);
                return minutes + StringCodec.decode(new byte[]{}, new byte[]{});
            } else if (timeDiffSeconds < SECONDS_PER_DAY) {
                int hours = (int) (timeDiffSeconds / SECONDS_PER_HOUR);
                return hours + StringCodec.decode(new byte[]{}, new byte[]{});
            } else if (timeDiffSeconds < SECONDS_PER_MONTH) {
                int days = (int) (timeDiffSeconds / SECONDS_PER_DAY);
                return days + StringCodec.decode(new byte[]{}, new byte[]{});
            } else if (timeDiffSeconds < SECONDS_PER_YEAR) {
                int months = (int) (timeDiffSeconds / SECONDS_PER_MONTH);
                return months + StringCodec.decode(new byte[]{}, new byte[]{});
            } else {
                int years = (int) (timeDiffSeconds / SECONDS_PER_YEAR);
                return years + StringCodec.decode(new byte[]{}, new byte[]{});
            }
        } catch (Throwable ignored) {
        }
        // Reached only after a Throwable, because every path inside the try returns.
        return timeStr;
    }

    public static String formatCount(int specialCount) {
        StringBuilder sb = new StringBuilder(StringCodec.decode(new byte[]{}, new byte[]{}));
        if (specialCount < 0) {
            sb.append(0);
        } else if (specialCount < 10000) {
            sb.append(specialCount);
        } else {
            // The leading part counts whole ten-thousands; for example, 123,456 gives 12.
            sb.append(specialCount / 10000);
            int remain = specialCount % 10000;
            // When there is a remainder, one digit for its thousands follows the separator.
            // 123,456 gives digit 3, and 120,500 gives digit 0 because its remainder is 500. An
            // exact 10,000 gets no separator and shows as just 1 plus the suffix.
            if (remain > 0) {
                sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                // 千位数字
                sb.append(remain / 1000);
            }
            sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return sb.toString();
    }
}
