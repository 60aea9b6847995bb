/*
 * Chooses which ad loader should replace the one currently in use by asking up to four cache
 * layers for candidates: builder, session, policy and settings pool. Each layer is queried only
 * when its own gate passes for the position config looked up from the position ID.
 * selectBestAdLoader keeps the single highest-eCPM candidate and then tests it against the current
 * loader's eCPM, breaking exact ties with getLoaderRank. selectBestAdLoaders ranks whole candidate
 * arrays in a TreeSet and also reports the entry that follows the winner. getCachedLoaders lists
 * every cached entry from the enabled layers in priority order, and loadBestAdLoader runs
 * selectBestAdLoader with consumption switched on. All methods are static and share no fields.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * 从各缓存层（构建器、竞价、本地策略、底池）中选出 eCPM 最优的广告加载器。
 */
public class AdLoaderSelector2 {

    /**
     * 获取广告加载器的优先级数值，用于在 eCPM 相同时进一步比较。
     * 数值越大，优先级越高。
     * <p>
     * - null：-1
     * - isLoadComplete() 为 false：10
     * - 不来自任何缓存层：9
     * - isFromCache()：8
     * - isFromPolicy()：7
     * - isFromSettings()：6
     *
     * @param loader 广告加载器对象，可能为 null
     * @return 优先级整数，数值越大优先级越高
     */
    private static int getLoaderRank(@Nullable AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader == null) {
            // 空广告对象，最低优先级
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360756L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return -1;
        }
        boolean fromCache = loader.isFromCache();
        boolean fromPolicy = loader.isFromPolicy();
        boolean fromSettings = loader.isFromSettings();
        boolean loadComplete = loader.isLoadComplete();
        int rank = 0;
        // True only for a finished loader that carries none of the three source flags; such a
        // loader is ranked 9, just below one still loading.
        boolean isNewRequesting = loadComplete && !fromCache && !fromPolicy && !fromSettings;
        // The load state is tested before any source flag, so an unfinished loader ranks 10 even
        // when it also comes from a cache layer. For a finished loader the branches cover every
        // flag combination, so a non-null loader always ends with a rank from 6 to 10 and the
        // initial 0 is overwritten.
        if (!loader.isLoadComplete()) {
            rank = 10;
        } else if (isNewRequesting) {
            rank = 9;
        } else if (fromCache) {
            // Flags are checked in cache, policy, settings order, so a finished loader with both
            // isFromCache and isFromPolicy true gets 8, not 7.
            rank = 8;
        } else if (fromPolicy) {
            rank = 7;
        } else if (fromSettings) {
            rank = 6;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360756L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return rank;
    }

    /**
     * 比较两个 AdLoader，返回其中 eCPM 更高者。
     * 如果 candidate 为 null，则返回 current；如果 current 为 null，则返回 candidate。
     * 如果都非空，则比较 eCPM，相等时返回 current。
     * @param current 当前广告加载器，可能为 null
     * @param candidate 候选广告加载器，可能为 null
     * @return 选出的广告加载器，eCPM 更高者；若参数为 null 则返回另一方
     */
    private static AdLoader pickBetterLoader(AdLoader current, AdLoader candidate) {
        long startTime = System.currentTimeMillis();
        if (candidate != null) {
            if (current != null) {
                double currentEcpm = current.getEcpm();
                double candidateEcpm = candidate.getEcpm();

                // Because ties keep current, the argument order of nested calls decides who wins
                // among equal eCPMs.
                if (currentEcpm >= candidateEcpm) {
                    // current 的 eCPM 更高或相等，优先返回 current
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360756L) {
                        System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                    return current;
                }
                // candidate 的 eCPM 更高，选 candidate
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360756L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return candidate;
            }
            // current 为 null，返回 candidate
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360756L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return candidate;
        }
        // candidate 为 null，返回 current
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360756L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return current;
    }

    /**
     * 将缓存条目转换为 AdLoaderState，并添加到结果列表中。
     *
     * @param result      结果广告列表，用于存放转换后的广告封装对象
     * @param cacheEntries 缓存条目，来自某一缓存层，可能为 null 或空
     */
    private static void addCacheEntries(List<AdLoaderState> result, Set<CachedAdLoader> cacheEntries) {
        long startTime = System.currentTimeMillis();
        // A null or empty set adds nothing, and result is extended in place rather than replaced.
        if (cacheEntries != null && cacheEntries.size() != 0) {
            for (CachedAdLoader entry : cacheEntries) {
                AdLoader loader = entry.loader;
                // Each entry contributes exactly one wrapper and nothing is deduplicated, so one
                // loader held by two layers appears twice in the list.
                AdLoaderState wrapper = new AdLoaderState(loader);
                result.add(wrapper);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360757L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 缓存为空，直接返回
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360757L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 将多个广告加载器实例包装为 PrioritizedAdLoader，并添加到目标集合中。
     *
     * @param target  接收封装后对象的集合
     * @param loaders 待封装的广告加载器，可为 null，允许部分元素为 null
     */
    private static void collectSortedLoaders(Collection<PrioritizedAdLoader> target, AdLoader... loaders) {
        long startTime = System.currentTimeMillis();
        // Accepts either a whole layer array or one loader. A null array is skipped as a whole and
        // null elements are skipped one by one, so the TreeSet never receives null.
        if (loaders != null) {
            for (AdLoader loader : loaders) {

                if (loader != null) {    // 非空广告加载器才加入
                    PrioritizedAdLoader wrapper = new PrioritizedAdLoader(loader);
                    // With a TreeSet target, an element that compares equal to one already present
                    // is not added and does not replace it, so the earlier call wins such ties.
                    target.add(wrapper);
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360756L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 根据广告位 ID 和控制器，从多个缓存层中选择 eCPM 最高的 AdLoader。
     * <p>
     * 若候选广告就是当前广告、eCPM 更低，或 eCPM 相等但优先级不高于当前广告，则返回 null；
     * 若 useCache 为 true 且当前广告仍有效，则跳过 eCPM 比较。
     * <p>
     * 如果 consume == false，选中后调用 markConsumed()。
     *
     * @param positionId    广告位 ID，用于查询广告配置与缓存
     * @param controller    加载控制器，提供各缓存层的 key 及日志前缀
     * @param currentLoader 当前正在使用的广告加载器，可能为空
     * @param useCache      传给各缓存层的标志，同时决定是否跳过 eCPM 比较
     * @param consume       为 false 时对选中的加载器调用 markConsumed()
     * @return 最优的广告加载器，可能为 null（表示无需替换或无有效广告）
     */
    public static AdLoader selectBestAdLoader(String positionId, AdRequestController controller, AdLoader currentLoader, boolean useCache, boolean consume) {
        long startTime = System.currentTimeMillis();
        // 当前eCPM值（负值表示无当前广告）
        double referenceEcpm = currentLoader != null ? currentLoader.getEcpm() : -1.0;
        // 获取广告位配置
        PositionConfigBean positionConfig = AdConfigCache2.getPositionConfig(positionId);

        // Each layer is keyed by a different controller value: policy by the effective position
        // ID, builder, session and settings pool by the other three strings. Changing one getter
        // changes only that layer's lookup.
        String refId = controller.getEffectivePositionId();
        String builderTag = controller.getLoadCount();
        String sessionTag = controller.getRetryCountText();
        String poolLabel = controller.getRetryCount();
        String traceTag = controller.getLogPrefix();
        // 用于缓存各数据源返回的广告实例
        AdLoader builderLoader = null, sessionLoader = null, policyLoader = null, settingsLoader = null;
        // ===== 构建器缓存 =====
        // 仅在 builderAllowed 为 true 时查询，否则为 null
        boolean builderAllowed = AdPositionManager3.getInstance().isAdAllowed(positionId, positionConfig);
        // When a gate fails, the layer's loader stays null, which pickBetterLoader treats as "no
        // candidate".
        if (builderAllowed) {
            AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}));
            // The current loader and useCache are passed to each layer, so the layer itself may
            // hand back the current loader; that case is caught by the identity check further
            // down.
            builderLoader = AdLoaderCache.getBuilder().getOrCreateLoader(builderTag, currentLoader, useCache, true);
            if (builderLoader != null) {
                AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}) + builderLoader.getSourceId());
                AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}) + builderLoader.getEcpm());
            } else {
                AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
        else {
            AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // ===== 竞价缓存 =====
        // 仅在竞价开启时查询，否则为 null
        boolean sessionAllowed = AdConfigManager2.isShareEnabled();
        if (sessionAllowed)
        {
            AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}));
            // Unlike the other layers, the session layer is also given the position ID and the
            // controller's source tag.
            sessionLoader = AdLoaderCache.getSession().createAdLoaderWithOptions(sessionTag, positionId, controller.getSourceTag(), currentLoader, useCache, true);
            if (sessionLoader != null) {

                AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}) + sessionLoader.getSourceId());
                AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}) + sessionLoader.getEcpm());
            } else {
                AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // ===== 本地策略缓存 =====
        // 仅在 positionConfig 不为空且 enableCache 为 true 时查询，否则为 null
        if (positionConfig != null && positionConfig.isEnableCache()) {
            AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}));
            policyLoader = AdLoaderCache.getPolicy().getOrCreateLoader(refId, currentLoader, useCache, true);
            if (policyLoader != null) {
                AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}) + policyLoader.getSourceId());
                AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}) + policyLoader.getEcpm());
            } else {
                AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // ===== 底池缓存 =====
        // 仅在底池允许该广告位时查询，否则为 null
        if (BottomAdPoolManager.getInstance().isAdAllowed(positionId, positionConfig)) {
            AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}));
            // The settings pool is the only layer queried here without the trailing true argument.
            settingsLoader = AdLoaderCache.getSettings().getLoader(poolLabel, currentLoader, useCache);

            if (settingsLoader != null) {
                AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}) + settingsLoader.getSourceId());
                AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}) + settingsLoader.getEcpm());
            } else {
                AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // 汇总各缓存层返回的广告，选出 eCPM 最高者
        AdLoader bestLoader = pickBetterLoader(policyLoader, pickBetterLoader(builderLoader, pickBetterLoader(settingsLoader, sessionLoader)));
        if (bestLoader != null) {
            // 当前广告仍为最优，则不替换，直接返回 null
            if (bestLoader == currentLoader) {
                AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360756L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }

            double bestEcpm = bestLoader.getEcpm();
            AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceType() + StringCodec.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceId() + StringCodec.decode(new byte[]{}, new byte[]{}) + bestEcpm);
            // useCache 且当前广告仍有效时，跳过 eCPM 比较
            if (useCache && currentLoader != null && AdLoadCache.isCacheValid(currentLoader)) {
                AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}) + bestEcpm);
            } else {
                // 如果 eCPM 更低，不替换，直接返回 null
                if (bestEcpm < referenceEcpm) {
                    AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}) + bestEcpm + StringCodec.decode(new byte[]{}, new byte[]{}) + referenceEcpm + StringCodec.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360756L) {
                        System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                    return null;
                }
                // eCPM 相等但优先级不高于当前广告，也不替换
                if (bestEcpm == referenceEcpm) {
                    int bestRank = AdLoaderSelector2.getLoaderRank(bestLoader);
                    int currentRank = AdLoaderSelector2.getLoaderRank(currentLoader);
                    // When the current loader is null its rank is -1, below every non-null rank,
                    // so this branch cannot return null in that case. The log line below therefore
                    // only runs with a non-null current loader.
                    if (currentRank >= bestRank) {
                        AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}) + bestEcpm + StringCodec.decode(new byte[]{}, new byte[]{}) + bestLoader.getSourceId() + StringCodec.decode(new byte[]{}, new byte[]{}) + currentLoader.getSourceId() + StringCodec.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1709623360756L) {
                            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                        return null;
                    }
                }
            }

            // The winner is marked only after it has passed every replacement test, so rejected
            // candidates are never marked. loadBestAdLoader relies on this by passing false.
            if (!consume) {
                bestLoader.markConsumed();
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360756L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return bestLoader;
        }
        // 未找到有效广告，返回 null
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360756L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 同上，但返回一个长度为 2 的 AdLoader 数组：[A, B]
     * A 为选中的最优广告，无需替换时为 null；
     * B 为加入参考广告后排在最优广告之后的一项。
     * <p>
     * 如果最优广告的 eCPM 低于参考广告，则 B 为该最优广告；
     * 若 eCPM 相等但优先级不高于参考广告，则 A 为 null，B 保持不变。
     *
     * @param positionId    广告位 ID
     * @param controller    加载控制器，提供各缓存层的 key 及日志前缀
     * @param referenceLoader 参考展示用的广告（用于判断最优广告是否可替换）
     * @param useCache      传给各缓存层的标志，同时决定是否跳过 eCPM 比较
     * @param consume       为 false 时对选中的加载器调用 markConsumed()
     * @return AdLoader[2] 数组，分别是 [A, B]，其中 A 或 B 可能为 null
     */
    public static AdLoader[] selectBestAdLoaders(String positionId, AdRequestController controller, AdLoader referenceLoader, boolean useCache, boolean consume) {
        long startTime = System.currentTimeMillis();
        // 参考（展示）的 eCPM，如果传入 null，则取 -1.0
        double referenceEcpm = referenceLoader != null ? referenceLoader.getEcpm() : -1.0;
        // 获取广告位配置
        PositionConfigBean positionConfig = AdConfigCache2.getPositionConfig(positionId);

        // 准备各种 key
        String refId = controller.getEffectivePositionId();
        String builderTag = controller.getLoadCount();
        String sessionTag = controller.getRetryCountText();
        String poolLabel = controller.getRetryCount();
        String traceTag = controller.getLogPrefix();

        // 分别从四级来源拿一次：构建器、竞价、本地策略、底池
        AdLoader[] builderArr = null;
        AdLoader[] sessionArr = null;
        AdLoader[] policyArr = null;
        AdLoader[] settingsArr = null;

        // --- 1) 构建器 ---
        boolean builderAllowed = AdPositionManager3.getInstance().isAdAllowed(positionId, positionConfig);
        if (builderAllowed) {

            AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}));
            // Layers return arrays here instead of single loaders. Only element 0 is logged, but
            // every non-null element is later ranked in the TreeSet.
            builderArr = AdLoaderCache.getBuilder().getLoaders(builderTag, referenceLoader, useCache);
            if (builderArr != null && builderArr[0] != null) {
                AdLoader loader = builderArr[0];
                AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getSourceId());
                AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
            } else {
                AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        } else {

            AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        // --- 2) 竞价 ---
        boolean biddingAllowed = AdConfigManager2.isShareEnabled();

        if (biddingAllowed) {

            AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}));
            // The session layer again takes the position ID and source tag besides its key.
            sessionArr = AdLoaderCache.getSession().createAdLoaders(sessionTag, positionId, controller.getSourceTag(), referenceLoader, useCache);
            if (sessionArr != null && sessionArr[0] != null) {
                AdLoader loader = sessionArr[0];
                AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getSourceId());
                AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
            } else {

                AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        } else {

            AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        // --- 3) 本地策略缓存 ---
        if (positionConfig != null && positionConfig.isEnableCache()) {

            AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}));
            // Policy is keyed by the effective position ID, as in the single-loader path.
            policyArr = AdLoaderCache.getPolicy().getLoaderArray(refId, referenceLoader, useCache);
            if (policyArr != null && policyArr[0] != null) {
                AdLoader loader = policyArr[0];
                AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getSourceId());
                AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
            } else {

                AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        } else {

            AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        // --- 4) 底池 ---
        if (BottomAdPoolManager.getInstance().isAdAllowed(positionId, positionConfig)) {

            AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}));
            // Any of the four arrays may stay null when its gate fails or the layer finds nothing;
            // collectSortedLoaders skips null arrays.
            settingsArr = AdLoaderCache.getSettings().getLoaders(poolLabel, referenceLoader, useCache);
            if (settingsArr != null && settingsArr[0] != null) {
                AdLoader loader = settingsArr[0];
                AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getSourceId());
                AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getEcpm());
            } else {

                AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        } else {

            AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        // 将所有命中的广告放入有序集合中
        TreeSet<PrioritizedAdLoader> sortedSet = new TreeSet<>();
        // Add order matters only for entries that compare equal: the first one added stays. Adding
        // policy, builder, settings, session keeps the same tie order as the single-loader path.
        AdLoaderSelector2.collectSortedLoaders(sortedSet, policyArr);
        AdLoaderSelector2.collectSortedLoaders(sortedSet, builderArr);
        AdLoaderSelector2.collectSortedLoaders(sortedSet, settingsArr);
        AdLoaderSelector2.collectSortedLoaders(sortedSet, sessionArr);

        PrioritizedAdLoader bestEntry = null;
        if (!sortedSet.isEmpty()) {
            // The best entry is read before the reference loader is added, so the reference can
            // become A only if a layer itself returned it.
            bestEntry = sortedSet.first();
        }

        AdLoader currentBest;
        currentBest = null;
        if (bestEntry != null) {
            currentBest = bestEntry.loader;
        }

        // Adding the reference now lets it take the slot after the winner and become B.
        AdLoaderSelector2.collectSortedLoaders(sortedSet, referenceLoader);

        // 取加入参考广告后排在最优广告之后的一项
        PrioritizedAdLoader backScan = null;
        if (bestEntry != null && !sortedSet.isEmpty()) {
            // higher() returns the next strictly greater element, or null when the winner sorts
            // last. For example, with candidates X then Y and reference R, B is R if R sorts
            // between them, and Y if R sorts after Y.
            backScan = sortedSet.higher(bestEntry);
        }

        AdLoader nextPrecached = (backScan != null ? backScan.loader : null);


        AdLoader[] result = new AdLoader[2];
        result[0] = null;
        // B defaults to the element after the winner; the early-return branches below keep or
        // overwrite it.
        result[1] = nextPrecached;

        if (currentBest != null)
        {
            // When the winner is the reference itself, A stays null and B keeps the element ranked
            // after it.
            if (currentBest == referenceLoader) {
                AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360756L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            }
            double bestEcpm = currentBest.getEcpm();
            AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}) + currentBest.getSourceType() + StringCodec.decode(new byte[]{}, new byte[]{}) + currentBest.getSourceId() + StringCodec.decode(new byte[]{}, new byte[]{}) + bestEcpm);
            // useCache 且参考广告仍有效时，跳过 eCPM 比较
            if (useCache && referenceLoader != null && AdLoadCache.isCacheValid(referenceLoader)) {
                AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}) + bestEcpm);
            } else {
                // 如果 eCPM 更低就不替换，将其作为 B 返回
                if (bestEcpm < referenceEcpm) {
                    AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}) + bestEcpm + StringCodec.decode(new byte[]{}, new byte[]{}) + referenceEcpm + StringCodec.decode(new byte[]{}, new byte[]{}));
                    // The rejected winner is offered as B in place of the element after it, so the
                    // caller still gets the top candidate for later use.
                    result[1] = currentBest;
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360756L) {
                        System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                    return result;
                }
                // 若 eCPM 相等，但优先级不高于参考广告，也不替换
                if (bestEcpm == referenceEcpm) {
                    int rim = getLoaderRank(currentBest);
                    int currentRank = getLoaderRank(referenceLoader);

                    // A null reference has rank -1, so a tie can only return early here when the
                    // reference exists, which makes the log line below reach getSourceId on a
                    // non-null object.
                    if (currentRank >= rim) {
                        AppLogger.logDebugChunked(traceTag, StringCodec.decode(new byte[]{}, new byte[]{}) + bestEcpm + StringCodec.decode(new byte[]{}, new byte[]{}) + currentBest.getSourceId() + StringCodec.decode(new byte[]{}, new byte[]{}) + referenceLoader.getSourceId() + StringCodec.decode(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1709623360756L) {
                            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                        // On a lost tie, A stays null and B keeps the element ranked after the
                        // winner.
                        return result;
                    }
                }
            }
            if (!consume) {
                // Marked only after every rejection test has passed, matching the single-loader
                // path.
                currentBest.markConsumed();
            }

            // A is set last, so every early return above leaves it null.
            result[0] = currentBest;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360756L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 获取各缓存层中已缓存的广告列表，按优先级排序
     *
     * @param positionId 广告位 ID，用于查询广告位配置
     * @param loadId     用作构建器、竞价与底池缓存层的查询 key
     * @return 按优先级排序后的广告信息列表；如果没有可用广告，则返回空列表
     */
    public static List<AdLoaderState> getCachedLoaders(@NonNull String positionId, int loadId) {
        long startTime = System.currentTimeMillis();
        // 获取广告位配置
        PositionConfigBean config = AdConfigCache2.getPositionConfig(positionId);
        // The config's own ad position ID is preferred as the policy key. When the config is
        // missing or that ID is null or empty, the raw position ID is used.
        String cacheKey = config != null ? config.getVAdPosId() : null;
        if (TextUtils.isEmpty(cacheKey)) {

            cacheKey = positionId;
        }
        // The builder, settings and session keys are the same string: loadId 7 gives "7" for all
        // three layers.
        String sessionDiKeyPrefix = String.valueOf(loadId);
        String idleTaskKeyPrefix = String.valueOf(loadId);
        String poolTagPrefix = String.valueOf(loadId);
        List<AdLoaderState> resultList = new ArrayList<>();
        // 根据配置判断各来源是否允许使用
        boolean enableBuild = AdPositionManager3.getInstance().isAdAllowed(positionId, config);
        boolean enableBalance = AdConfigManager2.isShareEnabled();
        boolean enableCoLoc = (config != null && config.isEnableCache());
        boolean enableCache = BottomAdPoolManager.getInstance().isAdAllowed(positionId, config);// 底池是否允许该广告位
        // 本地策略缓存，仅在 enableCoLoc 为 true 时查询
        if (enableCoLoc) {
            // Layers are appended in policy, builder, settings, session order. Collections.sort is
            // stable, so entries the comparator rates equal keep that order.
            addCacheEntries(resultList, AdLoaderCache.getPolicy().findEntries(cacheKey, true));
        }
        // 构建器层，仅在 enableBuild 为 true 时查询
        if (enableBuild) {
            addCacheEntries(resultList, AdLoaderCache.getBuilder().findEntries(idleTaskKeyPrefix, true));
        }
        // 底池缓存，仅在 enableCache 为 true 时查询
        if (enableCache) {
            addCacheEntries(resultList, AdLoaderCache.getSettings().findEntries(poolTagPrefix, true));
        }
        // 竞价层，仅在 enableBalance 为 true 时查询
        if (enableBalance) {
            // The session layer uses its own lookup method but yields the same entry type as the
            // other layers.
            addCacheEntries(resultList, AdLoaderCache.getSession().getAdLoaderSet(sessionDiKeyPrefix, true));
        }
        // 根据优先级排序
        Collections.sort(resultList, new PriorityComparator());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360757L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return resultList;
    }

    /**
     * 以 consume == false 调用 selectBestAdLoader，选中的加载器会被调用 markConsumed()。
     *
     * @param positionId             广告位 ID
     * @param controller            加载控制器，提供各缓存层的 key 及日志前缀
     * @param currentLoader 当前正在使用的广告加载器，可能为空
     * @param useCache              传给各缓存层的标志，同时决定是否跳过 eCPM 比较
     * @return 选中的最优广告加载器，若无需替换或无可用广告返回 null
     */
    public static AdLoader loadBestAdLoader(String positionId, AdRequestController controller, AdLoader currentLoader, boolean useCache) {
        long startTime = System.currentTimeMillis();
        // Passing false makes selectBestAdLoader mark the returned loader as consumed; a null
        // result marks nothing.
        AdLoader loader = selectBestAdLoader(positionId, controller, currentLoader, useCache, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360756L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }
}
