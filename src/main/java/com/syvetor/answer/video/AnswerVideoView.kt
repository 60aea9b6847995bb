/*
 * Overlays a two-option quiz on the base answer video view and drives it from the current exam
 * item. init inflates the selection layout, then onExamReady fills the options in a possibly
 * shuffled order, shows the tip and a reward icon on the correct option, and may start a
 * finger-and-glow hint. A click on an option goes through onClick to handleAnswerClick, which
 * marks the option, loads the next video with a key chosen by correctness, reports the result to
 * the web view and stops the hint. The flags isExit and isShowHint, shared with the base class,
 * gate starting and stopping the hint and accepting further clicks, while visibility and lifecycle
 * callbacks pause, resume or replay playback.
 */
package com.syvetor.answer.video

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.syvetor.answer.R
import com.syvetor.answer.bean.ExamGroupDto
import com.syvetor.answer.bean.VideoInitBean
import com.syvetor.answer.view.CustomStrokeTextView
import com.syvetor.answer.view.SelectionStrokeTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import kotlin.math.ceil
import kotlin.random.Random
import kotlin.ranges.coerceAtLeast

import unnamed.PendingKeyPool
import unnamed.ResourceDimens
import unnamed.StringDecoder
import unnamed.UsageStore
import unnamed.VideoAdStateManager
import unnamed.WebBridge
import unnamed.WithdrawGuideHelper

class AnswerVideoView(
    context: Context,
    webView: WebView,
    videoInitBean: VideoInitBean
) : BaseAnswerVideoView(context, webView, videoInitBean), View.OnClickListener {

    /**
     * Each lazy value is computed once, so a read before selectionLayout is assigned would cache
     * null for good; init inflates the layout before onExamReady touches any of them.
     */
    private val questionContainer by lazy { selectionLayout?.findViewById<View>(R.id.question_container) }
    private val questionNumView by lazy { selectionLayout?.findViewById<CustomStrokeTextView>(R.id.question_num_stv) }
    private val questionContentView by lazy { selectionLayout?.findViewById<CustomStrokeTextView>(R.id.question_content_stv) }
    private val questionContentTipTv by lazy { selectionLayout?.findViewById<TextView>(R.id.question_content_tip_tv) }
    private val selection1View by lazy { selectionLayout?.findViewById<SelectionStrokeTextView>(R.id.selection_1_stv) }
    private val selection2View by lazy { selectionLayout?.findViewById<SelectionStrokeTextView>(R.id.selection_2_stv) }
    private val selection1RedPocketIv by lazy { selectionLayout?.findViewById<ImageView>(R.id.selection_1_red_pocket_iv) }
    private val selection2RedPocketIv by lazy { selectionLayout?.findViewById<ImageView>(R.id.selection_2_red_pocket_iv) }

    /**
     * Finger and glow images per option, made visible only while the hint animators target them
     * and hidden again in stopAnimations.
     */
    private val selection1FingerLightIv by lazy { selectionLayout?.findViewById<ImageView>(R.id.selection_1_finger_light_iv) }
    private val selection1FingerIv by lazy { selectionLayout?.findViewById<ImageView>(R.id.selection_1_finger_iv) }
    private val selection2FingerLightIv by lazy { selectionLayout?.findViewById<ImageView>(R.id.selection_2_finger_light_iv) }
    private val selection2FingerIv by lazy { selectionLayout?.findViewById<ImageView>(R.id.selection_2_finger_iv) }

    private var selectionLayout: View? = null

    /**
     * Both sets are inflated once and then retargeted to whichever option holds the correct
     * answer.
     */
    private var fingerAnimatorSet: AnimatorSet? = null
    private var lightAnimatorSet: AnimatorSet? = null

    private var translateAnimation: Animation? = null

    /**
     * Fallback image handed to Glide's error slot when the ad icon URL fails to load.
     */
    private var redPocketDrawable: Drawable? = null

    /**
     * Tip text from the init bean; an empty value means updateQuestionTipLayout is never reached
     * and the tip stays hidden.
     */
    private var questionViewTip: String = ""

    /**
     * Assumed width of one line of question text, used to estimate the line count and where the
     * last line ends; the two margins below offset the tip from that point.
     */
    private val lineWidthPx: Int = ResourceDimens.pixelSize(R.dimen.gz_dp_274)
    private val startMarginPx: Int = ResourceDimens.pixelSize(R.dimen.gz_dp_30)
    private val bottomMarginPx: Int = ResourceDimens.pixelSize(R.dimen.gz_dp_2)

    /**
     * Whether the user has ever answered correctly, read from UsageStore in init and written back
     * once on the first correct answer.
     */
    private var answeredCorrectly = false

    /**
     * Order matters: the tip and flag are read first, the layout is inflated so the lazy lookups
     * find views, and only then is any already present exam shown with isFirst true.
     */
    init {
        questionViewTip = videoInitBean.questionViewTip.orEmpty()
        answeredCorrectly = UsageStore.readFlag()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + answeredCorrectly
        inflateSelectionLayout()
        autoContinue = true
        currentExam?.let { onExamReady(it, true) }
    }

    /**
     * Setting isExit marks that a hint is running, so a later stopAnimations knows it has
     * something to cancel. Index 0 targets the first option, and any other value targets the
     * second.
     */
    private fun startSelectionAnimations(correctAnswerIndex: Int) {
        isExit = true
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (fingerAnimatorSet == null) {
            fingerAnimatorSet = AnimatorInflater.loadAnimator(context, R.animator.finger_animator) as AnimatorSet
        }
        if (lightAnimatorSet == null) {
            lightAnimatorSet = AnimatorInflater.loadAnimator(context, R.animator.light_animator) as AnimatorSet
        }
        if (correctAnswerIndex == 0) {
            selection1FingerLightIv?.visibility = View.VISIBLE
            selection1FingerIv?.visibility = View.VISIBLE
            lightAnimatorSet?.setTarget(selection1FingerLightIv)
            fingerAnimatorSet?.setTarget(selection1FingerIv)
            lightAnimatorSet?.start()
            fingerAnimatorSet?.start()
        } else {
            selection2FingerLightIv?.visibility = View.VISIBLE
            selection2FingerIv?.visibility = View.VISIBLE
            lightAnimatorSet?.setTarget(selection2FingerLightIv)
            fingerAnimatorSet?.setTarget(selection2FingerIv)
            lightAnimatorSet?.start()
            fingerAnimatorSet?.start()
        }
    }

    /**
     * Does nothing unless autoNext is on and no answer result is showing, and never restarts a
     * hint that is still running.
     */
    override fun setAnimationActive(active: Boolean) {
        if (!autoNext || isShowHint) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }
        if (fingerAnimatorSet?.isRunning == true || lightAnimatorSet?.isRunning == true) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            return
        }
        // The correct option is found by comparing the first option's text with the correct
        // answer's name. For example, with answers [A correct, B] and B shown first, correctIndex
        // becomes 1 and the finger points at the second option; with no answer marked correct it
        // stays 0.
        if (active) {
            currentExam?.let { exam ->
                exam.answerVos?.let { answers ->
                    if (answers.isNotEmpty()) {
                        val selected = selection1View?.text?.toString().orEmpty()
                        // 1 when the correct answer is shown on the second option
                        var correctIndex = 0
                        for (answer in answers) {
                            if (answer.correct) {
                                if (selected != answer.answerName) {
                                    correctIndex = 1
                                }
                                break
                            }
                        }
                        startSelectionAnimations(correctIndex)
                    }
                }
            }
        } else {
            stopAnimations()
        }
    }

    /**
     * Once an answer has been given (nextExamLoaded), becoming visible only plays if dataReady is
     * set, checked under lock; otherwise the current exam is replayed. Becoming hidden pauses.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        if (visible) {
            if (nextExamLoaded.get()) {
                synchronized(lock) {
                    if (dataReady.get()) {
                        playVideo()
                    }
                }
            } else {
                playCurrentExam()
            }
        } else {
            pausePlayback()
        }
    }

    /**
     * Every play also slides the question container in from the right.
     */
    override fun playVideo() {
        super.playVideo()
        startTranslateAnimation()
    }

    /**
     * Options are filled only when at least two answers exist; with fewer, the old texts stay and
     * the reward icon goes to the first option. incorrectIndex is true when the first option holds
     * a wrong answer.
     */
    override fun onExamReady(item: ExamGroupDto.ExamItem, isFirst: Boolean) {
        val totalExamNumber = VideoAdStateManager.getInstance().getTotalExamNumber()
        questionNumView?.text = totalExamNumber.toString()
        questionContentView?.text = item.question.orEmpty()

        var incorrectIndex = false
        var animateFirst = false

        item.answerVos?.let { answers ->
            if (answers.size >= 2) {
                var firstIndex = 0
                // With the withdraw guide on and total exam number 1, firstIndex stays 0 and the
                // list order is kept; otherwise it is 0 or 1 at random.
                if (!WithdrawGuideHelper.isEnabled() || totalExamNumber != 1) {
                    firstIndex = (0 until 2).random(Random)
                }
                selection1View?.text = answers[firstIndex].answerName
                selection2View?.text = answers[if (firstIndex == 0) 1 else 0].answerName
                incorrectIndex = !answers[firstIndex].correct
            }
        }

        // Clears the right or wrong look left over from the previous answer.
        selection1View?.resetAnswerState()
        selection2View?.resetAnswerState()

        if (WithdrawGuideHelper.isEnabled()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + totalExamNumber + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + answeredCorrectly
            // The tip shows only on the first exam or while the user has never answered correctly,
            // and only when the tip text is non-empty.
            if (totalExamNumber == 1 || !answeredCorrectly) {
                if (questionViewTip.length > 0) {
                    updateQuestionTipLayout()
                } else {
                    questionContentTipTv?.visibility = View.GONE
                }
            } else {
                questionContentTipTv?.visibility = View.GONE
            }
            // The first exam under the guide starts the hint through setAnimationActive's gates,
            // and animateFirst forces the reward icon even outside an ad point.
            if (totalExamNumber == 1) {
                animateFirst = true
                setAnimationActive(true)
            }
        }

        // Full-screen mode follows the ad point and is passed on to the web view with every
        // answer.
        val adPoint = VideoAdStateManager.getInstance().isAdVideoPoint()
        isFullScreen = adPoint

        // The icon goes beside the correct option, so a wrong answer shown first puts it on the
        // second option.
        if (isFullScreen || animateFirst) {
            if (redPocketDrawable == null) {
                redPocketDrawable = AppCompatResources.getDrawable(context, R.drawable.gz_answer_red_pocket_icon)
            }
            if (incorrectIndex) {
                selection1RedPocketIv?.visibility = View.GONE
                selection2RedPocketIv?.let { view ->
                    view.visibility = View.VISIBLE
                    // The image is loaded only while the view has no drawable, so a loaded icon is
                    // kept across exams; Glide sizes it to the view's current width and height.
                    if (view.drawable == null) {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        Glide.with(view.context)
                            .load(VideoAdStateManager.getInstance().getAdIconUrl())
                            .override(view.width, view.height)
                            .error(redPocketDrawable)
                            .into(view)
                    }
                }
            } else {
                selection2RedPocketIv?.visibility = View.GONE
                selection1RedPocketIv?.let { view ->
                    view.visibility = View.VISIBLE
                    if (view.drawable == null) {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        Glide.with(view.context)
                            .load(VideoAdStateManager.getInstance().getAdIconUrl())
                            .override(view.width, view.height)
                            .error(redPocketDrawable)
                            .into(view)
                    }
                }
            }
        } else {
            selection1RedPocketIv?.visibility = View.GONE
            selection2RedPocketIv?.visibility = View.GONE
        }
    }

    /**
     * Maps the clicked view to its position and displayed text; the tracking call runs for every
     * click, null included.
     */
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        if (v != null) {
            if (v.id == R.id.selection_1_stv) {
                handleAnswerClick(0, selection1View?.text?.toString().orEmpty())
            } else if (v.id == R.id.selection_2_stv) {
                handleAnswerClick(1, selection2View?.text?.toString().orEmpty())
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun onPause() {
        super.onPause()
        pausePlayback()
    }

    override fun onResume() {
        super.onResume()
        resumePlayback()
    }

    /**
     * Ignored while isShowHint is true; in this class it is reset only on the non-autoNext path.
     * The loop records the list index of the clicked text and the correct answer's name, and on
     * duplicates the last match wins. For example, with answers [X, Y correct] and Y clicked at
     * position 0, selectedIndex is 1, position 0 and the answer is correct.
     */
    private fun handleAnswerClick(position: Int, answer: String) {
        if (isShowHint) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            val exam = currentExam
            if (exam != null) {
                val answers = exam.answerVos
                if (answers != null && answers.isNotEmpty()) {
                    isShowHint = true
                    var correctAnswer = ""
                    var selectedIndex = 0
                    var index = 0
                    for (answerItem in answers) {
                        val i = index + 1
                        if (answerItem.answerName == answer) {
                            selectedIndex = index
                        }
                        if (answerItem.correct) {
                            correctAnswer = answerItem.answerName
                        }
                        index = i
                    }

                    // Without autoNext the result goes to the web view with a false flag and
                    // clicks are accepted again, with no marking and no video load.
                    if (!autoNext) {
                        WebBridge.injectExamData(webView, exam, selectedIndex, position, false, isFullScreen, isExit)
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        isShowHint = false
                        return
                    }

                    val isCorrect = correctAnswer == answer
                    if (position == 0) {
                        selection1View?.onAnswerClick(isCorrect)
                    } else {
                        selection2View?.onAnswerClick(isCorrect)
                    }

                    // A correct answer loads with the primary key and type 3, a wrong one with the
                    // senary key and type 4.
                    if (isCorrect) {
                        if (!answeredCorrectly) {
                            answeredCorrectly = true
                            UsageStore.writeFlag(true)
                        }
                        loadVideo(PendingKeyPool.getInstance().pickPrimaryKey(), 3)
                    } else {
                        loadVideo(PendingKeyPool.getInstance().pickSenaryKey(), 4)
                    }

                    // Setting nextExamLoaded makes onVisibilityChanged play the loaded video
                    // instead of replaying the current exam.
                    WebBridge.injectExamData(webView, currentExam, selectedIndex, position, true, isFullScreen, isExit)
                    nextExamLoaded.set(true)
                    cancelIdleTimer()
                    stopAnimations()
                }
            }
        }
    }

    /**
     * Moves from one own width to the right back to its place over 500 ms; the animation is
     * created once and reused.
     */
    private fun startTranslateAnimation() {
        if (translateAnimation == null) {
            translateAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
            )
            translateAnimation?.duration = 500L
        }
        questionContainer?.startAnimation(translateAnimation)
    }

    /**
     * Acts only after startSelectionAnimations set isExit; it clears the flag and cancels the hint
     * even when neither animator has started, and hides the images only when one has.
     */
    private fun stopAnimations() {
        if (isExit) {
            isExit = false
            cancelHint()
            if (fingerAnimatorSet?.isStarted != true && lightAnimatorSet?.isStarted != true) {
                return
            }
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            fingerAnimatorSet!!.cancel()
            lightAnimatorSet!!.cancel()
            selection1FingerLightIv?.visibility = View.GONE
            selection1FingerIv?.visibility = View.GONE
            selection2FingerLightIv?.visibility = View.GONE
            selection2FingerIv?.visibility = View.GONE
        }
    }

    /**
     * Estimates the number of lines as the measured width over lineWidthPx, rounded up and at
     * least 1; a missing view measures as 1.0 and so counts as one line. For example, a width of
     * 600 against 274 gives ceil(2.19) = 3 lines.
     */
    private fun updateQuestionTipLayout() {
        val question = questionContentView?.text?.toString().orEmpty()
        val width = questionContentView?.paint?.measureText(question) ?: 1.0f
        val lineCount = ceil(width.toDouble() / lineWidthPx.toDouble()).toInt().coerceAtLeast(1)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + question + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + width +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + lineWidthPx + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + lineCount
        // For the example, 600 % 274 = 52, so the tip starts 52 + startMarginPx from the text's
        // start and is bottom-aligned to it; -1 is ConstraintLayout's UNSET and clears the
        // opposing constraints.
        if (lineCount > 1) {
            // place the tip right after the text on the last line
            val textWidth = width % lineWidthPx
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + textWidth
            (questionContentTipTv?.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
                questionContentView?.let { contentView ->
                    params.startToStart = contentView.id
                    params.topToTop = -1
                    params.bottomToBottom = contentView.id
                    params.endToEnd = -1
                    params.marginStart = textWidth.toInt() + startMarginPx
                    params.bottomMargin = bottomMarginPx
                }
                questionContentTipTv?.layoutParams = params
            }
        } else {
            // For a single line, a matching suffix has every occurrence replaced before the tip is
            // put below the question, with start and end both bound to the text, which centres it.
            if (question.endsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                val replaced = question.replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                questionContentView?.text = replaced
            }
            (questionContentTipTv?.layoutParams as? ConstraintLayout.LayoutParams)?.let { params ->
                params.topToTop = -1
                params.bottomToBottom = -1
                params.marginStart = 0
                questionContentView?.let { contentView ->
                    params.topToBottom = contentView.id
                    params.startToStart = contentView.id
                    params.endToEnd = contentView.id
                }
                questionContentTipTv?.layoutParams = params
            }
        }
        questionContentTipTv?.let { tipView ->
            tipView.visibility = View.VISIBLE
            tipView.text = questionViewTip
        }
    }

    /**
     * Inflated without attaching so that the FrameLayout parameters passed to addView (-1 meaning
     * MATCH_PARENT) apply; the listeners are set after selectionLayout is assigned, so the lazy
     * lookups resolve.
     */
    private fun inflateSelectionLayout() {
        val layout: View = LayoutInflater.from(context).inflate(R.layout.gz_answer_selection_layout, this, false)
        selectionLayout = layout
        selection1View?.setOnClickListener(this)
        selection2View?.setOnClickListener(this)
        val layoutParams = FrameLayout.LayoutParams(-1, -1)
        addView(layout, layoutParams)
    }
}
