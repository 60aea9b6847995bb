/*
 * Sends exam item data into a WebView: the item is turned into fastjson objects, wrapped with
 * flags in a JSONObject, appended to a fixed prefix with a closing parenthesis and loaded as a
 * URL, which is also passed to the SensorsData helper. injectExamGroup notes when an item's
 * playUrl differs from the last one seen, and injectExamData uses that moment to add an
 * elapsed-time field. Both need a non-null view and item, and the two timing fields carry state
 * between calls in the order they are made.
 */
package unnamed

import android.webkit.WebView
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.JsonUtils
import com.syvetor.answer.bean.ExamGroupDto
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.json.JSONException

/**
 * Web 桥接工具类
 */
object WebBridge {

    /**
     * Stays zero until injectExamGroup first sees a different playUrl; while zero, injectExamData
     * leaves out the elapsed-time field.
     */
    private var lastChangeTime: Long = 0L
    /**
     * Last non-empty playUrl handled by injectExamGroup, compared with each new item to set
     * isSameGroup.
     */
    private var lastGroupId: String = StringCodec.decode(byteArrayOf(), byteArrayOf())

    /**
     * 注入题目组数据到 WebView
     */
    fun injectExamGroup(
        view: WebView?,
        examItem: ExamGroupDto.ExamItem?,
        isDefault: Boolean
    ) {
        if (view != null && examItem != null) {
            val playUrl = examItem.playUrl.orEmpty()
            // After an item with playUrl "a", another "a" gives true and keeps the timer running,
            // while "b" gives false and restarts it.
            val isSameGroup = playUrl == lastGroupId
            if (!isSameGroup) {
                lastChangeTime = System.currentTimeMillis()
            }
            try {
                // toJSON turns the bean into fastjson structures, so it nests as an object rather
                // than as a quoted string.
                val itemObject = com.alibaba.fastjson.JSON.toJSON(examItem)
                val dataObject = JSONObject().apply {
                    put(StringCodec.decode(byteArrayOf(), byteArrayOf()), itemObject)
                    put(StringCodec.decode(byteArrayOf(), byteArrayOf()), isDefault)
                    put(StringCodec.decode(byteArrayOf(), byteArrayOf()), isSameGroup)
                }

                // The JSONObject's string form, its JSON text, is what gets spliced into the URL.
                val url = StringCodec.decode(byteArrayOf(), byteArrayOf()) + dataObject + ")"
                view.loadUrl(url)
                // The same URL string goes to the analytics helper after the WebView load.
                SensorsDataAutoTrackHelper.loadUrl2(view, url)
                logJsonMessage(StringCodec.decode(byteArrayOf(), byteArrayOf()), dataObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Runs even if the load step threw; an empty playUrl keeps the old id, so "a" then an
            // empty one gives isSameGroup false and restarts the timer, yet the next item still
            // compares against "a".
            if (playUrl.isNotEmpty()) {
                lastGroupId = playUrl
            }
        } else {
            StringCodec.decode(byteArrayOf(), byteArrayOf())
            StringCodec.decode(byteArrayOf(), byteArrayOf())
        }
    }

    private fun logJsonMessage(label: String, data: JSONObject) {
        val messageSet = StringCodec.decode(byteArrayOf(), byteArrayOf())
        val message = StringCodec.decode(byteArrayOf(), byteArrayOf()) + label + JsonUtils.formatJson(data.toJSONString())
    }

    /**
     * 注入考试数据到 WebView（带详细参数）
     */
    fun injectExamData(
        view: WebView?,
        examItem: ExamGroupDto.ExamItem?,
        examId: Int,
        returnNumber: Int,
        isShowIcon: Boolean,
        isGotoNext: Boolean,
        isAdFinish: Boolean,
        isTimeEnd: Boolean = false
    ) {
        if (view != null && examItem != null) {
            try {
                val itemObject = com.alibaba.fastjson.JSON.toJSON(examItem)
                val dataObject = JSONObject().apply {
                    put(StringCodec.decode(byteArrayOf(), byteArrayOf()), itemObject)
                    put(StringCodec.decode(byteArrayOf(), byteArrayOf()), examId)
                    put(StringCodec.decode(byteArrayOf(), byteArrayOf()), returnNumber)
                    put(StringCodec.decode(byteArrayOf(), byteArrayOf()), isShowIcon)
                    put(StringCodec.decode(byteArrayOf(), byteArrayOf()), isGotoNext)
                    put(StringCodec.decode(byteArrayOf(), byteArrayOf()), isAdFinish)
                    // isTimeEnd defaults to false, so callers that omit it send false.
                    put(StringCodec.decode(byteArrayOf(), byteArrayOf()), isTimeEnd)
                    if (lastChangeTime > 0) {
                        // If the group last changed at 10000 ms and this runs at 13500 ms, the
                        // field holds 3500.
                        val timeSpent = System.currentTimeMillis() - lastChangeTime
                        put(StringCodec.decode(byteArrayOf(), byteArrayOf()), timeSpent)
                    }
                }
                val url = StringCodec.decode(byteArrayOf(), byteArrayOf()) + dataObject + ")"
                view.loadUrl(url)
                SensorsDataAutoTrackHelper.loadUrl2(view, url)
                logJsonMessage(StringCodec.decode(byteArrayOf(), byteArrayOf()), dataObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else {
            StringCodec.decode(byteArrayOf(), byteArrayOf())
            StringCodec.decode(byteArrayOf(), byteArrayOf())
        }
    }
}
