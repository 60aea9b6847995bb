package unnamed;

import android.app.Activity;
import android.content.Context;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.concurrent.atomic.AtomicBoolean;

// Manages loading, showing and event reporting for one ad position.
// Every method times itself and prints the elapsed milliseconds when above a fixed threshold.
public class AdRequestController {
    private static final int FLAG_BIT_3 = 8;
    private static final int FLAG_BIT_4 = 16;
    private static final int FLAG_BIT_7 = 128;
    @Deprecated
    public static final String DEFAULT_TAG = StringCipher.decode(new byte[]{},
            new byte[]{});

    private final String positionId;
    private String adPosId;
    private AdSlot3 adConfig;
    private Context context;
    private String logTag;

    private long lastRequestTime;
    private String requestId;

    private final AdPositionManager2 dispatcher;
    private AdLoaderChain loaderChain;
    private AdLoader currentLoader;

    private CompositeAdListener2 adListener;

    private int retryCount;
    private boolean isFinished;
    private int flags = 0;

    private final AtomicBoolean loadingFlag2;

    private void cancelPendingLoad() {
        long ____stgBindStartTime = System.currentTimeMillis();
        loadingFlag2.compareAndSet(true, false);
        if (!isFinished) {
            PendingAdLoads.getInstance().cancel(this);
        }
        long ____stgBindCost = System.currentTimeMillis() - ____stgBindStartTime;
        if (____stgBindCost > 1709623360804L) {
            System.out.println(____stgBindCost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void dispatchLoad() {
        long ____stgBindStartTime = System.currentTimeMillis();
        ThreadUtils2.postToMainThread(this::notifyResult);
        long ____stgBindCost = System.currentTimeMillis() - ____stgBindStartTime;
        if (____stgBindCost > 1709623360804L) {
            System.out.println(____stgBindCost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static int setLoadStatus(final AdRequestController controller, final int state) {
        final long ____stgBindStartTime = System.currentTimeMillis();
        controller.retryCount = state;
        final long ____stgBindCost = System.currentTimeMillis() - ____stgBindStartTime;
        if (____stgBindCost > 1709623360805L) {
            System.out.println(____stgBindCost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return state;
    }

    private void clearFlags(final int flagsToClear) {
        final long ____stgBindStartTime = System.currentTimeMillis();
        this.flags &= ~flagsToClear;
        final long ____stgBindCost = System.currentTimeMillis() - ____stgBindStartTime;
        if (____stgBindCost > 1709623360803L) {
            System.out.println(____stgBindCost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getSourceName(final AdRequestController controller) {
        final long ____stgBindStartTime = System.currentTimeMillis();
        final String adPosId = controller.adPosId;
        final long ____stgBindCost = System.currentTimeMillis() - ____stgBindStartTime;
        if (____stgBindCost > 1709623360805L) {
            System.out.println(____stgBindCost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adPosId;
    }

    private void notifyChainFinish(final AdLoader aLoader) {
        final long ____stgBindStartTime = System.currentTimeMillis();
        this.dispatcher.onLoadChainComplete(this);
        if (this.loadingFlag2.get()) {
            this.dispatchTask(new AdError2(500,
                    StringCipher.decode(new byte[]{},
                    new byte[]{})));
        }
        final long ____stgBindCost = System.currentTimeMillis() - ____stgBindStartTime;
        if (____stgBindCost > 1709623360804L) {
            System.out.println(____stgBindCost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdLoader getCurrentLoader(final AdRequestController controller) {
        final long ____stgBindStartTime = System.currentTimeMillis();
        final AdLoader currentLoader = controller.currentLoader;
        final long ____stgBindCost = System.currentTimeMillis() - ____stgBindStartTime;
        if (____stgBindCost > 1709623360805L) {
            System.out.println(____stgBindCost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return currentLoader;
    }

    private void showAd(final Activity activity, final int positionId) {
        final long ____stgBindStartTime = System.currentTimeMillis();
        if (!this.isLoading() && this.loaderChain != null) {
            this.dispatcher.startRequest(this, this.positionId, this.loaderChain.getUnitId());
            EventReporter5.reportPosition(this.positionId, this.loaderChain.getUnitId());
            this.loaderChain.showAd(activity, positionId);
        }
        final long ____stgBindCost = System.currentTimeMillis() - ____stgBindStartTime;
        if (____stgBindCost > 1709623360804L) {
            System.out.println(____stgBindCost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void startLoad(final AdRequestController controller, final PositionConfigBean bean, final AdLoader loader) {
        final long ____stgBindStartTime = System.currentTimeMillis();
        controller.loadFromLoader(bean, loader);
        final long ____stgBindCost = System.currentTimeMillis() - ____stgBindStartTime;
        if (____stgBindCost > 1709623360805L) {
            System.out.println(____stgBindCost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportError(final AdRequestController controller, final AdError2 error) {
        final long ____stgBindStartTime = System.currentTimeMillis();
        controller.dispatchTask(error);
        final long ____stgBindCost = System.currentTimeMillis() - ____stgBindStartTime;
        if (____stgBindCost > 1709623360805L) {
            System.out.println(____stgBindCost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdSlot3 getPositionConfig(final AdRequestController controller) {
        final long ____stgBindStartTime = System.currentTimeMillis();
        final AdSlot3 adConfig = controller.adConfig;
        final long ____stgBindCost = System.currentTimeMillis() - ____stgBindStartTime;
        if (____stgBindCost > 1709623360805L) {
            System.out.println(____stgBindCost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adConfig;
    }

    public static String getUnitTag(final AdRequestController controller) {
        final long ____stgBindStartTime = System.currentTimeMillis();
        final String logTag = controller.logTag;
        final long ____stgBindCost = System.currentTimeMillis() - ____stgBindStartTime;
        if (____stgBindCost > 1709623360805L) {
            System.out.println(____stgBindCost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    private void reportChainResult(final String action) {
        final long ____stgBindStartTime = System.currentTimeMillis();
        int first = 0;
        int second = 0;
        final boolean b = this.loaderChain instanceof AbstractAdController;
        for (AdLoaderChain chain = this.loaderChain; chain != null; chain = chain.getParent()) {
            if (chain.countLoaders() < 2) {
                if (first == 0) {
                    first = 1;
                }
            }
            else if (second == 0) {
                second = 1;
            }
            if (first != 0 && second != 0) {
                break;
            }
        }
        String value;
        if (second != 0) {
            value = (b ? StringCipher.decode(new byte[]{}, new byte[]{})
                    : StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        else {
            value = (b ? StringCipher.decode(new byte[]{}, new byte[]{})
                    : StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        this.slotFor(action).setTitle(value);
        final long ____stgBindCost = System.currentTimeMillis() - ____stgBindStartTime;
        if (____stgBindCost > 1709623360803L) {
            System.out.println(____stgBindCost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    private void reportAdStats(PositionConfigBean cache, final int ind) {
        final long ____stgBindStartTime = System.currentTimeMillis();
        final AdPositionConfig event = new AdPositionConfig();
        if (this.adConfig != null) {
            event.setSource(this.adConfig.getPlacementId());
            event.setPositionId(this.positionId);
            event.setDescription2(this.adConfig.getPlacementId());
            event.setPayload(this.adConfig.getExtras());
        }
        if (cache == null) {
            cache = AdConfigCache2.getConfig(this.positionId);
        }
        if (cache != null) {
            event.setPlacementId(cache.getCpAdPosId());
            event.setVAdPosId(cache.getVAdPosId());
            event.setVadPosName(cache.getVadPosName());
            event.setAdPosName(cache.getAdPosName());
            event.setAdPositionType(cache.getAdPositionType());
            event.setAdPositionTypeName(cache.getAdPositionTypeName());
            event.setRegion(StringCipher.decode(new byte[]{},
                    new byte[]{}));
            event.setAuthorName(String.valueOf(ind));
            event.setAlias(StringCipher.decode(new byte[]{}, new byte[]{}));
            event.setKey(cache.getStgId());
            event.setSubtitle2(cache.getStgName());
            event.setCrowdId(cache.getCrowdId());
            event.setProxy(cache.getModuleId());
            event.setModuleName(cache.getModuleName());
            event.setTimeout(cache.getEcpmLimit());
            event.setRequestId(this.requestId);
        }
        EventReporter5.reportWithDetail(event, this.getRequestState(), 701,
                StringCipher.decode(new byte[]{}, new byte[]{}));
        final long ____stgBindCost = System.currentTimeMillis() - ____stgBindStartTime;
        if (____stgBindCost > 1709623360804L) {
            System.out.println(____stgBindCost + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }
}
