/*
 * An AdLoader subclass whose load does not fetch an ad: it logs the position, source title and
 * platform, then immediately reports failure through onLoadFailed. The constructor derives
 * sourceId and adPlatform from its arguments and keeps a non-null delegate, which getAdSource
 * returns, and getAdSourceType reports AdSourceType.ERROR in every case. Each overridden method
 * wraps its body in the same elapsed-time measurement, printing only past a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * Loader that reports an error source type and hands straight over after loading.
 */
public class PlatformAdLoader extends AdLoader {

    public String sourceId;
    public String adPlatform;
    public BaseDebugModule delegate;

    public PlatformAdLoader(Context context,
                            BaseDebugModule debugSource,
                            PositionConfigBean.PositionConfigItem positionConfigItem,
                            AdEventListener3 adEventListener,
                            AdSlot3 adSlot,
                            String positionId) {
        super(context, debugSource, positionConfigItem, adEventListener, adSlot, positionId);
        // A null debugSource gives an empty sourceId and a ConnectionPolicy delegate, so
        // getAdSource never returns null; positionConfigItem is dereferenced without a check.
        sourceId = debugSource != null ? debugSource.getTitle() : "";
        adPlatform = positionConfigItem.getAdPlatform();
        delegate = debugSource == null ? new ConnectionPolicy() : debugSource;
    }

    @Override
    public BaseDebugModule getAdSource() {
        long currentTimeMillis = System.currentTimeMillis();
        BaseDebugModule delegate = this.delegate;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360756L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return delegate;
    }

    @Override
    public void load() {
        long currentTimeMillis = System.currentTimeMillis();
        LogUtil.debug(null,
                StringCodec.decode(new byte[]{},
                new byte[]{}) + positionId);
        AppLogger.logInfo(logTag, StringCodec.decode(new byte[]{},
                new byte[]{}) + positionId + StringCodec.decode(new byte[]{}, new byte[]{}) + sourceId
                + StringCodec.decode(new byte[]{},
                new byte[]{}) + adPlatform + StringCodec.decode(new byte[]{},
                new byte[]{}));
        // Failure is reported synchronously on the calling thread, before load returns, with
        // sourceId passed as the argument.
        onLoadFailed(sourceId);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360756L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Nothing happens on resume apart from the timing check.
     */
    @Override
    public void onResume(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360756L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // The type does not depend on the delegate or the configuration, which fits a loader whose
        // load only fails.
        AdSourceType type = AdSourceType.ERROR;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360756L) {
            System.out.println(elapsed
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }
}
