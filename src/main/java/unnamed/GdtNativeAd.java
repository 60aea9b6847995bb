/*
 * Adapts one native unified ad object to BaseAdView, supplying its icon, images, title,
 * description and optional media view, and attaching it to a host view. renderViews looks for a
 * NativeAdContainer among the host's ancestors or inserts a new one holding a small proxy click
 * view. It then binds the ad and registers listeners that route clicks to performClick, exposures
 * to showAsync and errors to the stats reporter. A media view is bound there only if getAdView
 * already created it, so getAdView must be called first for that.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class GdtNativeAd extends BaseAdView<NativeUnifiedADData> {
    private final String placementId;
    private final String appId;
    private final String sourceKey;
    private MediaView mediaView;
    private VideoOption videoOption;
    /**
     * Width and height given to the proxy click view placed in a newly created container.
     */
    private static final int iconSize = FloatConverter.truncateToInt(15.0F);

    /**
     * Leaves the video option null; renderViews builds a default one if it binds a media view.
     */
    public GdtNativeAd(NativeUnifiedADData ad, String pid, String appId, String logKey, AdEventListener3 adEventListener) {
        this(ad, null, pid, appId, logKey, adEventListener);
    }

    public GdtNativeAd(NativeUnifiedADData ad, VideoOption videoOption, String pid, String appId, String logKey, AdEventListener3 adEventListener) {
        super(ad, adEventListener);
        this.placementId = pid;
        this.appId = appId;
        this.sourceKey = logKey;
        this.videoOption = videoOption;
    }

    /**
     * Static accessor used by the anonymous event listener in renderViews when reporting errors.
     */
    public static String getSourceKey(GdtNativeAd view) {
        return view.sourceKey;
    }

    public static String getAppId(GdtNativeAd view) {
        return view.appId;
    }

    public static String getPlacementId(GdtNativeAd ad) {
        return ad.placementId;
    }

    /**
     * Checks the parent and up to five further ancestors (i runs from 0 to 5) and returns the
     * first NativeAdContainer, stopping with null at the root; a container two levels above
     * clickView is found at i = 1.
     */
    private NativeAdContainer findAdContainer2(ViewGroup clickView) {
        ViewParent parent = clickView.getParent();
        for (int i = 0; i <= 5; i++) {
            if (parent instanceof NativeAdContainer) {
                return (NativeAdContainer) parent;
            } else {
                if (parent == null) {
                    break;
                }
                parent = parent.getParent();
            }
        }
        return null;
    }
    @Override
    public String getAdIconUrl() {
        return data.getIconUrl();
    }

    @Override
    public List<String> getImageUrls() {
        // Built once and cached in labels, so later calls return the same list; a non-empty image
        // list wins, otherwise whatever getImgUrl returns is added as the single entry.
        if (null == labels) {
            labels = new ArrayList<>();
            List<String> imgList = data.getImgList();
            if (null != imgList && !imgList.isEmpty()) {
                labels.addAll(imgList);
            } else {
                labels.add(data.getImgUrl());
            }
        }
        return labels;
    }

    @Override
    public void renderViews(@NonNull ViewGroup clickView, @NonNull List<View> list) {
        if (clickView == null && list != null && list.size() > 0) {
            return;
        }
        Context context = clickView.getContext();
        NativeAdContainer nativeAdContainer = findAdContainer2(clickView);
        List<View> list2;
        // With no container above, one is added to fill clickView (-1 is match parent), and a tiny
        // proxy view inside it becomes the only registered click view.
        if (nativeAdContainer == null) {
            nativeAdContainer = new NativeAdContainer(context);
            clickView.addView(nativeAdContainer, -1, -1);
            View clickAbleView = new View(context);
            list2 = new ArrayList<>();
            list2.add(clickAbleView);
            nativeAdContainer.addView(clickAbleView, iconSize, iconSize);
            // Clicks on the first supplied view are replayed on the proxy so the SDK sees them,
            // and are also sent to the analytics helper; an empty list throws here.
            list.get(0).setOnClickListener((view) -> {
                clickAbleView.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        } else {
            // If there's another ad container, use the existing ad container.
            list2 = list;
        }

        AppLogger.logInfo(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + list.size());
        this.data.bindAdToView(context, nativeAdContainer, null, list2);
        this.data.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADClicked() {
                // SDK click callbacks feed the base view's click handling.
                GdtNativeAd.this.performClick();
            }

            @Override
            public void onADError(AdError adError) {
                // Reports status 1 with the placement, app and source key, plus the error code and
                // message joined by a separator.
                String msg = adError.getErrorCode() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adError.getErrorMsg();
                AdStatsReporter.getInstance(AppCore.getApplication()).reportAdStatus(1, GdtNativeAd.getPlacementId(GdtNativeAd.this), GdtNativeAd.getAppId(GdtNativeAd.this), GdtNativeAd.getSourceKey(GdtNativeAd.this), msg);
            }

            @Override
            public void onADExposed() {
                // Exposure reported by the SDK triggers the base show handling.
                GdtNativeAd.this.showAsync();
            }

            @Override
            public void onADStatusChanged() {

            }
        });
        // Reached only if getAdView already made a media view; a default VideoOption is built once
        // and kept in the field for later calls.
        if (mediaView != null) {
            if (null == videoOption) {
                videoOption = new VideoOption.Builder().build();
            }
            // Every media callback is empty, so no video event is forwarded.
            this.data.bindMediaView(mediaView, videoOption, new NativeADMediaListener() {
                @Override
                public void onVideoClicked() {

                }

                @Override
                public void onVideoCompleted() {

                }

                @Override
                public void onVideoError(AdError adError) {

                }

                @Override
                public void onVideoInit() {

                }

                @Override
                public void onVideoLoaded(int i) {

                }

                @Override
                public void onVideoLoading() {

                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoReady() {

                }

                @Override
                public void onVideoResume() {

                }

                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoStop() {

                }
            });
        }
    }

    @Override
    public void prepareView(@NonNull ViewGroup clickView, @NonNull View clickAbleView) {
        // Uses reflection to check whether BaseAdView itself declares a method taking (ViewGroup,
        // List); only when that lookup fails does it wrap clickAbleView in a one-item list and
        // call renderViews directly.
        boolean findMethod = false;
        try {
            BaseAdView.class.getDeclaredMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            findMethod = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (!findMethod) {// findMethod==false
            AppLogger.logWarn(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            List<View> list1 = new ArrayList<>();
            list1.add(clickAbleView);
            renderViews(clickView, list1);
        }
    }

    @Override
    public int getIconRes() {
        // Always 0, so no local icon resource is supplied.
        return 0;
    }

    @Override
    public String getButtonText() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getAdBrand() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Returns the title, the same value getAdTitle falls back to.
     */
    @Override
    public String getAdAction() {
        return data.getTitle();
    }

    @Override
    public View getAdView() {
        // Only pattern type 2 gets a media view, created lazily on the application context and
        // reused; other types return null, so renderViews binds no media.
        if (data.getAdPatternType() == 2) {
            if (mediaView == null) {
                mediaView = new MediaView(AppCore.getApplication());
            }
            return mediaView;
        }
        return null;
    }

    @Override
    public boolean isVideoAd() {
        return data.isAppAd();
    }

    @Override
    public void onDestroyAd() {
        // Exceptions from destroy are swallowed so teardown does not throw.
        if (data != null) {
            try {
                data.destroy();
            } catch (Exception e) {
            }
        }
    }

    @Override
    public String getAdTitle() {
        // Prefers a non-empty app name from the app info object, otherwise the plain title.
        if (this.data.getAppMiitInfo() != null && !TextUtils.isEmpty(this.data.getAppMiitInfo().getAppName())) {
            return this.data.getAppMiitInfo().getAppName();
        }
        return data.getTitle();
    }

    @Override
    public String getAdDesc() {
        return data.getDesc();
    }
}
