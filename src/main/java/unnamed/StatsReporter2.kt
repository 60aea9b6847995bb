/*
 * Uploads a retry count through StatisticNetModel only when it exceeds the highest count already
 * acknowledged. That high-water mark is kept both in memory and in the default MMKV store.
 * reportRetry reads the mark through getRetryCount, which loads it from MMKV on first use. A
 * successful response runs handleResponse, then saveRetryCount, which raises the mark. A failed
 * request leaves the mark unchanged, so the same count can be sent again later.
 */
package unnamed

import com.android.volley.VolleyError
import com.syvetor.basis.statistics.StatisticNetModel
import com.tencent.mmkv.MMKV
import org.json.JSONObject

object StatsReporter2 {
    @JvmField
    val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    const val ERR_NONE = -1

    const val ERR_PARSE = -2

    const val ERR_LIMIT = -3

    const val ERR_NETWORK = -4

    @JvmField
    val retryCountKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * -5 means the value has not been loaded yet. While it holds -5, getRetryCount reads MMKV
     * again, so with no stored key or no MMKV instance that read repeats on every call.
     */
    private var cachedRetryCount = -5

    private fun logVolleyError(i: Int, volleyError: VolleyError) {
        var error: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + i
    }

    private fun getRetryCount(): Int {
        if (cachedRetryCount == -5) {
            val mmkv = MMKV.defaultMMKV()
            cachedRetryCount = mmkv?.getInt(retryCountKey, -5) ?: -5
        }
        return cachedRetryCount
    }

    private fun handleResponse(i: Int, jSONObject: JSONObject) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + i

        saveRetryCount(i)
    }

    private fun saveRetryCount(count: Int) {
        cachedRetryCount = count
        val mmkv = MMKV.defaultMMKV()
        mmkv?.putInt(retryCountKey, count)
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + count
    }

    fun reportRetry(i: Int) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + i + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + getRetryCount()

        val count: Int = getRetryCount()
        // Nothing is sent unless i is above the mark. With 3 stored, reportRetry(3) sends nothing
        // and reportRetry(4) uploads; with nothing stored, any i from -4 up uploads.
        val flag = i <= count
        if (flag) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            try {
                StatisticNetModel.Companion.getInstance().uploadRetryCount(i, {
                    handleResponse(i, it)
                }, {
                    logVolleyError(i, it)
                });
            } catch (throwable: Exception) {
                throwable.stackTrace
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + throwable
            }
        }
    }
}
