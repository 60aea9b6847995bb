/*
 * Adapts one Baidu ad SDK NativeResponse to the BaseAdView contract, so generic ad code can read
 * its title, description, icon, images, button text and video view. renderViews registers the
 * clickable views with the SDK. The listener it installs turns SDK exposure and click callbacks
 * into showAsync and performClick on this object. prepareView falls back to renderViews with a
 * single view, and getAdView builds a video player view lazily and caches it in nativeView.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.talratra.guang.adsource.baidusource.R;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Typed on NativeResponse, so every accessor casts the inherited data field back to that type
 * before reading it.
 */
public class BaiduNativeAd2 extends BaseAdView<NativeResponse> {
    /**
     * Only getAdView reads this, to build the video view; when it is null no video view can be
     * created.
     */
    private Context context;
    /**
     * Created lazily by getAdView and reused, so repeated calls return the same view instance
     * rather than a fresh player.
     */
    public XNativeView nativeView;

    /**
     * The response and listener go to the superclass. The methods below read the response back
     * from the inherited data field.
     */
    public BaiduNativeAd2(Context context, NativeResponse nativeResponse, AdEventListener3 listener) {
        super(nativeResponse, listener);
        this.setContext(context);
    }

    @Override
    public String getAdIconUrl() {
        long startTime = System.currentTimeMillis();
        String iconUrl = ((NativeResponse)this.data).getIconUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360287L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return iconUrl;
    }

    @Override
    public List<String> getImageUrls() {
        long startTime = System.currentTimeMillis();
        if (this.labels == null) {
            this.labels = new ArrayList();
            if (!TextUtils.isEmpty(((NativeResponse)this.data).getImageUrl())) {
                this.labels.add(((NativeResponse)this.data).getImageUrl());
            } else if (((NativeResponse)this.data).getMultiPicUrls() != null && ((NativeResponse)this.data).getMultiPicUrls().size() > 0) {
                this.labels.addAll(((NativeResponse)this.data).getMultiPicUrls());
            }
        }

        List<String> imageUrls = this.labels;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360287L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return imageUrls;
    }

    @Override
    public void renderViews(@NonNull ViewGroup parentView, @NonNull List<View> clickableViews) {
        long startTime = System.currentTimeMillis();
        // Registration needs data plus at least one clickable view, so a null response or an empty
        // or null view list skips it entirely.
        if (this.data != null && clickableViews != null && clickableViews.size() > 0) {
            // With no container given, the first clickable view serves if it is itself a
            // ViewGroup. Otherwise its parent is cast to ViewGroup, and a view with no parent
            // leaves the container null.
            if (parentView == null) {
                View firstView = (View)clickableViews.get(0);
                if (firstView instanceof ViewGroup) {
                    parentView = (ViewGroup)firstView;
                } else {
                    ViewParent parent = firstView.getParent();
                    if (parent != null) {
                        parentView = (ViewGroup)parent;
                    } else {
                        parentView = null;
                    }
                }
            }

            // The anonymous listener below can only capture effectively final locals, and
            // parentView is reassigned above, so its final value is copied here.
            final View finalView = parentView;
            ((NativeResponse)this.data).registerViewForInteraction(parentView, clickableViews, clickableViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposed() {
                    long startTime = System.currentTimeMillis();
                    AppLogger.logWarn((String)null, StringCodec.decode(new byte[]{}, new byte[]{}));
                    ((NativeResponse)BaiduNativeAd2.getNativeResponse(BaiduNativeAd2.this)).recordImpression(finalView);
                    BaiduNativeAd2.this.showAsync();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360285L) {
                        System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdClick() {
                    long startTime = System.currentTimeMillis();
                    AppLogger.logWarn((String)null, StringCodec.decode(new byte[]{}, new byte[]{}));
                    // Forwards the SDK click to the inherited click handling; no click bookkeeping
                    // happens in the SDK call path here.
                    BaiduNativeAd2.this.performClick();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360285L) {
                        System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdUnionClick() {
                    long startTime = System.currentTimeMillis();
                    AppLogger.logWarn((String)null, StringCodec.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360285L) {
                        System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADExposureFailed(int errorCode) {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360285L) {
                        System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onADStatusChanged() {
                    long startTime = System.currentTimeMillis();
                    AppLogger.logWarn((String)null, StringCodec.decode(new byte[]{}, new byte[]{}));
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360285L) {
                        System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360287L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void prepareView(@NonNull ViewGroup rootView, @NonNull View view) {
        long startTime = System.currentTimeMillis();
        Method method = null;
        String methodName = StringCodec.decode(new byte[]{}, new byte[]{});

        try {
            method = BaseAdView.class.getDeclaredMethod(methodName, ViewGroup.class, List.class);
        } catch (NoSuchMethodException e) {
            // A failed lookup is only printed, leaving method null so the fallback below runs.
            e.printStackTrace();
        }
        // renderViews runs only when the lookup fails, and then with the given view as the sole
        // clickable view and rootView as the container.
        if (method == null) {
            AppLogger.logWarn((String)null, StringCodec.decode(new byte[]{}, new byte[]{}));
            ArrayList clickViews = new ArrayList();
            clickViews.add(view);
            this.renderViews(rootView, clickViews);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360287L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getIconRes() {
        long startTime = System.currentTimeMillis();
        int imageRes = R.mipmap.ygsdk_baidu_ad_logo;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360287L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return imageRes;
    }

    @Override
    public String getAdSubtitle() {
        long startTime = System.currentTimeMillis();
        AppLogger.logInfo((String)null, StringCodec.decode(new byte[]{}, new byte[]{}) + ((NativeResponse)this.data).getBaiduLogoUrl());
        String subtitle = ((NativeResponse)this.data).getBaiduLogoUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360287L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return subtitle;
    }

    @Override
    public String getButtonText()
    {
        long startTime = System.currentTimeMillis();
        int i;
        if (isVideoAd())
        {
            i = R.string.baidu_ad_btn_ad_download;
        }
        else
        {
            i = R.string.baidu_ad_btn_ad_detail;
        }
        String str = AppCore.getApplication().getResources().getString(i);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360287L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    @Override
    public String getAdAction() {
        long startTime = System.currentTimeMillis();
        String brandName = ((NativeResponse)this.data).getBrandName();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360287L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return brandName;
    }

    public void setContext(Context context) {
        long startTime = System.currentTimeMillis();
        this.context = context;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360287L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(((NativeResponse)this.data).getVideoUrl()) && ((NativeResponse)this.data).getDuration() > 0) {
            if (this.context == null) {
                AppLogger.logWarn((String)null, StringCodec.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360287L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            } else {
                if (this.nativeView == null) {
                    // Set up once: a progress bar shown gray on black at 1 dp height, then the
                    // response is bound and render is called, so the cached view is already
                    // rendered on later calls.
                    this.nativeView = new XNativeView(this.context);
                    this.nativeView.setShowProgress(true);
                    this.nativeView.setProgressBarColor(Color.GRAY);
                    this.nativeView.setProgressBackgroundColor(Color.BLACK);
                    this.nativeView.setProgressHeightInDp(1);
                    this.nativeView.setNativeItem(((NativeResponse)this.data));
                    this.nativeView.render();
                }

                View view = this.nativeView;
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1709623360287L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return view;
            }
        } else {
            AppLogger.logInfo((String)null, StringCodec.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360287L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    @Override
    public boolean isVideoAd()
    {
        long startTime = System.currentTimeMillis();
        boolean flag = false;
        if (((NativeResponse)this.data).getAdActionType() == 2) {
            flag = true;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360287L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return flag;
    }

    @Override
    public String getAdTitle()
    {
        long startTime = System.currentTimeMillis();
        String title = ((NativeResponse)this.data).getTitle();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360287L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public String getAdDesc()
    {
        long startTime = System.currentTimeMillis();
        String desc = ((NativeResponse)this.data).getDesc();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360287L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return desc;
    }

    @Override
    public String getAdBrand()
    {
        long startTime = System.currentTimeMillis();
        String str = StringCodec.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360287L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    @Override
    public void onDestroyAd()
    {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360287L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessor used by the anonymous listener to reach the outer instance's data; it
     * returns Object, so the caller casts to NativeResponse.
     */
    public static Object getNativeResponse(BaiduNativeAd2 ad) {
        long startTime = System.currentTimeMillis();
        Object baiduData = ad.data;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360287L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return baiduData;
    }
}
