package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * AdRequestController is a control class for handling ad requests.
 * It is used to load and manage ad requests for one ad position.
 */
public class AdRequestController {

    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    private long expireTime;
    private long createTime;

    public Double getBidLimitEcpm() {
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = highEcpmItem;
        if (item == null) {
            return null;
        }
        return item.bidLimitEcpm;
    }

    /**
     * Appends a new ad loader to the loader manager.
     *
     * @param adSource The ad source the loader belongs to.
     * @param loader   The ad loader to be added.
     */
    public void putLoader(String adSource, AdLoader loader) {
        getLoaderManager().putLoader(adSource, loader);
    }

    public GameCallback getState() {
        return adListener;
    }

    /**
     * Checks whether it is ready.
     *
     * @return true when the ready flag is set.
     */
    public boolean isReady2() {
        return hasFlag(16);
    }

    /**
     * Loads the ad.
     *
     * @param activity The activity onto which the ad is loaded.
     * @param slot     The ad slot configuration.
     */
    public void load(Activity activity, AdSlot3 slot) {
        loadForActivity(activity, -1, slot);
    }

    public String getLogPrefix() {
        return logTag;
    }

    /**
     * Resets the request controller and starts a new load.
     */
    public void reset2() {
        resetRequestCount();
        addFlags(FLAG_256);
        addFlags(FLAG_BIDDING);
        loadAd();
    }

    /**
     * Sets the high eCPM configuration and starts a new load.
     *
     * @param highEcpmItem The high eCPM item to be set.
     * @param expireTime   the expire time.
     * @param createTime   the create time.
     */
    public void setup(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem, long expireTime, long createTime) {
        resetRequestCount();
        addFlags(64);
        this.highEcpmItem = highEcpmItem;
        this.expireTime = expireTime;
        this.createTime = createTime;
        loadAd();
    }

    /**
     * Retrieves the height of a specific ad slot.
     *
     * @param slotId The unique identifier of the ad slot.
     * @return The height of the ad slot.
     */
    public int getSlotHeight(String slotId) {
        return slotFor(slotId).getHeight();
    }

    /**
     * Retrieves the current state of the ad request.
     *
     * @return The current state of the ad request.
     */
    public HttpErrorResponse getRequestState() {
        return dispatcher.getStore();
    }

    /**
     * AdRequestController constructor.
     *
     * @param applicationContext The application context.
     * @param callback           The ad load callback interface.
     * @param slot3              The ad slot configuration.
     */
    public AdRequestController(Context applicationContext,
                               @NonNull AdCallback callback,
                               AdSlot3 slot3) {
        this(applicationContext, callback, slot3, null);
    }

    /**
     * AdRequestController constructor.
     *
     * @param applicationContext The application context.
     * @param callback           The ad load callback interface.
     * @param slot3              The ad slot configuration.
     * @param listener           The event listener for ad load events.
     */
    public AdRequestController(Context applicationContext,
                               @NonNull AdCallback callback,
                               AdSlot3 slot3,
                               AdEventListener3 listener) {
        context = applicationContext;
        mainHandler = new Handler(Looper.getMainLooper());

        if (AdConfigManager2.getInstance().hasPosition(callback.getPositionId())) {
            appId = callback.getPositionId();
            positionId = AdConfigManager2.getInstance().getPosition(appId);
        } else {
            appId = null;
            positionId = callback.getPositionId();
        }

        adConfig = slot3;
        loadWithListener(listener);
        adCallback = callback;
        logTag = Plats.decode(new byte[]{}, new byte[]{}) + positionId;

        loadingFlag2 = new AtomicBoolean(false);
        dispatcher = new AdPositionManager2(positionId);
        destroyed = false;
    }

    /**
     * Flag bits of the request state.
     */
    private static final int FLAG_1 = 1;
    private static final int FLAG_BIDDING = 1 << 1;
    private static final int FLAG_FIRST = 1 << 2;
    private static final int FLAG_READY = 1 << 3;
    private static final int FLAG_32 = 1 << 5;
    private static final int FLAG_256 = 1 << 8;

    @Deprecated
    public static final String DEFAULT_TAG = Plats.decode(new byte[]{}, new byte[]{});

    public volatile boolean destroyed;
    private CompositeAdListener2 adListener;
    private AdCallback adCallback;
    private AdSlot3 adConfig;
    private final String appId;
    private final String positionId;
    private Context context;
    private String adPosId;
    private AdLoader currentLoader;
    private final Handler mainHandler;
    private String logTag;
    private final AtomicBoolean loadingFlag2;
    private final AdPositionManager2 dispatcher;

    /**
     * Listener list, used to notify external events
     */
    private List<AdEventListener3> listeners = new CopyOnWriteArrayList<>();
    private AdConfigInfo bidCallback;

    public static final class LoaderFacade {

        private final AdRequestController controller;

        public LoaderFacade(AdRequestController controller) {
            this.controller = controller;
        }

        public void destroy() {
            getDispatcher(controller).setStateReady();
        }

        public boolean isRunning() {
            return AdRequestController.isRunningFor(controller);
        }

        public void pause() {
            getDispatcher(controller).setStateError();
        }

        public void onEvent(AdEvent.ConfigBody config) {
            getDispatcher(controller).onConfigUpdate(config);
        }

        public void updateEcpm(double ecpm, String predictExtra, String adSource) {

            AdPositionConfig positionConfig = controller.slotFor(adSource).getStyle();

            if (positionConfig != null) {
                positionConfig.setPredictFloor(ecpm);
                positionConfig.setWeight(ecpm);
                positionConfig.setPredictExtra(predictExtra);
                positionConfig.setPositionName(predictExtra);
            }
        }
    }

    /**
     * Position config callback for one ad source of the controller.
     */
    public static class AdLoadCallback implements PositionConfigCallback {
        private final String adTag;
        private final AdRequestController owner;

        public AdLoadCallback(AdRequestController owner, String adTag) {
            this.adTag = adTag;
            this.owner = owner;
        }

        private void notifyFailed(String failMessage) {
            owner.appendLog(failMessage);
            if (adListenerOf(owner) != null) {
                adListenerOf(owner).onAdFailed(failMessage);
            }
        }

        private void handleFailure() {
            if (owner.isFlag4Set()) {
                AppLogger.logInfo(getAdUnitId(owner), Plats.decode(new byte[]{}, new byte[]{}));
                owner.reloadAd(adTag);
            }

            if (adListenerOf(owner) != null) {
                adListenerOf(owner).onAdFailed(Plats.decode(new byte[]{}, new byte[]{}) + getPlacementId(owner) + Plats.decode(new byte[]{}, new byte[]{}) + getSourceName(owner) + Plats.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void notifyBeanFailed(PositionConfigBean bean) {
            owner.appendLog(bean.getAdPosName());
            if (adListenerOf(owner) != null) {
                adListenerOf(owner).onAdFailed(bean.getAdPosName() + Plats.decode(new byte[]{}, new byte[]{}));
            }
        }

    }
}
