// Stand-in for the GDT (Tencent Ads) SDK native ad data (com.qq.e.ads.nativ.NativeUnifiedADData); the SDK is not served.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;

import java.util.List;
import java.util.Map;

public interface NativeUnifiedADData extends IBidding, AdData {
    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImgUrl();

    List<String> getImgList();

    int getAdPatternType();

    boolean isAppAd();

    AppMiitInfo getAppMiitInfo();

    Map<String, Object> getExtraInfo();

    void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params, List<View> clickViews);

    void bindMediaView(MediaView view, VideoOption option, NativeADMediaListener listener);

    void setNativeAdEventListener(NativeADEventListener listener);

    void resume();

    void destroy();

    interface AppMiitInfo {
        String getAppName();

        String getAuthorName();

        String getVersionName();

        String getPermissionsUrl();

        String getPrivacyAgreement();
    }
}
