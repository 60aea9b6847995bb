/*
 * Decides whether an ad may be shown from values stored in a secondary preferences file: a last
 * day number, a count for that day, the last date and a JSON config list. The config entry whose
 * tag equals the last character of the device id supplies two mode values. When asked to record,
 * the day number and daily count are updated and committed before the check. isAllowedByCounts
 * then turns the two modes and the two counters into the answer. Any missing value, unmatched tag,
 * parse error or other exception gives false.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.Date;
import java.util.List;

public class AdShowGate {
    public static final String stringKey = StringCodec.decode(new byte[]{}, new byte[]{});

    /**
     * 按设备标识末位匹配配置项，结合本地记录的天数与当日次数判断是否满足条件
     *
     * @param record 本次是否需要记录当日计数
     */
    public static boolean shouldShowAd(boolean record) {
        SharedPrefs prefs = SharedPrefs.openSecondary(AppUtils4.getApplication());
        // The defaults -1 and "" mark entries that were never stored, and the check below treats
        // any one of them as not configured.
        int lastCount = prefs.getInt(StringCodec.decode(new byte[]{}, new byte[]{}), -1);
        int currentDayCount = prefs.getInt(StringCodec.decode(new byte[]{}, new byte[]{}), -1);
        String lastDate = prefs.getString(StringCodec.decode(new byte[]{}, new byte[]{}), "");
        String configJson = prefs.getString(StringCodec.decode(new byte[]{}, new byte[]{}), "");
        StringCodec.decode(new byte[]{}, new byte[]{});
        String hr = StringCodec.decode(new byte[]{}, new byte[]{}) + lastCount + StringCodec.decode(new byte[]{}, new byte[]{}) + currentDayCount + StringCodec.decode(new byte[]{}, new byte[]{}) + lastDate;
        StringCodec.decode(new byte[]{}, new byte[]{});
        String config = StringCodec.decode(new byte[]{}, new byte[]{}) + configJson;
        // An incomplete setup returns false before anything is written, so the first call never
        // creates the counters.
        if (TextUtils.isEmpty(lastDate) || lastCount == -1 || currentDayCount == -1 || TextUtils.isEmpty(configJson)) {
            StringCodec.decode(new byte[]{}, new byte[]{});
            StringCodec.decode(new byte[]{}, new byte[]{});
            return false;
        }
        try {
            // Malformed JSON throws and is caught below, giving false; a null result is also
            // treated as having no config.
            List<RecordItem> items = JSON.parseArray(configJson, RecordItem.class);
            if (items == null) {
                StringCodec.decode(new byte[]{}, new byte[]{});
                StringCodec.decode(new byte[]{}, new byte[]{});
                return false;
            }
            String deviceId = DeviceInfoProvider.getDeviceId(AppUtils4.getApplication());
            if (TextUtils.isEmpty(deviceId)) {
                StringCodec.decode(new byte[]{}, new byte[]{});
                StringCodec.decode(new byte[]{}, new byte[]{});
                return false;
            }
            // Only the last character is compared, as a string, so an id ending in "7" matches the
            // item whose tag is exactly "7".
            String lastDigit = deviceId.substring(deviceId.length() - 1);
            Integer newRegisterMode = null;
            Integer oldUserMode = null;
            // The first matching item wins and later duplicates are ignored; if none matches, both
            // modes stay null and the method returns false.
            for (RecordItem item : items) {
                if (lastDigit.equals(item.tag)) {
                    newRegisterMode = item.count;
                    oldUserMode = item.limit;
                    StringCodec.decode(new byte[]{}, new byte[]{});
                    hr = StringCodec.decode(new byte[]{}, new byte[]{}) + item.tag + StringCodec.decode(new byte[]{}, new byte[]{}) + newRegisterMode + StringCodec.decode(new byte[]{}, new byte[]{}) + oldUserMode;
                    break;
                }
            }
            if (newRegisterMode != null && oldUserMode != null) {
                Date today = new Date();
                String currentDateStr = DateUtil.formatDate(today);
                // Today's date goes through the same format and parse as the stored date, so both
                // are compared in one form; a result of -1 is rejected below.
                int dayGap = DateUtil.daysBetween(DateUtil.parseDate(currentDateStr), DateUtil.parseDate(lastDate));
                StringCodec.decode(new byte[]{}, new byte[]{});
                hr = StringCodec.decode(new byte[]{}, new byte[]{}) + currentDateStr + StringCodec.decode(new byte[]{}, new byte[]{}) + lastDate + StringCodec.decode(new byte[]{}, new byte[]{}) + dayGap;
                if (dayGap == -1) {
                    StringCodec.decode(new byte[]{}, new byte[]{});
                    StringCodec.decode(new byte[]{}, new byte[]{});
                    return false;
                }
                // Counters are changed and committed only when record is true; otherwise the
                // stored values are checked as they are.
                if (record) {
                    // The pre-increment makes the day number 1-based, so the stored date's own day
                    // is 1. For example, with a gap of 3 the number becomes 4: if lastCount is 4
                    // and the count is 2, the count becomes 3; if lastCount is 2, it becomes 4 and
                    // the count resets to 1. The stored date is not rewritten, so the day number
                    // keeps counting from it.
                    if (lastCount == ++dayGap) {
                        currentDayCount++;
                    } else {
                        prefs.putInt(StringCodec.decode(new byte[]{}, new byte[]{}), dayGap);
                        lastCount = dayGap;
                        currentDayCount = 1;
                    }
                    prefs.putInt(StringCodec.decode(new byte[]{}, new byte[]{}), currentDayCount);
                    // Both puts above go to storage through this commit, so the day number and
                    // count are saved together.
                    prefs.commit2();
                    StringCodec.decode(new byte[]{}, new byte[]{});
                    hr = StringCodec.decode(new byte[]{}, new byte[]{}) + currentDayCount + StringCodec.decode(new byte[]{}, new byte[]{}) + lastCount;
                }
                // When record is true, this check sees the updated counters.
                boolean allowed = isAllowedByCounts(newRegisterMode, oldUserMode, lastCount, currentDayCount);
                StringCodec.decode(new byte[]{}, new byte[]{});
                hr = StringCodec.decode(new byte[]{}, new byte[]{}) + allowed;
                return allowed;
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 按两个配置值的组合，判断天数与当日次数是否满足条件
     */
    public static boolean isAllowedByCounts(int A, int B, int lastCount, int currentDayCount) {
        // A sets the rule for the day number and B the rule for the daily count: 0 means greater
        // than 1, 1 means exactly 1, and 2 means any value. For example, A=1 and B=0 passes only
        // on day 1, from its second counted call onward.
        if (A == 0 && B == 0) {
            StringCodec.decode(new byte[]{}, new byte[]{});
            StringCodec.decode(new byte[]{}, new byte[]{});
            return lastCount > 1 && currentDayCount > 1;
        }
        if (A == 0 && B == 1) {
            StringCodec.decode(new byte[]{}, new byte[]{});
            StringCodec.decode(new byte[]{}, new byte[]{});
            return lastCount > 1 && currentDayCount == 1;
        }
        if (A == 0 && B == 2) {
            StringCodec.decode(new byte[]{}, new byte[]{});
            StringCodec.decode(new byte[]{}, new byte[]{});
            return lastCount > 1;
        }
        if (A == 1 && B == 0) {
            StringCodec.decode(new byte[]{}, new byte[]{});
            StringCodec.decode(new byte[]{}, new byte[]{});
            return lastCount == 1 && currentDayCount > 1;
        }
        if (A == 1 && B == 1) {
            StringCodec.decode(new byte[]{}, new byte[]{});
            StringCodec.decode(new byte[]{}, new byte[]{});
            return lastCount == 1 && currentDayCount == 1;
        }
        if (A == 1 && B == 2) {
            StringCodec.decode(new byte[]{}, new byte[]{});
            StringCodec.decode(new byte[]{}, new byte[]{});
            return lastCount == 1;
        }
        if (A == 2 && B == 0) {
            StringCodec.decode(new byte[]{}, new byte[]{});
            StringCodec.decode(new byte[]{}, new byte[]{});
            return currentDayCount > 1;
        }
        if (A == 2 && B == 1) {
            StringCodec.decode(new byte[]{}, new byte[]{});
            StringCodec.decode(new byte[]{}, new byte[]{});
            return currentDayCount == 1;
        }
        if (A == 2 && B == 2) {
            StringCodec.decode(new byte[]{}, new byte[]{});
            StringCodec.decode(new byte[]{}, new byte[]{});
            return true;
        }
        // Any mode outside 0 to 2 falls through to here, so an unknown config value denies.
        return false;
    }
}
