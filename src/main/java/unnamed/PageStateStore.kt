/*
 * Keeps one string value persisted in a key-value store under STORE_NAME and STORE_KEY, with an
 * in-memory copy so storage is read only while that copy is empty. observeValue seeds storage from
 * the component provider's current value when nothing is stored, then hands the stored value to
 * the listener. A separate cachedValue, set from outside, is sent as a route extra by
 * navigateToCached.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import com.syvetor.basis.componentprovider.ComponentManager
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 页面状态存储
 */
class PageStateStore private constructor() {

    private val listeners = CopyOnWriteArrayList<(String) -> Unit>()
    private val loadingFlag = AtomicBoolean(false)
    private var cachedValue: String = StringCodec.decode(byteArrayOf(), byteArrayOf())

    companion object {
        @JvmField
        val STORE_NAME: String = StringCodec.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val STORE_KEY: String = StringCodec.decode(byteArrayOf(), byteArrayOf())

        // SingletonHolder builds its instance when that object is first loaded, so both
        // getInstance functions return the same object.
        private val INSTANCE: PageStateStore = SingletonHolder.getInstance()

        fun getInstance(): PageStateStore = INSTANCE
    }

    object SingletonHolder {
        private val instance = PageStateStore()
        fun getInstance(): PageStateStore = instance
    }

    /**
     * 读取持久化值并回调（为空时先从组件读取并保存）
     */
    fun observeValue(listener: (String) -> Unit) {
        // Going through getPersistedValue means this check can itself read storage before falling
        // back to the provider.
        if (getPersistedValue().isEmpty()) {
            // A null provider value becomes empty, which savePersistedValue ignores, so the
            // listener then receives an empty string.
            val currentSwitch = ComponentManager.Companion.getInstance().getProvider().getCurrentValue() ?: ""
            savePersistedValue(currentSwitch)
        }
        
        listener(getPersistedValue())
    }

    /**
     * 注销监听器
     */
    fun removeListener(listener: (String) -> Unit) {
        listeners.remove(listener)
    }

    /**
     * 携带缓存值进行页面跳转
     */
    fun navigateToCached() {
        // Nothing happens until setCachedValue has stored a non-empty value.
        if (cachedValue.isNotEmpty()) {
            ARouter.getInstance()
                .build(StringCodec.decode(byteArrayOf(), byteArrayOf()))
                .withBoolean(StringCodec.decode(byteArrayOf(), byteArrayOf()), true)
                .withBoolean(StringCodec.decode(byteArrayOf(), byteArrayOf()), true)
                .withString(StringCodec.decode(byteArrayOf(), byteArrayOf()), " ")
                .withBoolean(StringCodec.decode(byteArrayOf(), byteArrayOf()), false)
                .withBoolean(StringCodec.decode(byteArrayOf(), byteArrayOf()), true)
                .withString(StringCodec.decode(byteArrayOf(), byteArrayOf()), cachedValue)
                .navigation()
        }
    }

    /**
     * 保存持久化值
     */
    fun savePersistedValue(value: String) {
        // Empty values are dropped, so this method can never clear the in-memory copy or the
        // stored entry.
        if (value.isNotEmpty()) {
            persistedValue = value
            KvStoreManager.getInstance()
                .getStore(STORE_NAME)
                .encode(STORE_KEY, value)
        }
    }

    /**
     * Empty means getPersistedValue must go to storage again.
     */
    private var persistedValue: String = ""

    /**
     * 获取持久化值
     */
    fun getPersistedValue(): String {
        // An empty result is not remembered, so when storage holds nothing every call reads it
        // again.
        if (persistedValue.isEmpty()) {
            persistedValue = KvStoreManager.getInstance()
                .getStore(STORE_NAME)
                .decodeString(STORE_KEY, "")
                .orEmpty()
        }
        return persistedValue
    }

    private fun readFromComponent(): String {
        return ComponentManager.Companion.getInstance().getProvider().getCurrentValue() ?: ""
    }

    /**
     * Returns the live list, not a copy; copy-on-write lets callers iterate it while others add or
     * remove listeners.
     */
    fun getListeners(): CopyOnWriteArrayList<(String) -> Unit> = listeners
    fun getLoadingFlag(): AtomicBoolean = loadingFlag
    fun getCachedValue(): String = cachedValue
    fun setCachedValue(value: String) {
        cachedValue = value
    }

}
