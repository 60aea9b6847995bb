/*
 * Sends analytics events via SensorsTracker, each with a JSON payload from buildJson holding a
 * value string, a type code 1 to 6 and the current AnalyticsEventReporter.isEnabled() result. The
 * three reportOnce methods each guard on their own AtomicBoolean, so each sends at most once for
 * the object's lifetime; the other three send on every call.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONException
import org.json.JSONObject

object EventReporter2 {

    /**
     * Flags are only set, never cleared.
     */
    private val defaultSent = AtomicBoolean(false)
    private val sourceSent = AtomicBoolean(false)
    private val keySent = AtomicBoolean(false)
    private val tagSent = AtomicBoolean(false)

    fun reportOnceDefault() {
        // compareAndSet lets only one thread win, so concurrent first calls still send one event.
        if (defaultSent.compareAndSet(false, true)) {
            SensorsTracker.trackEvent(
                StringManager.decode(byteArrayOf(), byteArrayOf()),
                buildJson(StringManager.decode(byteArrayOf(), byteArrayOf()), 1)
            )
        }
    }

    fun reportOnceWithSource(source: String) {
        if (sourceSent.compareAndSet(false, true)) {
            SensorsTracker.trackEvent(
                StringManager.decode(byteArrayOf(), byteArrayOf()),
                buildJson(source, 2)
            )
        }
    }

    fun reportOnceWithKey(key: String) {
        if (keySent.compareAndSet(false, true)) {
            SensorsTracker.trackEvent(
                StringManager.decode(byteArrayOf(), byteArrayOf()),
                buildJson(key, 3)
            )
        }
    }

    fun reportStateChange(state: Int, flag: Boolean) {
        SensorsTracker.trackEvent(
            StringManager.decode(byteArrayOf(), byteArrayOf()),
            buildJson(
                state.toString() +
                        StringManager.decode(byteArrayOf(), byteArrayOf()) +
                        if (flag) StringManager.decode(byteArrayOf(), byteArrayOf()) else StringManager.decode(byteArrayOf(), byteArrayOf()),
                4
            )
        )
    }

    fun reportCountValue(cnt: Int) {
        SensorsTracker.trackEvent(
            StringManager.decode(byteArrayOf(), byteArrayOf()),
            buildJson(StringManager.decode(byteArrayOf(), byteArrayOf()) + cnt, 5)
        )
    }

    fun reportCombinedState(code: Int, a: Boolean, b: Boolean, c: Boolean) {
        SensorsTracker.trackEvent(
            StringManager.decode(byteArrayOf(), byteArrayOf()),
            buildJson(
                code.toString() + StringManager.decode(byteArrayOf(), byteArrayOf()) + a + "_" + b + "_" + c,
                6
            )
        )
    }

    private fun buildJson(value: String, flag: Int): JSONObject {
        val obj = JSONObject()
        try {
            obj.put(StringManager.decode(byteArrayOf(), byteArrayOf()), value)
            obj.put(StringManager.decode(byteArrayOf(), byteArrayOf()), flag)
            obj.put(StringManager.decode(byteArrayOf(), byteArrayOf()), AnalyticsEventReporter.isEnabled())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return obj
    }
}
