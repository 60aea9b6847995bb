/*
 * Manages ads keyed by a string taken from a JSON request and reports each ad's lifecycle back to
 * a script-side callback as JSON. loadAd creates one AdController per key through the component's
 * ad provider, stores it in ads, and wires an AdCallback2 that marks adLoaded and sends a numeric
 * event code for every callback. showAd and runAfterAd act only on keys already registered by
 * loadAd, and showAd also waits until onAdLoaded has set that key's adLoaded entry to true.
 * runAfterAd parks a Runnable in pendingRunnables until a successful show result runs it. The
 * static flag and lastTime are shared by all instances and track whether an ad is on screen and
 * when one last closed.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.statistics.SensorsMustangAD;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AdManager {

    /**
     * Time in milliseconds when a shown ad was last closed, written by onAdClosed only while flag
     * is set; static, so it is shared across all AdManager instances.
     */
    private static long lastTime = 0;

    private final static String adKeyName = StringCodec.decode(new byte[]{},
            new byte[]{});

    private Activity activity;

    /**
     * Controllers by ad key; an entry lives from the first loadAd for that key until closeAd
     * removes it.
     */
    private HashMap<String, AdController> ads = new HashMap<>();
    /**
     * Whether the key's ad has finished loading: loadAd resets it to false on every call and
     * onAdLoaded sets it to true, so showAd ignores a key during a reload.
     */
    private HashMap<String, Boolean> adLoaded = new HashMap<>();
    /**
     * Set true by onAdShowed and cleared by a failed show result or by onAdClosed, which then
     * stamps lastTime.
     */
    private static boolean flag;
    /**
     * Once set by disable() it is never cleared, and it only blocks the show paths, which check it
     * when their posted task runs rather than when it is posted.
     */
    private boolean disabled;

    /**
     * Runnables waiting for a successful show result, one per key; queueing again for the same key
     * replaces the earlier runnable.
     */
    private HashMap<String, Runnable> pendingRunnables = new HashMap<>();

    public AdManager(Activity activity) {
        this.activity = activity;
    }

    public static boolean isFlag() {
        return flag;
    }

    /**
     * Static accessors like this one let the anonymous callback in loadAd reach this instance's
     * maps through AdManager.this.
     */
    public static HashMap getPendingRunnables(AdManager adManager) {
        return adManager.pendingRunnables;
    }

    /**
     * Runs from the task posted by runAfterAd. The runnable is stored before showForResult is
     * called so that a result callback arriving during that call can already find it.
     */
    private void queueRunnable(String adKey, Runnable runnable, AdController controller) {
        if (disabled) {
            return;
        }
        pendingRunnables.put(adKey, runnable);
        controller.showForResult(activity);
    }

    public static HashMap getAdLoaded(AdManager adManager) {
        return adManager.adLoaded;
    }

    public static HashMap getAds(AdManager adManager) {
        return adManager.ads;
    }

    public static long setLastTime(long time) {
        lastTime = time;
        return lastTime;
    }

    /**
     * Runs from the task posted by showAd. It shows on the current top activity, falling back to
     * the activity given to the constructor when there is none.
     */
    private void showAdInternal(int displaysType, JSONObject adInfo, AdController adController) {
        if (disabled) {
            return;
        }
        Activity topActivity = ActivityUtils.getTopActivity();
        if (topActivity == null) {
            topActivity = activity;
        }
        // Display type 1 hands the whole request to the provider's showAd; every other value,
        // including 0 when the field is absent, calls the controller's own show.
        if (displaysType == 1) {
            ComponentManager.Companion.getInstance().getAdProvider().showAd(topActivity, adInfo, adController);
        } else {
            adController.show(topActivity);
        }
    }

    public static long getLastTime() {
        return lastTime;
    }

    public static boolean setFlag(boolean b) {
        flag = b;
        return flag;
    }

    /**
     * Shows a loaded ad without a result hook. It returns silently when the key has no controller
     * or has not reported onAdLoaded since its last loadAd.
     */
    public void showAd(JSONObject adInfo) throws JSONException {
        if (ads == null) {
            return;
        }
        String adKey = adInfo.optString(StringCodec.decode(new byte[]{},
                new byte[]{}));

        int displaysType = adInfo.optInt(StringCodec.decode(new byte[]{},
                new byte[]{}));

        AdController adController = ads.get(adKey);

        if (adController == null || !Boolean.TRUE.equals(adLoaded.get(adKey))) {
            return;
        }
        Runnable runnable = () -> showAdInternal(displaysType, adInfo, adController);
        MainThread2.post(runnable, false);
    }

    /**
     * Registers or reloads the ad for the request's key and returns its controller, or null when
     * adInfo is null. The callback and the json object are created only when the key is new, so a
     * later loadAd for the same key keeps reporting to the first jsCallback. The shared json
     * object carries the key, and each event overwrites its code field before it is sent as a
     * string.
     */
    public AdController loadAd(JSONObject adInfo, ResultCallback5 jsCallback) throws JSONException {
        if (adInfo == null || ads == null) {
            return null;
        }
        String adKey = adInfo.optString(StringCodec.decode(new byte[]{},
                new byte[]{}));
        final JSONObject json = new JSONObject();
        json.put(StringCodec.decode(new byte[]{},
                new byte[]{}), adKey);
        AdController adController = ads.get(adKey);
        // Reset before loading so that showAd refuses the key until this load reports onAdLoaded.
        adLoaded.put(adKey, false);
        if (adController == null) {
            AdRequest adRequest = new AdRequest();
            adRequest.setActivity(activity);
            adRequest.setAdKey(adKey);
            AdCallback2 adCallback = new AdCallback2() {
                @Override
                public void onShowResult(ResultStatus resultDesc) {
                    super.onShowResult(resultDesc);
                    StringCodec.decode(new byte[]{}, new byte[]{});
                    StringCodec.decode(new byte[]{}, new byte[]{});
                    // A success code from the ad config runs and drops the key's pending runnable;
                    // any other code sends event 5 with the result message and clears flag.
                    if (resultDesc.getCode() == ComponentManager.Companion.getInstance().getAdConfig().getSuccessCode()) {
                        Runnable pendingRunnable = (Runnable) getPendingRunnables(AdManager.this).get(adKey);
                        if (pendingRunnable != null) {
                            pendingRunnable.run();
                            getPendingRunnables(AdManager.this).remove(adKey);
                        }
                    } else {
                        try {
                            json.put(StringCodec.decode(new byte[]{},
                                    new byte[]{}), 5);
                            json.put(StringCodec.decode(new byte[]{},
                                    new byte[]{}), resultDesc.getMessage());
                            jsCallback.onResult(json.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        setFlag(false);
                    }
                }

                @Override
                public void onVideoComplete() {
                    StringCodec.decode(new byte[]{}, new byte[]{});
                    StringCodec.decode(new byte[]{}, new byte[]{});
                    try {
                        json.put(StringCodec.decode(new byte[]{},
                                new byte[]{}), 7);
                        jsCallback.onResult(json.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdClosed() {
                    StringCodec.decode(new byte[]{}, new byte[]{});
                    StringCodec.decode(new byte[]{}, new byte[]{});
                    try {
                        json.put(StringCodec.decode(new byte[]{},
                                new byte[]{}), 6);
                        jsCallback.onResult(json.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The close time is recorded only if an onAdShowed set flag, so a close after
                    // a failed show result leaves lastTime unchanged.
                    if (isFlag()) {
                        setFlag(false);
                        setLastTime(System.currentTimeMillis());
                    }
                }

                @Override
                public void onVideoSkipped() {
                    StringCodec.decode(new byte[]{},
                            new byte[]{});
                    StringCodec.decode(new byte[]{}, new byte[]{});
                    try {
                        json.put(StringCodec.decode(new byte[]{},
                                new byte[]{}), 8);
                        jsCallback.onResult(json.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdClicked() {
                    StringCodec.decode(new byte[]{}, new byte[]{});
                    StringCodec.decode(new byte[]{}, new byte[]{});
                    try {
                        json.put(StringCodec.decode(new byte[]{},
                                new byte[]{}), 3);
                        jsCallback.onResult(json.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdLoaded() {
                    // Marking the key loaded before reporting event 1 means a showAd issued from
                    // inside the script's callback already finds the ad ready.
                    getAdLoaded(AdManager.this).put(adKey, true);
                    StringCodec.decode(new byte[]{}, new byte[]{});
                    StringCodec.decode(new byte[]{}, new byte[]{});
                    try {
                        json.put(StringCodec.decode(new byte[]{},
                                new byte[]{}), 1);
                        jsCallback.onResult(json.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onRewarded() {
                    StringCodec.decode(new byte[]{},
                            new byte[]{});
                    StringCodec.decode(new byte[]{}, new byte[]{});
                    try {
                        json.put(StringCodec.decode(new byte[]{},
                                new byte[]{}), 9);
                        jsCallback.onResult(json.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdShowed() {
                    StringCodec.decode(new byte[]{}, new byte[]{});
                    StringCodec.decode(new byte[]{}, new byte[]{});
                    // Dropping the pending runnable here means it runs only if the successful
                    // onShowResult arrives before onAdShowed.
                    if (getPendingRunnables(AdManager.this).get(adKey) != null) {
                        getPendingRunnables(AdManager.this).remove(adKey);
                    }

                    try {
                        json.put(StringCodec.decode(new byte[]{},
                                new byte[]{}), 4);
                        jsCallback.onResult(json.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    setFlag(true);

                    // StatisticsSDK
                    if (Constants5.valueHotelTwo.startsWith(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                        SensorsMustangAD.Companion.getInstance().trackShow((AdController) getAds(AdManager.this).get(adKey));
                        SensorsMustangAD.Companion.getInstance().trackImpression((AdController) getAds(AdManager.this).get(adKey));
                        SensorsMustangAD.Companion.getInstance().trackExposure((AdController) getAds(AdManager.this).get(adKey), adKey);
                    }
                }

                @Override
                public void onRewardVerified() {
                    StringCodec.decode(new byte[]{}, new byte[]{});
                    StringCodec.decode(new byte[]{}, new byte[]{});
                    try {
                        json.put(StringCodec.decode(new byte[]{},
                                new byte[]{}), 10);
                        jsCallback.onResult(json.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Reports event 2; the error text passed in is not put into the json sent to
                // jsCallback.
                @Override
                public void onAdFailed(String errorDesc) {
                    StringCodec.decode(new byte[]{}, new byte[]{});
                    String text = StringCodec.decode(new byte[]{}, new byte[]{}) + errorDesc;
                    try {
                        json.put(StringCodec.decode(new byte[]{},
                                new byte[]{}), 2);
                        jsCallback.onResult(json.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            };
            // Unlike showAd, a missing display type here defaults to -1, so only an explicit 1
            // gets a sized container.
            int displaysType = adInfo.optInt(StringCodec.decode(new byte[]{},
                    new byte[]{}), -1);
            if (displaysType == 1) {
                // Width and height are fractions of the screen; for example 0.5 and 0.25 on a 1080
                // by 1920 screen give a container 540 wide and 480 tall, with its left and top at
                // 0.
                double widthPercent = adInfo.optDouble(StringCodec.decode(new byte[]{},
                        new byte[]{}), -1.0);
                double heightPercent = adInfo.optDouble(StringCodec.decode(new byte[]{},
                        new byte[]{}), -1.0);
                // If either fraction is missing, the request falls through to the plain creation
                // below without a container.
                if (widthPercent != -1 && heightPercent != -1) {
                    FrameLayout adView = new FrameLayout(activity);
                    adView.setLeft(0);
                    adView.setRight((int) (widthPercent * ScreenUtils.getScreenWidth()));
                    adView.setTop(0);
                    adView.setBottom((int) (heightPercent * ScreenUtils.getScreenHeight()));
                    adRequest.setContainer(adView);
                    adController = ComponentManager.Companion.getInstance().getAdProvider().createAd(adRequest, adCallback);
                    String text = StringCodec.decode(new byte[]{}, new byte[]{}) + adKey;
                    ads.put(adKey, adController);
                    adController.load();
                    return adController;
                }
            }
            adController = ComponentManager.Companion.getInstance().getAdProvider().createAd(adRequest, adCallback);
            String text = StringCodec.decode(new byte[]{}, new byte[]{}) + adKey;
            ads.put(adKey, adController);
        }
        // An existing controller is reloaded in place with its original callback.
        adController.load();
        return adController;
    }

    /**
     * Shows the key's ad through showForResult and runs the given runnable after a successful show
     * result. It does nothing when the key has no controller, but unlike showAd it does not
     * require the key to be loaded.
     */
    public void runAfterAd(JSONObject adInfo, Runnable runnable) {
        if (adInfo == null) {
            return;
        }
        if (ads == null) {
            return;
        }
        String adKey = adInfo.optString(StringCodec.decode(new byte[]{},
                new byte[]{}));
        AdController adController = ads.get(adKey);
        if (adController == null) {
            return;
        }
        Runnable internalRunnable = () -> queueRunnable(adKey, runnable, adController);
        MainThread2.post(internalRunnable, false);
    }

    public void disable() {
        disabled = true;
    }

    /**
     * Returns true only when a non-empty key had a controller, which is removed from ads and
     * destroyed, so a later loadAd for that key builds a new controller and callback.
     */
    public boolean closeAd(JSONObject adInfo) {
        if (adInfo == null) {
            return false;
        }
        String adKey = adInfo.optString(StringCodec.decode(new byte[]{},
                new byte[]{}));
        if (TextUtils.isEmpty(adKey)) {
            return false;
        }

        AdController adController = ads.remove(adKey);
        if (adController == null) {
            return false;
        }

        adController.destroy();
        StringCodec.decode(new byte[]{},
                new byte[]{});

        return true;
    }

    /**
     * Unlike closeAd, the controller stays in ads and is not destroyed; it returns false for a
     * null request, an empty key or an unknown key.
     */
    public boolean hideAd(JSONObject adInfo) {

        if (adInfo == null) {
            return false;
        }
        String adKey = adInfo.optString(StringCodec.decode(new byte[]{},
                new byte[]{}));
        if (TextUtils.isEmpty(adKey)) {
            return false;
        }

        AdController adController = ads.get(adKey);
        if (adController == null) {
            return false;
        }
        adController.hide();
        StringCodec.decode(new byte[]{},
                new byte[]{});
        return true;
    }

}
