/*
 * Styles an answer option as a stroked text view with three looks (default, correct and wrong) and
 * scales it with two 80 ms animators. onAnswerClick swaps the text colour, border stroke colour
 * and background together. resetAnswerState restores the default set and runs once after
 * inflation. The press animator grows the scale toward 1.2. The release animator shrinks from
 * whatever scale the press reached back to 1. Each cancels the other if it is running before it
 * starts, so they take turns writing scaleX and scaleY.
 */
package com.syvetor.answer.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import com.syvetor.answer.R
import unnamed.StringCodec

/**
 * 描边按钮
 */
class SelectionStrokeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CustomStrokeTextView(context, attrs, defStyleAttr) {

    private val TAG = StringCodec.decode(byteArrayOf(), byteArrayOf())

    /**
     * Both animators are created on first use and reused for every later touch.
     */
    private var touchDownAnimator: ValueAnimator? = null
    private var touchUpAnimator: ValueAnimator? = null
    /**
     * Scale captured when the release animation begins, so release can shrink from a partly grown
     * scale instead of from 1.2.
     */
    private var touchUpStartScaleX = 0f
    private var touchUpStartScaleY = 0f
    private var isStartTouchUpAnimatorInOneTouch = false

    private val defaultStrokeTextColor = Color.parseColor(StringCodec.decode(byteArrayOf(), byteArrayOf()))
    private val correctStrokeTextColor = Color.parseColor(StringCodec.decode(byteArrayOf(), byteArrayOf()))
    private val wrongStrokeTextColor = Color.parseColor(StringCodec.decode(byteArrayOf(), byteArrayOf()))
    private val defaultTextColor = Color.parseColor(StringCodec.decode(byteArrayOf(), byteArrayOf()))
    private val correctTextColor = Color.parseColor(StringCodec.decode(byteArrayOf(), byteArrayOf()))
    private val wrongTextColor = Color.parseColor(StringCodec.decode(byteArrayOf(), byteArrayOf()))

    /**
     * Backgrounds are resolved once at construction and reused on every state change.
     */
    private val correctDrawable = AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_correct_bg)
    private val wrongDrawable = AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_wrong_bg)
    private val defaultDrawable = AppCompatResources.getDrawable(context, R.drawable.gz_answer_selection_bg)

    private fun startTouchDownAnimator() {
        if (touchDownAnimator == null) {
            touchDownAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(80)
            touchDownAnimator?.addUpdateListener {
                // Example: at animatedValue 0.5 the scale is 1.1; at 1 it is 1.2.
                scaleX = 1f + 0.2f * it.animatedValue as Float //最大放大20%
                scaleY = 1f + 0.2f * it.animatedValue as Float
            }
        }
        // A running release is cancelled first so its listener stops writing scale while the press
        // animation runs.
        touchUpAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
        // Cancelling before start makes a press that is already in progress restart from value 0.
        touchDownAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
            it.start()
        }
    }

    private fun startTouchUpAnimator() {
        if (touchUpAnimator == null) {
            // Runs from 1 to 0, so animatedValue is the share of the extra scale still kept.
            touchUpAnimator = ValueAnimator.ofFloat(1f, 0f).setDuration(80)

            touchUpAnimator!!.addUpdateListener {
                //记录up动画开始时的scaleX和scaleY
                val animatedValue = it.animatedValue as Float
                // The start frame reports exactly 1, so the scale the press reached is captured
                // there before any interpolation.
                if (animatedValue == 1f) {
                    touchUpStartScaleX = scaleX
                    touchUpStartScaleY = scaleY
                    val startMessage = StringCodec.decode(byteArrayOf(), byteArrayOf()) + touchUpStartScaleX +
                            StringCodec.decode(byteArrayOf(), byteArrayOf()) + touchUpStartScaleY
                }
                // Example: the press stopped at 1.12, so at value 0.5 the scale is 1.06 and at 0
                // it is back to 1.
                scaleX = 1f + (touchUpStartScaleX - 1f) * it.animatedValue as Float
                scaleY = 1f + (touchUpStartScaleY - 1f) * it.animatedValue as Float
                val progressMessage = StringCodec.decode(byteArrayOf(), byteArrayOf()) + touchUpStartScaleX +
                        StringCodec.decode(byteArrayOf(), byteArrayOf()) + it.animatedValue as Float
            }
        }
        // A still-running press is stopped so it does not overwrite the shrink; the release then
        // starts from that partial scale.
        touchDownAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
        touchUpAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
            it.start()
        }
    }

    /**
     * Sets all three appearance parts at once with no animation; calling it again simply replaces
     * the look.
     */
    fun onAnswerClick(isCorrect: Boolean) {
        if (isCorrect) {
            setTextColor(correctTextColor)
            setBorderStrokeColor(correctStrokeTextColor)
            background = correctDrawable
        } else {
            setTextColor(wrongTextColor)
            setBorderStrokeColor(wrongStrokeTextColor)
            background = wrongDrawable
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Text colour and background set in XML are replaced by the default look once inflation
        // completes.
        resetAnswerState()
    }

    /**
     * Restores the look applied after inflation; call it before reusing the view after
     * onAnswerClick.
     */
    fun resetAnswerState() {
        setTextColor(defaultTextColor)
        setBorderStrokeColor(defaultStrokeTextColor)
        background = defaultDrawable
    }
}
