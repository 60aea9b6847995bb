/*
 * Holds endpoint strings built once when the object initializes. Each of the three URLs joins
 * DeviceInfoProvider.getModeName(DebugConfig.getMode()) with its own decoded suffix.
 */
package unnamed

// 端点配置
object EndpointConfig {
    val headerPrefix: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val baseUrl: String = DeviceInfoProvider.getModeName(DebugConfig.getMode()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val apiUrl: String = DeviceInfoProvider.getModeName(DebugConfig.getMode()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val cdnUrl: String = DeviceInfoProvider.getModeName(DebugConfig.getMode()) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
