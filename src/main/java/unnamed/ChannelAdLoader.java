package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/** Loader of the extra channel AdLoaderFactory3 serves; the base class runs its load and show. */
public class ChannelAdLoader extends AdLoader {

    public ChannelAdLoader(Context context, BaseDebugModule adSource, PositionConfigBean.PositionConfigItem item, AdEventListener3 listener, AdSlot3 slot, String positionId) {
        super(context, adSource, item, listener, slot, positionId);
    }
}
