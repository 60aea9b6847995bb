package unnamed

// =========================================================================
// 配置类
// =========================================================================
class Tokens {
    companion object {
        @JvmField
        val token: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
