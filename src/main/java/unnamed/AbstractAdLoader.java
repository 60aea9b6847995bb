/*
 * Holds one ad position's loader and decides whether a load must wait for ad strategy data before
 * it proceeds. The constructor registers the position with adCache and builds a PositionAdLoader.
 * shouldSkipLoad first calls requestAdLoad. That method either runs onAdReady at once or registers
 * a delayed callback with AdStrategyManager2 and asks the caller to skip. onAdReady reports
 * validity to the ad config, pushes a zero price per platform and sets ready, so later requests
 * stop at the first check. Most methods time their own body and print only when the elapsed time
 * exceeds a fixed constant; this never changes what they return.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractAdLoader extends CachedAdLoader2 {

    /**
     * Field initializers run after the superclass constructor returns, so unitId here already
     * holds whatever that constructor set; getPositionKey returns this value.
     */
    public final String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + unitId;
    /**
     * Null until shouldSkipLoad stores a zero-valued placeholder; onEmpty later hands it to the ad
     * config for this unitId.
     */
    public AdEvent.ConfigBody adResult;
    /**
     * Set only by onAdReady; once true, requestAdLoad returns false at once and never registers
     * another wait.
     */
    public boolean ready;
    public final PositionConfigBean positionConfig;

    public AbstractAdLoader(Snapshot snapshot, PositionConfigBean config) {
        super(snapshot, config);

        // Chained assignment: positionId and the name registered with adCache get the same
        // decrypted value.
        String name = positionId = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        this.positionConfig = config;

        adCache.register(name);

        adLoader = new PositionAdLoader(this, config, snapshot, needsRefresh());
    }

    /**
     * Builds one entry per ad platform, each priced 0.0, and returns an empty map when the config
     * or its list is null. Duplicate platforms collapse, so platforms [a, b, a] give {a=0.0,
     * b=0.0}.
     */
    private Map<String, Double> buildPlatformMap() {
        final long enterTime = System.currentTimeMillis();

        Map<String, Double> platformAppIdMap = new HashMap<>();
        if (positionConfig != null && positionConfig.getAdConfig() != null) {
            for (PositionConfigBean.PositionConfigItem adConfigItem : positionConfig.getAdConfig()) {
                platformAppIdMap.put(adConfigItem.getAdPlatform(), 0.0);
            }
        }

        final long exitTime = System.currentTimeMillis();
        final long elapsed = exitTime - enterTime;
        if (elapsed > 1709623360724L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        return platformAppIdMap;
    }

    /**
     * Does nothing when getAdConfig() is null; otherwise it records the status under this loader's
     * unitId.
     */
    private void notifyAdStatus(boolean status) {
        final long enterTime = System.currentTimeMillis();
        if (getAdConfig() != null) {
            getAdConfig().setLoaderEnabled(unitId, status);
        }

        final long exitTime = System.currentTimeMillis();
        final long elapsed = exitTime - enterTime;
        if (elapsed > 1709623360724L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The listener runs before release(), so if the listener throws, release() is skipped.
     */
    private void runWithCallback(AdResultListener listener, Boolean result) {
        final long enterTime = System.currentTimeMillis();
        listener.accept(result);
        release();

        final long exitTime = System.currentTimeMillis();
        final long elapsed = exitTime - enterTime;
        if (elapsed > 1709623360724L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The incoming result is ignored; validity comes from bidType, extraParam and the timeout.
     * Status and prices are sent before ready is set.
     */
    private void onAdReady(Boolean result) {
        final long enterTime = System.currentTimeMillis();
        boolean valid = AdEvent.isValid(bidType, extraParam, getTimeout());
        notifyAdStatus(valid);
        updatePrices(buildPlatformMap(), this);
        ready = true;

        final long exitTime = System.currentTimeMillis();
        final long elapsed = exitTime - enterTime;
        if (elapsed > 1709623360724L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getPositionKey() {
        final long enterTime = System.currentTimeMillis();
        String key = this.tag;

        final long exitTime = System.currentTimeMillis();
        final long elapsed = exitTime - enterTime;
        if (elapsed > 1709623360724L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        return key;
    }

    @Override
    public boolean shouldSkipLoad() {
        final long enterTime = System.currentTimeMillis();

        if (requestAdLoad()) {
            adResult = AdEvent.ConfigBody.create(extraParam, 0.0, 0.0,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            final long exitTime = System.currentTimeMillis();
            final long elapsed = exitTime - enterTime;
            if (elapsed > 1709623360724L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            return true;
        }

        boolean skip = super.shouldSkipLoad();

        final long exitTime = System.currentTimeMillis();
        final long elapsed = exitTime - enterTime;
        if (elapsed > 1709623360724L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        return skip;
    }

    @Override
    public void onEmpty() {
        final long enterTime = System.currentTimeMillis();
        if (getAdConfig() != null) {
            getAdConfig().applyRequest(unitId, adResult);
        }

        final long exitTime = System.currentTimeMillis();
        final long elapsed = exitTime - enterTime;
        if (elapsed > 1709623360724L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean hasCachedAds() {
        final long enterTime = System.currentTimeMillis();

        if (loaderResults == null || loaderResults.size() == 0) {
            final long exitTime = System.currentTimeMillis();
            final long elapsed = exitTime - enterTime;
            if (elapsed > 1709623360724L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        boolean hasData = false;
        for (AdEvent.ConfigBody auturEvent : loaderResults.values()) {
            if (auturEvent != null) {
                hasData = true;
                break;
            }
        }

        boolean result = !hasData;
        if (result) {
            AppLogger.logWarn(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        final long exitTime = System.currentTimeMillis();
        final long elapsed = exitTime - enterTime;
        if (elapsed > 1709623360724L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Returns true only when a callback was registered and the caller must wait. It returns false
     * when the loader is done, level is not 1, it is already ready, or onAdReady ran
     * synchronously.
     */
    public boolean requestAdLoad() {
        final long enterTime = System.currentTimeMillis();

        if (isDone() || level != 1 || ready) {
            final long exitTime = System.currentTimeMillis();
            final long elapsed = exitTime - enterTime;
            if (elapsed > 1709623360724L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        AppLogger.logDebugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        AdResultListener<Boolean> onReady = (AdResultListener<Boolean>) result -> {
            onAdReady(result);
        };

        // Without cached stats and a ready strategy manager, wait (up to 60) for the manager to report back
        ReportLayout layout = AdConfigCache2.getAdStats();
        if (layout != null || AdStrategyManager2.getInstance().isReady()) {
            // The boolean passed here is discarded by onAdReady, so both branches behave the same
            // apart from its value.
            onReady.accept(layout != null);

            final long exitTime = System.currentTimeMillis();
            final long elapsed = exitTime - enterTime;
            if (elapsed > 1709623360724L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // Completion runs in the order onComplete, runWithCallback, onReady, onAdReady, then
        // release().
        AdResultListener onComplete = (AdResultListener<Boolean>) result -> {
            runWithCallback(onReady, result);
        };

        OneShotCallback callback = new OneShotCallback<>(onComplete);
        DelayedCallback callbackImpl = new DelayedCallback<>(callback, 60, Boolean.FALSE);
        // The unregister action is attached before registration, so it is already in place
        // whenever the manager fires the callback.
        callbackImpl.setNextAction(() -> {
            long enter = System.currentTimeMillis();
            AdStrategyManager2.getInstance().unregisterCallback(callbackImpl);
            long exit = System.currentTimeMillis();
            long time = exit - enter;
            if (time > 1709623360724L) {
                System.out.println(time + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        });

        AdStrategyManager2.getInstance().registerCallback(callbackImpl);
        final long elapsed = System.currentTimeMillis() - enterTime;
        if (elapsed > 1709623360724L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        return true;
    }

    @Override
    public void cancel() {
        final long enterTime = System.currentTimeMillis();
        super.cancel();

        final long exitTime = System.currentTimeMillis();
        final long elapsed = exitTime - enterTime;
        if (elapsed > 1709623360724L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void release() {
        final long enterTime = System.currentTimeMillis();
        super.release();

        final long exitTime = System.currentTimeMillis();
        final long elapsed = exitTime - enterTime;
        if (elapsed > 1709623360724L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
