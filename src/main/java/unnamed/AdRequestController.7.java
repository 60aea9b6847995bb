package unnamed;

import android.app.Activity;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdRequestController {
    @Deprecated
    public static final String DEFAULT_TAG = StringCodec.decode(new byte[]{},
            new byte[]{});
    private static final int BIT_CACHE_REQUEST = 1;
    private static final int FLAG_DISK_CACHE = 1 << 2;
    private static final int BIT_INCLUDE_CURRENT = 1 << 3;
    private static final int FLAG_EXCLUDE_GREATER_THAN = 1 << 5;
    private static final int BIT_EXCLUDE_EQUAL = 1 << 6;
    private static final int BIT_IGNORE_WAIT = 1 << 7;
    private static final int BIT_1024 = 1 << 10;
    private static final int BIT_2048 = 1 << 11;
    public volatile boolean destroyed;
    public String slotId;
    private final String positionId;
    private String logTag;
    private long lastRequestTime;
    private String requestId;
    private AdLoader adLoader = null;
    private final AdPositionManager2 dispatcher;
    private AdCallback3 adConfig;
    private AdRequestInfo adCallback;
    private CompositeAdListener2 adListener;
    private boolean isFinished;
    private AdConfigInfo bidCallback;
    private AdLoaderChain loaderChain;
    private AdLoader currentLoader;
    private List<AdEventListener3> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, BannerSettings> loaderCache = new ConcurrentHashMap<>();

    public BannerSettings slotFor(String slotId) {
        long currentTime = System.currentTimeMillis();
        BannerSettings slot;
        if (loaderCache.containsKey(slotId)) {
            slot = loaderCache.get(slotId);
        } else {
            slot = new BannerSettings();
            slot.setConfig(AdConfigManager2.getInstance().getPositionConfig(positionId));
            loaderCache.put(slotId, slot);
        }
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360803L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return slot;
    }

    public void deliverAd(String slotId) {
        long currentTime = System.currentTimeMillis();
        AdCache adCache = getLoaderManager();
        if (isFlag64Set()) {
            AdLoaderCache.getBuilder().putChildCache(slotId, adCache);
        } else if (isBit1024Set()) {
            AdLoaderCache.getSettings().putChildCache(slotId, adCache);
        } else {
            AdLoaderCache.getPolicy().putChildCache(slotId, adCache);
        }
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360804L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void addListener(AdEventListener3 listener) {
        long currentTime = System.currentTimeMillis();
        listeners.add(listener);
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360803L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdInfo2 getLoaderData() {
        long currentTime = System.currentTimeMillis();
        AdLoader loader = getLoader();
        if (loader != null) {
            AdInfo2 data = loader.getAdInfo();
            long elapsed = System.currentTimeMillis() - currentTime;
            if (elapsed > 1709623360804L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return data;
        }
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360804L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    public Double getBidPrice() {
        long currentTime = System.currentTimeMillis();
        if (bidCallback == null) {
            long elapsed = System.currentTimeMillis() - currentTime;
            if (elapsed > 1709623360803L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Double score = bidCallback.getScore();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360803L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return score;
    }

    public boolean isBit256Set() {
        long currentTime = System.currentTimeMillis();
        boolean isSet = hasFlag(256);
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360803L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return isSet;
    }

    public boolean isLoaderReady() {
        long currentTime = System.currentTimeMillis();
        boolean isReady = getLoader() != null && getLoader().isReady();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360804L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return isReady;
    }

    public boolean isSlotReady(String slotId) {
        long currentTime = System.currentTimeMillis();
        boolean isReady = slotFor(slotId).isReady();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360803L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return isReady;
    }

    public void reloadAll() {
        long currentTime = System.currentTimeMillis();
        resetRequestCount();
        addFlags(BIT_2048);
        addFlags(2);
        startLoad();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360803L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reloadBasic() {
        long currentTime = System.currentTimeMillis();
        resetRequestCount();
        addFlags(2);
        startLoad();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360803L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isSlotStale(String slotId) {
        long currentTime = System.currentTimeMillis();
        boolean isFinished = slotFor(slotId).isStale();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360804L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return isFinished;
    }

    public boolean isBit1024Set() {
        long currentTime = System.currentTimeMillis();
        boolean isSet = hasFlag(1024);
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360803L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return isSet;
    }

    public void restartLoading() {
        long currentTime = System.currentTimeMillis();
        AppLogger.logDebugChunked(logTag, this +
                StringCodec.decode(new byte[]{},
                        new byte[]{}));
        resetRequestCount();
        addFlags(BIT_CACHE_REQUEST);
        startLoad();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360803L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loadWithActivity(Activity activity, int flags) {
        long currentTime = System.currentTimeMillis();
        loadAd(activity, flags, null);
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360804L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void applyRequest(String slotId, AdRequest.Options params) {
        long currentTime = System.currentTimeMillis();
        if (params == null) {
            long elapsed = System.currentTimeMillis() - currentTime;
            if (elapsed > 1709623360804L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdPositionConfig config = slotFor(slotId).getStyle();
        if (config != null) {
            config.setPositionName(params.positionName);
            config.setPredictExtra(params.predictExtra);
            config.setWeight(params.weight);
            config.setPredictFloor(params.predictFloor);
            config.setAccept(params.accept);
            config.setIndex(2);
            if (config.getIndex() > 0) {
                config.setIndex(config.getIndex());
            } else {
                config.setIndex(2);
            }
            ReportLayout.Row row = params.row;
            if (row != null) {
                config.setSortIndex(row.getSpan());
                config.buildPairKey(params.row.getIndex(), params.row.getPriority());
            }
        }
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360804L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoaderChain getConfig() {
        long currentTime = System.currentTimeMillis();
        AdLoaderChain config = loaderChain;
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360804L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    public boolean isBit128Set() {
        long currentTime = System.currentTimeMillis();
        boolean isSet = hasFlag(128);
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360803L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return isSet;
    }

    public void loadWithListener(AdEventListener3 listener) {
        long currentTime = System.currentTimeMillis();
        adListener = new CompositeAdListener2(listener, listeners) {
            @Override
            public void onAdRewarded() {
                long currentTime = System.currentTimeMillis();
                AdEventReporter.reportMessage(getReportKey(AdRequestController.this));
                ThreadUtils.postToMainThread(this::updateLoadStatus);
                super.onAdRewarded();
                long elapsed = System.currentTimeMillis() - currentTime;
                if (elapsed > 1709623360801L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            private void updateLoadStatus() {
                long currentTime = System.currentTimeMillis();
                getDispatcher(AdRequestController.this).setLoadStatus(AdRequestController.this,
                        AdRequestController.this.getLoader());
                long elapsed = System.currentTimeMillis() - currentTime;
                if (elapsed > 1709623360801L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClosed2(AdItemInfo info) {
                long currentTime = System.currentTimeMillis();
                AdEventReporter.reportItem(getReportKey(AdRequestController.this), info);
                reportError(AdRequestController.this, info);
                super.onAdClosed2(info);
                long elapsed = System.currentTimeMillis() - currentTime;
                if (elapsed > 1709623360801L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClosed() {
                long currentTime = System.currentTimeMillis();
                setClosed(AdRequestController.this, true);
                super.onAdClosed();
                long elapsed = System.currentTimeMillis() - currentTime;
                if (elapsed > 1709623360801L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailed(String error) {
                long currentTime = System.currentTimeMillis();
                AppLogger.logDebugChunked(getAdUnitId(AdRequestController.this), AdRequestController.this + StringCodec.decode(new byte[]{},
                        new byte[]{}));
                if (AdRequestController.this.isLoaded()) {
                    AdEventReporter.reportPosition(getReportKey(AdRequestController.this), error);
                }
                refreshState(AdRequestController.this);
                if (StringCodec.decode(new byte[]{},
                        new byte[]{}).equals(error)) {
                    AdRequestController.this.destroyed = true;
                }
                super.onAdFailed(error);
                long elapsed = System.currentTimeMillis() - currentTime;
                if (elapsed > 1709623360801L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoaded() {
                long currentTime = System.currentTimeMillis();
                AdLoader loader = AdRequestController.this.getLoader();
                AppLogger.logDebugChunked(getAdUnitId(AdRequestController.this), AdRequestController.this + StringCodec.decode(new byte[]{},
                        new byte[]{}) + (
                        loader != null ? loader.getEcpm() : -1));
                if (AdRequestController.this.isEcpmBelowLimit(null, loader)) {
                    onAdFailed(StringCodec.decode(new byte[]{},
                            new byte[]{}));
                    long elapsed = System.currentTimeMillis() - currentTime;
                    if (elapsed > 1709623360800L) {
                        System.out.println(elapsed + StringCodec.decode(new byte[]{},
                                new byte[]{}));
                    }
                    return;
                }
                if (AdRequestController.this.isLoaded()) {
                    AdEventReporter.reportAdLoad(getReportKey(AdRequestController.this), AdRequestController.this.getLoader());
                }
                refreshState(AdRequestController.this);
                super.onAdLoaded();
                if (AdRequestController.this.isLoading()) {
                    if (loader != null
                            && !loader.isShown()
                            && !loader.isExpired()
                            && loader.getCacheMode() != 0) {
                        if (AdRequestController.this.isFlag64Set()) {
                            AdLoaderCache.getBuilder().storeLoader(AdRequestController.this.slotId, loader);
                        } else {
                            AdLoaderCache.getPolicy().cacheLoader(
                                    AdRequestController.this.slotId, loader);
                        }
                    }
                }
                long elapsed = System.currentTimeMillis() - currentTime;
                if (elapsed > 1709623360800L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360803L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void loadForActivity(Activity activity) {
        long currentTime = System.currentTimeMillis();
        loadAd(activity, -1, null);
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360804L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void reloadPartial() {
        long currentTime = System.currentTimeMillis();
        resetRequestCount();
        addFlags(2);
        addFlags(BIT_IGNORE_WAIT);
        startLoad();
        long elapsed = System.currentTimeMillis() - currentTime;
        if (elapsed > 1709623360803L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
