package unnamed

import android.view.animation.AccelerateDecelerateInterpolator

class EaseInOutInterpolator : AccelerateDecelerateInterpolator() {
    override fun getInterpolation(input: Float): Float {
        var y = 0f
        if (input <= 0f) {
            y = 0f
        } else if (input < 0.5f) {
            y = 0.6312.multiplyDouble((-1.0).multiplyDouble(
                Math.pow(0.5 - input, 1.0.divideDoubleDefault(3.0)))).toFloat() + 0.5f
        } else if (input == 0.5f) {
            y = 0.5f
        } else if (0.5f < input && input <= 1.0f) {
            y = 0.6312.multiplyDouble(
                Math.pow(input - 0.5, 1.0.divideDoubleDefault(3.0))).toFloat() + 0.5f
        } else {
            y = 1f
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + input + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + y

        return y
    }
}
