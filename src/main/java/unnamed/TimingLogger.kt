/*
 * Measures the gap between successive logTiming calls using wall-clock time kept in this
 * singleton. The first call only records the time; each later call bumps callCount and computes
 * the interval since the previous call.
 */
package unnamed

/**
 * 计时日志记录器
 */
object TimingLogger {

    private var lastCallTime: Long = 0L
    private var callCount: Int = 1

    @JvmField
    val LOG_TAG: String = StringCodec.decode(byteArrayOf(), byteArrayOf())
    fun logTiming(methodName: String) {
        val currentTime = System.currentTimeMillis()

        if (lastCallTime == 0L) {
            lastCallTime = currentTime
            val logMessage = methodName + StringCodec.decode(byteArrayOf(), byteArrayOf())
        } else {
            // callCount starts at 1, so the second call reports 2.
            callCount++
            val interval = currentTime - lastCallTime
            val logMessage = StringCodec.decode(byteArrayOf(), byteArrayOf()) + callCount + "," + methodName + StringCodec.decode(byteArrayOf(), byteArrayOf()) + interval;
        }

        lastCallTime = currentTime
    }
}
