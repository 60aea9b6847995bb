/*
 * Adapts a Baidu NativeResponse, held in the inherited data field, to the
 * BaseAdView<NativeResponse> accessors; most getters read one response field, while the icon
 * resource, button text, brand and view come from resources, a decoded constant or null.
 * renderViews registers a container and the given views with the response, and its callbacks route
 * exposure to recordImpression plus showAsync and clicks to performClick. prepareView first probes
 * BaseAdView by reflection for a method named by a decoded string that takes a ViewGroup and a
 * List, and only when that lookup fails does it wrap the single click view in a list and call
 * renderViews itself. getImageUrls builds its list once and caches it in the inherited labels
 * field.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd3 extends BaseAdView<NativeResponse> {

    public BaiduNativeAd3(NativeResponse response, AdEventListener3 adListener) {
        super(response, adListener);
    }

    @Override
    public String getAdIconUrl() {
        long startTime = System.currentTimeMillis();
        // Returned exactly as the response gives it, with no null or empty handling.
        String iconUrl = data.getIconUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360293L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return iconUrl;
    }

    @Override
    public int getIconRes() {
        long startTime = System.currentTimeMillis();
        // The bundled Baidu logo is returned for every ad, whatever the response holds.
        int iconRes = R.mipmap.ygsdk_baidu_ad_logo;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360293L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return iconRes;
    }

    @Override
    public String getAdSubtitle() {
        long startTime = System.currentTimeMillis();
        // The subtitle slot carries the response's Baidu logo URL, not descriptive text.
        String baiduLogoUrl = data.getBaiduLogoUrl();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360293L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return baiduLogoUrl;
    }

    @Override
    public List<String> getImageUrls() {
        long startTime = System.currentTimeMillis();
        // The list is built on the first call only; later calls return the same instance, so a
        // caller that modifies the returned list modifies the cache too.
        if (labels == null) {
            labels = new ArrayList<>();
            // The single image URL wins; the multi-picture URLs are used only when it is null or
            // empty. For example, an empty image URL with two multi-picture URLs yields a
            // two-element list, and if both are missing an empty list is cached.
            if (!TextUtils.isEmpty(data.getImageUrl())) {
                labels.add(data.getImageUrl());
            } else {
                if (data.getMultiPicUrls() != null && data.getMultiPicUrls().size() > 0) {
                    labels.addAll(data.getMultiPicUrls());
                }
            }
        }
        List<String> imageUrls = labels;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360293L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return imageUrls;
    }

    @Override
    public String getButtonText() {
        long startTime = System.currentTimeMillis();
        // isVideoAd is true only for action type 2, so type 2 gets the download label and every
        // other type gets the detail label.
        int resId = isVideoAd() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        // Needs AppCore to hold an application whose resources can be read at this point.
        String buttonText = AppCore.getApplication().getResources().getString(resId);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360293L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return buttonText;
    }

    @Override
    public String getAdAction() {
        long startTime = System.currentTimeMillis();
        // The action slot is filled with the brand name from the response.
        String brandName = data.getBrandName();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360293L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return brandName;
    }

    @Override
    public boolean isVideoAd() {
        long startTime = System.currentTimeMillis();
        // Only the action type is checked; no media or video field of the response is read.
        boolean isDownload = data.getAdActionType() == 2;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360293L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return isDownload;
    }

    @Override
    public String getAdTitle() {
        long startTime = System.currentTimeMillis();
        String title = data.getTitle();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360293L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return title;
    }

    @Override
    public String getAdDesc() {
        long startTime = System.currentTimeMillis();
        String desc = data.getDesc();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360293L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return desc;
    }

    @Override
    public String getAdBrand() {
        long startTime = System.currentTimeMillis();
        // The brand comes from StringCodec.decode over constant arrays, not from the response.
        String brand = StringCodec.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360293L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return brand;
    }

    @Override
    public View getAdView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360293L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // No ready-made view is supplied; display and interaction go through renderViews and
        // prepareView.
        return null;
    }

    @Override
    public void renderViews(@NonNull ViewGroup adContainer, @NonNull List<View> requestViews) {
        long startTime = System.currentTimeMillis();
        final ViewGroup exposeView;
        // With a null response or an empty view list nothing is registered and the method returns
        // without error.
        if (data != null) {
            if (requestViews != null && requestViews.size() > 0) {
                // 未传容器时，用第一个view或其父view作容器
                if (adContainer == null) {
                    View view = requestViews.get(0);
                    if (view instanceof ViewGroup) {
                        adContainer = (ViewGroup) view;
                    } else {
                        if (view.getParent() != null) {
                            // The cast throws ClassCastException if the first view's parent is not
                            // a ViewGroup.
                            adContainer = (ViewGroup) view.getParent();
                        } else {
                            // A detached, non-group first view leaves the container null, and
                            // registration still goes ahead with that null container.
                            adContainer = null;
                        }
                    }
                }
                // adContainer may be reassigned above, so this final copy is what the anonymous
                // listener can capture for recordImpression.
                exposeView = adContainer;
                // The same requestViews list is passed for both view-list parameters.
                data.registerViewForInteraction(adContainer, requestViews, requestViews, new NativeResponse.AdInteractionListener() {

                    @Override
                    public void onADExposed() {
                        long callbackStart = System.currentTimeMillis();
                        // On exposure this logs, records the impression on the captured container
                        // via getResponse, and then signals the base class through showAsync.
                        AppLogger.logWarn(null, StringCodec.decode(new byte[]{}, new byte[]{}));
                        ((NativeResponse) getResponse(BaiduNativeAd3.this)).recordImpression(exposeView);
                        showAsync();
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1709623360285L) {
                            System.out.println(callbackElapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClick() {
                        long callbackStart = System.currentTimeMillis();
                        AppLogger.logWarn(null, StringCodec.decode(new byte[]{}, new byte[]{}));
                        // Clicks are forwarded to the base class's performClick handling.
                        performClick();
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1709623360285L) {
                            System.out.println(callbackElapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // Exposure failure, status changes and union clicks are received but not acted
                    // on.
                    @Override
                    public void onADExposureFailed(int reason) {
                        long callbackStart = System.currentTimeMillis();
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1709623360285L) {
                            System.out.println(callbackElapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onADStatusChanged() {
                        long callbackStart = System.currentTimeMillis();
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1709623360285L) {
                            System.out.println(callbackElapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdUnionClick() {
                        long callbackStart = System.currentTimeMillis();
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1709623360285L) {
                            System.out.println(callbackElapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                });
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360293L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void prepareView(@NonNull ViewGroup adContainer, @NonNull View clickView) {
        long startTime = System.currentTimeMillis();
        // 基类缺少该方法时，自行注册点击view
        boolean isSuperiorSDK = true;
        // getDeclaredMethod sees only methods declared directly on BaseAdView, not inherited ones;
        // the flag starts true and is cleared only by NoSuchMethodException.
        try {
            String methodName = StringCodec.decode(new byte[]{}, new byte[]{});
            BaseAdView.class.getDeclaredMethod(methodName, ViewGroup.class, List.class);
        } catch (NoSuchMethodException e) {
            isSuperiorSDK = false;
            e.printStackTrace();
        }

        // When the probed method exists, prepareView does nothing beyond the probe.
        if (!isSuperiorSDK) {
            AppLogger.logWarn(null, StringCodec.decode(new byte[]{}, new byte[]{}));
            // A one-element list means renderViews registers only clickView, and clickView alone
            // is used to pick the container if adContainer is null.
            List<View> views = new ArrayList<>();
            views.add(clickView);
            renderViews(adContainer, views);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360293L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Nothing is released here; the response and any registration are left as they are.
     */
    @Override
    public void onDestroyAd() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360293L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessor returning data as a plain Object; the exposure callback casts it back to
     * NativeResponse.
     */
    public static Object getResponse(final BaiduNativeAd3 ad) {
        long startTime = System.currentTimeMillis();
        Object response = ad.data;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360293L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

}
