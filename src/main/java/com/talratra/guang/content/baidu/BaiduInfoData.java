package com.talratra.guang.content.baidu;

import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.talratra.guang.content.base.ContentType;
import com.talratra.guang.content.base.info.InfoType;

import java.util.List;

/**
 * 百度内容联盟的一条资讯：包装 SDK 条目，供列表取字段、上报点击与曝光
 */
public class BaiduInfoData {
    private final IBasicCPUData mNative;

    public BaiduInfoData(IBasicCPUData mNative) {
        this.mNative = mNative;
    }

    public IBasicCPUData getmNative() { return mNative; }

    public ContentType getType() { return ContentType.BAIDU; }

    public InfoType getInfoType() { return TextUtils.isEmpty(mNative.getVUrl()) ? InfoType.NEWS : InfoType.VIDEO; }

    public String getTitle() { return mNative.getTitle(); }

    public String getAuthor() { return mNative.getAuthor(); }

    public String getLabel() { return mNative.getLabel(); }

    public String getUpdateTime() { return mNative.getUpdateTime(); }

    public List<String> getImages() { return mNative.getImageUrls(); }

    public List<String> getSmallImages() { return mNative.getSmallImageUrls(); }

    public String getVideoThumbImage() { return mNative.getThumbUrl(); }

    public int getVideoDuration() { return mNative.getDuration(); }

    public int getVideoPlayCount() { return mNative.getPlayCounts(); }

    public int getCommentCount() { return mNative.getCommentCounts(); }

    public String getHotTitle() { return mNative.getHotWord(); }

    public String getHotImage() { return mNative.getHotImage(); }

    public long getHotCount() { return mNative.getHotScore(); }

    public boolean isAppDownload() { return mNative.isNeedDownloadApp(); }

    public String getAppPackageName() { return mNative.getAppPackageName(); }

    public String getAppBrandName() { return mNative.getBrandName(); }

    public String getAppPublisher() { return mNative.getAppPublisher(); }

    public String getAppVersion() { return mNative.getAppVersion(); }

    public String getAppPermissionUrl() { return mNative.getAppPermissionUrl(); }

    public String getAppPrivacyUrl() { return mNative.getAppPrivacyUrl(); }

    public void onClick(View view) { mNative.handleClick(view); }

    public void onImpression(View view) { mNative.onImpression(view); }
}
