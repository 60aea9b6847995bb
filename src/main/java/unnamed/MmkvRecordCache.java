/*
 * Caches a ReportLayout in two tiers: a soft-referenced in-memory copy and an MMKV store that
 * keeps each section as JSON under the string form of its order, plus an id list joining those
 * orders. putCache sets the memory copy first, then hands persistAll to ThreadUtils2. persistAll
 * writes every section, replaces the id list, stamps a save time and deletes entries and cache
 * files for orders that dropped out. getCache reads memory and, when the soft reference is missing
 * or cleared, rebuilds a layout from the id list through loadFromDisk. saveItem and updateItem
 * rewrite single section entries without changing the id list.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class MmkvRecordCache {

    /**
     * Name of the MMKV instance that every method obtains through MmkvProvider2.
     */
    public static final String storeName = StringCodec.decode(new byte[]{}
            , new byte[]{});

    /**
     * persistAll removes this key at the start of each full write.
     */
    private static final String listKey = StringCodec.decode(new byte[]{}
            , new byte[]{});
    /**
     * Key of the single memoryCache entry; hasCache also reads an MMKV string under it.
     */
    public static final String cacheKey = StringCodec.decode(new byte[]{}
            , new byte[]{});
    /**
     * persistAll writes System.currentTimeMillis() here after each successful full write.
     */
    public static final String timestampKey = StringCodec.decode(new byte[]{}
            , new byte[]{});
    /**
     * Holds section orders joined by a separator; loadFromDisk uses it to find which section keys
     * to read, and persistAll compares old against new to find stale keys.
     */
    private static final String idsKey = StringCodec.decode(new byte[]{}
            , new byte[]{});
    // 用于在内存中高效读取布局数据的缓存
    private static final Map<String, SoftReference<Object>> memoryCache = new ConcurrentHashMap<>();

    /**
     * 保存单个模块数据
     */
    public static void saveItem(ReportLayout.Section item) {
        long __t = System.currentTimeMillis();
        // Writes only the section's own JSON entry, and leaves the id list and memory copy as they
        // are, so a section whose order is not already listed is not seen by loadFromDisk.
        ThreadUtils2.runImmediately(() -> {
            long __it = System.currentTimeMillis();
            encodeItem(MmkvProvider2.getMmkv(storeName), item);
            long __cost = System.currentTimeMillis() - __it;
            if (__cost > 1709623360770L)
                System.out.println(__cost + StringCodec.decode(new byte[]{}
                        , new byte[]{}));
        });
        // Logs the section order and row count, so getRows must not return null here.
        AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + item.getOrder() + StringCodec.decode(new byte[]{}, new byte[]{}) + item.getRows().size());
        long __cost = System.currentTimeMillis() - __t;
        if (__cost > 1709623360770L)
            System.out.println(__cost + StringCodec.decode(new byte[]{}
                    , new byte[]{}));
    }

    /**
     * 从双重缓存中获取布局数据
     */
    public static ReportLayout getCache() {
        long __t = System.currentTimeMillis();
        SoftReference<Object> ref = memoryCache.get(cacheKey);
        // A SoftReference can be cleared by the garbage collector under memory pressure, so a
        // present map entry may still give null and fall through to the disk read.
        Object l = ref != null ? ref.get() : null;
        if (l instanceof ReportLayout) {
            ReportLayout __r = (ReportLayout) l;
            long __cost = System.currentTimeMillis() - __t;
            if (__cost > 1709623360770L)
                System.out.println(__cost + StringCodec.decode(new byte[]{}
                        , new byte[]{}));
            return __r;
        }

        ReportLayout diskData = loadFromDisk();
        // A null result is not cached, so later calls retry the disk read until data exists.
        if (diskData != null) {
            memoryCache.put(cacheKey, new SoftReference<>(diskData));
        }
        long __cost = System.currentTimeMillis() - __t;
        if (__cost > 1709623360770L)
            System.out.println(__cost + StringCodec.decode(new byte[]{}
                    , new byte[]{}));
        return diskData;
    }

    private static ReportLayout loadFromDisk() {
        long __t = System.currentTimeMillis();
        MMKV mmkv = MmkvProvider2.getMmkv(storeName);
        long time = System.currentTimeMillis();
        ReportLayout cache = null;
        try {
            String idsStr = mmkv.decodeString(idsKey);
            String[] ids = null;
            if (!TextUtils.isEmpty(idsStr)) {
                ids = idsStr.split(StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            // The id list is the index of stored sections; when it is missing or empty the method
            // returns null rather than an empty layout.
            if (ids == null || ids.length == 0) {
                return null;
            }
            // Every stored section comes back as a secondary section, whatever list it was saved
            // from, and no primary list is set here.
            cache = new ReportLayout();
            ArrayList<ReportLayout.Section> secondarySectionArray = new ArrayList<>();
            cache.setSecondarySections(secondarySectionArray);
            for (String id : ids) {
                String itemInfo = mmkv.decodeString(id);
                // Ids whose entry is missing or empty are skipped, so the result can hold fewer
                // sections than the list names.
                if (!TextUtils.isEmpty(itemInfo))
                    secondarySectionArray.add(JSON.parseObject(itemInfo, ReportLayout.Section.class));
            }
            return cache;
        } catch (Exception e) {
            // Any failure, including a JSON parse error, is reported through EventReporter5 and
            // the sections parsed so far are returned; a failure before the layout was created
            // gives null.
            AdResultInfo adResultInfo = new AdResultInfo();
            adResultInfo.resultInfo = e.getMessage();
            adResultInfo.errorType = StringCodec.decode(new byte[]{-37, -69, -126, -47, -70, -90, -35, -80, -101, -42, -65, -99, -47, -71, -90, -46, -102, -89, -44, -96, -112}
                    , new byte[]{});
            EventReporter5.uploadBean(adResultInfo);
            // 读取中途出错时返回已解析的部分数据
            return cache;
        } finally {
            // Runs on every exit path and logs the time spent since the read began.
            AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + (System.currentTimeMillis() - time));
            long __cost = System.currentTimeMillis() - __t;
            if (__cost > 1709623360770L)
                System.out.println(__cost + StringCodec.decode(new byte[]{}
                        , new byte[]{}));
        }
    }

    /**
     * 更新单个模块数据（转换为保存操作）
     */
    public static void updateItem(ReportLayout.Section item) {
        long __t = System.currentTimeMillis();
        // Goes through getCache, so when the memory copy is present the matched sections are
        // objects of that copy and setRows changes it directly.
        ReportLayout layout = getCache();
        // A HashSet merges sections that are equal under Section's equals, so one section found in
        // both lists is written once.
        Set<ReportLayout.Section> all = new HashSet<>();
        if (layout != null) {
            if (layout.getPrimarySections() != null) all.addAll(layout.getPrimarySections());
            if (layout.getSecondarySections() != null) all.addAll(layout.getSecondarySections());
        }
        // With no cached layout nothing is updated or written, unlike saveItem.
        if (all.size() > 0) {
            for (ReportLayout.Section a : all) {
                // Matching is by order: an item with order 3 replaces the rows of every cached
                // section with order 3, and each match is re-encoded under key 3.
                if (item.getOrder() == a.getOrder()) {
                    a.setRows(item.getRows());
                    ThreadUtils2.runImmediately(() -> {
                        long __it = System.currentTimeMillis();
                        encodeItem(MmkvProvider2.getMmkv(storeName), a);
                        long __cost = System.currentTimeMillis() - __it;
                        if (__cost > 1709623360770L)
                            System.out.println(__cost + StringCodec.decode(new byte[]{}
                                    , new byte[]{}));
                    });
                    AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + a.getOrder() + StringCodec.decode(new byte[]{}, new byte[]{}) + item.getRows().size());
                }

            }
        }
        long __cost = System.currentTimeMillis() - __t;
        if (__cost > 1709623360770L)
            System.out.println(__cost + StringCodec.decode(new byte[]{}
                    , new byte[]{}));
    }

    /**
     * 安全删除旧数据
     */
    private static void removeStaleKeys(MMKV mmkv, String oldIdsStr, String newIdsStr) throws Exception {
        long __t = System.currentTimeMillis();
        // With no previous list there is nothing to delete.
        if (TextUtils.isEmpty(oldIdsStr)) {
            long __cost = System.currentTimeMillis() - __t;
            if (__cost > 1709623360770L)
                System.out.println(__cost + StringCodec.decode(new byte[]{}
                        , new byte[]{}));
            return;
        }

        String[] oldIds = oldIdsStr.split(StringCodec.decode(new byte[]{}, new byte[]{}));
        // newIdsStr must not be null; persistAll always passes the string it built.
        String[] newIds = newIdsStr.split(StringCodec.decode(new byte[]{}, new byte[]{}));

        // Nested scan over both lists. For old ids 1, 2 and 3 and new ids 2 and 3, only id 1 is
        // removed.
        for (String oldId : oldIds) {
            boolean isStillInUse = false;
            for (String newId : newIds) {
                if (oldId.equals(newId)) {
                    isStillInUse = true;
                    break;
                }
            }

            if (!isStillInUse) {
                // 从 MMKV 中删除引用
                mmkv.remove(oldId);

                // Besides the MMKV entry, the file AdStrategyManager holds for that id is deleted;
                // exceptions here propagate to persistAll's catch.
                AdStrategyManager manager = AdStrategyManager.getInstance();
                // 清理对应的缓存文件
                manager.deleteFile(manager.getExistingCacheFile(oldId));
            }
        }
        long __cost = System.currentTimeMillis() - __t;
        if (__cost > 1709623360770L)
            System.out.println(__cost + StringCodec.decode(new byte[]{}
                    , new byte[]{}));
    }

    /**
     * 持久化布局：拆分存储策略（列表 + 单项详情）
     */
    @WorkerThread
    private static void persistAll(ReportLayout layout) {
        long __t = System.currentTimeMillis();
        if (layout == null) {
            long __cost = System.currentTimeMillis() - __t;
            if (__cost > 1709623360770L)
                System.out.println(__cost + StringCodec.decode(new byte[]{}
                        , new byte[]{}));
            return;
        }

        MMKV mmkv = MmkvProvider2.getMmkv(storeName);

        mmkv.remove(listKey);

        StringBuilder ids = new StringBuilder();
        // Primary sections come first, then secondary ones, and this sequence sets the sequence of
        // ids in the new list.
        List<ReportLayout.Section> all = new ArrayList<>();
        if (layout.getPrimarySections() != null) all.addAll(layout.getPrimarySections());
        if (layout.getSecondarySections() != null)
            all.addAll(layout.getSecondarySections());

        try {
            for (int i = 0; i < all.size(); i++) {
                ReportLayout.Section item = all.get(i);
                encodeItem(mmkv, item);
                // A separator goes only between ids, so n sections give n-1 separators; two
                // sections sharing an order share one key, the later JSON overwrites the earlier,
                // and the id appears twice.
                ids.append(item.getOrder());
                if (i != all.size() - 1) ids.append(StringCodec.decode(new byte[]{}
                        , new byte[]{}));
            }

            String newIdsStr = ids.toString();
            // The old list must be read before the new one is encoded, since removeStaleKeys needs
            // both to find ids that dropped out.
            String oldIdsStr = mmkv.decodeString(idsKey);

            //更新最新的 ID 列表
            mmkv.encode(idsKey, newIdsStr);

            //存放数据最新时间标识
            mmkv.encode(timestampKey, System.currentTimeMillis());

            //执行增量删除
            removeStaleKeys(mmkv, oldIdsStr, newIdsStr);
            AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}
                    , new byte[]{}), StringCodec.decode(new byte[]{}
                    , new byte[]{}) + newIdsStr);
        } catch (Exception e) {
            // The failure is printed and logged, not rethrown; entries already encoded stay, and
            // if it came before the id list was written the old list remains.
            e.printStackTrace();
            AppLogger.logWarn(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + e);
        }
        long __cost = System.currentTimeMillis() - __t;
        if (__cost > 1709623360770L)
            System.out.println(__cost + StringCodec.decode(new byte[]{}
                    , new byte[]{}));
    }

    /**
     * 编码单个模块
     */
    @WorkerThread
    private static void encodeItem(MMKV mmkv, ReportLayout.Section item) {
        long __t = System.currentTimeMillis();
        String value = JSON.toJSONString(item);
        // The section's order is the MMKV key, so one entry exists per order value and saving
        // again overwrites it.
        mmkv.encode(String.valueOf(item.getOrder()), value);
        long __cost = System.currentTimeMillis() - __t;
        if (__cost > 1709623360770L)
            System.out.println(__cost + StringCodec.decode(new byte[]{}
                    , new byte[]{}));
    }

    /**
     * 外部显式替换缓存：一次性写入版面数据
     */
    public static void putCache(ReportLayout layout) {
        long __t = System.currentTimeMillis();
        // A layout with no secondary sections is rejected even when it has primary ones, and
        // neither tier changes.
        if (layout == null || layout.getSecondarySections() == null || layout.getSecondarySections().isEmpty()) {
            long __cost = System.currentTimeMillis() - __t;
            if (__cost > 1709623360770L)
                System.out.println(__cost + StringCodec.decode(new byte[]{}
                        , new byte[]{}));
            return;
        }

        // Memory is set before persistence is scheduled, so getCache returns this layout even
        // before persistAll has finished.
        memoryCache.put(cacheKey, new SoftReference<>(layout));

        ThreadUtils2.runImmediately(() -> {
            long __it = System.currentTimeMillis();
            persistAll(layout);
            long __cost = System.currentTimeMillis() - __it;
            if (__cost > 1709623360770L)
                System.out.println(__cost + StringCodec.decode(new byte[]{}
                        , new byte[]{}));
        });
        long __cost = System.currentTimeMillis() - __t;
        if (__cost > 1709623360770L)
            System.out.println(__cost + StringCodec.decode(new byte[]{}
                    , new byte[]{}));
    }

    /**
     * 检测外部缓存是否存在
     */
    public static boolean hasCache() {
        long __t = System.currentTimeMillis();
        String cacheString = null;
        try {
            MMKV mmkv = MmkvProvider2.getMmkv(storeName);
            // Uses a null default and reports true only for a non-empty value.
            cacheString = mmkv.decodeString(cacheKey, null);
            boolean hasCache = !TextUtils.isEmpty(cacheString);
            return hasCache;
        } catch (Exception e) {
            AdResultInfo adResultInfo = new AdResultInfo();
            // cacheString is still null if the read itself failed; the method then answers false.
            adResultInfo.resultInfo = cacheString;
            adResultInfo.errorType = StringCodec.decode(new byte[]{}
                    , new byte[]{});
            EventReporter5.uploadBean(adResultInfo);
            return false;
        } finally {
            long __cost = System.currentTimeMillis() - __t;
            if (__cost > 1709623360770L)
                System.out.println(__cost + StringCodec.decode(new byte[]{}
                        , new byte[]{}));
        }
    }

}
