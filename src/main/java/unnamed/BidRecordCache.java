/*
 * Keeps one bid record per position id in a concurrent sorted map, saves the whole map as JSON to
 * an MMKV store and reloads it when the singleton is built. recordBid stores a new record when the
 * position has none, the stored one is over 24 hours old, the session id differs, or the new ecpm
 * is higher, and each store schedules a save. buildReport turns a live record into report
 * parameters, or evicts it and schedules a save if it has expired. markShowed sets the shown flag
 * on the record whose source session id matches. Every method is wrapped in the same timing check,
 * which prints the elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.pack.bean.BidRecordBean;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

public class BidRecordCache {

    // 日志标签
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 缓存名称
    private static final String cacheName = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 存储Key
    private static final String storageKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 记录缓存Map
    private final Map<Integer, BidRecordBean> records;
    // MMKV存储实例
    private final MMKV store;

    /**
     * 静态内部类单例持有者
     */
    public static final class SingletonHolder {
        // 单例实例
        private static final BidRecordCache instance = new BidRecordCache();

        // 私有构造函数
        private SingletonHolder() {
        }

        /**
         * 获取单例实例
         * @return BidRecordCache实例
         */
        public static BidRecordCache getInstance() {
            // Timing wrapper: the elapsed time is printed only when it is above the constant
            // threshold, and the result is returned either way.
            long tmStart = System.currentTimeMillis();
            BidRecordCache $res = instance;
            long tmEnd = System.currentTimeMillis();
            long costTm = tmEnd - tmStart;
            if (costTm > 1709623360825L) {
                System.out.println(costTm + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return $res;
        }
    }

    /**
     * 私有构造函数
     */
    private BidRecordCache() {
        // Keys are position ids kept in ascending order, and the map can be read safely while a
        // scheduled save serializes it.
        records = new ConcurrentSkipListMap<>();
        store = MmkvProvider.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // restore reads from store, so it must run after store is assigned.
        restore();
    }

    /**
     * 检查查找结果是否存在
     */
    private boolean isAvailable() {
        long tmStart = System.currentTimeMillis();
        boolean available = Lookup.find(StringDecoder.decode(new byte[]{}, new byte[]{})) != null;
        long tmEnd = System.currentTimeMillis();
        long costTm = tmEnd - tmStart;
        if (costTm > 1709623360825L) {
            System.out.println(costTm + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return available;
    }

    /**
     * 获取单例实例
     * @return BidRecordCache实例
     */
    public static BidRecordCache getInstance() {
        long tmStart = System.currentTimeMillis();
        // The holder's static field is created when SingletonHolder is first initialized, which
        // happens on the first call here.
        BidRecordCache $res = SingletonHolder.getInstance();
        long tmEnd = System.currentTimeMillis();
        long costTm = tmEnd - tmStart;
        if (costTm > 1709623360825L) {
            System.out.println(costTm + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return $res;
    }

    /**
     * 持久化缓存记录到MMKV
     */
    private void persist() {
        long tmStart = System.currentTimeMillis();
        // The whole map is serialized on every save, so the stored JSON is a full snapshot rather
        // than a change.
        String json = JSON.toJSONString(records);
        AppLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + json);
        // Overwrites the previous snapshot under the same key.
        store.encode(storageKey, json);
        long tmEnd = System.currentTimeMillis();
        long costTm = tmEnd - tmStart;
        if (costTm > 1709623360825L) {
            System.out.println(costTm + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 从MMKV中恢复缓存记录
     */
    private void restore() {
        long tmStart = System.currentTimeMillis();
        // With the default empty string, a missing key skips parsing and leaves the map empty.
        String json = store.decodeString(storageKey, "");
        if (!TextUtils.isEmpty(json)) {
            AppLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + json);
            // 使用JSON.parseObject将JSON字符串解析为Map
            Map<Integer, BidRecordBean> recordsInfo = JSON.parseObject(json, new TypeReference<Map<Integer, BidRecordBean>>() {});
            if (null != recordsInfo && !recordsInfo.isEmpty()) {
                records.putAll(recordsInfo);
            }
        }
        long tmEnd = System.currentTimeMillis();
        long costTm = tmEnd - tmStart;
        if (costTm > 1709623360825L) {
            System.out.println(costTm + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 通过线程工具执行持久化
     */
    private void schedulePersist() {
        long tmStart = System.currentTimeMillis();
        // The lambda calls persist, which reads the live map when it runs, so it saves whatever
        // records exist at that moment.
        ThreadUtils2.runImmediately(() -> persist());
        long tmEnd = System.currentTimeMillis();
        long costTm = tmEnd - tmStart;
        if (costTm > 1709623360825L) {
            System.out.println(costTm + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查 BidRecordBean 是否过期
     * @param bean 竞价记录Bean
     * @return 是否过期
     */
    private boolean isExpired(BidRecordBean bean) {
        long tmStart = System.currentTimeMillis();
        // 判断是否过期【时间戳单位：毫秒】
        boolean expired = System.currentTimeMillis() - bean.requestTime > 1000 * 3600 * 24;
        long tmEnd = System.currentTimeMillis();
        long costTm = tmEnd - tmStart;
        if (costTm > 1709623360825L) {
            System.out.println(costTm + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return expired;
    }

    /**
     * 记录竞价信息
     */
    public void recordBid(boolean initiativeRequest, String sessionId, String sourceSessionId,
                          String sourceType, String positionKey, int positionId, double ecpm,
                          String realSource, boolean isShow, long requestTime) {
        // 监控记录竞价信息耗时
        long tmStart = System.currentTimeMillis();
        AppLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceSessionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceType + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + realSource + StringDecoder.decode(new byte[]{}, new byte[]{}) + initiativeRequest + StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + isShow + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestTime);
        // Records are not stored without a source session id and a position key, but the call is
        // still logged.
        if (null == sourceSessionId || null == positionKey) {
            // 监控记录竞价信息耗时
            long tmEnd = System.currentTimeMillis();
            long costTm = tmEnd - tmStart;
            if (costTm > 1709623360825L) {
                System.out.println(costTm + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Only one record is held per positionId, so a new record replaces the old one rather than
        // sitting beside it.
        BidRecordBean record = records.get(positionId);
        if (null != record && AppLogger.isEnabled()) {
            AppLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(record));
        }
        // 如果没有记录或记录已经不在有效期范围，或者当前sessionId与记录不一致，或者当前新的请求ecpm更高替换当前记录
        if (null == record || isExpired(record) || !sessionId.equals(record.sessionId) || record.ecpm < ecpm) {
            // The replacement takes isShow from the caller, so a shown flag set earlier by
            // markShowed is not carried over.
            records.put(positionId, new BidRecordBean(sessionId, sourceSessionId, sourceType, positionKey, positionId, ecpm, realSource, isShow, requestTime));
            // 持久化记录
            schedulePersist();
        }
        // 监控记录竞价信息耗时
        long tmEnd = System.currentTimeMillis();
        long costTm = tmEnd - tmStart;
        if (costTm > 1709623360825L) {
            System.out.println(costTm + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 构建上报数据
     * @param placementId 广告位ID
     * @param isHighest 是否最高
     * @return 上报数据
     */
    public ArrayMap<String, String> buildReport(int placementId, boolean isHighest) {
        long tmStart = System.currentTimeMillis();
        // Stays null when the placement has no record or its record has expired.
        ArrayMap<String, String> params = null;
        BidRecordBean bean = records.get(placementId);
        if (null != bean) {
            if (!isExpired(bean)) {
                params = new ArrayMap<>();
                // sourceType is matched against four fixed values in turn, and any other value,
                // including null, falls through to the last branch.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.sourceType)) {
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.sourceType)) {
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.sourceType)) {
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(bean.sourceType)) {
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // The price is (ecpm + price floor) * 100, cut to an int. Example: ecpm 1.234 and
                // floor 0.5 give 173.4, which is sent as "173".
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf((int) ((bean.ecpm + AdConfigManager2.getInstance().getPriceFloor().doubleValue()) * 100)));
                String highestKey = StringDecoder.decode(new byte[]{}, new byte[]{});
                // The value comes from decoding a one-byte array whose byte is 0 for highest and 2
                // otherwise.
                byte[] highestData = new byte[1];
                String highestValue;
                if (isHighest) {
                    highestData[0] = 0;
                    highestValue = StringDecoder.decode(highestData, new byte[]{});
                } else {
                    highestData[0] = 2;
                    highestValue = StringDecoder.decode(highestData, new byte[]{});
                }
                params.put(highestKey, highestValue);
                // The stored shown flag chooses between two fixed values.
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), bean.isShowed ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                // 移除过期记录
                records.remove(placementId);
                schedulePersist();
            }
        }
        // 监控构建上报数据耗时
        long tmEnd = System.currentTimeMillis();
        long costTm = tmEnd - tmStart;
        if (costTm > 1709623360825L) {
            System.out.println(costTm + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return params;
    }

    /**
     * 标记为已展示
     */
    public void markShowed(String sessionId, String sourceSessionId, int positionId) {
        long tmStart = System.currentTimeMillis();
        AppLogger.logVerbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceSessionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionId);
        BidRecordBean bean = records.get(positionId);
        // Matching uses sourceSessionId, while sessionId is only logged.
        if (null != bean && null != sourceSessionId && sourceSessionId.equals(bean.sourceSessionId)) {
            // The bean is changed in place inside the map, so the scheduled save picks up the new
            // flag.
            bean.isShowed = true;
            schedulePersist();
        }
        long tmEnd = System.currentTimeMillis();
        long costTm = tmEnd - tmStart;
        if (costTm > 1709623360825L) {
            System.out.println(costTm + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
