/*
 * Wraps one Kuaishou draw (feed-style video) ad inside the app's BaseAdProvider contract:
 * onLoadStart defers a load request, the SDK's DrawAdListener stores the first returned ad, and
 * showAd later puts its view into the slot's container. Load results go out through the inherited
 * adListener as onAdLoaded, or through onLoadFailed after destroyAd has run. The anonymous SDK
 * callbacks reach the presenter's state only through the public static helpers, each taking the
 * presenter as an explicit argument. Shared state is the drawAd and interactionListener pair, both
 * set in the load callback and read again by showAd and getAdInfo.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Relies on inherited members from BaseAdProvider (adListener, sceneId, slot, buildScene,
 * handleExtras, runWhenReady, onLoadFailed, destroyAd); only the SDK-specific load, show and
 * ad-info steps are defined here.
 */
public class DrawAdPresenter extends BaseAdProvider {
    /**
     * Stays null until a load returns a non-empty list; showAd checks for null, but getAdInfo
     * dereferences it directly, so getAdInfo must only run after onAdLoaded.
     */
    private KsDrawAd drawAd;
    /**
     * Built anew on each successful load and kept so showAd can attach the same listener again
     * right before the view is added.
     */
    private KsDrawAd.AdInteractionListener interactionListener;

    /**
     * Every argument goes straight to the base class; no SDK work happens until onLoadStart.
     */
    public DrawAdPresenter(Context context, BaseDebugModule baseDebugModule, PositionConfigBean.PositionConfigItem positionConfigItem, AdEventListener3 adListener, AdSlot3 adSlot, String scene) {
        super(context, baseDebugModule, positionConfigItem, adListener, adSlot, scene);
    }

    /**
     * Called from the SDK onError path with a message of the form code plus separator plus SDK
     * text; the failure reaches listeners only through the inherited onLoadFailed.
     */
    public static void reportLoadError(DrawAdPresenter drawAdPresenter, String errorMessage) {
        // Every helper brackets its work with two currentTimeMillis reads and prints the
        // difference only when it exceeds the fixed threshold, so the printed branch never changes
        // the return value.
        long timePerf = System.currentTimeMillis();
        drawAdPresenter.onLoadFailed(errorMessage);
        long costTime = System.currentTimeMillis() - timePerf;
        if (costTime > 1709623361109L) {
            System.out.println(costTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads the inherited adListener at call time, so a listener swapped on the base object after
     * loading is the one the show callback sees.
     */
    public static AdEventListener3 getAdListenerForShow(DrawAdPresenter drawAdPresenter) {
        long timePerf = System.currentTimeMillis();
        AdEventListener3 adListener = drawAdPresenter.adListener;
        long costTime = System.currentTimeMillis() - timePerf;
        if (costTime > 1709623361109L) {
            System.out.println(costTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Used by the empty-result branch of onDrawAdLoad, always after handleEmptyAd, so the base
     * class sees the ad torn down before it sees the failure.
     */
    public static void reportLoadFailure(DrawAdPresenter drawAdPresenter, String errorMessage) {
        long timePerf = System.currentTimeMillis();
        drawAdPresenter.onLoadFailed(errorMessage);
        long costTime = System.currentTimeMillis() - timePerf;
        if (costTime > 1709623361109L) {
            System.out.println(costTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each getSceneTagFor helper returns the same inherited sceneId; the suffix only marks which
     * callback uses it as its log tag.
     */
    public static String getSceneTagForLoad(DrawAdPresenter drawAdPresenter) {
        long timePerf = System.currentTimeMillis();
        String str = drawAdPresenter.sceneId;
        long costTime = System.currentTimeMillis() - timePerf;
        if (costTime > 1709623361109L) {
            System.out.println(costTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getSceneTagForClick(DrawAdPresenter drawAdPresenter) {
        long timePerf = System.currentTimeMillis();
        String str = drawAdPresenter.sceneId;
        long costTime = System.currentTimeMillis() - timePerf;
        if (costTime > 1709623361109L) {
            System.out.println(costTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Destroys through the base class before a failure is reported, so a listener reacting to the
     * failure never meets a partly loaded ad.
     */
    public static void handleEmptyAd(DrawAdPresenter drawAdPresenter) {
        long timePerf = System.currentTimeMillis();
        drawAdPresenter.destroyAd();
        long costTime = System.currentTimeMillis() - timePerf;
        if (costTime > 1709623361109L) {
            System.out.println(costTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getSceneTagForShow(DrawAdPresenter drawAdPresenter) {
        long timePerf = System.currentTimeMillis();
        String str = drawAdPresenter.sceneId;
        long costTime = System.currentTimeMillis() - timePerf;
        if (costTime > 1709623361109L) {
            System.out.println(costTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getSceneTagForError(DrawAdPresenter drawAdPresenter) {
        long timePerf = System.currentTimeMillis();
        String str = drawAdPresenter.sceneId;
        long costTime = System.currentTimeMillis() - timePerf;
        if (costTime > 1709623361109L) {
            System.out.println(costTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the stored ad so callers could chain on it; the load callback ignores the return
     * value and re-reads through getDrawAd.
     */
    public static KsDrawAd setDrawAd(DrawAdPresenter drawAdPresenter, KsDrawAd ksDrawAd) {
        long timePerf = System.currentTimeMillis();
        drawAdPresenter.drawAd = ksDrawAd;
        long costTime = System.currentTimeMillis() - timePerf;
        if (costTime > 1709623361109L) {
            System.out.println(costTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return ksDrawAd;
    }

    /**
     * Returns the field as it is now, possibly null before any successful load.
     */
    public static KsDrawAd getDrawAd(DrawAdPresenter drawAdPresenter) {
        long timePerf = System.currentTimeMillis();
        KsDrawAd drawAd = drawAdPresenter.drawAd;
        long costTime = System.currentTimeMillis() - timePerf;
        if (costTime > 1709623361109L) {
            System.out.println(costTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return drawAd;
    }

    public static String getSceneTagForVideoResume(DrawAdPresenter drawAdPresenter) {
        long timePerf = System.currentTimeMillis();
        String str = drawAdPresenter.sceneId;
        long costTime = System.currentTimeMillis() - timePerf;
        if (costTime > 1709623361109L) {
            System.out.println(costTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Overwrites any listener from an earlier load; the previous listener object is simply dropped
     * here.
     */
    public static KsDrawAd.AdInteractionListener setInteractionListener(DrawAdPresenter drawAdPresenter, KsDrawAd.AdInteractionListener adInteractionListener) {
        long timePerf = System.currentTimeMillis();
        drawAdPresenter.interactionListener = adInteractionListener;
        long costTime = System.currentTimeMillis() - timePerf;
        if (costTime > 1709623361109L) {
            System.out.println(costTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adInteractionListener;
    }

    /**
     * Each check-then-call pair in the callbacks reads adListener twice, once through the
     * ClickCheck or LoadCheck style helper and once through the calling one; both read the same
     * field.
     */
    public static AdEventListener3 getAdListenerForClick(DrawAdPresenter drawAdPresenter) {
        long timePerf = System.currentTimeMillis();
        AdEventListener3 adListener = drawAdPresenter.adListener;
        long costTime = System.currentTimeMillis() - timePerf;
        if (costTime > 1709623361109L) {
            System.out.println(costTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getSceneTagForVideoPause(DrawAdPresenter drawAdPresenter) {
        long timePerf = System.currentTimeMillis();
        String str = drawAdPresenter.sceneId;
        long costTime = System.currentTimeMillis() - timePerf;
        if (costTime > 1709623361109L) {
            System.out.println(costTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getSceneTagForVideoError(DrawAdPresenter drawAdPresenter) {
        long timePerf = System.currentTimeMillis();
        String str = drawAdPresenter.sceneId;
        long costTime = System.currentTimeMillis() - timePerf;
        if (costTime > 1709623361109L) {
            System.out.println(costTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Read both when the listener is first attached after loading and, through the field directly,
     * when showAd attaches it again.
     */
    public static KsDrawAd.AdInteractionListener getInteractionListener(DrawAdPresenter drawAdPresenter) {
        long timePerf = System.currentTimeMillis();
        KsDrawAd.AdInteractionListener adInteractionListener = drawAdPresenter.interactionListener;
        long costTime = System.currentTimeMillis() - timePerf;
        if (costTime > 1709623361109L) {
            System.out.println(costTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adInteractionListener;
    }

    public static AdEventListener3 getAdListenerForLoaded(DrawAdPresenter drawAdPresenter) {
        long timePerf = System.currentTimeMillis();
        AdEventListener3 adListener = drawAdPresenter.adListener;
        long costTime = System.currentTimeMillis() - timePerf;
        if (costTime > 1709623361109L) {
            System.out.println(costTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdEventListener3 getAdListenerForClickCheck(DrawAdPresenter drawAdPresenter) {
        long timePerf = System.currentTimeMillis();
        AdEventListener3 adListener = drawAdPresenter.adListener;
        long costTime = System.currentTimeMillis() - timePerf;
        if (costTime > 1709623361109L) {
            System.out.println(costTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdEventListener3 getAdListenerForShowCall(DrawAdPresenter drawAdPresenter) {
        long timePerf = System.currentTimeMillis();
        AdEventListener3 adListener = drawAdPresenter.adListener;
        long costTime = System.currentTimeMillis() - timePerf;
        if (costTime > 1709623361109L) {
            System.out.println(costTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdEventListener3 getAdListenerForLoadCheck(DrawAdPresenter drawAdPresenter) {
        long timePerf = System.currentTimeMillis();
        AdEventListener3 adListener = drawAdPresenter.adListener;
        long costTime = System.currentTimeMillis() - timePerf;
        if (costTime > 1709623361109L) {
            System.out.println(costTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Sends one draw-ad request built from the base class's buildScene(); the result arrives later
     * on one of the two SDK callbacks, never as a return value.
     */
    private void loadDrawAd2() {
        long timePerf = System.currentTimeMillis();
        KsAdSDK.getLoadManager().loadDrawAd(buildScene().build(), new KsLoadManager.DrawAdListener() {
            @Override
            public void onDrawAdLoad(@Nullable List<KsDrawAd> list) {
                long timePerf2 = System.currentTimeMillis();
                String str = DrawAdPresenter.getSceneTagForLoad(DrawAdPresenter.this);
                AppLogger.logError(str, StringCodec.decode(new byte[]{}, new byte[]{}));
                // Treats a null list, an empty list, or a null first entry alike as no fill; for
                // example a list of size 2 whose element 0 is null fails even if element 1 is
                // valid.
                if (list == null || list.size() <= 0 || list.get(0) == null) {
                    DrawAdPresenter.handleEmptyAd(DrawAdPresenter.this);
                    DrawAdPresenter.reportLoadFailure(DrawAdPresenter.this, StringCodec.decode(new byte[]{}, new byte[]{}));
                } else {
                    // Only the first ad is kept; any further ads in the list are ignored.
                    DrawAdPresenter.setDrawAd(DrawAdPresenter.this, list.get(0));
                    DrawAdPresenter drawAdPresenter = DrawAdPresenter.this;
                    // Passes the SDK media extra info to the base class before listeners are told
                    // the ad is loaded, so anything handleExtras records is ready by onAdLoaded.
                    drawAdPresenter.handleExtras(DrawAdPresenter.getDrawAd(drawAdPresenter).getMediaExtraInfo());
                    DrawAdPresenter.setInteractionListener(DrawAdPresenter.this, new KsDrawAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            long timePerf3 = System.currentTimeMillis();
                            AppLogger.logInfo(DrawAdPresenter.getSceneTagForClick(DrawAdPresenter.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                            // Click events are forwarded only when an outer listener exists;
                            // otherwise they are just logged.
                            if (DrawAdPresenter.getAdListenerForClickCheck(DrawAdPresenter.this) != null) {
                                DrawAdPresenter.getAdListenerForClick(DrawAdPresenter.this).onAdClicked();
                            }
                            long costTime = System.currentTimeMillis() - timePerf3;
                            if (costTime > 1709623361108L) {
                                System.out.println(costTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdShow() {
                            long timePerf3 = System.currentTimeMillis();
                            AppLogger.logInfo(DrawAdPresenter.getSceneTagForShow(DrawAdPresenter.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                            if (DrawAdPresenter.getAdListenerForShow(DrawAdPresenter.this) != null) {
                                // A show impression is passed to the outer listener as
                                // onAdRewarded; no other callback here calls onAdRewarded.
                                DrawAdPresenter.getAdListenerForShowCall(DrawAdPresenter.this).onAdRewarded();
                            }
                            long costTime = System.currentTimeMillis() - timePerf3;
                            if (costTime > 1709623361108L) {
                                System.out.println(costTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoPlayEnd() {
                            long timePerf3 = System.currentTimeMillis();
                            // The video lifecycle callbacks (end, error, pause, resume, start)
                            // only log under sceneId and forward nothing to the outer listener.
                            AppLogger.logInfo(DrawAdPresenter.getSceneTagForVideoEnd(DrawAdPresenter.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                            long costTime = System.currentTimeMillis() - timePerf3;
                            if (costTime > 1709623361108L) {
                                System.out.println(costTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoPlayError() {
                            long timePerf3 = System.currentTimeMillis();
                            AppLogger.logInfo(DrawAdPresenter.getSceneTagForVideoError(DrawAdPresenter.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                            long costTime = System.currentTimeMillis() - timePerf3;
                            if (costTime > 1709623361108L) {
                                System.out.println(costTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoPlayPause() {
                            long timePerf3 = System.currentTimeMillis();
                            AppLogger.logInfo(DrawAdPresenter.getSceneTagForVideoPause(DrawAdPresenter.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                            long costTime = System.currentTimeMillis() - timePerf3;
                            if (costTime > 1709623361108L) {
                                System.out.println(costTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoPlayResume() {
                            long timePerf3 = System.currentTimeMillis();
                            AppLogger.logInfo(DrawAdPresenter.getSceneTagForVideoResume(DrawAdPresenter.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                            long costTime = System.currentTimeMillis() - timePerf3;
                            if (costTime > 1709623361108L) {
                                System.out.println(costTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onVideoPlayStart() {
                            long timePerf3 = System.currentTimeMillis();
                            AppLogger.logInfo(DrawAdPresenter.getSceneTagForVideoStart(DrawAdPresenter.this), StringCodec.decode(new byte[]{}, new byte[]{}));
                            long costTime = System.currentTimeMillis() - timePerf3;
                            if (costTime > 1709623361108L) {
                                System.out.println(costTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    });
                    // Attaches the listener at load time so clicks and impressions are tracked
                    // even if the view is shown by other code; showAd sets it again before adding
                    // the view.
                    DrawAdPresenter.getDrawAd(DrawAdPresenter.this).setAdInteractionListener(DrawAdPresenter.getInteractionListener(DrawAdPresenter.this));
                    // onAdLoaded is signalled last, after drawAd, extras and the interaction
                    // listener are all in place, so a listener that calls showAd right away finds
                    // everything ready.
                    if (DrawAdPresenter.getAdListenerForLoadCheck(DrawAdPresenter.this) != null) {
                        DrawAdPresenter.getAdListenerForLoaded(DrawAdPresenter.this).onAdLoaded();
                    }
                }
                long costTime = System.currentTimeMillis() - timePerf2;
                if (costTime > 1709623361109L) {
                    System.out.println(costTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(int i, String str) {
                long timePerf2 = System.currentTimeMillis();
                String str2 = DrawAdPresenter.getSceneTagForError(DrawAdPresenter.this);
                // Logs the numeric SDK error code and message under the scene tag, with decoded
                // text around them.
                AppLogger.logError(str2, StringCodec.decode(new byte[]{}, new byte[]{}) + i + StringCodec.decode(new byte[]{}, new byte[]{}) + str);
                // Tears down through destroyAd first, then reports a failure text built from the
                // code and message, matching the order used for an empty result.
                DrawAdPresenter.handleAdError(DrawAdPresenter.this);
                DrawAdPresenter.reportLoadError(DrawAdPresenter.this, i + StringCodec.decode(new byte[]{}, new byte[]{}) + str);
                long costTime = System.currentTimeMillis() - timePerf2;
                if (costTime > 1709623361109L) {
                    System.out.println(costTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long costTime = System.currentTimeMillis() - timePerf;
        if (costTime > 1709623361109L) {
            System.out.println(costTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void handleAdError(DrawAdPresenter drawAdPresenter) {
        long timePerf = System.currentTimeMillis();
        drawAdPresenter.destroyAd();
        long costTime = System.currentTimeMillis() - timePerf;
        if (costTime > 1709623361109L) {
            System.out.println(costTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getSceneTagForVideoStart(DrawAdPresenter drawAdPresenter) {
        long timePerf = System.currentTimeMillis();
        String str = drawAdPresenter.sceneId;
        long costTime = System.currentTimeMillis() - timePerf;
        if (costTime > 1709623361109L) {
            System.out.println(costTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getSceneTagForVideoEnd(DrawAdPresenter drawAdPresenter) {
        long timePerf = System.currentTimeMillis();
        String str = drawAdPresenter.sceneId;
        long costTime = System.currentTimeMillis() - timePerf;
        if (costTime > 1709623361109L) {
            System.out.println(costTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Does not load directly; runWhenReady decides when loadDrawAd2 runs, so the load may start
     * after this method has returned.
     */
    @Override
    public void onLoadStart() {
        long timePerf = System.currentTimeMillis();
        runWhenReady(() -> {
            loadDrawAd2();
        });
        long costTime = System.currentTimeMillis() - timePerf;
        if (costTime > 1709623361109L) {
            System.out.println(costTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long timePerf = System.currentTimeMillis();
        // The SDK keeps the ad template in a private field of the draw ad
        Field declaredField = drawAd.getClass().getDeclaredField(StringCodec.decode(new byte[]{}, new byte[]{}));
        // setAccessible is needed because getDeclaredField can return a private field, and reading
        // it through get would otherwise throw IllegalAccessException.
        declaredField.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) declaredField.get(drawAd);
        AdInfo adInfo = null;
        // Assumes adInfoList itself is non-null whenever adTemplate is; only its size is checked.
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            adInfo = adTemplate.adInfoList.get(0);
        }
        long costTime = System.currentTimeMillis() - timePerf;
        if (costTime > 1709623361109L) {
            System.out.println(costTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    @Override
    public void showAd(Activity activity) {
        long timePerf = System.currentTimeMillis();
        KsDrawAd ksDrawAd = drawAd;
        // Skips the ad when its draw view already has a parent; Android's addView throws
        // IllegalStateException for a view that is already attached, so repeated showAd calls for
        // one ad add nothing.
        if (ksDrawAd != null && activity != null && ksDrawAd.getDrawView(activity).getParent() == null) {
            AdSlot3 adSlot = slot;
            if (adSlot != null && adSlot.getContainer() != null) {
                // Sets the stored listener again just before adding the view, so the ad reports to
                // the listener built in the latest load.
                drawAd.setAdInteractionListener(interactionListener);
                slot.getContainer().addView(drawAd.getDrawView(activity));
            }
        }
        long costTime = System.currentTimeMillis() - timePerf;
        if (costTime > 1709623361109L) {
            System.out.println(costTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean canBid() {
        long timePerf = System.currentTimeMillis();
        long costTime = System.currentTimeMillis() - timePerf;
        if (costTime > 1709623361109L) {
            System.out.println(costTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
