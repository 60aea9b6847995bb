/*
 * Callback that receives one DebugModelItem of type T through onResult.
 */
package unnamed;

import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

public interface ItemCallback<T extends DebugModelItem> {
    /**
     * 接收一个DebugModelItem
     *
     * @param target 回调的条目
     */
    void onResult(T target);
}
