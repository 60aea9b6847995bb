/*
 * Contract for objects that can supply an Android View, or null.
 */
package unnamed

import android.view.View

/**
 * 视图提供者接口
 */
interface ViewProvider {
    fun getView(): View?
}
