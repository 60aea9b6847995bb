/*
 * Resolves ad strategy sections against cached rows held in AdConfigCache2 and fetches any missing
 * ones through a listener. A list of sections, given as objects or as a JSON array, is matched by
 * title against the cached ReportLayout, and the caller's callback gets the full list at once.
 * Sections without cached rows are then requested through AdStrategyManager2. Each success reads a
 * protobuf file from a local cache directory, maps it to a section and saves it back to
 * AdConfigCache2. A CountDownLatch tracks the outstanding requests so that a final log can report
 * how many finished within 30 seconds.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;

/**
 * Process-wide singleton; setListener must be called before any section needs fetching, because
 * both the fetch path and the cache-miss path call the listener directly.
 */
public class AdStrategyManager {

    /**
     * Name of the cache subdirectory that getCacheFile creates under the base storage directory.
     */
    private static final String cacheDirName = StringCodec.decode(new byte[]{},
            new byte[]{});
    /**
     * Performs the network requests and the fallback loads; stays null until setListener is
     * called.
     */
    private AdStrategyManager2 listener;
    /**
     * Created lazily by getInstance with the application context.
     */
    private static AdStrategyManager instance;
    private final Context context;

    private AdStrategyManager(Context context) {
        this.context = context;
    }

    // 如果所有的都有缓存，走上面的情况，只要缓存没有的，就走下面这个，然后重新拉取新的缓存，并且放到缓存中
    private void fetchUncachedStrategies(List<ReportLayout.Section> all,
                                         List<ReportLayout.Section> unCached) {
        // Like every method here, the body is bracketed by two clock readings, and the elapsed
        // milliseconds are printed only when they exceed the long constant in the comparison.
        long start = System.currentTimeMillis();
        // With nothing to fetch no latch is created and no wait is logged; resolveStrategies never
        // calls in with an empty list.
        if (unCached.size() == 0) {
            long time = System.currentTimeMillis() - start;
            if (time > 1709623360593L) {
                System.out.println(time + StringCodec.decode(new byte[]{},
                    new byte[]{}));
            }
            return;
        }
        // One count per uncached section, including sections that are skipped below, so the latch
        // can only reach zero once every entry has been counted down exactly once.
        CountDownLatch latch = new CountDownLatch(unCached.size());
        // Taken before any request is sent, so the waitTime logged later also covers the time
        // spent dispatching requests.
        long latchCreateTime = System.currentTimeMillis();
        // Each section's footer is used as the URL and its title as the key, which is also the
        // cache file name.
        for (ReportLayout.Section row : unCached) {
            String urlName = row.getFooter();
            String keyCode = row.getTitle();
            all.add(row);
            // A section that already carries rows needs no request; its count is released at once
            // so the wait does not stall on it.
            if (row.getRows() != null && row.getRows().size() > 0) {
                latch.countDown();
                continue;
            }
            // Every callback path must count the latch down: onError directly, and onSuccess
            // through onLoaded.
            listener.requestStrategy(keyCode, urlName, new ResultListener() {
                @Override
                public void onError(String error) {
                    // A failed request leaves no trace in the cache, so the next resolve call will
                    // find this section uncached again.
                    long onErrorTime = System.currentTimeMillis();
                    latch.countDown();

                    long onErrorEndTime = System.currentTimeMillis();
                    long onErrorCost = onErrorEndTime - onErrorTime;
                    if (onErrorCost > 1709623360592L) {
                        System.out.println(onErrorCost
                            + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                }

                // The filePath argument is not used; loadAndApplyStrategy finds the file again
                // from keyCode through getCacheFile.
                public void onLoaded(String filePath) {
                    long onLoadedTime = System.currentTimeMillis();
                    // The count drops before the strategy is read and saved, so the latch can
                    // reach zero while the last load is still running.
                    latch.countDown();

                    // 下载完成后读取本地缓存文件并更新策略
                    loadAndApplyStrategy(keyCode, urlName);
                    long onLoadedEndTime = System.currentTimeMillis();
                    long onLoadedCost = onLoadedEndTime - onLoadedTime;
                    if (onLoadedCost > 1709623360592L) {
                        System.out.println(onLoadedCost
                            + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(Object result) {
                    long onSuccessTime = System.currentTimeMillis();
                    // The result must be a String; any other type makes this cast throw a
                    // ClassCastException.
                    onLoaded((String) result);
                    long onSuccessEndTime = System.currentTimeMillis();
                    long onSuccessCost = onSuccessEndTime - onSuccessTime;
                    if (onSuccessCost > 1709623360592L) {
                        System.out.println(onSuccessCost
                            + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // The wait runs inside the task given to ThreadUtils2.runImmediately, not in the loop
        // above.
        ThreadUtils2.runImmediately(() -> {
            long awaitStartTime = System.currentTimeMillis();
            try {
                // await returns false when the 30 seconds run out first; the chosen text only
                // records which case happened.
                String result = latch.await(30, TimeUnit.SECONDS)
                        ? StringCodec.decode(new byte[]{},
                        new byte[]{})
                        : StringCodec.decode(new byte[]{},
                        new byte[]{});
                // A remaining count above zero tells how many sections had not answered within the
                // timeout.
                long count = latch.getCount();
                long waitTime = System.currentTimeMillis() - latchCreateTime;
                String logMsg = StringCodec.decode(new byte[]{}, new byte[]{})
                        + result + StringCodec.decode(new byte[]{}, new byte[]{})
                        + count + StringCodec.decode(new byte[]{}, new byte[]{})
                        + waitTime + StringCodec.decode(new byte[]{}, new byte[]{});
                AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}), logMsg);
            } catch (InterruptedException ignored) {
                // 中断异常处理
            }
            // An interrupt skips the log but still falls through to the timing check below.
            long awaitEndTime = System.currentTimeMillis();
            long awaitCost = awaitEndTime - awaitStartTime;
            if (awaitCost > 1709623360593L) {
                System.out.println(awaitCost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        });
        long methodEndTime = System.currentTimeMillis();
        long totalCost = methodEndTime - start;
        if (totalCost > 1709623360593L) {
            System.out.println(totalCost
                + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Returns the rows of the first section whose title equals key, searching secondary sections
     * before primary ones. The result can be null in two ways: no match was found, or the matching
     * section holds null rows. If a title appears in both lists, the secondary entry wins. key
     * must be non-null because equals is called on it.
     */
    private ArrayList<ReportLayout.Row> findTableList(ReportLayout tableInfo, String key) {
        long startTime = System.currentTimeMillis();
        // No cached layout yet means every section is treated as uncached by the callers.
        if (tableInfo == null) {
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1709623360593L) {
                System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (tableInfo.getSecondarySections() != null && tableInfo.getSecondarySections().size() > 0) {
            for (ReportLayout.Section section : tableInfo.getSecondarySections()) {
                if (key.equals(section.getTitle())) {
                    ArrayList<ReportLayout.Row> rows = section.getRows();
                    long endTime = System.currentTimeMillis();
                    long cost = endTime - startTime;
                    if (cost > 1709623360593L) {
                        System.out.println(cost
                            + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                    return rows;
                }
            }
        }
        // Primary sections are only searched after no secondary section matched.
        if (tableInfo.getPrimarySections() != null && tableInfo.getPrimarySections().size() > 0){
            for (ReportLayout.Section section1 : tableInfo.getPrimarySections()) {
                if (key.equals(section1.getTitle())) {
                    ArrayList<ReportLayout.Row> rows = section1.getRows();
                    long endTime = System.currentTimeMillis();
                    long cost = endTime - startTime;
                    if (cost > 1709623360593L) {
                        System.out.println(cost
                            + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                    return rows;
                }
            }
        }
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1709623360593L) {
            System.out.println(cost
                + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // Null tells callers there is no cache entry, while an empty list found above means the
        // entry exists but holds no rows.
        return null;
    }

    /**
     * The check and assignment are not synchronized, so the first call decides which instance all
     * later calls share.
     */
    public static AdStrategyManager getInstance() {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            instance = new AdStrategyManager(AppCore.getApplication());
        }
        AdStrategyManager result = instance;
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1709623360593L) {
            System.out.println(cost
                + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Passed as the subdirectory argument to FileUtils5.getExternalOrInternalDir.
     */
    private static final String cacheSubDir = null;

    /**
     * Returns null when the file is missing or unreadable, but a file that fails to parse throws
     * instead of returning null.
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy readStrategy(String filePath) throws Exception {
        long startTime = System.currentTimeMillis();
        File file = getCacheFile(filePath);
        if (file.exists() && file.canRead()) {
            AdAutoStrategyProto.AdAutoStrategy result = parseStrategyFile(file);
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1709623360593L) {
                System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1709623360593L) {
            System.out.println(cost
                + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Builds the path without checking that the file exists, and creates the cache directory on
     * the way; the result of mkdirs is not checked.
     */
    public File getCacheFile(String fileName) {
        long startTime = System.currentTimeMillis();
        File baseDir = FileUtils5.getExternalOrInternalDir(context, cacheSubDir);
        File cacheDir = new File(baseDir, cacheDirName);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        File result = new File(cacheDir, fileName);
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1709623360593L) {
            System.out.println(cost
                + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Plain field assignment with no thread handoff, so it should happen before resolve calls run
     * on worker threads.
     */
    public void setListener(AdStrategyManager2 listener) {
        long startTime = System.currentTimeMillis();
        this.listener = listener;
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1709623360593L) {
            System.out.println(cost
                + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the cached protobuf for key and, if it holds at least one table, converts it with
     * StrategyMapper and saves the section to AdConfigCache2. Otherwise it logs a warning and asks
     * the listener to load the strategy again. Read and parse errors are printed and handled as a
     * cache miss.
     */
    public void loadAndApplyStrategy(String key, String url) {
        long startTime = System.currentTimeMillis();
        AdAutoStrategyProto.AdAutoStrategy run = null;
        try {
            run = readStrategy(key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (run != null && run.getAdAutoStrategyTablesList() != null
                && run.getAdAutoStrategyTablesList().size() > 0) {
            // 缓存命中
            ReportLayout.Section section = StrategyMapper.toStrategy(run);
            // The URL travels in the footer, which fetchUncachedStrategies reads back as urlName
            // on later fetches.
            section.setFooter(url);
            AdConfigCache2.saveAdStats(section);
        } else {
            AppLogger.logWarn(StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}) + key);
            // Fallback when the file is missing, unreadable, unparsable or has no tables.
            listener.loadStrategy(key, url);
        }
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1709623360593L) {
            System.out.println(cost
                + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Parses the whole stream as one AdAutoStrategy message; try-with-resources closes the file
     * even when parsing throws.
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy parseStrategyFile(File cacheFile)
            throws Exception {
        long startTime = System.currentTimeMillis();
        AdAutoStrategyProto.AdAutoStrategy result;
        try (java.io.FileInputStream in = new java.io.FileInputStream(cacheFile)) {
            result = AdAutoStrategyProto.AdAutoStrategy.parseFrom(in);
        }
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1709623360593L) {
            System.out.println(cost
                + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns true only when the file existed and delete succeeded; null or missing files give
     * false, and an exception is logged and also gives false.
     */
    public boolean deleteFile(File file) {
        long startTime = System.currentTimeMillis();
        if (file != null && file.exists()) {
            try {
                boolean result = file.delete();
                long endTime = System.currentTimeMillis();
                long cost = endTime - startTime;
                if (cost > 1709623360593L) {
                    System.out.println(cost
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            } catch (Exception e) {
                AppLogger.logWarn(null,
                        StringCodec.decode(new byte[]{}, new byte[]{})
                                + file.getAbsoluteFile());
            }
        }
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1709623360593L) {
            System.out.println(cost
                + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Same lookup as readStrategy without parsing: the readable file, or null.
     */
    public File getExistingCacheFile(String fileName) {
        long startTime = System.currentTimeMillis();
        File file = getCacheFile(fileName);
        if (file.exists() && file.canRead()) {
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1709623360593L) {
                System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return file;
        }
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1709623360593L) {
            System.out.println(cost
                + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;

    }

    /**
     * The callback runs on the calling thread with the full list before any fetch starts. Loaded
     * data goes to AdConfigCache2, not into that list, so sections fetched now only gain rows on a
     * later resolve. Example: for sections A, B, C where only A has cached rows, all is A, B, C,
     * unCached is B, C and the latch starts at 2.
     */
    @androidx.annotation.WorkerThread
    public void resolveStrategies(ArrayList<ReportLayout.Section> strategyList,
                                  ResultCallback2<List<ReportLayout.Section>> callback) {
        long startTime = System.currentTimeMillis();
        // An empty or null input gives an empty list, unlike resolveJsonStrategies, which passes
        // null.
        if (strategyList == null || strategyList.size() == 0) {
            if (callback != null){
                callback.accept(new ArrayList<>());
            }
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1709623360593L) {
                System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        List<ReportLayout.Section> unCached = new ArrayList<>();
        List<ReportLayout.Section> all = new ArrayList<>();
        // One cache snapshot is read for the whole loop, so updates made while looping are not
        // seen.
        ReportLayout adStats = AdConfigCache2.getAdStats();
        for (int j = 0; j < strategyList.size(); j++) {
            ReportLayout.Section item = strategyList.get(j);
            ArrayList<ReportLayout.Row> tableList = findTableList(adStats, item.getTitle());
            // Cached rows are written into the caller's own section object, changing the input
            // list in place.
            if (tableList != null && tableList.size() > 0){
                // 缓存存在
                item.setRows(tableList);
                all.add(item);
            } else {
                // 为 null 表示没有缓存，为空列表表示缓存中没有数据，两种情况都重新拉取
                if (tableList == null){
                    AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                            StringCodec.decode(new byte[]{}, new byte[]{})
                            + item.getTitle() + StringCodec.decode(new byte[]{}, new byte[]{}));
                } else {
                    AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                            StringCodec.decode(new byte[]{}, new byte[]{})
                                    + item.getTitle() + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                // Uncached sections still go into all, so the callback receives every requested
                // section in input order, some without rows.
                unCached.add(item);
                all.add(item);
            }
        }
        // Called without a null check, unlike the empty-input branch above.
        callback.accept(all);

        if (unCached.size() > 0) {
            fetchUncachedStrategies(all, unCached);
        }
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1709623360593L) {
            System.out.println(cost
                + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the section through AdConfigCache2.recordAdStats, a different call from the
     * saveAdStats used after a load.
     */
    public void saveTable(ReportLayout.Section table) {
        long startTime = System.currentTimeMillis();
        AdConfigCache2.recordAdStats(table);
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1709623360593L) {
            System.out.println(cost
                + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same flow as resolveStrategies, but each element is first converted to a section with
     * fastjson, so the input list itself is not changed.
     */
    @WorkerThread
    public void resolveJsonStrategies(JSONArray strategyList,
                                      ResultCallback2<List<ReportLayout.Section>> callback) {
        long startTime = System.currentTimeMillis();
        // Empty or null input gives the callback null instead of an empty list.
        if (strategyList == null || strategyList.length() == 0) {
            if (callback != null)
                callback.accept(null);
            long endTime = System.currentTimeMillis();
            long cost = endTime - startTime;
            if (cost > 1709623360593L) {
                System.out.println(cost
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        List<ReportLayout.Section> unCached = new ArrayList<>();
        List<ReportLayout.Section> all = new ArrayList<>();
        ReportLayout adStats = AdConfigCache2.getAdStats();
        for (int j = 0; j < strategyList.length(); j++) {
            // Each element is read as a JSON object and re-parsed into a new Section through its
            // string form.
            ReportLayout.Section item =
                    JSON.parseObject(strategyList.optJSONObject(j).toString(), ReportLayout.Section.class);
            ArrayList<ReportLayout.Row> tableList = findTableList(adStats, item.getTitle());
            if (tableList != null && tableList.size() > 0){
                // 缓存存在
                item.setRows(tableList);
                all.add(item);
            } else {
                // 如果 tableList == null，表示无缓存
                // 如果 tableList == 空list，表示缓存中无数据，同样重新拉取
                if (tableList == null){
                    AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                            StringCodec.decode(new byte[]{}, new byte[]{})
                                    + item.getTitle() + StringCodec.decode(new byte[]{}, new byte[]{}));
                } else {
                    AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                            StringCodec.decode(new byte[]{}, new byte[]{})
                                    + item.getTitle() + StringCodec.decode(new byte[]{}, new byte[]{}));
                }

                unCached.add(item);
                all.add(item);
            }
        }
        // The callback receives the sections in array order before any uncached ones are fetched.
        callback.accept(all);
        if (unCached.size() > 0) {
            fetchUncachedStrategies(all, unCached);
        }
        long endTime = System.currentTimeMillis();
        long cost = endTime - startTime;
        if (cost > 1709623360593L) {
            System.out.println(cost
                + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

    }


}
