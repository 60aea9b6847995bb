package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdRequestController {

    private final AdPositionManager2 dispatcher;
    private String logTag;
    private StringBuilder logBuffer;

    private AdLoaderRecord loaderRecord;
    private AdLoaderChain loaderChain;
    private AdSlot3 adConfig;
    private AdLoader currentLoader;

    private boolean loading;
    private int flags = 0;
    private AdCache callback;
    public String slotId;
    private long expireTime;
    private int retryCount;
    private Context context;
    private final String positionId;
    /**
     * 源头广告位标识，即最原始的广告位
     */
    private String adPosId;
    private boolean fallbackEnabled = false;
    private AdListenerBase adListener;

    public boolean isEcpmBelowLimit(PositionConfigBean positionConfig, AdLoader loader) {
        long __t0 = System.currentTimeMillis();
        boolean result = false;
        do {
            if (loader == null || !loader.isBidding()) {
                break;
            }
            if (positionConfig == null) {
                positionConfig = AdConfigCache2.getPositionConfig(positionId);
            }
            double limit = -1.0;
            if (positionConfig != null) {
                limit = positionConfig.getBidEcpmLimit();
            }
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + positionId + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringCodec.decode(new byte[]{}, new byte[]{}) + limit);
            result = loader.getEcpm() < limit;
            break;
        } while (true);
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1709623360804L) {
            System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void setLoaderEnabled(String src, boolean enabled) {
        long __t0 = System.currentTimeMillis();
        BannerSettings settings = slotFor(src);
        settings.getStyle().setEnabled(enabled);
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1709623360804L) {
            System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setLoaderLimit(String src, int limit) {
        long __t0 = System.currentTimeMillis();
        BannerSettings settings = slotFor(src);
        settings.setWidth(limit);
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1709623360804L) {
            System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public AdLoader getLoader() {
        long __t0 = System.currentTimeMillis();
        AdLoader headLoader = null;
        if (loaderChain != null) {
            headLoader = loaderChain.getHeadLoader();
        }
        if (headLoader != null) {
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{})
                    + headLoader.getSourceType()
                    + StringCodec.decode(new byte[]{}, new byte[]{})
                    + headLoader.getSourceId()
                    + StringCodec.decode(new byte[]{}, new byte[]{})
                    + headLoader.getAdType()
                    + StringCodec.decode(new byte[]{}, new byte[]{})
                    + headLoader.getPriority()
                    + StringCodec.decode(new byte[]{}, new byte[]{})
                    + headLoader.getEcpm()
                    + StringCodec.decode(new byte[]{}, new byte[]{})
                    + headLoader.isBidding()
                    + StringCodec.decode(new byte[]{}, new byte[]{})
                    + headLoader.getSortWeight()
                    + StringCodec.decode(new byte[]{}, new byte[]{})
                    + loaderChain.getUnitId());
        }
        if (fallbackEnabled) {
            if (headLoader == null || headLoader.hasShown()) {
                headLoader = findFallbackLoader();
            }
        }
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1709623360804L) {
            System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return headLoader;
    }

    public int getLevel() {
        long __t0 = System.currentTimeMillis();
        int result = retryCount;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1709623360803L) {
            System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void reset() {
        long __t0 = System.currentTimeMillis();
        resetRequestCount();
        addFlags(32);
        loadAd();
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1709623360803L) {
            System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getSlotId() {
        long __t0 = System.currentTimeMillis();
        String result = slotId;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1709623360803L) {
            System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public void handleClose() {
        long __t0 = System.currentTimeMillis();
        if (adListener != null) {
            adListener.onAdClosed();
        }
        AdLoader activeLoader = getLoader();
        if (activeLoader != null && activeLoader.hasShown()) {
            releaseLoader(activeLoader);
        }
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1709623360804L) {
            System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void markStarted() {
        long __t0 = System.currentTimeMillis();
        addFlags(16);
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1709623360803L) {
            System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void resetState2() {
        long __t0 = System.currentTimeMillis();
        resetRequestCount();
        addFlags(256);
        addFlags(32);
        loadAd();
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1709623360803L) {
            System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean allLoadersValid() {
        long __t0 = System.currentTimeMillis();
        if (loaderChain == null) {
            long __d = System.currentTimeMillis() - __t0;
            if (__d > 1709623360804L) {
                System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        AdLoaderChain node = loaderChain;
        while (node != null) {
            if (!node.isAllFinished()) {
                long __d = System.currentTimeMillis() - __t0;
                if (__d > 1709623360804L) {
                    System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            node = node.getParent();
        }
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1709623360804L) {
            System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    public void setCurrentLoader(AdLoader loader) {
        long __t0 = System.currentTimeMillis();
        resetRequestCount();
        addFlags(8);
        currentLoader = loader;
        loadAd();
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1709623360803L) {
            System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告位ID
     * 如果 广告拉取时传入了起源广告位ID 则以最原始的广告位为准
     * @return 广告位ID
     */
    public String getEffectivePositionId() {
        long __t0 = System.currentTimeMillis();
        String result;
        if (TextUtils.isEmpty(adPosId)) {
            result = positionId;
            long __d = System.currentTimeMillis() - __t0;
            if (__d > 1709623360803L) {
                System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else {
            result = adPosId;
            long __d = System.currentTimeMillis() - __t0;
            if (__d > 1709623360803L) {
                System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    @Deprecated
    public void reportCurrentStatus() {
        long __t0 = System.currentTimeMillis();
        if (AppCore.isDebugEnabled()) {
            Toast.makeText(context, StringCodec.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
        dispatcher.reportStatus(adConfig != null ? adConfig.getPlacementId() : null);
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1709623360804L) {
            System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void setRequestTag(String tag) {
        long __t0 = System.currentTimeMillis();
        logTag = tag;
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1709623360803L) {
            System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 在主线程展示广告
     */
    public void postShowAd(Activity activity, int slotWidth, AdSlot3 config) {
        long __t0 = System.currentTimeMillis();
        if (config != null) {
            adConfig = config;
        }
        ThreadUtils2.postToMainThread(() -> showAd(activity, slotWidth));
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1709623360804L) {
            System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getLogText() {
        long __t0 = System.currentTimeMillis();
        if (logBuffer == null) {
            logBuffer = new StringBuilder("");
        }
        String result = logBuffer.toString();
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1709623360803L) {
            System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public AdLoader selectBestLoader(boolean isFallback, boolean isLatest) {
        long __t0 = System.currentTimeMillis();
        String posId = getEffectivePositionId();
        String key1 = getLoadCount();

        String key2 = getRetryCountText();
        String key3 = getRetryCount();
        List<AdLoader> candidates = new ArrayList<>();
        if (isFallback) {
            candidates.add(AdLoaderCache.getPrimary().getCachedLoader(key1, isLatest));
        }
        candidates.add(AdLoaderCache.getSession().getSessionLoader(key2, getPositionId(), getSourceTag(), isLatest));
        candidates.add(AdLoaderCache.getPolicy().getPolicyLoader(posId, isLatest));

        PositionConfigBean positionConfig = AdConfigCache2.getPositionConfig(positionId);
        if (BottomAdPoolManager.getInstance().isAdAllowed(positionId, positionConfig)) {
            candidates.add(AdLoaderCache.getSettings().getBottomLoader(key3));
        }

        Collections.sort(candidates, new AdLoaderComparator());
        AdLoader result = candidates.get(0);
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1709623360804L) {
            System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public boolean isLoadPending() {
        long __t0 = System.currentTimeMillis();
        boolean result = hasFlag(32);
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1709623360803L) {
            System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public int getStatusCode() {
        long __t0 = System.currentTimeMillis();
        if (isBidding()) {
            long __d = System.currentTimeMillis() - __t0;
            if (__d > 1709623360804L) {
                System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 2;
        }
        if (isFlag4Set()) {
            long __d = System.currentTimeMillis() - __t0;
            if (__d > 1709623360804L) {
                System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 3;
        }
        if (isBit256Set()) {
            long __d = System.currentTimeMillis() - __t0;
            if (__d > 1709623360804L) {
                System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 4;
        }
        if (isFlag512Set()) {
            long __d = System.currentTimeMillis() - __t0;
            if (__d > 1709623360804L) {
                System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 5;
        }
        if (isBit1024Set()) {
            long __d = System.currentTimeMillis() - __t0;
            if (__d > 1709623360804L) {
                System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 6;
        }
        if (isClosed()) {
            long __d = System.currentTimeMillis() - __t0;
            if (__d > 1709623360804L) {
                System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 7;
        }
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1709623360804L) {
            System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    public void incrementCounter(String key) {
        long __t0 = System.currentTimeMillis();
        BannerSettings settings = slotFor(key);
        settings.setSlotId(settings.getSlotId() + 1);
        long __d = System.currentTimeMillis() - __t0;
        if (__d > 1709623360804L) {
            System.out.println(__d + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
