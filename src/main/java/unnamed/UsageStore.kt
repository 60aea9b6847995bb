/*
 * Keeps a usage record and a boolean flag in one MMKV store, with the record serialized as JSON by
 * fastjson. recordUsage loads the record or starts a new one, then bumps the daily and total
 * counts and saves it back; the daily count restarts at 1 when the last use was not today. Each
 * method that opens the store returns quietly, or with a default, when the store cannot be opened.
 */
package unnamed

import android.text.TextUtils
import android.text.format.DateUtils
import com.alibaba.fastjson.JSON
import com.tencent.mmkv.MMKV

object UsageStore {

    private val storeId: String = StringManager.decode(byteArrayOf(), byteArrayOf())
    private val recordKey: String = StringManager.decode(byteArrayOf(), byteArrayOf())
    private val flagKey: String = StringManager.decode(byteArrayOf(), byteArrayOf())

    fun loadRecord(): UsageRecord? {
        val store = MMKV.mmkvWithID(storeId) ?: return null
        return try {
            val json = store.decodeString(recordKey, "")
            // An empty or missing value, or any parse error caught below, yields null.
            if (TextUtils.isEmpty(json)) null else JSON.parseObject(json, UsageRecord::class.java)
        } catch (_: Exception) {
            null
        }
    }

    private fun saveRecord(rec: UsageRecord) {
        val store = MMKV.mmkvWithID(storeId) ?: return
        store.encode(recordKey, JSON.toJSONString(rec))
    }

    fun writeFlag(value: Boolean) {
        val store = MMKV.mmkvWithID(storeId) ?: return
        store.encode(flagKey, value)
    }

    fun readFlag(): Boolean {
        val store = MMKV.mmkvWithID(storeId) ?: return false
        return store.decodeBool(flagKey, false)
    }

    fun recordUsage() {
        val rec = loadRecord() ?: UsageRecord()
        val count = rec.todayCount
        val total = rec.totalCount
        if (DateUtils.isToday(rec.lastUsedMillis)) {
            rec.todayCount = count + 1
        } else {
            rec.todayCount = 1
        }
        rec.totalCount = total + 1
        rec.lastUsedMillis = System.currentTimeMillis()
        saveRecord(rec)
    }
}
