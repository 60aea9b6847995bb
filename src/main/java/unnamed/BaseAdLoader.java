package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 按广告源加载的加载器基类：记下广告源 id、平台与广告位名，加载时先记一条日志再发起请求
 */
public abstract class BaseAdLoader extends AdLoader {

    protected String sourceId;
    protected String adPlatform;
    protected String positionName;

    public BaseAdLoader(Context context, BaseDebugModule adSource, PositionConfigBean.PositionConfigItem item, AdEventListener3 listener, AdSlot3 slot, String positionId) {
        super(context, adSource, item, listener, slot, positionId);
        if (item != null) {
            sourceId = item.getAdId();
            adPlatform = item.getAdPlatform();
            positionName = item.getAdPosName();
        }
    }

    public void logInfo(String message) {
        AppLogger.info(logTag, message);
    }

    @Override
    protected void loadAd() {
        doLoad();
    }

    public void doLoad() {
        logInfo(sourceId);
        onLoadStart();
    }
}
