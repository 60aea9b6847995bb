/*
 * Manages feed ads that are keyed by an ad id read from JSON events, and reports their lifecycle
 * back as JSON strings. loadAd creates or reuses one AdController per id and sets a listener on
 * it. When the ad loads, the listener places the controller's FrameLayout into the shared
 * FeedAdContainerView and reports the measured size to the ResultCallback5. updateLayout,
 * handleClick, handleExposure and refreshVisibility look the controller up again by the same id,
 * so loadAd must run first for an id. After destroy, most callbacks and layout updates stop, and
 * the controller map is emptied.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.widget.FeedAdContainerView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedAdManager {
    private static final String TAG = StringCodec.decode(new byte[]{}, new byte[]{});

    /**
     * Controllers keyed by ad id; loadAd reuses an existing entry for the same id instead of
     * creating another, and destroy clears the map.
     */
    private HashMap<String, AdController> holders = new HashMap<>();
    /**
     * Per-id flag that loadAd resets to false and onAdLoaded sets to true; updateLayout does
     * nothing for an id until it is true.
     */
    private HashMap<String, Boolean> clicked = new HashMap<>();

    /**
     * Per-id boolean stored by updateLayout and read when hiding the ad view in onAdClosed and
     * refreshVisibility; a missing entry counts as false.
     */
    private HashMap<String, Boolean> flags = new HashMap<>();

    /**
     * Window position of the container, read once in the constructor and not refreshed if the
     * container moves later.
     */
    private final int[] location;

    private FeedAdContainerView container;

    private Activity activity;

    /**
     * Set by destroy; onAdFailed, onAdLoaded, updateLayout and refreshVisibility check it, while
     * onAdClicked, onAdShowed and onAdClosed still report after destroy.
     */
    private boolean destroyed;

    public FeedAdManager(FeedAdContainerView view, Activity activity) {
        this.container = view;
        this.activity = activity;
        location = new int[]{0, 0};
        view.getLocationInWindow(location);
    }

    /**
     * Returns null when the event or activity is null; otherwise returns the controller after
     * load() was called, and sets a new listener on every call, including on a reused controller.
     */
    public AdController loadAd(final JSONObject eventCode, final ResultCallback5 eventInfo) throws JSONException {
        if (eventCode == null || activity == null) {
            return null;
        }
        // optString yields an empty string for a missing key, and that empty id is still used as a
        // map key here.
        final String adId = eventCode.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
        //px
        final int widthPx = DensityUtils2.toPx((float) eventCode.optDouble(StringCodec.decode(new byte[]{}, new byte[]{})));
        // One JSON object is shared by every callback of this call, and each event overwrites
        // fields in it, so later reports also carry fields added earlier, such as the size fields
        // written after loading.
        final JSONObject json = new JSONObject();
        json.put(StringCodec.decode(new byte[]{}, new byte[]{}), adId);

        AdController controller = holders.get(adId);
        // Reset before loading so updateLayout ignores the id until this load reports success.
        clicked.put(adId, false);
        if (controller == null) {
            // Gives the new ad container a frame width of widthPx before any layout pass.
            FrameLayout container = new FrameLayout(activity);
            if (widthPx > 0) {
                container.setLeft(0);
                container.setRight(widthPx);
            }
            AdRequest request = new AdRequest();
            request.setActivity(activity);
            request.setAdPositionId(adId);
            request.setAdContainer(container);

            // Stored under the id so the later event handlers find this same controller.
            controller = ComponentManager.Companion.getInstance().getAdProvider().createAdController(request);
            holders.put(adId, controller);
            String msg = StringCodec.decode(new byte[]{}, new byte[]{}) + adId;
        }
        controller.setAdListener(new AdCallback2() {
            @Override
            public void onAdClicked() {
                try {
                    json.put(StringCodec.decode(new byte[]{}, new byte[]{}), 3);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (eventInfo != null) {
                    eventInfo.onResult(json.toString());
                }
                StringCodec.decode(new byte[]{}, new byte[]{});
                StringCodec.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdFailed(String func_list) {
                // After destroy, failure and load events are dropped without reporting.
                if (destroyed) {
                    return;
                }
                try {
                    json.put(StringCodec.decode(new byte[]{}, new byte[]{}), 2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (eventInfo != null) {
                    eventInfo.onResult(json.toString());
                }
                StringCodec.decode(new byte[]{}, new byte[]{});
                String msg = StringCodec.decode(new byte[]{}, new byte[]{}) + func_list;
            }

            @Override
            public void onAdLoaded() {
                if (destroyed) {
                    return;
                }
                // Marks the id as loaded, which unlocks updateLayout for it.
                clicked.put(adId, true);
                try {
                    json.put(StringCodec.decode(new byte[]{}, new byte[]{}), 1);
                } catch (JSONException e) {
                }
                StringCodec.decode(new byte[]{}, new byte[]{});
                StringCodec.decode(new byte[]{}, new byte[]{});
                ResultCallback5 mResultCallback5 = eventInfo;
                if (mResultCallback5 != null) {
                    mResultCallback5.onResult(json.toString());
                }

                // Looked up again from the map so a controller no longer held there stops the
                // placement.
                AdController controller = holders.get(adId);
                if (controller == null) {
                    return;
                }
                final AdRequest request = controller.getAdRequest();
                // This is the manager's container field, which becomes null after destroy.
                if (container == null) {
                    return;
                }
                if (request == null) {
                    return;
                }
                ViewGroup adViewContent = request.getAdContainer();
                if (adViewContent == null) {
                    return;
                }

                container.addAdView(widthPx, adViewContent);

                // Clears any children left in a reused container from an earlier load before the
                // controller attaches.
                adViewContent.removeAllViews();
                // Requested width, or match parent when none was given
                ViewGroup.LayoutParams layoutParams = adViewContent.getLayoutParams();
                layoutParams.width = widthPx > 0 ? widthPx : ViewGroup.LayoutParams.MATCH_PARENT;
                adViewContent.setLayoutParams(layoutParams);

                controller.attach(activity);

                // Deferred to a later pass of the UI thread so the height is read after the view
                // was added and had a chance to lay out.
                adViewContent.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            json.put(StringCodec.decode(new byte[]{}, new byte[]{}), 9);
                            json.put(StringCodec.decode(new byte[]{}, new byte[]{}), DensityUtils2.toDp(widthPx));
                            int height = adViewContent.getHeight();
                            // A height of zero or less means the view has not been measured yet.
                            if (height <= 0) {
                                StringCodec.decode(new byte[]{}, new byte[]{});
                                StringCodec.decode(new byte[]{}, new byte[]{});
                                // Not measured yet: report the size after the next layout pass
                                final ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        // Read inside the layout callback, so the size reflects
                                        // the finished layout pass.
                                        final int height = adViewContent.getHeight();
                                        try {
                                            json.put(StringCodec.decode(new byte[]{}, new byte[]{}), 9);
                                            json.put(StringCodec.decode(new byte[]{}, new byte[]{}), DensityUtils2.toDp(height));
                                            StringCodec.decode(new byte[]{}, new byte[]{});
                                            String msg = StringCodec.decode(new byte[]{}, new byte[]{}) + adId + StringCodec.decode(new byte[]{}, new byte[]{}) + widthPx + StringCodec.decode(new byte[]{}, new byte[]{}) + height;
                                            if (eventInfo != null) {
                                                eventInfo.onResult(json.toString());
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        // The listener removes itself through the tag after its
                                        // first report, so the size is sent once per pending
                                        // listener.
                                        Object tag = adViewContent.getTag();
                                        if (tag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                            adViewContent.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) tag);
                                            adViewContent.setTag(null);
                                        }
                                    }
                                };

                                // The pending listener is kept in the view's tag so it can be replaced
                                Object tag = adViewContent.getTag();
                                // Drops a listener still pending from an earlier load of the same
                                // container, so only the newest one reports.
                                if (tag instanceof ViewTreeObserver.OnGlobalLayoutListener) {
                                    adViewContent.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) tag);
                                }
                                adViewContent.setTag(listener);
                                adViewContent.getViewTreeObserver().addOnGlobalLayoutListener(listener);
                            } else {
                                // Already measured, so the size is reported at once with no
                                // listener.
                                json.put(StringCodec.decode(new byte[]{}, new byte[]{}), DensityUtils2.toDp(height));
                                StringCodec.decode(new byte[]{}, new byte[]{});
                                String msg = StringCodec.decode(new byte[]{}, new byte[]{}) + adId + StringCodec.decode(new byte[]{}, new byte[]{}) + widthPx + StringCodec.decode(new byte[]{}, new byte[]{}) + height;
                                if (eventInfo != null) {
                                    eventInfo.onResult(json.toString());
                                }
                            }
                        } catch (JSONException e) {
                        }
                    }
                });
            }

            @Override
            public void onAdShowed() {
                try {
                    json.put(StringCodec.decode(new byte[]{}, new byte[]{}), 4);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (eventInfo != null) {
                    eventInfo.onResult(json.toString());
                }
                StringCodec.decode(new byte[]{}, new byte[]{});
                StringCodec.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdClosed() {
                try {
                    json.put(StringCodec.decode(new byte[]{}, new byte[]{}), 6);
                } catch (JSONException e) {
                }
                if (eventInfo != null) {
                    eventInfo.onResult(json.toString());
                }
                StringCodec.decode(new byte[]{}, new byte[]{});
                StringCodec.decode(new byte[]{}, new byte[]{});

                // Hides the ad view, passing the flag that updateLayout last stored for this id.
                AdController controller = holders.get(adId);
                if (controller == null) {
                    return;
                }
                final AdRequest request = controller.getAdRequest();
                ViewGroup adViewContent = request.getAdContainer();

                Boolean flag = flags.get(adId);
                boolean m_alwayShow = flag == null ? false : flag.booleanValue();

                container.hideAdView(adViewContent, m_alwayShow);
            }
        });
        // The listener is set before load(), so callbacks raised during loading reach it.
        controller.load();

        return controller;
    }

    /**
     * Both dimensions are converted to pixels; the per-id flag is stored before any check, so a
     * later close or refresh uses it even if this update is otherwise ignored.
     */
    public void updateLayout(JSONObject eventCode) {
        if (eventCode == null) {
            return;
        }
        //px
        final int widthPx = DensityUtils2.toPx((float) eventCode.optDouble(StringCodec.decode(new byte[]{}, new byte[]{})));
        final int heightPx = DensityUtils2.toPx((float) eventCode.optDouble(StringCodec.decode(new byte[]{}, new byte[]{})));

        final String adId = eventCode.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
        final boolean alwayShow = eventCode.optBoolean(StringCodec.decode(new byte[]{}, new byte[]{}));
        final boolean useLocation = eventCode.optBoolean(StringCodec.decode(new byte[]{}, new byte[]{}));
        flags.put(adId, alwayShow);
        AdController controller = holders.get(adId);
        if (controller == null) {
            return;
        }
        // Goes on only after onAdLoaded marked this id as loaded.
        Boolean flag = clicked.get(adId);
        boolean m_isClicked = flag == null ? false : flag.booleanValue();
        if (!m_isClicked) {
            return;
        }
        if (destroyed) {
            return;
        }
        final AdRequest request = controller.getAdRequest();
        if (request == null) {
            return;
        }
        ViewGroup adViewContent = request.getAdContainer();
        if (adViewContent == null) {
            return;
        }
        // Both converted values are offset by the container's window position, e.g. values 100 and
        // 50 px with location {0, 120} pass 100 and 170.
        container.updateAdView(adViewContent, widthPx + location[0], heightPx + location[1], alwayShow, useLocation);
    }

    /**
     * Forwards a click to the controller for the id; returns true only when the id is non-empty
     * and a controller is held for it, which is never the case after destroy.
     */
    public boolean handleClick(final JSONObject eventCode) {
        if (eventCode == null) {
            return false;
        }
        final String adId = eventCode.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(adId)) {
            AdController controller = holders.get(adId);
            if (controller != null) {
                controller.onClick();
                StringCodec.decode(new byte[]{}, new byte[]{});
                return true;
            }
        }
        return false;
    }

    /**
     * Same lookup as handleClick, but forwards an exposure; returns false for an empty id or an
     * unknown controller.
     */
    public boolean handleExposure(final JSONObject eventCode) {
        if (eventCode == null) {
            return false;
        }
        final String adId = eventCode.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(adId)) {
            AdController controller = holders.get(adId);
            if (controller != null) {
                controller.onExposure();
                StringCodec.decode(new byte[]{}, new byte[]{});
                return true;
            }
        }
        return false;
    }

    /**
     * Hides the id's ad view using its stored flag, then asks the controller to refresh; unknown
     * ids are ignored.
     */
    public void refreshVisibility(final JSONObject eventCode) {
        if (destroyed) {
            return;
        }
        if (holders == null) {
            return;
        }
        final String adId = eventCode.optString(StringCodec.decode(new byte[]{}, new byte[]{}));
        AdController controller = holders.get(adId);
        if (controller != null) {
            final AdRequest request = controller.getAdRequest();
            ViewGroup adViewContent = request.getAdContainer();

            Boolean flag = flags.get(adId);
            boolean m_alwayShow = flag == null ? false : flag.booleanValue();

            container.hideAdView(adViewContent, m_alwayShow);
            controller.refresh();
        }
    }

    /**
     * Marks the manager destroyed, empties and drops the container view, and clears the
     * controllers; the clicked and flags maps keep their entries.
     */
    public void destroy() {
        destroyed = true;
        if (container != null) {
            container.removeAllViews();
        }
        container = null;
        if (holders != null) {
            holders.clear();
        }
    }
}
