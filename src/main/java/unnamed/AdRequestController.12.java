package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告请求控制器
 */
public class AdRequestController {

    private static final int FLAG_FIRST = 0x1;
    private static final int FLAG_BIDDING = 0x2;
    private static final int FLAG_4 = 0x4;
    private static final int FLAG_READY = 0x8;
    private static final int CHUNK_SIZE = 128;
    private static final int BUFFER_SIZE = 2048;
    private static final int FLAG_16 = 0x10;
    private static final int FLAG_32 = 0x20;
    private static final int FLAG_64 = 0x40;
    private static final int FLAG_256 = 0x100;
    private static final int BUFFER_SIZE2 = 0x400;
    private static final int BATCH_SIZE = 0x200;
    @Deprecated
    public static final String DEFAULT_TAG = StringCodec.decode(new byte[0], new byte[0]);
    public static long DEFAULT_TIMEOUT_MILLIS = 5000L;
    private long lastRequestTime;
    private String adPositionTypeName;
    private AdLoaderChain loaderChain;
    private String adPositionId;
    private AdLoader currentLoader;
    private long lastUpdateTime;
    private boolean isFinished;
    private AdCache callback;
    public String slotId;
    private int retryCount;
    private long createTime;
    private String requestId;
    private List<AdEventListener3> listeners = new CopyOnWriteArrayList<>();
    private final AtomicBoolean loadingFlag = new AtomicBoolean(false);
    private Context context;
    private final String appId;
    private final String positionId;

    /**
     * 广告位配置回调实现
     *
     * <p>当广告位配置加载完成后，此回调接收配置信息并执行广告加载。</p>
     */
    public static class AdLoadCallback implements PositionConfigCallback {

        private final String adTag;
        private final AdRequestController owner;

        AdLoadCallback(AdRequestController owner, String adTag) {
            this.owner = owner;
            this.adTag = adTag;
        }

        @Override
        public void onPositionConfigLoaded(PositionConfigBean config) {
            long startTime = System.currentTimeMillis();

            if (owner == null || owner.isLoading()) {
                long executionTime = System.currentTimeMillis() - startTime;
                if (executionTime > 1709623360802L) {
                    System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // 1) 映射加载器配置
            if (AdRequestController.loaderChain(owner) != null) {
                AdRequestController.loaderChain(owner).onConfigLoaded(config);
            }
            AdRequestController.setVAdPositionId(owner, config.getVAdPosId());
            AdRequestController.setLoadStatus(owner, config.getAdPositionType());
            AdRequestController.setAdPositionTypeName(owner, config.getAdPositionTypeName());

            // 2) 记录配置 & 回调
            AdRequestController.getDispatcher(owner).onBeanLoaded(config, adTag);

            // 3) 选择最终广告位 ID
            if (!owner.isFlag64Set() && !owner.isBit1024Set()) {
                owner.slotId = owner.getEffectivePositionId();
            } else {
                owner.slotId = String.valueOf(config.getAdPositionType());
            }

            // 4) 自动/竞价策略
            if (config.isAutoStrategy() || config.isBidStrategy()) {
                AppLogger.logInfo(EventReporter5.cacheFilePath,
                        owner.getLogTag() + StringCodec.decode(new byte[]{}, new byte[]{}));
                AdConfigManager2.getInstance().disable();
            }

            // 4.5) 待加载检查
            if (owner.isBit128Set()) {
                if (!TextUtils.isEmpty(AdRequestController.getSourceName(owner))) {
                    // 检查待加载标记
                    boolean isPendingLoad = PendingAdLoads.getInstance()
                            .requestLoad(AdRequestController.getSourceName(owner), owner);

                    if (isPendingLoad) {
                        AppLogger.logVerbose(AdRequestController.getAdUnitId(owner),
                                StringCodec.decode(new byte[]{}, new byte[]{}) + AdRequestController.getPositionName(owner) +
                                        StringCodec.decode(new byte[]{}, new byte[]{}) + AdRequestController.getSourceName(owner) +
                                        StringCodec.decode(new byte[]{}, new byte[]{})
                        );

                        long endTime = System.currentTimeMillis() - startTime;
                        if (endTime > 1709623360802L) {
                            System.out.println(endTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                    AppLogger.logVerbose(AdRequestController.getAdUnitId(owner),
                            StringCodec.decode(new byte[]{}, new byte[]{}) + AdRequestController.getPositionName(owner) +
                                    StringCodec.decode(new byte[]{}, new byte[]{}) + AdRequestController.getSourceName(owner) +
                                    StringCodec.decode(new byte[]{}, new byte[]{})
                    );
                }

                AdLoader preLoader = AdRequestController.createLoader(owner, config);
                if (preLoader != null) {
                    AdRequestController.handleLoaded(owner, config, preLoader, adTag);

                    long endTime = System.currentTimeMillis() - startTime;
                    if (endTime > 1709623360802L) {
                        System.out.println(endTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }

            // 5) 复用已有监听器
            if (owner.isFlag8Set() && AdRequestController.getCallback(owner) != null) {
                AdRequestController.applyConfig(owner, config, AdRequestController.getCallback(owner));
                AppLogger.logVerbose(AdRequestController.getAdUnitId(owner),
                        AdRequestController.getPositionName(owner) + " " + AdRequestController.getSourceName(owner) + StringCodec.decode(new byte[]{}, new byte[]{}));

                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1709623360802L) {
                    System.out.println(endTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // 5.6) 复用缓存
            if (owner.isCacheReuseEnabled() && AdCacheManager.getInstance().getCache(owner.slotId) != null) {
                AppLogger.logDebugChunked(AdRequestController.getAdUnitId(owner),
                        AdRequestController.getPositionName(owner) + " " + AdRequestController.getSourceName(owner) + StringCodec.decode(new byte[]{}, new byte[]{}));
                AdRequestController.getDispatcher(owner).updateBean(config);
                if (AdRequestController.getAdListener(owner) != null) {
                    AdRequestController.getAdListener(owner).onAdLoaded();
                }

                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1709623360802L) {
                    System.out.println(endTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // 5.5) 记录新配置
            AdRequestController.getDispatcher(owner).recordBean(config);

            // 6) 获取广告位类型对应的层级
            int adType = config.getAdPositionType();
            int idx = AdConfigManager2.getInstance().getSourceById(adType).level;

            // 获取时间信息（用于后续上报）
            BannerSettings slot = owner.slotFor(adTag);
            long startTimestamp = slot.getStartTime();

            // 特殊情况：配置为空但有策略 ID
            if (config.isEmpty() && !TextUtils.isEmpty(config.getStgId())) {
                AdPositionConfig e = AdPositionConfig.fromBean(config);
                e.setCursor(owner.hashCode());
                EventReporter5.fillFromBean(e, config);
                e.setStgName(adTag);
                e.setVAdPosId(AdRequestController.getPositionName(owner));
                e.setStartTicks(SystemClock.uptimeMillis());

                if (owner.isFlag4Set()) {
                    e.setAlias(StringCodec.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isFlag64Set()) {
                    e.setAlias(StringCodec.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isBit1024Set()) {
                    e.setAlias(StringCodec.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isBit256Set()) {
                    e.setAlias(StringCodec.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isFlag512Set()) {
                    e.setAlias(StringCodec.decode(new byte[]{}, new byte[]{}));
                } else if (owner.isSpecialMode()) {
                    e.setAlias(StringCodec.decode(new byte[]{}, new byte[]{}));
                } else {
                    e.setAlias(config.isConfigFromCache() ?
                            StringCodec.decode(new byte[]{0x03}, new byte[]{}) :
                            StringCodec.decode(new byte[]{0x02}, new byte[]{}));
                }

                e.setActive(config.isConfigFromCache());
                e.setCacheTimestamp(owner.isFlag64Set() ?
                        AdRequestController.getRequestStartTime(owner) : SystemClock.uptimeMillis());
                e.setShowLimit(0);
                e.setExpiresAt(idx);
                e.setStateBits(owner.getStateBits());

                if (AdRequestController.getPositionConfig(owner) != null) {
                    e.setPayload(AdRequestController.getPositionConfig(owner).getExtraPayload());
                }

                EventReporter5.reportEvent2(e);

                AppLogger.logVerbose(AdRequestController.getAdUnitId(owner),
                        AdRequestController.getPositionName(owner) + " " + AdRequestController.getSourceName(owner) + StringCodec.decode(new byte[]{}, new byte[]{}));
                ThreadUtils2.postToMainThread(() -> owner.notifyBeanFailed(config));

                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1709623360802L) {
                    System.out.println(endTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // 7) 使用服务器返回配置初始化
            long nowTicks = SystemClock.uptimeMillis();
            slot.setEndTime(nowTicks);

            AdPositionConfig server = AdPositionConfig.fromBean(config);
            server.setStgName(adTag);
            server.setVAdPosId(AdRequestController.getPositionName(owner));
            server.setColumns(config.getFillAdTargetNum());
            server.setStartTicks(nowTicks);

            if (owner.isFlag4Set()) {
                server.setAlias(StringCodec.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isFlag64Set()) {
                server.setAlias(StringCodec.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isBit1024Set()) {
                server.setAlias(StringCodec.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isBit256Set()) {
                server.setAlias(StringCodec.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isFlag512Set()) {
                server.setAlias(StringCodec.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isSpecialMode()) {
                server.setAlias(StringCodec.decode(new byte[]{}, new byte[]{}));
            } else {
                server.setAlias(config.isConfigFromCache() ?
                        StringCodec.decode(new byte[]{}, new byte[]{}) :
                        StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            server.setExpiresAt(idx);
            server.setActive(config.isConfigFromCache());
            server.setPresetCache(config.isUsePresetCache());
            server.setDescription4(config.getUseLocalStgReason());
            server.setStateBits(owner.getStateBits());

            if (AdRequestController.getPositionConfig(owner) != null) {
                server.setPayload(AdRequestController.getPositionConfig(owner).getExtraPayload());
            }

            server.setScore(owner.getBidPrice());

            EventReporter5.fillFromBean(server, config);
            slot.setStyle(server);

            // 8) 上报事件
            AdPositionConfig repFetch = AdPositionConfig.fromBean(config);
            EventReporter5.fillFromBean(repFetch, config);
            repFetch.setStgName(adTag);
            repFetch.setCursor(owner.hashCode());
            repFetch.setVAdPosId(AdRequestController.getPositionName(owner));
            repFetch.setStartTicks(startTimestamp);

            if (owner.isFlag4Set()) {
                repFetch.setAlias(StringCodec.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isFlag64Set()) {
                repFetch.setAlias(StringCodec.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isBit1024Set()) {
                repFetch.setAlias(StringCodec.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isBit256Set()) {
                repFetch.setAlias(StringCodec.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isFlag512Set()) {
                repFetch.setAlias(StringCodec.decode(new byte[]{}, new byte[]{}));
            } else if (owner.isSpecialMode()) {
                repFetch.setAlias(StringCodec.decode(new byte[]{}, new byte[]{}));
            } else {
                repFetch.setAlias(config.isConfigFromCache() ?
                        StringCodec.decode(new byte[]{0x03}, new byte[]{}) :
                        StringCodec.decode(new byte[]{0x02}, new byte[]{}));
            }

            repFetch.setActive(config.isConfigFromCache());
            repFetch.setDescription4(config.getUseLocalStgReason());

            if (owner.isFlag64Set()) {
                repFetch.setCacheTimestamp(AdRequestController.getRequestStartTime(owner));
            } else {
                repFetch.setCacheTimestamp(SystemClock.uptimeMillis());
            }

            repFetch.setShowLimit(0);
            repFetch.setExpiresAt(idx);

            // 设置运行模式标志位
            repFetch.setStateBits(owner.getStateBits());

            if (AdRequestController.getPositionConfig(owner) != null) {
                repFetch.setPayload(AdRequestController.getPositionConfig(owner).getExtraPayload());
            }

            EventReporter5.reportEvent2(repFetch);

            // 9) 日志记录
            owner.appendLog(StringCodec.decode(new byte[]{}, new byte[]{}) + AdRequestController.getPlacementId(owner));
            owner.appendLog(StringCodec.decode(new byte[]{}, new byte[]{}) + AdRequestController.getPositionName(owner));
            owner.appendLog(StringCodec.decode(new byte[]{}, new byte[]{}) + config.getCpAdPosId());
            owner.appendLog(StringCodec.decode(new byte[]{}, new byte[]{}) + config.getVAdPosId());
            owner.appendLog(StringCodec.decode(new byte[]{}, new byte[]{}) + config.getAdPosName());
            owner.appendLog(StringCodec.decode(new byte[]{}, new byte[]{}) + config.getStgId());

            AppLogger.logDebugChunked(AdRequestController.getAdUnitId(owner),
                    StringCodec.decode(new byte[]{}, new byte[]{}) + AdRequestController.getPlacementId(owner) +
                            StringCodec.decode(new byte[]{}, new byte[]{}) + AdRequestController.getPositionName(owner) +
                            StringCodec.decode(new byte[]{}, new byte[]{})
            );

            AppLogger.logDebugChunked(AdRequestController.getAdUnitId(owner),
                    StringCodec.decode(new byte[]{}, new byte[]{}) + AdRequestController.getPlacementId(owner) +
                            StringCodec.decode(new byte[]{}, new byte[]{}) + AdRequestController.getPositionName(owner) +
                            StringCodec.decode(new byte[]{}, new byte[]{}) + config.getVAdPosId()
            );

            // 10) 加载逻辑
            AdRequestController.timedLoadByKey(owner, adTag, config);

            if (AdRequestController.getLoaderChain(owner) == null) {
                AppLogger.logError(AdRequestController.getAdUnitId(owner),
                        StringCodec.decode(new byte[]{}, new byte[]{}) + AdRequestController.getPlacementId(owner) +
                                StringCodec.decode(new byte[]{}, new byte[]{}) + AdRequestController.getPositionName(owner) +
                                StringCodec.decode(new byte[]{}, new byte[]{})
                );
                ThreadUtils2.postToMainThread(() -> owner.handleFailure());

                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1709623360802L) {
                    System.out.println(endTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }

            AdRequestController.startLoadTimer(owner, adTag);
            AppLogger.logDebugChunked(AdRequestController.getAdUnitId(owner),
                    StringCodec.decode(new byte[]{}, new byte[]{}) + AdRequestController.getPositionName(owner)
            );

            AdRequestController.setFinished(owner, false);
            AdRequestController.getLoaderChain(owner).release();
            int delayCount = owner.countChain();

            // 延时加载广告
            AdRequestController.getHandler(owner).removeCallbacksAndMessages(null);
            AdRequestController.getHandler(owner).postDelayed(() -> {
                long time = System.currentTimeMillis();
                AdRequestController.prepareAd(owner);

                long endTime = System.currentTimeMillis() - time;
                if (endTime > 1709623360802L) {
                    System.out.println(endTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }, AdRequestController.getLoaderChain(owner).getTimestamp() * delayCount);

            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1709623360802L) {
                System.out.println(endTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }

    }
}
