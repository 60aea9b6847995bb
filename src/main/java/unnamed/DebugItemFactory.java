/*
 * Builds debug model items from settings: subclasses create the item in newItem, and createItem
 * then attaches the same setting to it before returning it.
 */
package unnamed;

import com.talratra.guang.debugtools.model.IDebugModelItemSetting;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

public abstract class DebugItemFactory<T extends IDebugModelItemSetting> {

    /**
     * 创建一个DebugModelItem
     */
    public DebugModelItem createItem(T setting) {
        long __startTime = System.currentTimeMillis();
    DebugModelItem<T> debugModelItem = newItem(setting);

        // Attaching the setting here spares each newItem from doing it and replaces any setting it
        // already set; a null from newItem fails at this call.
        debugModelItem.setIDebugModelItemSetting(setting);
        {
            long __duration = System.currentTimeMillis() - __startTime;
            if (__duration > 1709623361519L) {
                System.out.println(__duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return debugModelItem;
        }
    }

    /**
     * 创建一个DebugModelItem
     */
    public abstract DebugModelItem<T> newItem(T setting);
}
