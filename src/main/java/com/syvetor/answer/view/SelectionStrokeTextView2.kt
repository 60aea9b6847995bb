/*
 * Draws one answer option that, once a result is shown, reveals a percentage bar and plays correct
 * or wrong feedback. setAnswer stores the text and whether the option is correct, and setResult
 * picks a branch from that flag. setResult then sets the percent label and starts animateProgress,
 * whose end listener leads to the colour fade, result icon, Lottie playback or shake. The
 * percentages come from one delay held in the companion object and shared by every instance: a
 * correct option shows base/10 and a wrong one (1000 − base)/10, so together they make 100%. Child
 * views exist only after onFinishInflate, and resetViews returns them to the idle look.
 */
package com.syvetor.answer.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.airbnb.lottie.LottieAnimationView
import com.syvetor.answer.R
import com.syvetor.answer.bean.DisableTouchAreaBean

import kotlin.random.Random

import unnamed.DensityUtils2
import unnamed.StringCodec

/**
 * Every child lookup uses safe calls, so when onFinishInflate has not run (the view was built in
 * code rather than inflated from XML), all setters and animations do nothing.
 */
class SelectionStrokeTextView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Shared by all instances and kept until resetDelay, so every option on screen takes its
         * percentage from the same value; 0 means no value has been picked yet.
         */
        private var baseDelay = 0

        /**
         * Matches the 1000 total that the base and remaining values split, so a progress of 850
         * fills 85% of the bar.
         */
        const val MAX_PROGRESS = 1_000

        private var remainingDelay = 0

        private val tag = StringCodec.decode(byteArrayOf(), byteArrayOf())

        // 800..900 之间的随机值
        private fun randomDelay(): Int = (800..900).random(Random.Default)

        /**
         * Complement of the base value out of 1000: base 860 gives 140, and since the base lies in
         * 800..900 the result lies in 100..200. It goes through obtainBaseDelay, so it picks a
         * base if none exists yet.
         */
        private fun obtainRemainingDelay(): Int {
            remainingDelay = (1000 - obtainBaseDelay()).coerceAtLeast(0)
            val message = StringCodec.decode(byteArrayOf(), byteArrayOf()) + remainingDelay
            return remainingDelay
        }

        /**
         * Picks a random base in 800..900 on first use and returns that same value on every later
         * call until resetDelay replaces it.
         */
        private fun obtainBaseDelay(): Int {
            if (baseDelay == 0) {
                baseDelay = randomDelay().coerceAtLeast(0)
            }
            val message = StringCodec.decode(byteArrayOf(), byteArrayOf()) + baseDelay
            return baseDelay
        }

        /**
         * Replaces the shared base at once rather than clearing it, so the next obtainBaseDelay
         * returns this new value for all instances.
         */
        fun resetDelay() {
            baseDelay = randomDelay().coerceAtLeast(0)
        }
    }

    private var pressAnimator: ValueAnimator? = null
    private var answerTextView: TextView? = null
    private var wrongIcon: ImageView? = null
    private var hasResult: Boolean = false
    private var correctIcon: ImageView? = null
    private var percentText: TextView? = null
    private var progressBar: ProgressBar? = null
    private var hideAnimator: ValueAnimator? = null
    /**
     * Scale captured at the first frame of the hide animation; the hide animation shrinks back to
     * 1 from this value.
     */
    private var savedScaleX = 0f
    private var colorAnimator: ValueAnimator? = null
    private var resultListener: Animator.AnimatorListener? = null
    private var frontAnimation: LottieAnimationView? = null
    private var backAnimation: LottieAnimationView? = null
    private var shakeAnimator: Animator? = null
    private var savedScaleY = 0f
    private var isCorrect = false
    private var scaleAnimation: Animation? = null
    private var progressAnimator: ValueAnimator? = null
    private var completeListener: Animator.AnimatorListener? = null
    private var progressListener: Animator.AnimatorListener? = null
    private var lightSlipAnimation: LottieAnimationView? = null
    private var answerRootView: View? = null

    /**
     * startColor and endColor bound the text-colour fade in startColorAnimation; startColor is
     * also the idle text colour that resetViews sets.
     */
    private val startColor = Color.parseColor(StringCodec.decode(byteArrayOf(), byteArrayOf()))
    private val endColor = Color.parseColor(StringCodec.decode(byteArrayOf(), byteArrayOf()))
    private val defaultTextColor = Color.parseColor(StringCodec.decode(byteArrayOf(), byteArrayOf()))
    private val correctTextColor = Color.parseColor(StringCodec.decode(byteArrayOf(), byteArrayOf()))
    private val wrongTextColor = Color.parseColor(StringCodec.decode(byteArrayOf(), byteArrayOf()))
    private val secondaryTextColor = Color.parseColor(StringCodec.decode(byteArrayOf(), byteArrayOf()))

    /**
     * Reused on every touchArea read, along with locationBuffer, so callers receive the same
     * mutable object each time.
     */
    private val touchAreaBean = DisableTouchAreaBean()
    private val locationBuffer = IntArray(2)

    /**
     * Drawables are loaded once at construction, then swapped onto answerRootView or the progress
     * bar by setResult and resetViews.
     */
    private val correctBackground: Drawable? = AppCompatResources.getDrawable(
        context, R.drawable.gz_answer_selection_correct_bg2
    )
    private val wrongBackground: Drawable? = AppCompatResources.getDrawable(
        context, R.drawable.gz_answer_selection_wrong_bg2
    )
    private val defaultBackground: Drawable? = AppCompatResources.getDrawable(
        context, R.drawable.gz_answer_selection_bg2
    )
    private val correctProgressDrawable: Drawable? = AppCompatResources.getDrawable(
        context, R.drawable.gz_answer_select_progress_correct_bg
    )
    private val wrongProgressDrawable: Drawable? = AppCompatResources.getDrawable(
        context, R.drawable.gz_answer_select_progress_wrong_bg
    )

    /**
     * Grows the view from scale 1 to 1.2 over 80 ms; halfway through, the scale is 1.1. The
     * animator is built on first use and reused after that.
     */
    private fun startPressAnimation() {
        if (pressAnimator == null) {
            pressAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(80L)
            pressAnimator?.addUpdateListener { animator ->
                // 缩放比例
                scaleX = (animator.animatedValue as Float) * .2f + 1f
                scaleY = (animator.animatedValue as Float) * .2f + 1f
            }
        }
        // 正在播放隐藏动画需要先取消
        hideAnimator?.let {
            // Cancelling the hide animation first keeps the two animations from writing scaleX and
            // scaleY in the same frames.
            if (it.isRunning) {
                it.cancel()
            }
        }
        // Restarts from the beginning on each call, even when the animation is already running.
        pressAnimator?.run {
            if (isRunning) {
                cancel()
            }
            start()
        }
    }

    val answerText: String
        get() = answerTextView?.text?.toString() ?: ""

    /**
     * When result is true, this runs the full reveal. A correct option animates to the base value,
     * then fades the text colour, shows the correct icon and plays Lottie. A wrong option animates
     * to the remaining value, shows the wrong icon and shakes. When result is false, only the
     * percentage and a bar with the wrong-progress drawable are shown, with no end listener. Call
     * setAnswer first, since isCorrect picks both the branch and the figure.
     */
    @SuppressLint("")
    fun setResult(result: Boolean) {
        if (result) {
            if (isCorrect) {
                answerRootView?.background = correctBackground
                // A base of 850 shows "85.0%", because the value is out of 1000 and is divided by
                // 10.0.
                percentText?.text = "${obtainBaseDelay() / 10.0}%"
                percentText?.setTextColor(correctTextColor)
                percentText?.visibility = View.VISIBLE
                progressBar?.run {
                    progressDrawable = correctProgressDrawable
                    secondaryProgress = 0
                    progress = 0
                    visibility = View.VISIBLE
                    // The listener is created once and cached; it reads the shared base again when
                    // the animation ends, so the progress settles on the base current at that
                    // moment.
                    if (progressListener == null) {
                        progressListener = object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                // The primary progress is filled only after the secondary-progress
                                // animation has finished.
                                progress = obtainBaseDelay()
                                startColorAnimation()
                                playLightSlip()
                            }
                        }
                    }
                    animateProgress(obtainBaseDelay(), progressListener!!)
                }
            } else {
                answerRootView?.background = wrongBackground
                // Remaining values lie in 100..200, so a value of 120 shows "12.0%".
                percentText?.text = "${obtainRemainingDelay() / 10.0}%"
                percentText?.setTextColor(startColor)
                percentText?.visibility = View.VISIBLE
                progressBar?.run {
                    progressDrawable = wrongProgressDrawable
                    secondaryProgress = 0
                    progress = 0
                    visibility = View.VISIBLE
                    if (completeListener == null) {
                        completeListener = object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                percentText?.setTextColor(secondaryTextColor)
                                // The bar value is floored at 150 but the label is not: with a
                                // remaining value of 120, the bar ends at 150 of 1000 while the
                                // text reads 12.0%.
                                progress = obtainRemainingDelay().coerceAtLeast(150)
                                showResultIcon(false)
                                shake()
                            }
                        }
                    }
                    animateProgress(obtainRemainingDelay().coerceAtLeast(150), completeListener!!)
                }
            }
        } else {
            // Shows the same figure this option would show when result is true, chosen by
            // isCorrect, but in correctTextColor in both cases.
            percentText?.text = "${(if (isCorrect) obtainBaseDelay() else obtainRemainingDelay()) / 10.0}%"
            percentText?.setTextColor(correctTextColor)
            percentText?.visibility = View.VISIBLE
            progressBar?.run {
                progress = 0
                progressDrawable = wrongProgressDrawable
                visibility = View.VISIBLE
                // No listener is passed, so animateProgress drops any listener left from an
                // earlier call and nothing runs when this bar finishes.
                animateProgress(if (isCorrect) obtainBaseDelay() else obtainRemainingDelay())
            }
        }
    }

    /**
     * Shrinks the view back to scale 1 over 80 ms from whatever scale it had when started, after
     * cancelling the press animation.
     */
    private fun startHideAnimation() {
        if (hideAnimator == null) {
            hideAnimator = ValueAnimator.ofFloat(1f, 0f).setDuration(80L)
            hideAnimator!!.addUpdateListener { animator ->
                if (animator.animatedValue as Float == 1f) {
                    // The first frame has animated value 1f, and the current scale is saved there.
                    // Each frame then sets scale = (saved − 1) × value + 1: a saved 1.2 at value
                    // 0.5 gives 1.1, and value 0 gives 1.
                    savedScaleX = scaleX
                    savedScaleY = scaleY
                    val message = StringCodec.decode(byteArrayOf(), byteArrayOf()) + savedScaleX +
                        StringCodec.decode(byteArrayOf(), byteArrayOf()) + savedScaleY
                }
                // 缩放比例
                scaleX = (savedScaleX - 1f) * (animator.animatedValue as Float) + 1f
                scaleY = (savedScaleY - 1f) * (animator.animatedValue as Float) + 1f
                val message = "${StringCodec.decode(byteArrayOf(), byteArrayOf())}$savedScaleX" +
                    "${StringCodec.decode(byteArrayOf(), byteArrayOf())}${animator.animatedValue as Float}"
            }
        }
        pressAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
        hideAnimator?.run {
            if (isRunning) {
                cancel()
            }
            start()
        }
    }

    /**
     * Only stores the text and the correctness flag; nothing else on screen changes until
     * setResult is called.
     */
    @SuppressLint("")
    fun setAnswer(answer: String, correct: Boolean) {
        answerTextView?.text = answer
        isCorrect = correct
        val message = StringCodec.decode(byteArrayOf(), byteArrayOf()) + answer +
            StringCodec.decode(byteArrayOf(), byteArrayOf()) + correct
    }

    /**
     * 获取选项的点击区域
     */
    val touchArea: DisableTouchAreaBean
        get() {
            // The position comes from getLocationInWindow, so x and y are relative to the window,
            // not the screen or the parent. All four values pass through DensityUtils2.px2dp. If
            // answerRootView is null, the bean keeps whatever it held before.
            answerRootView?.run {
                getLocationInWindow(locationBuffer)
                touchAreaBean.setX(DensityUtils2.px2dp(locationBuffer[0]))
                touchAreaBean.setY(DensityUtils2.px2dp(locationBuffer[1]))
                touchAreaBean.setW(DensityUtils2.px2dp(width))
                touchAreaBean.setH(DensityUtils2.px2dp(height))
            }
            return touchAreaBean
        }

    /**
     * Fades the answer text from startColor to endColor, linearly over 160 ms. The animator and
     * its end listener are created once, so every later run repeats the same end actions.
     */
    private fun startColorAnimation() {
        if (colorAnimator == null) {
            colorAnimator = ValueAnimator.ofArgb(startColor, endColor)?.apply {
                duration = 160L
                interpolator = LinearInterpolator()
                addUpdateListener { animator ->
                    answerTextView?.setTextColor(animator.animatedValue as Int)
                }
                // Runs after the fade ends, which itself follows the end of the progress
                // animation, giving the order progress, then colour, then correct icon and Lottie.
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        percentText?.setTextColor(wrongTextColor)
                        showResultIcon(true)
                        playLottie()
                    }
                })
            }
        }
        colorAnimator?.start()
    }

    /**
     * One ScaleAnimation is shared by both icons. It grows the shown icon from 0 to full size
     * around its centre over 500 ms with overshoot, and the other icon is set to GONE.
     */
    private fun showResultIcon(result: Boolean) {
        if (scaleAnimation == null) {
            scaleAnimation = ScaleAnimation(
                0f, 1f,
                0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = 500
                interpolator = OvershootInterpolator(2f)
            }
        }
        if (result) {
            correctIcon?.visibility = View.VISIBLE
            wrongIcon?.visibility = View.GONE
            correctIcon?.startAnimation(scaleAnimation)
        } else {
            correctIcon?.visibility = View.GONE
            wrongIcon?.visibility = View.VISIBLE
            wrongIcon?.startAnimation(scaleAnimation)
        }
    }

    /**
     * Restores the idle look: default background and start text colour, with both icons, the
     * percentage and the bar hidden.
     */
    fun resetViews() {
        answerRootView?.background = defaultBackground
        correctIcon?.visibility = View.GONE
        wrongIcon?.visibility = View.GONE
        answerTextView?.setTextColor(startColor)
        percentText?.visibility = View.GONE
        progressBar?.run {
            visibility = View.GONE
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Inflating with attachToRoot set to true adds the layout as children of this view and
        // returns this view, so the lookups below search its own subtree.
        val view = LayoutInflater.from(context).inflate(R.layout.gz_answer_selection_view, this, true)
        answerRootView = view.findViewById(R.id.answer_root_view)
        // Setting max to MAX_PROGRESS lets the 0..1000 delay values be used directly as progress.
        progressBar = (view.findViewById<ProgressBar>(R.id.progress_bar))?.apply { max = MAX_PROGRESS }
        answerTextView = view.findViewById(R.id.answer_text_tv)
        correctIcon = view.findViewById(R.id.answer_result_correct_iv)
        wrongIcon = view.findViewById(R.id.answer_result_wrong_iv)
        percentText = view.findViewById(R.id.select_percent_tv)
        backAnimation = view.findViewById(R.id.lottie_animation_view_back)
        frontAnimation = view.findViewById(R.id.lottie_animation_view_front)
        lightSlipAnimation = view.findViewById(R.id.lottie_animation_view_light_slip)
        // Starting from the idle state means nothing is revealed until setResult is called.
        resetViews()
    }

    private fun playLottie() {

        backAnimation?.playAnimation()
        frontAnimation?.playAnimation()

    }

    /**
     * Stops the two Lottie layers that playLottie starts; the light-slip view is not included.
     */
    private fun cancelLottieAnimations() {
        backAnimation?.cancelAnimation()
        frontAnimation?.cancelAnimation()
    }

    private fun playLightSlip() {
        lightSlipAnimation?.playAnimation()
    }

    /**
     * Animates only secondaryProgress to the given value over 500 ms. OvershootInterpolator(1f)
     * carries the value briefly past the target before it settles. One animator is shared by every
     * call.
     */
    private fun animateProgress(
        progress: Int, listener: Animator.AnimatorListener? = null
    ) {
        if (progressAnimator == null) {
            progressAnimator = ValueAnimator().apply {
                duration = 500
                interpolator = OvershootInterpolator(1f)
                addUpdateListener { animator ->
                    progressBar?.secondaryProgress = animator.animatedValue as Int
                }
            }
        }
        progressAnimator?.run {
            // cancel() runs before removeAllListeners(), so an earlier animation that is still
            // running calls its own listener's onAnimationEnd once more before the new listener
            // replaces it.
            cancel()
            removeAllListeners()
            if (listener != null) {
                addListener(listener)
            }
            // A single end value is set, so each start animates toward this progress.
            setIntValues(progress)
            start()
        }
    }

    /**
     * Shakes answerRootView through seven keyframes that alternate −5 and 5 and end at 0, over 500
     * ms. The animator is bound to the root view on the first call and reused after that.
     */
    private fun shake() {
        answerRootView?.let { root ->
            if (shakeAnimator == null) {
                shakeAnimator = ObjectAnimator.ofFloat(
                    root, StringCodec.decode(byteArrayOf(), byteArrayOf()),
                    -5f, 5f, -5f, 5f, -5f, 5f, 0f
                ).apply {
                    duration = 500
                    interpolator = LinearInterpolator()
                }
            }
            shakeAnimator?.start()
        }
    }

    /**
     * Clicks are received by answerRootView rather than by this FrameLayout. A listener set before
     * onFinishInflate is dropped, because answerRootView is still null at that point.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        answerRootView?.setOnClickListener(listener)
    }
}
