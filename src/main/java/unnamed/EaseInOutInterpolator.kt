/*
 * Maps animation progress through a cube-root curve centred on 0.5, so the value moves fastest
 * around the midpoint and flattens toward both ends. Input at or below 0 returns 0, and input
 * above 1 returns 1.
 */
package unnamed

import android.view.animation.AccelerateDecelerateInterpolator

class EaseInOutInterpolator : AccelerateDecelerateInterpolator() {
    override fun getInterpolation(input: Float): Float {
        var y = 0f
        if (input <= 0f) {
            y = 0f
        } else if (input < 0.5f) {
            // The cube root is taken of 0.5 - input, which stays positive, because Math.pow with a
            // negative base and exponent 1/3 returns NaN. For example, input 0.25 gives 0.5 -
            // 0.6312 × 0.63 ≈ 0.10.
            y = DecimalUtils.multiplyDouble(0.6312, DecimalUtils.multiplyDouble(-1.0,
                Math.pow(0.5 - input, DecimalUtils.divideDoubleDefault(1.0, 3.0)))).toFloat() + 0.5f
        } else if (input == 0.5f) {
            y = 0.5f
        } else if (0.5f < input && input <= 1.0f) {
            y = DecimalUtils.multiplyDouble(0.6312,
                Math.pow(input - 0.5, DecimalUtils.divideDoubleDefault(1.0, 3.0))).toFloat() + 0.5f
        } else {
            y = 1f
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + input + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + y

        return y
    }
}
