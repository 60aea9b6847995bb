/*
 * Decides whether a popup should be shown for an ad placement, using a JSON list of configuration
 * entries stored in MMKV. updateCache parses a new configuration into the in-memory map at once,
 * then writes the raw string to MMKV on a background executor. getCacheMap instead loads and
 * parses the stored string lazily on first use. parseCache keeps only entries whose user groups
 * include one that passes TokenCodec.verifyCode, keyed by placement. shouldShow then checks the
 * matching entry against the account's registration time and the app launch count.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 缓存管理类
 */
public class CacheManager2 {

    private static final String PREFIX_KEY = StringCodec.decode(new byte[]{}, new byte[]{});
    private static final String CACHE_KEY = StringCodec.decode(new byte[]{}, new byte[]{});
    private static final String TAG = StringCodec.decode(new byte[]{}, new byte[]{}) + CacheManager2.class.getSimpleName();

    /**
     * Only ever replaced as a whole by parseCache; each value is the last accepted entry for its
     * adPlacement.
     */
    private Map<String, CacheEntry> cacheMap = null;
    /**
     * MMKV store obtained once when the singleton is constructed; this class reads and writes only
     * CACHE_KEY in it.
     */
    private final MMKV mmkv = MmkvManager.getInstance().getMmkv(StringCodec.decode(new byte[]{}, new byte[]{}));

    public static final class InstanceHolder {

        /**
         * Created when InstanceHolder is first initialized, which JVM class initialization
         * guarantees happens once even across threads.
         */
        private static final CacheManager2 INSTANCE = new CacheManager2();

        private InstanceHolder() {
        }

        public static CacheManager2 getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Delegates to the holder, so the instance is built only when first requested.
     */
    public static CacheManager2 getInstance() {
        return InstanceHolder.getInstance();
    }


    /**
     * 该对象禁止外部创建
     */
    private CacheManager2() {
    }


    /**
     * 获取缓存，首次访问时从MMKV读取并解析
     */
    private Map<String, CacheEntry> getCacheMap() {
        // A null map means nothing has parsed yet. A skipped or failed parse leaves it null, so
        // the next call reads MMKV again.
        if (cacheMap == null) {
            String cache = mmkv.decodeString(CACHE_KEY, "");
            parseCache(cache);
        }

        return cacheMap;
    }

    /**
     * 解析缓存
     */
    private void parseCache(String cache) {
        String deviceId = DeviceInfoProvider.getDeviceId(AppUtils4.getApplication());
        // Without a device id nothing is parsed and any previous map is kept. If no map was ever
        // built, shouldShow answers false until an id exists.
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        // 解析缓存字符串数据
        try {
            if (cache != null) {
                List<CacheEntry> cacheEntries = JSON.parseArray(cache, CacheEntry.class);
                if (cacheEntries != null) {
                    // The new map replaces the old one before any entries are added. An exception
                    // in the loop is swallowed and leaves only the entries added up to that point.
                    // For example, an entry with no userGroup makes getUserGroups return null,
                    // which throws here.
                    cacheMap = new HashMap<>();

                    for (CacheEntry cacheEntry : cacheEntries) {
                        String[] userGroups = cacheEntry.getUserGroups();
                        for (String userGroup : userGroups) {
                            if (TokenCodec.verifyCode(userGroup)) {
                                // An entry is kept when any of its groups verifies. Several
                                // verifying groups just put it again, and a later entry with the
                                // same adPlacement overwrites an earlier one.
                                cacheMap.put(cacheEntry.adPlacement, cacheEntry);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 缓存到MMKV
     */
    private void saveCache(String cache) {
        try {
            mmkv.encode(CACHE_KEY, cache);
        } catch (Exception e) {
        }
    }


    /**
     * 更新缓存
     */
    public void updateCache(String cache) {

        if (TextUtils.isEmpty(cache)) {
            return;
        }

        // Parsing first makes the new configuration visible to shouldShow at once. The MMKV write
        // runs on the background executor, so it may finish later, and it happens even when
        // parseCache skips parsing.
        parseCache(cache);
        BackgroundExecutor.getInstance().execute(() -> saveCache(cache));
    }


    /**
     * 是否展示弹框
     *
     * @return true：显示 false：不显示
     */
    public boolean shouldShow(String adPlacement) {

        StringCodec.decode(new byte[]{}, new byte[]{});

        String logTag = adPlacement + StringCodec.decode(new byte[]{}, new byte[]{});
        CacheEntry entry;
        Map<String, CacheEntry> cacheMap = getCacheMap();
        if (cacheMap == null) {
            logTag = adPlacement + StringCodec.decode(new byte[]{}, new byte[]{});
            logTag = adPlacement + StringCodec.decode(new byte[]{}, new byte[]{});
            StringCodec.decode(new byte[]{}, new byte[]{});
            return false;
        }

        // 没有配置
        if (cacheMap.isEmpty()) {
            logTag = adPlacement + StringCodec.decode(new byte[]{}, new byte[]{});
            logTag = adPlacement + StringCodec.decode(new byte[]{}, new byte[]{});
            StringCodec.decode(new byte[]{}, new byte[]{});
            return false;
        }

        // 判断是否满足显示条件
        if (cacheMap.containsKey(adPlacement)) {
            entry = cacheMap.get(adPlacement);
            if (entry != null) {
                logTag = adPlacement + StringCodec.decode(new byte[]{}, new byte[]{});
                String delayTimeConfig = entry.dayAndTimes;
                // Any failure below lands in the catch and returns false: a null dayAndTimes,
                // fewer than two parts, non-numeric values, or a throwing provider.
                try {
                    String[] split = delayTimeConfig.split(StringCodec.decode(new byte[]{}, new byte[]{}));
                    // dayAndTimes holds startDay then times. For example, startDay 7 and times 3
                    // allow showing while daysFromRegister is below 7 and the launch count is at
                    // most 3.
                    int startDay = Integer.parseInt(split[0]);
                    int times = Integer.parseInt(split[1]);
                    logTag = adPlacement + StringCodec.decode(new byte[]{}, new byte[]{}) + startDay;
                    logTag = adPlacement + StringCodec.decode(new byte[]{}, new byte[]{}) + times;

                    LoginInfo loginInfo = ComponentManager.Companion.getInstance().getAccountProvider().getUserInfo();
                    // With no logged-in user, the registration time is taken as now, so the day
                    // count is measured from the current moment.
                    long registerTime = loginInfo != null ? loginInfo.registerTime : System.currentTimeMillis();
                    long daysFromRegister = DateUtil.countDaysBetween(registerTime, System.currentTimeMillis());
                    logTag = adPlacement + StringCodec.decode(new byte[]{}, new byte[]{}) + daysFromRegister + StringCodec.decode(new byte[]{}, new byte[]{});

                    // From startDay onward the popup is never shown for this placement.
                    if (daysFromRegister < startDay) {
                        logTag = adPlacement + StringCodec.decode(new byte[]{}, new byte[]{}) + daysFromRegister;

                        // 特例，不限制弹框次数
                        if (times == -1) {
                            logTag = adPlacement + StringCodec.decode(new byte[]{}, new byte[]{}) + times;
                            logTag = adPlacement + StringCodec.decode(new byte[]{}, new byte[]{});
                            StringCodec.decode(new byte[]{}, new byte[]{});
                            return true;
                        }

                        long days = AppConfigManager.getLaunchCount();
                        logTag = adPlacement + StringCodec.decode(new byte[]{}, new byte[]{}) + days + StringCodec.decode(new byte[]{}, new byte[]{});
                        // Worked case with times 3 and daysFromRegister 2: a launch count of 3
                        // returns true, while 4 returns false.
                        if (days <= times) {
                            logTag = adPlacement + StringCodec.decode(new byte[]{}, new byte[]{}) + times;
                            logTag = adPlacement + StringCodec.decode(new byte[]{}, new byte[]{});
                            StringCodec.decode(new byte[]{}, new byte[]{});
                            return true;
                        }

                        logTag = adPlacement + StringCodec.decode(new byte[]{}, new byte[]{}) + daysFromRegister;
                        logTag = adPlacement + StringCodec.decode(new byte[]{}, new byte[]{});
                        StringCodec.decode(new byte[]{}, new byte[]{});
                        return false;
                    }

                    logTag = adPlacement + StringCodec.decode(new byte[]{}, new byte[]{}) + daysFromRegister;
                    logTag = adPlacement + StringCodec.decode(new byte[]{}, new byte[]{});
                    StringCodec.decode(new byte[]{}, new byte[]{});
                    return false;
                } catch (Exception e) {
                    logTag = adPlacement + StringCodec.decode(new byte[]{}, new byte[]{}) + e.toString();
                    logTag = adPlacement + StringCodec.decode(new byte[]{}, new byte[]{});
                    StringCodec.decode(new byte[]{}, new byte[]{});
                    return false;
                }
            } else {
                logTag = adPlacement + StringCodec.decode(new byte[]{}, new byte[]{});
                logTag = adPlacement + StringCodec.decode(new byte[]{}, new byte[]{});
                StringCodec.decode(new byte[]{}, new byte[]{});
                return false;
            }
        }

        logTag = adPlacement + StringCodec.decode(new byte[]{}, new byte[]{});
        logTag = adPlacement + StringCodec.decode(new byte[]{}, new byte[]{});
        StringCodec.decode(new byte[]{}, new byte[]{});
        // Placements absent from the map are not shown.
        return false;
    }


    /**
     * 缓存数据对象
     */
    public static class CacheEntry {

        /**
         * 广告位
         */
        @JSONField(name = "adPlacement")
        public String adPlacement;

        /**
         * 天数与次数配置
         */
        @JSONField(name = "dayAndTimes")
        public String dayAndTimes;

        /**
         * 用户分组
         */
        @JSONField(name = "userGroup")
        public String userGroup;


        public String[] getUserGroups() {
            if (this.userGroup != null) {
                // One userGroup string can carry several groups, split by the decoded separator. A
                // null field yields null, which parseCache's loop cannot iterate.
                return this.userGroup.split(StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            return null;
        }

    }
}
