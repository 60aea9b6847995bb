/*
 * Runs a timed two-choice quiz over a video, using two identical question containers that take
 * turns: one is filled with an exam item while a slide animation swaps which one is on screen. A
 * tap on a choice, or the countdown running out, goes through submitAnswer, which marks the
 * buttons, loads a result video with a key from PendingKeyPool and later reports the outcome to
 * the WebView through WebBridge. An RxJava interval drives the per-second countdown; in its last
 * three seconds a scale pulse, a background fade and a warning sound play. isShowingQuestion2
 * selects which container's views each method touches and flips only when a slide-in ends.
 * bindVideoInit and onVisibilityChanged share pendingShow, dataReady2 and syncLock so that
 * playback and the countdown wait for init data.
 */
package com.syvetor.answer.video

import android.animation.AnimatorSet
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ActivityUtils
import com.syvetor.answer.R
import com.syvetor.answer.bean.DisableTouchAreaBean
import com.syvetor.answer.bean.ExamGroupDto
import com.syvetor.answer.bean.VideoInitBean
import com.syvetor.answer.manager.SoundPoolManager
import com.syvetor.answer.view.SelectionStrokeTextView2
import com.syvetor.answer.view.TimeOutProgressBarView

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import unnamed.EaseInOutInterpolator
import unnamed.PendingKeyPool
import unnamed.StringCodec
import unnamed.MainThread2
import unnamed.VideoAdStateManager
import unnamed.WebBridge

/**
 * The quiz overlay drawn over the base video view. Every child view is looked up lazily through
 * selectionLayout, so nothing here can run before inflateSelectionLayout in init.
 */
class ChallengeAnswerVideoView(context: Context, webView: WebView, videoInitBean: VideoInitBean) :
    BaseAnswerVideoView(context, webView, videoInitBean) {

    /**
     * Root inflated in init. The lazy lookups below cache their first result, even null, so
     * reading any of them before inflation would fix it at null for good.
     */
    private var selectionLayout: View? = null

    /**
     * Views of the first container. Both containers use the same child ids, so each lookup is
     * scoped to its own container to tell them apart.
     */
    private val questionContainer by lazy { selectionLayout?.findViewById<View>(R.id.question_container) }
    private val questionNumContainer by lazy { questionContainer?.findViewById<View>(R.id.question_num_cl) }
    private val timeOutProgressBar by lazy { questionContainer?.findViewById<TimeOutProgressBarView>(R.id.answer_timeout_progress_bar) }
    private val timeOutSecondTv by lazy { questionContainer?.findViewById<TextView>(R.id.time_out_second_tv) }
    private val questionContentBg by lazy { questionContainer?.findViewById<View>(R.id.question_content_bg_v) }
    private val questionContentView by lazy { questionContainer?.findViewById<TextView>(R.id.question_content_stv) }
    private val selection1View by lazy { questionContainer?.findViewById<SelectionStrokeTextView2>(R.id.selection_1_stv) }
    private val selection2View by lazy { questionContainer?.findViewById<SelectionStrokeTextView2>(R.id.selection_2_stv) }
    private val selection1FingerLightView by lazy { questionContainer?.findViewById<ImageView>(R.id.selection_1_finger_light_iv) }
    private val selection1FingerView by lazy { questionContainer?.findViewById<ImageView>(R.id.selection_1_finger_iv) }
    private val selection2FingerLightView by lazy { questionContainer?.findViewById<ImageView>(R.id.selection_2_finger_light_iv) }
    private val selection2FingerView by lazy { questionContainer?.findViewById<ImageView>(R.id.selection_2_finger_iv) }


    /**
     * Views of the second container, found under question_container_2 with the same child ids as
     * the first.
     */
    private val questionContainer2 by lazy { selectionLayout?.findViewById<View>(R.id.question_container_2) }
    private val questionNumContainer2 by lazy { questionContainer2?.findViewById<View>(R.id.question_num_cl) }
    private val timeOutProgressBar2 by lazy { questionContainer2?.findViewById<TimeOutProgressBarView>(R.id.answer_timeout_progress_bar) }
    private val timeOutSecondTv2 by lazy { questionContainer2?.findViewById<TextView>(R.id.time_out_second_tv) }
    private val questionContentBg2 by lazy { questionContainer2?.findViewById<View>(R.id.question_content_bg_v) }
    private val questionContentView2 by lazy { questionContainer2?.findViewById<TextView>(R.id.question_content_stv) }
    private val selection1View2 by lazy { questionContainer2?.findViewById<SelectionStrokeTextView2>(R.id.selection_1_stv) }
    private val selection2View2 by lazy { questionContainer2?.findViewById<SelectionStrokeTextView2>(R.id.selection_2_stv) }
    private val selection1FingerLightView2 by lazy { questionContainer2?.findViewById<ImageView>(R.id.selection_1_finger_light_iv) }
    private val selection1FingerView2 by lazy { questionContainer2?.findViewById<ImageView>(R.id.selection_1_finger_iv) }
    private val selection2FingerLightView2 by lazy { questionContainer2?.findViewById<ImageView>(R.id.selection_2_finger_light_iv) }
    private val selection2FingerView2 by lazy { questionContainer2?.findViewById<ImageView>(R.id.selection_2_finger_iv) }



    /**
     * Built on the first playHighlightAnimation and reused for every later pulse.
     */
    private var scaleAnimation: Animation? = null
    private var scaleBackAnimation: Animation? = null

    private var fadeInAnimation: Animation? = null
    private var fadeOutAnimation: Animation? = null

    /**
     * Reassigned on each pulse to the visible container's views; the shared animation listeners
     * read these fields when their callbacks fire.
     */
    private var answerMaskView: View? = null
    private var scaleTargetView: View? = null

    private var answerAnimatorSet: AnimatorSet? = null
    private var pendingAnimatorSet: AnimatorSet? = null

    /**
     * Built once, on the first startCountdown, so its tick count comes from the timeout read on
     * that call. Later calls reuse it and recompute remaining from a fresh read.
     */
    private var tickObservable: Observable<Long>? = null
    /**
     * Holds the single live countdown subscription. startCountdown disposes it before subscribing
     * again, and stopCountdown disposes it.
     */
    private var timerDisposable: Disposable? = null

    /**
     * Chosen anew on each swap; the slide-out listener hides whatever slideOutView holds when that
     * animation ends.
     */
    private var slideInView: View? = null
    private var slideOutView: View? = null

    private var slideInAnimation: Animation? = null
    private var slideOutAnimation: Animation? = null

    // false while the first question container is the visible one
    private var isShowingQuestion2 = false
    /**
     * Set 500 ms after onPause when the top activity's class name lacks a StringCodec prefix;
     * onResume reads it once and then clears it.
     */
    private var foreignTopActivity = false
    /**
     * Set by bindVideoInit and consumed by the first onVisibilityChanged(true) after it.
     */
    private val pendingShow = AtomicBoolean(false)
    private val syncLock = Any()
    /**
     * True only after bindVideoInit has finished under syncLock; until then, start requests are
     * queued in pendingTasks.
     */
    private val dataReady2 = AtomicBoolean(false)
    private val pendingTasks = CopyOnWriteArrayList<() -> Unit>()
    /**
     * Each pulse phase lasts half of this, 150 ms, so a scale-up plus scale-back takes 300 ms.
     */
    private val animDuration = 300L

    /**
     * Lazy so the same Runnable instance is passed to executeDelayed on every pulse.
     */
    private val timeOutSoundRunnable by lazy { Runnable { SoundPoolManager.getInstance().playWarnSound() } }

    /**
     * Rebuilds the list from the first container's two choices whenever both are found, and adds
     * only those. If either is missing, the list is returned unchanged.
     */
    override fun getDisableTouchAreas(): List<DisableTouchAreaBean> {
        if (this.selection1View != null && this.selection2View != null) {
            this.touchAreasList.clear()
            this.touchAreasList.add(this.selection1View!!.touchArea)
            this.touchAreasList.add(this.selection2View!!.touchArea)
        }
        return touchAreasList
    }

    /**
     * Inflation must come first so the lazy lookups find real views. With isShowingQuestion2 still
     * false, onExamReady(…, true) fills the first container.
     */
    init {
        inflateSelectionLayout()
        autoContinue = false
        isTrackingOpen = false

        val firstEntry = currentExam

        if (firstEntry != null) {
            onExamReady(firstEntry, true)
        }

        SoundPoolManager.getInstance().loadWarnSound()
    }

    fun onPlayStateChanged(playing: Boolean) {

    }

    /**
     * Inflates without attaching, then adds the layout at full size. Choice 1 in either container
     * submits index 0 and choice 2 submits index 1, with a null answer text passed on as an empty
     * string.
     */
    private fun inflateSelectionLayout() {
        val layout = LayoutInflater.from(context)
            .inflate(R.layout.gz_answer_challenge_selection_layout, this, false)
        selectionLayout = layout

        addView(layout, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

        selection1View?.setOnClickListener {
            val answerText = selection1View?.answerText ?: ""
            submitAnswer(0, answerText)
        }

        selection2View?.setOnClickListener {
            val answerText = selection2View?.answerText ?: ""
            submitAnswer(1, answerText)
        }

        selection1View2?.setOnClickListener {
            val answerText = selection1View2?.answerText ?: ""
            submitAnswer(0, answerText)
        }

        selection2View2?.setOnClickListener {
            val answerText = selection2View2?.answerText ?: ""
            submitAnswer(1, answerText)
        }
    }

    /**
     * isShowHint is set further down, so once a result is showing, further taps and timeouts stop
     * here until something clears it.
     */
    private fun submitAnswer(answerIndex: Int, answerName: String) {
        if (isShowHint) {
            StringCodec.decode(byteArrayOf(), byteArrayOf())
            StringCodec.decode(byteArrayOf(), byteArrayOf())
            return
        }

        // Stops the countdown first so the timer cannot fire submitAnswer again while this runs.
        stopCountdown()

        val entry = currentExam ?: return
        val answerList = entry.answerVos

        if (answerList.isNullOrEmpty()) {
            return
        }
        var correctIndex = 0
        var correctAnswer = ""

        // correctIndex ends as the last list index whose name equals the tapped name, and
        // correctAnswer as the name of the last correct entry. Example: [A(false), B(true)] with
        // "A" tapped gives correctIndex 0, correctAnswer "B" and isAnswerCorrect false.
        for ((index, answer) in answerList.withIndex()) {
            if (answer.answerName == answerName) {
                correctIndex = index
            }
            if (answer.correct) {
                correctAnswer = answer.answerName
            }
        }

        val isAnswerCorrect = correctAnswer == answerName

        // Without autoNext, the result is reported at once with the flag false; buttons are not
        // marked and no result video loads.
        if (!autoNext) {
            WebBridge.injectExamData(
                webView, entry, correctIndex, answerIndex, false, isFullScreen, isExit
            )
            StringCodec.decode(byteArrayOf(), byteArrayOf())
            StringCodec.decode(byteArrayOf(), byteArrayOf())
            return
        }

        // Set before the branches below so that every path from here blocks later submissions.
        isShowHint = true

        // Picks the buttons of the container the countdown is currently using.
        val choiceButton1 = if (isShowingQuestion2) selection1View2 else selection1View
        val choiceButton2 = if (isShowingQuestion2) selection2View2 else selection2View

        // The countdown's timeout calls submitAnswer(testCount, ""), so that path lands here, as
        // does any tap whose index equals testCount. Both buttons are marked false and no report
        // is scheduled.
        if (answerIndex == testCount) {
            val randomKey = PendingKeyPool.getInstance().pickDuodenaryKey()
            loadVideo(randomKey, 7)
            choiceButton1?.setResult(false)
            choiceButton2?.setResult(false)
            StringCodec.decode(byteArrayOf(), byteArrayOf())
            StringCodec.decode(byteArrayOf(), byteArrayOf())
            return
        }

        // The tapped position gets true and the other false, whether or not the tap was right;
        // correctness only decides the video and report below.
        if (answerIndex == 0) {
            choiceButton1?.setResult(true)
            choiceButton2?.setResult(false)
        } else {
            choiceButton1?.setResult(false)
            choiceButton2?.setResult(true)
        }

        // A correct answer loads video type 3 and reports after 800 ms; a wrong one loads type 4
        // and reports after 2500 ms.
        if (isAnswerCorrect) {
            val successKey = PendingKeyPool.getInstance().pickPrimaryKey()
            loadVideo(successKey, 3)
            MainThread2.postDelayed(
                { reportCorrectAnswer(correctIndex, answerIndex) }, 800
            )
        } else {
            val failureKey = PendingKeyPool.getInstance().pickSenaryKey()
            loadVideo(failureKey, 4)
            MainThread2.postDelayed(
                { reportWrongAnswer(correctIndex, answerIndex) }, 2500
            )
        }

        // Set only on the tapped path with autoNext, not on the timeout path above.
        nextExamLoaded.set(true)
    }

    /**
     * Refills the first container's slot as in init, then starts playback and a fresh countdown.
     */
    override fun onRefreshed() {
        super.onRefreshed()
        resetAnswerState()
        val firstEntry = currentExam

        if (firstEntry != null) {
            onExamReady(firstEntry, true)
            playCurrentExam()
            startCountdown()
        }
    }

    /**
     * intervalRange(1, n, 1, 1, s) emits 1..n, one per second after a one-second delay. For n =
     * 10: ticks 1..10 give remaining 9..0; ticks 7, 8 and 9 (remaining 3, 2, 1) pulse; tick 10
     * submits the timeout. If n is 0, no ticks come and no timeout is submitted.
     */
    private fun startCountdown() {
        val timeoutSeconds = VideoAdStateManager.getInstance().getAnswerTimeoutSec()

        if (tickObservable == null) {
            tickObservable = Observable.intervalRange(1, timeoutSeconds, 1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }

        timerDisposable?.dispose()

        StringCodec.decode(byteArrayOf(), byteArrayOf())
        StringCodec.decode(byteArrayOf(), byteArrayOf()) + timeoutSeconds

        // observeOn puts each tick on the main thread, so the label writes and submitAnswer run on
        // the UI thread.
        timerDisposable = tickObservable!!.subscribe { tick ->
            val remaining = timeoutSeconds - tick
            StringCodec.decode(byteArrayOf(), byteArrayOf())
            StringCodec.decode(byteArrayOf(), byteArrayOf()) + remaining

            if (isShowingQuestion2) {
                timeOutSecondTv2?.text = remaining.toString()
            } else {
                timeOutSecondTv?.text = remaining.toString()
            }

            if (tick >= timeoutSeconds) {
                submitAnswer(testCount, "")
                return@subscribe
            }
            if (remaining in 1..3) {
                playHighlightAnimation()
            }
        }

        // The progress bar runs its own animation over the full timeout, separate from the
        // tick-driven label.
        if (isShowingQuestion2) {
            timeOutProgressBar2?.startAnimation(timeoutSeconds.toInt(), 0)
        } else {
            timeOutProgressBar?.startAnimation(timeoutSeconds.toInt(), 0)
        }
    }

    /**
     * Pauses only the visible container's bar; the other bar is reset when its container next
     * slides in.
     */
    private fun stopCountdown() {
        timerDisposable?.dispose()
        if (isShowingQuestion2) {
            timeOutProgressBar2?.pause()
        } else {
            timeOutProgressBar?.pause()
        }
    }

    /**
     * Runs after a delay and reads currentExam at that moment, not at tap time.
     */
    private fun reportCorrectAnswer(correctIndex: Int, answerIndex: Int) {
        WebBridge.injectExamData(
            webView, currentExam, correctIndex, answerIndex, true, isFullScreen, isExit
        )
    }

    /**
     * Makes the same WebBridge call as reportCorrectAnswer, also with the flag true.
     */
    private fun reportWrongAnswer(correctIndex: Int, answerIndex: Int) {
        WebBridge.injectExamData(
            webView, currentExam, correctIndex, answerIndex, true, isFullScreen, isExit
        )
    }

    /**
     * The 500 ms delay lets the next activity reach the top before its class name is checked.
     */
    override fun onPause() {
        super.onPause()
        MainThread2.postDelayed({
            val activity = ActivityUtils.getTopActivity()

            if (activity != null) {
                val activityName = activity.javaClass.canonicalName ?: ""
                if (!activityName.startsWith(StringCodec.decode(byteArrayOf(), byteArrayOf()))) {
                    StringCodec.decode(byteArrayOf(), byteArrayOf())
                    StringCodec.decode(byteArrayOf(), byteArrayOf()) + activity.javaClass.canonicalName
                    foreignTopActivity = true
                } else {
                    foreignTopActivity = false
                }
            }
        }, 500)
    }

    /**
     * Playback resumes unless the last pause led to a foreign top activity; the flag is cleared
     * either way, so it affects only one resume.
     */
    override fun onResume() {
        super.onResume()
        if (!foreignTopActivity) {
            resumePlayback()
        }
        foreignTopActivity = false
    }


    /**
     * The first show after bindVideoInit either starts at once, if the data is ready, or queues
     * the start for the end of bind. Later shows start directly. Hiding pauses video and
     * countdown.
     */
    override fun onVisibilityChanged(isShowing: Boolean) {
        super.onVisibilityChanged(isShowing)
        if (isShowing) {
            if (pendingShow.compareAndSet(true, false)) {
                synchronized(syncLock) {
                    if (dataReady2.get()) {
                        playCurrentExam()
                        startCountdown()
                    } else {
                        pendingTasks.add {
                            playCurrentExam()
                            startCountdown()
                        }
                    }
                }
            } else {
                playCurrentExam()
                startCountdown()
            }
        } else {
            pausePlayback()
            stopCountdown()
        }
    }

    /**
     * Under syncLock, in order: apply the bean, init the state manager, fill the first exam, run
     * the queued starts, then reset answer state and mark the data ready. Queued starts therefore
     * see the filled exam.
     */
    override fun bindVideoInit(bean: VideoInitBean?) {
        super.bindVideoInit(bean)
        if (bean != null) {
            pendingShow.set(true)
            dataReady2.set(false)

            synchronized(syncLock) {
                applyInitBean(bean, false)
                VideoAdStateManager.getInstance().initData(bean)

                val firstEntry = currentExam
                if (firstEntry != null) {
                    onExamReady(firstEntry, true)
                }

                for (task in pendingTasks) {
                    task.invoke()
                }
                pendingTasks.clear()

                resetAnswerState()

                dataReady2.set(true)
            }
        }
    }

    /**
     * Each playVideo also swaps containers, so isShowingQuestion2 flips once per call, when the
     * slide-in ends.
     */
    override fun playVideo() {
        super.playVideo()
        startSlideAnimations()
    }

    /**
     * isFullScreen is read here and later passed to every injectExamData call. The first container
     * is filled when isShowingQuestion2 differs from isAutoNext, the second otherwise.
     * displayIndex is 0 or 1; with 1, answerList[1] goes on choice 1 and answerList[0] on choice
     * 2. Only the first two entries are used; a shorter list leaves both choices blank after
     * reset.
     */
    override fun onExamReady(entry: ExamGroupDto.ExamItem, isAutoNext: Boolean) {
        isFullScreen = VideoAdStateManager.getInstance().isAnswerAdPoint()

        val answerList = entry.answerVos
        val answerCount = 2

        val displayIndex = (0 until answerCount).random()

        SelectionStrokeTextView2.resetDelay()

        if ((!isShowingQuestion2 && isAutoNext) || (isShowingQuestion2 && !isAutoNext)) {
            // Update question 1 UI
            timeOutSecondTv?.text = VideoAdStateManager.getInstance().getAnswerTimeoutSec().toString()
            questionContentView?.text = entry.question ?: ""
            selection1View?.resetViews()
            selection2View?.resetViews()

            if (answerList != null && answerList.size >= answerCount) {
                // Shuffle the two answers onto the selection views
                val answer1 = answerList[displayIndex]
                selection1View?.setAnswer(answer1.answerName, answer1.correct)

                val answer2 = answerList[if (displayIndex == 0) 1 else 0]
                selection2View?.setAnswer(answer2.answerName, answer2.correct)
            }
        } else {
            // Update question 2 UI
            timeOutSecondTv2?.text = VideoAdStateManager.getInstance().getAnswerTimeoutSec().toString()
            questionContentView2?.text = entry.question ?: ""
            selection1View2?.resetViews()
            selection2View2?.resetViews()

            if (answerList != null && answerList.size >= answerCount) {
                // Shuffle the two answers onto the selection views
                val answer1 = answerList[displayIndex]
                selection1View2?.setAnswer(answer1.answerName, answer1.correct)

                val answer2 = answerList[if (displayIndex == 0) 1 else 0]
                selection2View2?.setAnswer(answer2.answerName, answer2.correct)
            }
        }
    }

    /**
     * Called only from the end of the slide-in animation.
     */
    private fun toggleLayoutFlag() {
        isShowingQuestion2 = !isShowingQuestion2
    }

    /**
     * When isShowingQuestion2 is false, the second container slides in and the first slides out;
     * when it is true, the reverse. Both listeners are created once and read the flag and
     * slideOutView when they fire.
     */
    private fun startSlideAnimations() {
        slideInView = if (isShowingQuestion2) questionContainer else questionContainer2
        slideOutView = if (isShowingQuestion2) questionContainer2 else questionContainer

        if (slideInAnimation == null) {
            // Enters from one full width to the right and ends in place, over 500 ms.
            slideInAnimation = TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF,
                1f,
                TranslateAnimation.RELATIVE_TO_SELF,
                0f,
                TranslateAnimation.RELATIVE_TO_SELF,
                0f,
                TranslateAnimation.RELATIVE_TO_SELF,
                0f
            ).apply {
                duration = 500
                interpolator = EaseInOutInterpolator()

                setAnimationListener(object : Animation.AnimationListener {
                    // Resets the label and bar of the incoming container: the first one when the
                    // flag is true, the second one otherwise.
                    override fun onAnimationStart(animation: Animation?) {
                        if (isShowingQuestion2) {
                            timeOutSecondTvAnswerText()
                            timeOutProgressBar?.reset()
                        } else {
                            timeOutSecondTv2AnswerText()
                            timeOutProgressBar2?.reset()
                        }
                    }

                    // Flipping the flag before startCountdown makes the countdown use the
                    // container that has just slid in.
                    override fun onAnimationEnd(animation: Animation?) {
                        toggleLayoutFlag()
                        startCountdown()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}

                })
            }
        }

        if (slideOutAnimation == null) {
            // Leaves from its own position to one full width to the left, over 500 ms, then the
            // view is set GONE.
            slideOutAnimation = TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF,
                0f,
                TranslateAnimation.RELATIVE_TO_SELF,
                -1f,
                TranslateAnimation.RELATIVE_TO_SELF,
                0f,
                TranslateAnimation.RELATIVE_TO_SELF,
                0f
            ).apply {
                duration = 500
                interpolator = EaseInOutInterpolator()

                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationRepeat(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        slideOutView?.visibility = View.GONE
                    }
                })
            }
        }

        // The incoming container may have been GONE from an earlier swap, so it is made visible
        // before animating.
        slideInView?.visibility = View.VISIBLE
        slideInView?.startAnimation(slideInAnimation)
        slideOutView?.startAnimation(slideOutAnimation)
    }

    /**
     * Puts the full timeout back on the label before a new countdown starts.
     */
    private fun timeOutSecondTv2AnswerText() {
        timeOutSecondTv2?.text = VideoAdStateManager.getInstance().getAnswerTimeoutSec()
            .toString()
    }

    private fun timeOutSecondTvAnswerText() {
        timeOutSecondTv?.text = VideoAdStateManager.getInstance().getAnswerTimeoutSec().toString()
    }

    /**
     * Called at remaining 3, 2 and 1. Scales the visible seconds label from 1 to 1.5 about its
     * centre in 150 ms, then back in 150 ms; fades the question background in and out in 150 ms
     * each; and plays the warning sound 150 ms after the start.
     */
    private fun playHighlightAnimation() {
        scaleTargetView = if (isShowingQuestion2) timeOutSecondTv2 else timeOutSecondTv

        if (scaleAnimation == null) {
            scaleAnimation = ScaleAnimation(
                1f, 1.5f, 1f, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                duration = animDuration / 2
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}

                    override fun onAnimationEnd(animation: Animation?) {
                        if (scaleBackAnimation == null) {
                            scaleBackAnimation = ScaleAnimation(
                                1.5f,
                                1f,
                                1.5f,
                                1f,
                                Animation.RELATIVE_TO_SELF,
                                0.5f,
                                Animation.RELATIVE_TO_SELF,
                                0.5f
                            ).apply {
                                duration = animDuration / 2
                            }
                        }
                        scaleTargetView?.startAnimation(scaleBackAnimation)
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
        }
        scaleTargetView?.startAnimation(scaleAnimation)

        answerMaskView = if (isShowingQuestion2) questionContentBg2 else questionContentBg

        if (fadeInAnimation == null) {
            fadeInAnimation = AlphaAnimation(0f, 1f).apply {
                duration = animDuration / 2
                fillAfter = true

                setAnimationListener(object : Animation.AnimationListener {
                    // The fade-out listener left the background GONE, so it must become visible
                    // again before fading in.
                    override fun onAnimationStart(animation: Animation?) {
                        answerMaskView?.visibility = View.VISIBLE
                    }

                    // fillAfter keeps the faded-in alpha until the fade-out starts from 1.
                    override fun onAnimationEnd(animation: Animation?) {
                        if (fadeOutAnimation == null)
                            fadeOutAnimation = AlphaAnimation(1f, 0f).apply {
                                duration = animDuration / 2
                                fillAfter = true

                                setAnimationListener(FadeOutAnimationListener(this@ChallengeAnswerVideoView))
                            }
                        answerMaskView?.startAnimation(fadeOutAnimation)
                    }

                    override fun onAnimationRepeat(animation: Animation?) {}
                })
            }
        }
        answerMaskView?.startAnimation(fadeInAnimation)
        MainThread2.executeDelayed(timeOutSoundRunnable, animDuration / 2)
    }

    /**
     * A nested class given the view explicitly; Kotlin lets it reach the outer class's private
     * lazy fields through that reference. When the fade-out ends, it hides both backgrounds
     * whichever one faded.
     */
    class FadeOutAnimationListener(val view: ChallengeAnswerVideoView) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
            view.questionContentBg?.visibility = View.GONE
            view.questionContentBg2?.visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animation?) {}
    }
}
