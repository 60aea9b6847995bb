package unnamed;
import android.os.SystemClock;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdRequestController {

    private final static int FLAG_READY = 1 << 3;
    private int retryCount;

    public String slotId;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;

    private String adPosId;
    private final String positionId;

    private AdLoaderChain loaderChain;
    private final AdPositionManager2 dispatcher;

    private AdConfigInfo bidCallback;
    private boolean cached;
    private AdLoader adLoader = null;

    public synchronized void loadAd(String slotId) {
        long start3 = System.currentTimeMillis();
        BannerSettings slotConfig = slotFor(slotId);
        boolean isFailForcedClean = slotConfig.isEnabled();
        int id = slotConfig.getSlotId();
        int width = (slotConfig.getWidth());
        int height = (slotConfig.getHeight());
        String title = slotConfig.getTitle();
        AdPositionConfig positionConfig = slotConfig.getStyle();
        int playable = positionConfig.getStatus2();
        boolean card = positionConfig.getActive2();
        String lottie = positionConfig.getNote();

        positionConfig.setAddress2(dispatcher.getConfigId());
        boolean hasMore = true;
        if (!isFailForcedClean) {
            AdLoader adLoader = getLoader();
            long start = positionConfig.getCreatedAt();
            long end = SystemClock.uptimeMillis();
            AdLoader adLoader2 = this.adLoader;
            if (adLoader2 != null && adLoader2.getPositionId().equals(slotId)) {
                // 新的不为空，ecpm大于当前，需要使用新的
                if (adLoader == null || (adLoader.getEcpm() < adLoader2.getEcpm())) {
                    adLoader = adLoader2;
                        AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{})
                                + positionId, StringCodec.decode(new byte[]{},
                                new byte[]{}) + adLoader.getSourceId());
                }
            }

            if (adLoader != null) {
                AdPositionConfig positionConfig1 = null;
                if (adLoader.isReusable() && !adLoader.getPositionId().equals(slotId)) {
                    StringCodec.decode(new byte[]{}, new byte[]{});
                    positionConfig1 = positionConfig;
                    AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}) + positionId,
                            StringCodec.decode(new byte[]{},
                            new byte[]{}));
                    if (isFlag4Set()) {
                        positionConfig.setVersion3(positionConfig.getCookie());
                        positionConfig.setAddress(positionConfig.getToken2());
                        positionConfig.setPredictEcpmValue(positionConfig.getWeight());
                        positionConfig.setUrl2(positionConfig.getKey());
                        positionConfig.setPredictCacheMillis(SystemClock.elapsedRealtime() - bidCallback.getTimestamp());
                    }
                } else {
                    positionConfig1 = adLoader.getPositionConfig();
                    positionConfig1.setBuildId(adLoader.getSourceId());
                    if (isFlag4Set()) {
                        positionConfig1.setVersion3(adLoader.getSourceId());
                        positionConfig1.setAddress(adLoader.getSource().getToken());
                        positionConfig1.setPredictEcpmValue(adLoader.getEcpm());
                        positionConfig1.setUrl2(adLoader.getPositionConfig().getKey());
                        positionConfig1.setPredictCacheMillis(adLoader.getLoadTime() - bidCallback.getTimestamp());
                    }
                }

                AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}) +
                        positionId, StringCodec.decode(new byte[]{}, new byte[]{}) +
                        positionConfig1.getCookie() + StringCodec.decode(new byte[]{}, new byte[]{}) +
                        positionConfig1.getLocale() + StringCodec.decode(new byte[]{},
                        new byte[]{}) + positionConfig1.getWeight());
                applyLoadState(positionConfig1, getRequestState());
                if (isFlag4Set()) {
                    positionConfig1.setLoadType(StringCodec.decode(new byte[]{}, new byte[]{}));
                    positionConfig1.setBidName(bidCallback.getName());
                    positionConfig1.setBidTitle(bidCallback.getTitle());
                    positionConfig1.setBidScore(bidCallback.getScore());
                    positionConfig1.setBidDescription(bidCallback.getDescription());
                } else if (isFlag64Set()){
                    positionConfig1.setLoadType(StringCodec.decode(new byte[]{}, new byte[]{}));
                } else if (isBit1024Set()) {
                    positionConfig1.setLoadType(StringCodec.decode(new byte[]{}, new byte[]{}));
                } else if (isBit256Set()){
                    positionConfig1.setLoadType(StringCodec.decode(new byte[]{}, new byte[]{}));
                } else if (isFlag512Set()){
                    positionConfig1.setLoadType(StringCodec.decode(new byte[]{}, new byte[]{}));
                } else if (isClosed()) {
                    positionConfig1.setLoadType(StringCodec.decode(new byte[]{}, new byte[]{}));
                }

                if (adLoader.getOwner() != null) {
                    positionConfig1.setOwnerHash(adLoader.getOwner().hashCode());
                }

                positionConfig1.setCacheFlag(positionConfig.getCacheFlag());
                positionConfig1.setSlotId(id);
                positionConfig1.setWidth(width);
                positionConfig1.setHeight(height);
                positionConfig1.setTitle(title);
                positionConfig1.setStatus2(playable);
                positionConfig1.setActive2(card);
                positionConfig1.setNote(lottie);
                long start1 = slotConfig.getEndTime(); // 开始时间
                long start2 = end - start1;
                if (start2 <= 0) {
                    start2 = SystemClock.uptimeMillis() - start1;
                }

                dispatcher.recordLoadCost(start2);
                AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}));
                AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}) + positionConfig1.getCookie()
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + start2);
                AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}));
                EventReporter5.reportLoad(positionConfig1, start1, end, start2);
                slotConfig.setEnabled(true);
                if (slotConfig.isVisible()) {
                    slotConfig.setVisible(false);
                    dispatcher.submitChain(loaderChain);
                }
                AdPositionConfig config = adLoader.getPositionConfig();
                BidRecordCache.getInstance().recordBid(
                        true,
                        config.getVisible(),
                        adLoader.getSourceType(),
                        config.getLocale(),
                        adLoader.getSourceId(),
                        adLoader.getBidToken(),
                        config.getEffectiveWeight(),
                        config.getToken2(),
                        false,
                        System.currentTimeMillis()
                );
            } else {
                applyLoadState(positionConfig, getRequestState());
                if (isFlag4Set()) {
                    positionConfig.setLoadType(StringCodec.decode(new byte[]{}, new byte[]{}));
                } else if (isFlag64Set()) {
                    positionConfig.setLoadType(StringCodec.decode(new byte[]{}, new byte[]{}));
                } else if (isBit1024Set()) {
                    positionConfig.setLoadType(StringCodec.decode(new byte[]{}, new byte[]{}));
                } else if (isBit256Set()) {
                    positionConfig.setLoadType(StringCodec.decode(new byte[]{}, new byte[]{}));
                } else if (isFlag512Set()) {
                    positionConfig.setLoadType(StringCodec.decode(new byte[]{}, new byte[]{}));
                } else if (isClosed()) {
                    positionConfig.setLoadType(StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                positionConfig.setOwnerHash(hashCode());
                positionConfig.setSlotId(id);
                positionConfig.setWidth(width);
                positionConfig.setHeight(height);
                positionConfig.setTitle(title);
                positionConfig.setLoadEndTime(SystemClock.uptimeMillis());
                EventReporter5.reportLoad(positionConfig, start, end, positionConfig.getLoadCost());
                AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}));
                AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}) + positionId
                        + StringCodec.decode(new byte[]{},
                        new byte[]{}) + positionConfig.getLoadCost());
                AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}));
                dispatcher.recordLoadCost(positionConfig.getLoadCost());
                slotConfig.setEnabled(true);
                if (slotConfig.isVisible()) {
                    slotConfig.setVisible(false);
                    dispatcher.submitChain(loaderChain);
                }
            }
        } else {
            AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}) + positionId,
                    StringCodec.decode(new byte[]{}, new byte[]{}));
            hasMore = false;
        }

        deliverAd(this.slotId);
        if (hasMore) {
            performLoad(null);
        }

        long end3 = System.currentTimeMillis();
        long data = end3 - start3;
        if (data > 1709623360804L) {
            System.out.println( data + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public String getLoadCount() {
        long start = System.currentTimeMillis();
        String s = String.valueOf(retryCount);
        long end = System.currentTimeMillis();
        long use = end - start;
        if (use > 1709623360803L) {
            System.out.println(use + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return s;
    }

    public String getSourceTag() {
        long start = System.currentTimeMillis();
        String source = this.adPosId;
        long end = System.currentTimeMillis();
        long use = end - start;
        if (use > 1709623360803L) {
            System.out.println(use + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return source;

    }
}
