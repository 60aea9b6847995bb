package unnamed;
import android.content.Context;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdRequestController {
    private final AtomicBoolean loadingFlag2;

    private static final int FLAG_BIDDING = 1 << 1;
    private static final int FLAG_BIT_9 = 1 << 9;
    private static final int FLAG_BIT_10 = 1 << 10;

    private final Map<String, AdSlot2> loaderCache = new ConcurrentHashMap<>();
    private Context context;
    private final String positionId;
    private final String appId;
    private AdCallback3 adConfig;
    public String slotId;
    private AdRequestInfo adCallback;
    private AdConfig6 loaderChain;
    private String logTag;

    private final SlotTracker dispatcher;
    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static long DEFAULT_TIMEOUT_MILLIS = 5000L;

    private AdLoader currentLoader;
    private AdPoolConfigHolder adResponse;
    private AdListenerBase adListener;

    private int retryCount;
    private boolean fallbackEnabled = false;

    private long expireTime;


    private boolean cached;


    private long createTime;

    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;

    private int flags = 0;

    private String adPositionTypeName;

    private void loadFromLoader(final PositionConfigBean config, final AdLoader loader) {
        long startTime = System.currentTimeMillis();

        AdConfig3 curr = new AdConfig3();
        curr.setHeader(this);
        curr.setMode(positionId);
        curr.setListener(adListener);
        curr.setContext(context);
        curr.setConfig(adConfig);


        curr.setTag(config.getStgId());
        curr.setLevel(config.getAdPositionType());

        curr.setIndex(loader.getLoadMode() == 0 ? 0 : 1);

        curr.setPath(loader.getCacheKey());

        this.loaderChain = AdCacheLoader.create(curr, loader);

        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceInfo().getSourceType());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoadMode());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId());


        dispatcher.applyStrategyDisabled(config);

        loaderChain.release();


        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1709623360804L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
    private void loadFromLoaderWithKey(final PositionConfigBean config, final AdLoader loader, String slotId) {
        long startTime = System.currentTimeMillis();

        AdConfig3 curr = new AdConfig3();
        curr.setHeader(this);
        curr.setMode(positionId);
        curr.setListener(adListener);
        curr.setContext(context);
        curr.setConfig(adConfig);
        curr.setTag(config.getStgId());
        curr.setLevel(config.getAdPositionType());
        curr.setPath(slotId);
        curr.setIndex(loader.getLoadMode() == 0 ? 0 : 1);

        AdRequestController header = loader.getRequestController();

        if (header != null) {
            header.cached = true;
            if (header.isFlag4Set() || header.isFlag64Set()) {
                if (header.isFlag64Set()) {
                    loader.getStatRecord().setModuleId(config.getModuleId());
                    loader.getStatRecord().setModuleName(config.getModuleName());
                    loader.getStatRecord().setAdPosName(config.getAdPosName());
                    loader.getStatRecord().setAdPositionType(config.getAdPositionType());
                    loader.getStatRecord().setAdPositionTypeName(config.getAdPositionTypeName());
                }
            } else {
                if (config.isLocalCacheConfig()) {
                    loader.getStatRecord().setCacheType(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    loader.getStatRecord().setCacheType(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

            }
        }
        
        this.loaderChain = AdCacheLoader.create(curr, loader);
        this.cached = true;

        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceInfo().getSourceType());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getLoadMode());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPriority());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId());

        this.dispatcher.applyStrategyEnabled(config);
        loaderChain.release();

        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1709623360804L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    public static void timedLoadByKey(AdRequestController controller, String key, PositionConfigBean config) {
        long startTime = System.currentTimeMillis();


        controller.requestAd(key, config);


        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1709623360805L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    // Picks the best cached loader from the bidding, segment and position caches.
    private AdLoader resolveAdLoader(PositionConfigBean currCfg) {
        long startTime = System.currentTimeMillis();


        String keyHigh = this.getEffectivePositionId();
        String keyBidding = this.getLoadCount();
        String keySegment = this.getSession();

        boolean isAdPositionCt1 = this.getAdConfig() != null && this.getAdConfig().isBiddingDisabled();

        AdLoader result = null;
        AdLoader loaderBid = null;

        if (!isAdPositionCt1 && AdPositionManager3.getInstance().isBiddingEnabled(positionId, currCfg)) {

            Logger.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            loaderBid = AdCachePools.biddingCache().getLoader(keyBidding, false);


            if (loaderBid != null) {
                Logger.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderBid.getSourceId());
                Logger.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderBid.getEcpm());
            } else {
                Logger.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdPositionManager3.getInstance().requestPosition(keyBidding);
            }

        } else {

            if (isAdPositionCt1) {
                Logger.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

        }

        AdLoader loaderSeg = AdCachePools.segmentCache().findLoader(keySegment, this.getPositionId(), this.getSourceTag(), false);
        boolean isInterceptedA1 = AdCachePools.segmentCache().hasLoader(keyHigh, keySegment);


        if (loaderSeg != null) {
            Logger.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderSeg.getSourceId());
            Logger.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderSeg.getEcpm());
        } else {
            Logger.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }


        AdLoader loaderHigh = null;

        if (currCfg.isEnableCache()) {
            Logger.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            loaderHigh = AdCachePools.positionCache().getCachedLoader(keyHigh);
            if (loaderHigh != null) {
                Logger.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderHigh.getSourceId());
                Logger.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderHigh.getEcpm());
            } else {
                Logger.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            Logger.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        result = selectBestLoader(loaderHigh, selectBestLoader(loaderBid, loaderSeg));

        if (loaderBid == null && loaderHigh == null && (!isInterceptedA1)) {
            Logger.logDebugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            result = null;
        }

        if (result != null) {
            if (loaderBid != null && result != loaderBid) {
                loaderBid.getStatRecord().setEcpm(loaderBid.getEcpm());
                final double targetEcpm = result.getEcpm();
                loaderBid.getStatRecord().setWinnerEcpm(targetEcpm);
            }
            Logger.logInfo(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + result.getSourceId());

            result.markSelected();

            if (result.isFromBiddingCache()) {
                this.slotId = keyBidding;
            }
            if (result.isFromSegmentCache()) {
                this.slotId = keySegment;
            }
            this.slotId = keyHigh;
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1709623360804L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else {
            long endTime = System.currentTimeMillis();
            long elapsedTime = endTime - startTime;
            if (elapsedTime > 1709623360804L) {
                System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    private void addFlags(final int flagsVal) {
        long startTime = System.currentTimeMillis();
        this.flags = flagsVal | this.flags;
        long endTime = System.currentTimeMillis();
        long elapsedTime = endTime - startTime;
        if (elapsedTime > 1709623360803L) {
            System.out.println(elapsedTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


}
