/*
 * Loads one KsAdSDK feed ad for a slot, keeps it, and attaches its view to the slot's container on
 * demand. Load, click, show and dislike events go to the AdEventListener3 inherited from
 * BaseAdProvider. onLoadStart builds a KsScene for a single ad sized to the container and passes
 * the request through runWhenReady. The SDK callback then either clears state and reports failure,
 * or stores the first ad, mutes it and sets its interaction listener before signalling onAdLoaded.
 * showAd depends on that successful load, since it does nothing while feedAd is null, and static
 * accessors give the anonymous callbacks the private fields and the inherited slotId and
 * adListener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 快手信息流加载器。
 */
public class KsFeedAdLoader extends BaseAdProvider {

    /**
     * 快手信息流。
     */
    private KsFeedAd feedAd;

    /**
     * 信息流交互监听器。
     */
    private KsFeedAd.AdInteractionListener interactionListener;

    /**
     * 创建信息流加载器。
     *
     * @param ctx    上下文。
     * @param source 调试模块。
     * @param cfg    广告配置。
     * @param cb     就绪回调。
     * @param slot   广告槽。
     * @param pid    槽位编号。
     */
    public KsFeedAdLoader(Context ctx, BaseDebugModule source, PositionConfigBean.PositionConfigItem cfg,
                          AdEventListener3 cb, AdSlot3 slot, String pid) {
        // Passes every argument to BaseAdProvider unchanged; feedAd and interactionListener stay
        // null until onFeedAdLoad receives a usable ad.
        super(ctx, source, cfg, cb, slot, pid);
    }

    /**
     * Returns the inherited slotId; getSlotId, getCodeId, getAdKey and getAdTag read the same
     * field, and the callbacks below use them interchangeably as the log tag.
     */
    public static String getPosId(KsFeedAdLoader loader) {
        long start = System.currentTimeMillis();
        String id = loader.slotId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361108L) {
            System.out.println(elapsed
                    + EncryptUtil.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    /**
     * Returns the inherited adListener, which may be null; getListener, getEventListener,
     * getAdTarget, getAdHandler, getAdCallback, getAdCompleteListener and getAdSink all return
     * this same field, so a null check made through one accessor covers a call made through
     * another.
     */
    public static AdEventListener3 getAdListener(KsFeedAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361108L) {
            System.out.println(elapsed
                    + EncryptUtil.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the stored ad, which is null before a successful load; inside onFeedAdLoad it is
     * read only after setFeedAd stored a non-null first entry.
     */
    public static KsFeedAd getFeedAd(KsFeedAdLoader loader) {
        long start = System.currentTimeMillis();
        KsFeedAd ad = loader.feedAd;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361108L) {
            System.out.println(elapsed
                    + EncryptUtil.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Stores the ad on the loader and returns the same argument.
     */
    public static KsFeedAd setFeedAd(KsFeedAdLoader loader, KsFeedAd ad) {
        long start = System.currentTimeMillis();
        loader.feedAd = ad;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361108L) {
            System.out.println(elapsed
                    + EncryptUtil.decode(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    public static AdEventListener3 getListener(KsFeedAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361108L) {
            System.out.println(elapsed
                    + EncryptUtil.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Reports a load failure through the inherited onLoadFailed; notifyFailure does exactly the
     * same, with the SDK error path using this one and the empty-result path using notifyFailure.
     */
    public static void notifyError(KsFeedAdLoader loader, String msg) {
        long start = System.currentTimeMillis();
        loader.onLoadFailed(msg);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361108L) {
            System.out.println(elapsed
                    + EncryptUtil.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdEventListener3 getEventListener(KsFeedAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361108L) {
            System.out.println(elapsed
                    + EncryptUtil.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getSlotId(KsFeedAdLoader loader) {
        long start = System.currentTimeMillis();
        String id = loader.slotId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361108L) {
            System.out.println(elapsed
                    + EncryptUtil.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    /**
     * Saves the listener in the field so showAd can set it on the ad again later, and returns the
     * argument.
     */
    public static KsFeedAd.AdInteractionListener setInteractionListener(KsFeedAdLoader loader,
                                                                        KsFeedAd.AdInteractionListener listener) {
        long start = System.currentTimeMillis();
        loader.interactionListener = listener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361108L) {
            System.out.println(elapsed
                    + EncryptUtil.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static KsFeedAd.AdInteractionListener getInteractionListener(KsFeedAdLoader loader) {
        long start = System.currentTimeMillis();
        KsFeedAd.AdInteractionListener listener = loader.interactionListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361108L) {
            System.out.println(elapsed
                    + EncryptUtil.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 getAdTarget(KsFeedAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361108L) {
            System.out.println(elapsed
                    + EncryptUtil.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdEventListener3 getAdHandler(KsFeedAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361108L) {
            System.out.println(elapsed
                    + EncryptUtil.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getCodeId(KsFeedAdLoader loader) {
        long start = System.currentTimeMillis();
        String id = loader.slotId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361108L) {
            System.out.println(elapsed
                    + EncryptUtil.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    public static AdEventListener3 getAdCallback(KsFeedAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361108L) {
            System.out.println(elapsed
                    + EncryptUtil.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getAdKey(KsFeedAdLoader loader) {
        long start = System.currentTimeMillis();
        String id = loader.slotId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361108L) {
            System.out.println(elapsed
                    + EncryptUtil.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    public static void notifyFailure(KsFeedAdLoader loader, String msg) {
        long start = System.currentTimeMillis();
        loader.onLoadFailed(msg);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361108L) {
            System.out.println(elapsed
                    + EncryptUtil.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getAdTag(KsFeedAdLoader loader) {
        long start = System.currentTimeMillis();
        String id = loader.slotId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361108L) {
            System.out.println(elapsed
                    + EncryptUtil.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    public static AdEventListener3 getAdCompleteListener(KsFeedAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361108L) {
            System.out.println(elapsed
                    + EncryptUtil.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Calls the inherited destroyAd; resetAd is identical, with onError using resetAd and the
     * empty-result branch using this one.
     */
    public static void destroyAd(KsFeedAdLoader loader) {
        long start = System.currentTimeMillis();
        loader.destroyAd();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361108L) {
            System.out.println(elapsed
                    + EncryptUtil.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void resetAd(KsFeedAdLoader loader) {
        long start = System.currentTimeMillis();
        loader.destroyAd();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361108L) {
            System.out.println(elapsed
                    + EncryptUtil.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdEventListener3 getAdSink(KsFeedAdLoader loader) {
        long start = System.currentTimeMillis();
        AdEventListener3 listener = loader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361108L) {
            System.out.println(elapsed
                    + EncryptUtil.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    @Override
    public void onLoadStart() {
        long start = System.currentTimeMillis();
        // The scene starts from the base class's buildScene; this loader only adds the ad count
        // and, when known, the width.
        KsScene.Builder scene = buildScene();
        // Asks for exactly one ad; onFeedAdLoad uses only the first list entry anyway.
        scene.adNum(1);
        // The width is set only when a slot and container exist and the container reports a
        // nonzero width. A view not yet laid out reports 0, and then the scene keeps whatever
        // width buildScene gave it. Example: a container 1080 px wide gives width(1080); before
        // layout no width call is made.
        if (adSlot != null && adSlot.getContainer() != null){
            int w = adSlot.getContainer().getWidth();
            if (w != 0){
                scene.width(w);
            }
        }
        // The builder is captured by the lambda and turned into a KsScene only inside
        // requestFeedAd, when runWhenReady invokes it.
        runWhenReady(() -> requestFeedAd(scene));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361108L) {
            System.out.println(elapsed
                    + EncryptUtil.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 请求信息流广告。
     *
     * @param scene 请求参数。
     */
    private void requestFeedAd(KsScene.Builder scene) {
        long start = System.currentTimeMillis();
        // The SDK reports the result asynchronously through the onError or onFeedAdLoad callback
        // below.
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene.build(), new KsLoadManager.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                long start = System.currentTimeMillis();
                // Logs the error code and message under the slot id before any loader state
                // changes.
                AppLogger.logError(getSlotId(KsFeedAdLoader.this),
                        EncryptUtil.decode(new byte[]{}, new byte[]{}) + code + EncryptUtil.decode(new byte[]{}, new byte[]{}) + msg);
                // Releases ad state through destroyAd first, then reports the code and message
                // joined into one string through onLoadFailed.
                resetAd(KsFeedAdLoader.this);
                notifyError(KsFeedAdLoader.this, code + EncryptUtil.decode(new byte[]{}, new byte[]{}) + msg);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1709623361108L) {
                    System.out.println(elapsed
                            + EncryptUtil.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> feedAdList) {
                long start = System.currentTimeMillis();
                AppLogger.logError(getPosId(KsFeedAdLoader.this), EncryptUtil.decode(new byte[]{}, new byte[]{}));
                // A null list, an empty list and a null first entry all count as failure and take
                // the same destroy-then-report path as onError.
                if (feedAdList == null || feedAdList.size() <= 0 || feedAdList.get(0) == null) {
                    destroyAd(KsFeedAdLoader.this);
                    notifyFailure(KsFeedAdLoader.this, EncryptUtil.decode(new byte[]{}, new byte[]{}));
                }else {
                    // Only the first ad is kept, matching adNum(1); any further entries are
                    // ignored.
                    setFeedAd(KsFeedAdLoader.this, feedAdList.get(0));
                    // The ad's media extra info goes to the inherited handleExtras before sound
                    // and listener are set up.
                    handleExtras(getFeedAd(KsFeedAdLoader.this).getMediaExtraInfo());
                    // Video sound is switched off as soon as the ad is stored.
                    getFeedAd(KsFeedAdLoader.this).setVideoSoundEnable(false);
                    // The listener is kept in a field as well as set on the ad, because showAd
                    // sets it on the ad again right before adding the view.
                    setInteractionListener(KsFeedAdLoader.this, new KsFeedAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            long start = System.currentTimeMillis();
                            AppLogger.logInfo(getAdKey(KsFeedAdLoader.this),
                                    EncryptUtil.decode(new byte[]{}, new byte[]{}));
                            // Clicks reach adListener.onAdClicked only when a listener is set; the
                            // check and the call use different accessors that read the same field.
                            if (getAdTarget(KsFeedAdLoader.this) != null) {
                                getAdSink(KsFeedAdLoader.this).onAdClicked();
                            }
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1709623361107L) {
                                System.out.println(elapsed + EncryptUtil.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdShow() {
                            long start = System.currentTimeMillis();
                            AppLogger.logInfo(getCodeId(KsFeedAdLoader.this),
                                    EncryptUtil.decode(new byte[]{}, new byte[]{}));
                            // A show event is passed to the listener as onAdRewarded, again only
                            // when a listener is set.
                            if (getAdCallback(KsFeedAdLoader.this) != null) {
                                getListener(KsFeedAdLoader.this).onAdRewarded();
                            }
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1709623361107L) {
                                System.out.println(elapsed + EncryptUtil.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                        @Override
                        public void onDislikeClicked() {
                            long start = System.currentTimeMillis();
                            AppLogger.logInfo(getAdTag(KsFeedAdLoader.this),
                                    EncryptUtil.decode(new byte[]{}, new byte[]{}));
                            // A dislike tap is passed on as onAdClosed; the feed view is not
                            // removed from its container here.
                            if (getAdHandler(KsFeedAdLoader.this) != null) {
                                getEventListener(KsFeedAdLoader.this).onAdClosed();
                            }
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1709623361107L) {
                                System.out.println(elapsed + EncryptUtil.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                        @Override
                        public void onDownloadTipsDialogShow() {
                            // Download tips dialog show and dismiss events are received but not
                            // passed to the listener.
                            long start = System.currentTimeMillis();
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1709623361107L) {
                                System.out.println(elapsed + EncryptUtil.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {
                            long start = System.currentTimeMillis();
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1709623361107L) {
                                System.out.println(elapsed + EncryptUtil.decode(new byte[]{},
                                        new byte[]{}));
                            }
                        }
                    });
                    // Sets the saved listener on the ad right after load; showAd sets the same
                    // object again before display.
                    getFeedAd(KsFeedAdLoader.this).setAdInteractionListener(getInteractionListener(KsFeedAdLoader.this));
                    // onAdLoaded comes last, so by the time the listener hears of the load,
                    // feedAd, its muted sound and its interaction listener are already in place.
                    if (getAdListener(KsFeedAdLoader.this) != null) {
                        getAdCompleteListener(KsFeedAdLoader.this).onAdLoaded();
                    }
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1709623361108L) {
                    System.out.println(elapsed
                            + EncryptUtil.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361108L) {
            System.out.println(elapsed
                    + EncryptUtil.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        // Does nothing unless an ad is loaded, an activity is given and the feed view has no
        // parent. The parent check skips the add when the view already sits in a layout, which
        // ViewGroup.addView would reject with an exception. A missing slot or container also skips
        // the display without any report.
        if (feedAd != null && activity != null && feedAd.getFeedView(activity).getParent() == null) {
            if (adSlot != null && adSlot.getContainer() != null){
                // Re-applies the listener saved in onFeedAdLoad before the view goes on screen.
                feedAd.setAdInteractionListener(interactionListener);
                // getFeedView is called again with the same activity to get the view that is added
                // to the container.
                adSlot.getContainer().addView(feedAd.getFeedView(activity));
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361108L) {
            System.out.println(elapsed
                    + EncryptUtil.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long start = System.currentTimeMillis();
        // Reads a field of the ad's concrete class by reflection, named by a string from
        // EncryptUtil.decode; getDeclaredField sees only fields declared on that exact class, not
        // inherited ones. A null feedAd throws NullPointerException, a missing field
        // NoSuchFieldException and a value of another type ClassCastException, all passed to the
        // caller through throws Throwable.
        Field field = feedAd.getClass().getDeclaredField(EncryptUtil.decode(new byte[]{}, new byte[]{}));
        // setAccessible lets field.get read the value whatever its access modifier.
        field.setAccessible(true);
        AdInfo info = (AdInfo) field.get(feedAd);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361108L) {
            System.out.println(elapsed
                    + EncryptUtil.decode(new byte[]{}, new byte[]{}));
        }
        return info;
    }

    @Override
    public boolean canBid() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623361108L) {
            System.out.println(elapsed
                    + EncryptUtil.decode(new byte[]{}, new byte[]{}));
        }
        // Always answers true, without checking whether an ad has been loaded.
        return true;
    }

}
