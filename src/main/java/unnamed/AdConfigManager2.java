package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ResourceUtils;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.greenrobot.eventbus.EventBus;

public class AdConfigManager2 {

    private static final long PERIOD_MS = 300000L;

    private List<String> allowedIds;

    private static final Set<String> reportedKeys = new HashSet<>();

    private final Map<String, String> getPositionCache = new HashMap<>();


    private final Map<Integer, AdConfig.PositionConfig> positionsByType = new HashMap<>();

    public int maxRetries = 3;
    private Integer bidType;
    private boolean pendingInit = false;

    private final AtomicBoolean loading = new AtomicBoolean(false);

    public List<String> uploadMissPosition;

    private boolean enabled;
    private boolean disabled;
    private String tag;

    public int getBidType() {
        long l = System.currentTimeMillis();
        if (bidType == null) {
            loadBidType();
        }
        if (bidType == null) {
            long l1  = System.currentTimeMillis() - l;
            if (l1 > 1709623360773L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 1;
        }
        long l1  = System.currentTimeMillis() - l;
        if (l1 > 1709623360773L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bidType;
    }

    private void loadBidType() {
        long l = System.currentTimeMillis();
        AdSourceIDConfig config = AdSourceRegistry.getInstance().getConfig(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (config != null) {
            bidType = config.bidType;
        }
        long l1  = System.currentTimeMillis() - l;
        if (l1 > 1709623360773L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private final Map<String, String> getProductPositions = new HashMap<>();

    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    private void loadProductPositions() {
        long l = System.currentTimeMillis();
        final AdPositionConfig extras = new AdPositionConfig();
        extras.setStartTicks(SystemClock.uptimeMillis());
        AdConfigManager.getInstance(AppCore.getApplication()).fetchProdIdMapping(new ResultListener<List<AdProdID2PosAdIDBean>>() {
            @Override
            public void onSuccess(List<AdProdID2PosAdIDBean> data) {
                long l3 = System.currentTimeMillis();
                if (data.isEmpty()) {
                    long l4  = System.currentTimeMillis() - l3;
                    if (l4 > 1709623360772L) {
                        System.out.println(l4 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                extras.setCacheTimestamp(SystemClock.uptimeMillis());
                extras.setShowLimit(0);
                EventReporter5.reportEmpty(extras);
                try {
                    lock.writeLock().lock();
                    for (int i = 0; i < data.size(); i++) {
                        AdProdID2PosAdIDBean item = data.get(i);
                        getProductPositions.put(item.productID, item.positionId);
                    }

                    if (!getProductPositions.isEmpty()) {
                        getPositionCache.clear();
                        AdConfigCache2.saveAdSourceMap(getProductPositions);
                    }
                } finally {
                    lock.writeLock().unlock();
                    long l21  = System.currentTimeMillis() - l3;
                    if (l21 > 1709623360772L) {
                        System.out.println(l21 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            @Override
            public void onError(String error) {
                long l2 = System.currentTimeMillis();
                extras.setShowLimit(-1);
                extras.setCacheTimestamp(SystemClock.uptimeMillis());
                EventReporter5.reportEmpty(extras);
                long l21  = System.currentTimeMillis() - l2;
                if (l21 > 1709623360772L) {
                    System.out.println(l21 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l1  = System.currentTimeMillis() - l;
        if (l1 > 1709623360773L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onLoadError(VolleyError error) {
        long l = System.currentTimeMillis();
        Logger.logWarn(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getMessage()
        );
        loading.set(false);
        lastLoadTime = 0;
        long l1  = System.currentTimeMillis() - l;
        if (l1 > 1709623360773L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Holds the single shared instance.
    public static class InstanceHolder {
        private static final AdConfigManager2 INSTANCE = new AdConfigManager2();

        private InstanceHolder() {
        }

        public static AdConfigManager2 getInstance() {
            long l = System.currentTimeMillis();
            AdConfigManager2 temp = INSTANCE;
            long l1  = System.currentTimeMillis() - l;
            if (l1 > 1709623360772L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return temp;
        }
    }

    public static AdConfigManager2 getInstance() {
        long l = System.currentTimeMillis();
        AdConfigManager2 temp = InstanceHolder.getInstance();
        long l1  = System.currentTimeMillis() - l;
        if (l1 > 1709623360773L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    public static Double getShareEcpm() {
        long l = System.currentTimeMillis();
        AdConfig config = AdConfigCache2.loadShowRecord();
        if (config == null || config.adReqFreqConfig == null) {
            long l1  = System.currentTimeMillis() - l;
            if (l1 > 1709623360773L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        Double shareEcpm  = config.adReqFreqConfig.shareEcpm;
        long l1  = System.currentTimeMillis() - l;
        if (l1 > 1709623360773L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return shareEcpm;
    }

    private AdConfigManager2() {
    }


    // Uses the cached mapping if present, otherwise reads the bundled asset mapping in the background.
    private void loadCachedPositions() {
        long l = System.currentTimeMillis();
        final Map<String, String> list = AdConfigCache2.loadAdSourceMap();
        if (list == null || list.isEmpty()) {
            TaskExecutor2.executeTimed(()->{
                readPositionsFromAssets();
            });
            long l1  = System.currentTimeMillis() - l;
            if (l1 > 1709623360773L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        getPositionCache.putAll(list);
        long l11  = System.currentTimeMillis() - l;
        if (l11 > 1709623360773L) {
            System.out.println(l11 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void checkRefreshPeriod() {
        long l = System.currentTimeMillis();
        if (!(lastLoadTime == 0L || lastLoadTime > 0L && SystemClock.elapsedRealtime() - lastLoadTime > REFRESH_PERIOD)) {
            long l1  = System.currentTimeMillis() - l;
            if (l1 > 1709623360773L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Logger.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        startLoad();
        long l1  = System.currentTimeMillis() - l;
        if (l1 > 1709623360773L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void readPositionsFromAssets() {
        long l = System.currentTimeMillis();
        String recordJson  = ResourceUtils.readAssets2String(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (recordJson != null) {
            List<AdProdID2PosAdIDBean> parsed = null;
            try {
                parsed = JSON.parseArray(recordJson, AdProdID2PosAdIDBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (parsed != null) {
                try {
                    lock.writeLock().lock();
                    for (int i = 0; i < parsed.size(); i++) {
                        AdProdID2PosAdIDBean item = parsed.get(i);
                        getPositionCache.put(item.productID, item.positionId);
                    }
                } catch (Throwable e) {
                    lock.writeLock().unlock();
                    long l1  = System.currentTimeMillis() - l;
                    if (l1 > 1709623360773L) {
                        System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    throw e;
                }
                lock.writeLock().unlock();
            }
        }
        long l2  = System.currentTimeMillis() - l;
        if (l2 > 1709623360773L) {
            System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void onLoadSuccess(final ReportLayout smartStrategy) {
        long l = System.currentTimeMillis();
        if (Logger.isEnabled()) {
            Logger.logDebugChunked(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + AutoStrategyConverter.serialize(smartStrategy)
            );
        }
        loading.set(false);
        AdConfigCache2.saveAdStatsRecord(smartStrategy);
        lastLoadTime = SystemClock.elapsedRealtime();
        long l1  = System.currentTimeMillis() - l;
        if (l1 > 1709623360773L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void setConfig(final AdConfig config) {
        long l = System.currentTimeMillis();
        if (null != config) {
            uploadMissPosition = config.uploadMissPosition;
            sampleRate = config.uploadRate != null ? config.uploadRate : 100;
            final AdConfig.AdFreqConfig adReq = config.adReqFreqConfig;
            if (null != adReq) {
                allowedIds = adReq.unusedSharePoolPositionList;
                enabled = adReq.clientBid;
            }
            try {
                priceScale = new BigDecimal(config.wiPrice);
                priceFloor = new BigDecimal(config.faPrice);
            } catch (Exception e) {
            }
            String val = config.appSourceConfig;
            tag = config.projectId;
            if (!TextUtils.isEmpty(val)) {
                AdConfigCache2.saveAdSourceConfigList(val);
                AdSourceRegistry.clearConfigs();
                try {
                    AdapterManager.requireInstance().initAdapter();
                    loadBidType();
                } catch (Exception e) {
                }
            }
            if (null != config.positionAdTypeConfigs && !config.positionAdTypeConfigs.isEmpty()) {
                for (AdConfig.PositionConfig item : config.positionAdTypeConfigs) {
                    positionsByType.put(item.adType, item);
                }
            }
            AdLoadCache.updateCache(config);
            maxRetries = config.bidCacheLimit;
        } else {
            uploadMissPosition = new ArrayList<>();
            sampleRate = 100;
        }
        EventBus.getDefault().post(new ConfigHolder(config));
        long l1  = System.currentTimeMillis() - l;
        if (l1 > 1709623360773L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static boolean isShareEnabled() {
        long l = System.currentTimeMillis();
        final AdConfig adConfig = AdConfigCache2.loadShowRecord();
        if (null == adConfig || null == adConfig.adReqFreqConfig) {
            long l1  = System.currentTimeMillis() - l;
            if (l1 > 1709623360773L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final boolean val = adConfig.adReqFreqConfig.shareStatus;
        long l1  = System.currentTimeMillis() - l;
        if (l1 > 1709623360773L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    public int getMaxRetries() {
        long l = System.currentTimeMillis();
        if (maxRetries < 1) {
            long l1  = System.currentTimeMillis() - l;
            if (l1 > 1709623360773L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 3;
        }
        long l1  = System.currentTimeMillis() - l;
        if (l1 > 1709623360773L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return maxRetries;
    }

    public AdConfig.PositionConfig getSourceById(int type) {
        long l = System.currentTimeMillis();
        AdConfig.PositionConfig config = null;
        if (positionsByType.containsKey(type)) {
            config = positionsByType.get(type);
        } else {
            config = config.createDefault();
        }
        long l1  = System.currentTimeMillis() - l;
        if (l1 > 1709623360773L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    public AdConfig.RiskShowEcpm getSettings() {
        long l = System.currentTimeMillis();
        AdConfig adConfig = AdConfigCache2.loadShowRecord();
        AdConfig.RiskShowEcpm adRiskConfig = adConfig != null ? adConfig.riskShowEcpm : null;
        long l1  = System.currentTimeMillis() - l;
        if (l1 > 1709623360773L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adRiskConfig;
    }

    public boolean isBlocked() {
        long l = System.currentTimeMillis();
        if (disabled) {
            Logger.logInfo(
                    EventReporter5.cacheFilePath,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            long l1  = System.currentTimeMillis() - l;
            if (l1 > 1709623360773L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        final AdConfig adConfig = AdConfigCache2.loadShowRecord();
        if (adConfig == null || adConfig.adReqFreqConfig == null) {
            long l1  = System.currentTimeMillis() - l;
            if (l1 > 1709623360773L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final boolean val = adConfig.adReqFreqConfig.bidCacheStatus;
        long l1  = System.currentTimeMillis() - l;
        if (l1 > 1709623360773L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    public String getPosition(final String productId) {
        long l = System.currentTimeMillis();
        try {
            lock.readLock().lock();
            Map<String, String> maps = getPositionCache;
            if (getProductPositions != null && !getProductPositions.isEmpty()) {
                maps = getProductPositions;
            }
            if (maps != null && maps.containsKey(productId)) {
                String result = maps.get(productId);
                if (!TextUtils.isEmpty(result)) {
                    return result;
                }
            }
            return productId;
        } finally {
            lock.readLock().unlock();
            long l1  = System.currentTimeMillis() - l;
            if (l1 > 1709623360773L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public BigDecimal getPriceScale() {
        long l = System.currentTimeMillis();
        if (priceScale == null) {
            priceScale = BigDecimal.valueOf(1);
        }
        BigDecimal temp = priceScale;
        long l1  = System.currentTimeMillis() - l;
        if (l1 > 1709623360773L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    public boolean isAllowedId(final String positionId) {
        long l = System.currentTimeMillis();
        if (TextUtils.isEmpty(positionId)) {
            long l1  = System.currentTimeMillis() - l;
            if (l1 > 1709623360773L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (allowedIds != null && allowedIds.size() > 0) {
            final boolean allowed = allowedIds.contains(positionId);
            Logger.logDebugChunked(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + allowed
            );
            long l1  = System.currentTimeMillis() - l;
            if (l1 > 1709623360773L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return allowed;
        }
        long l1  = System.currentTimeMillis() - l;
        if (l1 > 1709623360773L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    public synchronized void markReported(final String prodId) {
        long l = System.currentTimeMillis();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(prodId)) {
            long l1  = System.currentTimeMillis() - l;
            if (l1 > 1709623360773L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (reportedKeys.contains(prodId)) {
            long l2  = System.currentTimeMillis() - l;
            if (l2 > 1709623360773L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (loading.get()) {
            long l2  = System.currentTimeMillis() - l;
            if (l2 > 1709623360773L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!DeviceInfo.isNetworkConnected(AppCore.getApplication())) {
            Logger.logDebugChunked(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + prodId + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            long l2  = System.currentTimeMillis() - l;
            if (l2 > 1709623360773L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        Logger.logWarn(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + prodId + StringDecoder.decode(new byte[]{}, new byte[]{})
        );
        reportedKeys.add(prodId);
        startLoad();
        long l3  = System.currentTimeMillis() - l;
        if (l3 > 1709623360773L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean hasPosition(final String productId) {
        long l = System.currentTimeMillis();
        try {
            lock.readLock().lock();
            Map<String, String> maps = getPositionCache;
            if (getProductPositions != null && !getProductPositions.isEmpty()) {
                maps = getProductPositions;
            }
            if (maps == null) {
                return false;
            }
            return maps.containsKey(productId);
        } finally {
            lock.readLock().unlock();
            long l1  = System.currentTimeMillis() - l;
            if (l1 > 1709623360773L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void runPendingInit() {
        long l = System.currentTimeMillis();
        if (pendingInit) {
            pendingInit = false;
            ThreadUtils2.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    long l1 = System.currentTimeMillis();
                    loadProductPositions();
                    long l2  = System.currentTimeMillis() - l1;
                    if (l2 > 1709623360772L) {
                        System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        long l1  = System.currentTimeMillis() - l;
        if (l1 > 1709623360773L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean isEnabled() {
        long l = System.currentTimeMillis();
        boolean  val = enabled;
        long l1  = System.currentTimeMillis() - l;
        if (l1 > 1709623360773L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    public void disable() {
        long l = System.currentTimeMillis();
        disabled = true;
        long l1  = System.currentTimeMillis() - l;
        if (l1 > 1709623360773L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getKsMediaId() {
        long l = System.currentTimeMillis();
        AdConfig adConfig = AdConfigCache2.loadShowRecord();
        String str = adConfig != null ? adConfig.ksMediaId : "";
        long l1  = System.currentTimeMillis() - l;
        if (l1 > 1709623360773L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }


    public void init() {
        long l = System.currentTimeMillis();
        AdSourceRegistry.reset();
        loadCachedPositions();
        if (AppCore.getConfig().getDefaultEnabled()) {
            if (PrivacyManager.getInstance().getPrivacyAccepted()) {
                if (!AppCore.getConfig().isActive()) {
                    ThreadUtils2.runMainDelayed(()->loadProductPositions(), 3000L);
                    long l1  = System.currentTimeMillis() - l;
                    if (l1 > 1709623360773L) {
                        System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
            pendingInit = true;
        }
        long l1  = System.currentTimeMillis() - l;
        if (l1 > 1709623360773L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getFallbackName() {
        long l = System.currentTimeMillis();
        final AdConfig adConfig = AdConfigCache2.loadShowRecord();
        String  val = adConfig != null ? adConfig.ip : "";
        long l1  = System.currentTimeMillis() - l;
        if (l1 > 1709623360773L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    public void loadWithCache() {
        long l = System.currentTimeMillis();
        refreshing.set(true);
        AdConfig cachedConfig = AdConfigCache2.loadShowRecord();
        if (cachedConfig != null && !AppCore.isDebugEnabled()) {
            long cacheTime = AdConfigCache2.getLastUpdateTime();
            if (cacheTime > 0 && System.currentTimeMillis() - cacheTime < 1800000L) {
                refreshing.set(false);
                setConfig(cachedConfig);
                lastRefreshTime = SystemClock.elapsedRealtime();
                Logger.logDebugChunked(
                        null,
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                long l1  = System.currentTimeMillis() - l;
                if (l1 > 1709623360773L) {
                    System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        refreshing.set(false);
        fetchConfig();
        long l3  = System.currentTimeMillis() - l;
        if (l3 > 1709623360773L) {
            System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getTag() {
        long l = System.currentTimeMillis();
        String result = tag;
        long l1  = System.currentTimeMillis() - l;
        if (l1 > 1709623360773L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isPreload() {
        long l = System.currentTimeMillis();
        final AdConfig config = AdConfigCache2.loadShowRecord();
        if (null == config || null == config.adReqFreqConfig) {
            long l1  = System.currentTimeMillis() - l;
            if (l1 > 1709623360773L) {
                System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        final boolean val = config.adReqFreqConfig.mergeStatus;
        long l1  = System.currentTimeMillis() - l;
        if (l1 > 1709623360773L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return val;
    }

    public void onIdle() {
        long l = System.currentTimeMillis();
        long l1  = System.currentTimeMillis() - l;
        if (l1 > 1709623360773L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private long lastLoadTime = -1;

    private long lastRefreshTime = -1;

    public int sampleRate = 100;

    public void fetchConfig() {
        long l = System.currentTimeMillis();
        AdConfigRequester.getInstance(AppCore.getApplication()).requestConfig(new ResultListener<AdConfig>() {
                    @Override
                    public void onSuccess(AdConfig data) {
                        long l2 = System.currentTimeMillis();
                        setConfig(data);
                        AdConfigCache2.saveShowRecord(data);
                        lastRefreshTime = SystemClock.elapsedRealtime();
                        final AdConfig.AdFreqConfig freqConfig = data.adReqFreqConfig;
                        if (null != freqConfig) {
                            EventHub.getInstance().dispatchToRules(freqConfig.freqTime, freqConfig.freqAdIdCeil, freqConfig.fillSkipRate, freqConfig.fillAudience);
                        }
                        long l21  = System.currentTimeMillis() - l2;
                        if (l21 > 1709623360772L) {
                            System.out.println(l21 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onError(String error) {
                        long l2 = System.currentTimeMillis();
                        AdConfig cached = AdConfigCache2.loadShowRecord();
                        setConfig(cached);
                        lastRefreshTime = 0;
                        long l21  = System.currentTimeMillis() - l2;
                        if (l21 > 1709623360772L) {
                            System.out.println(l21 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
        );
        long l1  = System.currentTimeMillis() - l;
        if (l1 > 1709623360773L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private static final long REFRESH_PERIOD = 43200000L;

    public void startLoad() {
        long l = System.currentTimeMillis();
        if (loading.compareAndSet(false, true)) {
            Logger.logDebugChunked(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            AdStrategyManager2.getInstance().loadStrategyFile(
                    extras -> onLoadSuccess(extras),
                    error -> onLoadError(error)
            );
        }
        long l1  = System.currentTimeMillis() - l;
        if (l1 > 1709623360773L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void checkDailyRefresh() {
        long l = System.currentTimeMillis();
        if (AdConfigCache2.isDataLoaded() && !AppCore.isDebugEnabled()) {
            Calendar cal = Calendar.getInstance();
            int hr = cal.get(Calendar.HOUR_OF_DAY);
            int min = cal.get(Calendar.MINUTE);
            if (DeviceInfo.isManufacturerTwo() && hr == 0 && min >= 0 && min <= 10) {
                Logger.logDebugChunked(
                        null,
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                lastLoadTime = SystemClock.elapsedRealtime();
                long l3  = System.currentTimeMillis() - l;
                if (l3 > 1709623360773L) {
                    System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            long last  = MmkvProvider.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{})).decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (last > 0L && System.currentTimeMillis() - last < 7200000L) {
                Logger.logDebugChunked(
                        null,
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                );
                lastLoadTime = SystemClock.elapsedRealtime();
                long l3  = System.currentTimeMillis() - l;
                if (l3 > 1709623360773L) {
                    System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }
        startLoad();
        long l1  = System.currentTimeMillis() - l;
        if (l1 > 1709623360773L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private final AtomicBoolean refreshing = new AtomicBoolean(false);

    // Positions in the miss list always pass; others are sampled against sampleRate.
    public boolean shouldShow(final String positionId) {
        long l = System.currentTimeMillis();
        if (lastRefreshTime >= 0 && SystemClock.elapsedRealtime() - lastRefreshTime > REFRESH_PERIOD) {
            fetchConfig();
        }
        checkRefreshPeriod();
        if (uploadMissPosition != null && uploadMissPosition.contains(positionId)) {
            Logger.logDebugChunked(
                    EventReporter5.cacheFilePath,
                    positionId + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            long l2  = System.currentTimeMillis() - l;
            if (l2 > 1709623360773L) {
                System.out.println(l2 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        Random random = new Random();
        final int randomValue = random.nextInt(99);
        System.out.println(randomValue);
        Logger.logDebugChunked(
                EventReporter5.cacheFilePath,
                positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + sampleRate
        );
        if (randomValue < sampleRate) {
            Logger.logDebugChunked(
                    EventReporter5.cacheFilePath,
                    positionId + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            long l3  = System.currentTimeMillis() - l;
            if (l3 > 1709623360773L) {
                System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        } else {
            Logger.logDebugChunked(
                    EventReporter5.cacheFilePath,
                    positionId + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            long l3  = System.currentTimeMillis() - l;
            if (l3 > 1709623360773L) {
                System.out.println(l3 + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    public BigDecimal getPriceFloor() {
        long l = System.currentTimeMillis();
        if (priceFloor == null) {
            priceFloor = BigDecimal.valueOf(1);
        }
        BigDecimal temp = priceFloor;
        long l1  = System.currentTimeMillis() - l;
        if (l1 > 1709623360773L) {
            System.out.println(l1 + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return temp;
    }

    private BigDecimal priceScale;
    private BigDecimal priceFloor;
}
