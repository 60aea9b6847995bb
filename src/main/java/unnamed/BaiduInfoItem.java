/*
 * Adapts a BaiduInfoData record to a list row. Nearly every getter forwards straight to the
 * wrapped data, and click and impression events are forwarded as well. getItemType inspects the
 * underlying IBasicCPUData to choose between the video, three-image and single-image layouts
 * declared as constants here.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.content.baidu.BaiduInfoData;
import com.talratra.guang.content.base.ContentType;
import com.talratra.guang.content.base.info.InfoData;
import com.talratra.guang.content.base.info.InfoType;

import java.util.List;

public class BaiduInfoItem implements MultiItemEntity, InfoData {

    /**
     * These are the values getItemType returns for a multi-type list adapter; 0 also serves as the
     * fallback layout.
     */
    public static final int TYPE_THREE_IMAGES = 0; // 三图
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_SINGLE_IMAGE = 2;

    /**
     * The wrapped data is the source of every value here; it is set once and never replaced.
     */
    private final BaiduInfoData baiduData;

    public BaiduInfoItem(BaiduInfoData baiduData) {
        this.baiduData = baiduData;
    }

    public List<String> getImages() {
        return baiduData.getImages();
    }

    public InfoType getInfoType() {
        return baiduData.getInfoType();
    }

    public String getAppPermissionUrl() {
        return baiduData.getAppPermissionUrl();
    }

    public BaiduInfoData getBaiduData() {
        return baiduData;
    }

    public int getVideoDuration() {
        return baiduData.getVideoDuration();
    }

    /**
     * Lets the data object handle the click first, then records the same view click for Sensors
     * analytics.
     */
    @SensorsDataInstrumented
    public void onItemClick(View clickView) {
        baiduData.onClick(clickView);
        SensorsDataAutoTrackHelper.trackViewOnClick(clickView);
    }

    public String getAppPackageName() {
        return baiduData.getAppPackageName();
    }

    public String getLabel() {
        return baiduData.getLabel();
    }

    public String getAuthor() {
        return baiduData.getAuthor();
    }

    public int getVideoPlayCount() {
        return baiduData.getVideoPlayCount();
    }

    /**
     * Video wins first, when the material type matches the first decoded type string, or matches
     * the second and a non-empty video URL exists. Otherwise the image counts decide, with small
     * and full image lists combined by OR. Three or more in either list gives TYPE_THREE_IMAGES,
     * and exactly one in either gives TYPE_SINGLE_IMAGE. Anything else, such as zero, two or both
     * lists null, also falls back to TYPE_THREE_IMAGES. So 2 small and 1 full image yield
     * SINGLE_IMAGE, while 2 and 2 yield THREE_IMAGES.
     */
    @Override
    public int getItemType() {
        IBasicCPUData nativeResponse = baiduData.getmNative();
        final String materialType = nativeResponse.getType();
        List<String> imageUrls = nativeResponse.getImageUrls();
        List<String> smallImageUrls = nativeResponse.getSmallImageUrls();
        // getType() must not return null, because equals is called on its result.
        if (materialType.equals(StringsGlobalKt.decode(new byte[]{}, new byte[]{})) ||
                (materialType.equals(StringsGlobalKt.decode(new byte[]{}, new byte[]{}))
                        && !TextUtils.isEmpty(nativeResponse.getVUrl()))) {
            return TYPE_VIDEO;
        } else {
            if ((smallImageUrls != null && smallImageUrls.size() >= 3) ||
                    (imageUrls != null && imageUrls.size() >= 3)) {
                return TYPE_THREE_IMAGES;
            } else if ((smallImageUrls != null && smallImageUrls.size() == 1) ||
                    (imageUrls != null && imageUrls.size() == 1)) {
                return TYPE_SINGLE_IMAGE;
            } else {
                return TYPE_THREE_IMAGES;
            }
        }
    }

    public String getHotTitle() {
        return baiduData.getHotTitle();
    }

    public String getAppBrandName() {
        return baiduData.getAppBrandName();
    }

    public String getAppPublisher() {
        return baiduData.getAppPublisher();
    }

    public String getAppVersion() {
        return baiduData.getAppVersion();
    }

    public String getVideoThumbImage() {
        return baiduData.getVideoThumbImage();
    }

    public long getHotCount() {
        return baiduData.getHotCount();
    }

    /**
     * Impressions are forwarded without the analytics call that onItemClick adds.
     */
    public void onItemImpression(View impressionView) {
        baiduData.onImpression(impressionView);
    }

    public String getTitle() {
        return baiduData.getTitle();
    }

    public boolean isAppDownload() {
        return baiduData.isAppDownload();
    }

    public List<String> getSmallImages() {
        return baiduData.getSmallImages();
    }

    public int getCommentCount() {
        return baiduData.getCommentCount();
    }

    public String getUpdateTime() {
        return baiduData.getUpdateTime();
    }

    public ContentType getContentType() {
        return baiduData.getType();
    }

    public String getHotImage() {
        return baiduData.getHotImage();
    }

    public String getAppPrivacyUrl() {
        return baiduData.getAppPrivacyUrl();
    }
}
