/*
 * Draws a ring that fills clockwise from 12 o'clock as a countdown, driven by one ValueAnimator
 * per startAnimation call. The animator's fraction sets sweepAngle, and onDraw draws that arc.
 * onLayout insets the arc bounds by half the stroke width. Callers can add or remove remaining
 * rounds, pause, resume or cancel. cancelAnimation raises a flag so the end and repeat callbacks
 * stay silent during a cancel. onDraw draws nothing until layout has produced the bounds.
 */
package com.syvetor.answer.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.syvetor.answer.R
import unnamed.DimenResolver
import unnamed.StringCodec

/**
 * 倒计时进度条
 */
class TimeOutProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val strokeWidth = DimenResolver.getDimen(R.dimen.gz_dp_4)
    private val colors = intArrayOf()
    private val circlePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.parseColor(StringCodec.decode(byteArrayOf(), byteArrayOf()))
        }
    }
    /**
     * Round caps extend half the stroke width past each end of the arc.
     */
    private val arcPaint by lazy {
        Paint().apply {
            strokeWidth = this@TimeOutProgressBarView.strokeWidth
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            color = Color.parseColor(StringCodec.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    //中心x，坐标
    private var centerX = 0f

    //中心y，坐标
    private var centerY = 0f

    //半径
    private var radius = 0f

    /**
     * Null until the first layout; onDraw returns early while it is null.
     */
    private var arcBounds: RectF? = null

    /**
     * Holds only the animator from the latest startAnimation call; the repeat, pause, resume and
     * cancel methods act on it alone.
     */
    private var animator: ValueAnimator? = null
    private var sweepAngle = 0f
    /**
     * Set only while cancelAnimation runs; the listener checks it to skip both callbacks.
     */
    private var cancelled = false

    /**
     * 开始动画
     *
     * @param duration    单次动画时间（秒）
     * @param repeatCount 总重复次数，repeatCount小于零时只播放一次，时长300ms
     * @param onRepeat    每次重复回调
     * @param onEnd       动画结束回调
     */
    fun startAnimation(
        duration: Int,
        repeatCount: Int,
        onRepeat: (() -> Unit)? = null,
        onEnd: (() -> Unit)? = null
    ) {
        val valueAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 360f)
        valueAnimator.addUpdateListener {
            // Uses the per-round fraction, so each repeat redraws from 0 to 360 degrees; for
            // example, fraction 0.25 gives a 90 degree arc.
            sweepAngle = 360f * it.animatedFraction
            invalidate()
        }
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (cancelled) return
                onEnd?.invoke()
            }

            override fun onAnimationRepeat(animation: Animator) {
                super.onAnimationRepeat(animation)
                if (cancelled) return
                onRepeat?.invoke()
            }
        })
        //动画时长
        var animatorDuration = duration * 1000L
        // Example: duration 10 and repeatCount 2 give three 10000 ms rounds and two onRepeat
        // calls. repeatCount -1 ignores duration and gives a single 300 ms round.
        if (repeatCount < 0) {
            animatorDuration = 300L
        } else {
            valueAnimator.repeatCount = repeatCount
        }

        valueAnimator.setDuration(animatorDuration).start()
        animator = valueAnimator
    }

    fun addRepeat() {
        animator?.let {
            // Changes the current animator's repeat count, giving one more round before onEnd
            // fires.
            it.repeatCount = it.repeatCount + 1
        }
    }

    fun removeRepeat() {
        animator?.let {
            // Never drops below 0, because -1 would mean infinite repeats to ValueAnimator.
            it.repeatCount = (it.repeatCount - 1).let { i -> if (i < 0) 0 else i }
        }
    }

    fun start2() {
        // Restarts the latest animator with its current duration and repeat count; the callbacks
        // set in startAnimation still apply.
        animator?.start()
    }

    fun reset() {
        // Only clears the drawn arc; a running animator sets sweepAngle again on its next frame.
        sweepAngle = 0f
        invalidate()
    }

    fun pause() {
        animator?.pause()
    }

    fun resume() {
        animator?.resume()
    }

    fun cancelAnimation() {
        // 先置位，cancel() 会同步回调 onAnimationEnd
        cancelled = true
        animator?.cancel()
        // Cleared right after, so later natural ends and repeats still reach the callbacks.
        cancelled = false
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas?.drawArc(arcBounds ?: return, -90f, sweepAngle, false, arcPaint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        centerX = width / 2f
        centerY = height / 2f
        radius = width / 2f

        // The bounds keep the whole stroke width inside the view; a view that is not square gets
        // an oval instead of a circle.
        arcBounds =
            RectF(
                strokeWidth / 2,
                strokeWidth / 2,
                width - strokeWidth / 2,
                height - strokeWidth / 2
            )
    }
}
