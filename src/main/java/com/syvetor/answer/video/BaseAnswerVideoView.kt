/*
 * Drives an answer-video player that sits over a WebView quiz page. It queues exam items, plays
 * each item's prompt video, then loops an answer clip, and hands exam data to the page through
 * WebBridge. The player's state callbacks call onAction whenever a clip ends, and playState picks
 * the next step. Moving to the next exam needs two events: the clip ending in STEP_WAIT or
 * STEP_RETRY, and onWebCallback delivering data. Each event sets its AtomicBoolean under lock, and
 * whichever arrives second calls playVideo. Two Rx timers run alongside this: a 30-second hint
 * timer and a 60-second idle timer that replays the prompt.
 */
package com.syvetor.answer.video

import android.content.Context
import android.view.MotionEvent
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.JsonUtils
import com.syvetor.answer.R
import com.syvetor.answer.bean.AnswerWebCallbackBean
import com.syvetor.answer.bean.DisableTouchAreaBean
import com.syvetor.answer.bean.ExamGroupDto
import com.syvetor.answer.bean.VideoInitBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AndroidMediaPlayer
import unnamed.AnswerVideoCallback
import unnamed.DebugConfig
import unnamed.MediaPreloadCache
import unnamed.NativeAdViewFactory
import unnamed.PendingKeyPool
import unnamed.PlayerOptions
import unnamed.StringCodec
import unnamed.TextureRenderViewFactory
import unnamed.VideoAdStateManager
import unnamed.VideoPlayerManager
import unnamed.WebBridge
import xyz.doikki.videoplayer.player.MyVideoView

/**
 * The player calls back through the two MyVideoView listener interfaces, and the page calls in
 * through AnswerVideoCallback.
 */
abstract class BaseAnswerVideoView : FrameLayout, AnswerVideoCallback,
    MyVideoView.Il1l, MyVideoView.iIiil1 {

    var isLastExam: Boolean = false
    var isTrackingOpen: Boolean = true

    var coverImage: ImageView? = null
    var videoView: MyVideoView<AndroidMediaPlayer>? = null
    /**
     * Passed as both count arguments to WebBridge.injectExamData in the STEP_FINISH branch.
     */
    val testCount: Int = 5

    var webView: WebView? = null
    /**
     * touchAreaList hands out this same list, so a caller's edits change it in place.
     */
    var touchAreasList: ArrayList<DisableTouchAreaBean> = ArrayList(2)

    /**
     * The setter is private, but updateAutoHint still changes it. When false, playVideo does not
     * load the prompt, resumePlayback does nothing, and the hint timeout is ignored.
     */
    var autoHint: Boolean = true
        private set


    private var hintTimer: Observable<Long>? = null
    private var subscription: Disposable? = null
    private var idleTimer: Observable<Long>? = null
    private var idleSubscription: Disposable? = null


    var isPause: Boolean = false
    var autoNext: Boolean = true
    var isExit: Boolean = false
    var isFullScreen: Boolean = false
    var isShowHint = false

    var currentExam: ExamGroupDto.ExamItem? = null
    var nextExam: ExamGroupDto.ExamItem? = null
    var prevExam: ExamGroupDto.ExamItem? = null
    /**
     * Exams waiting after nextExam. applyInitBean refills it, onWebCallback appends to it, and
     * playVideo drains it one item per switch.
     */
    val examItems: LinkedBlockingQueue<ExamGroupDto.ExamItem> = LinkedBlockingQueue()
    var autoContinue: Boolean = true
    /**
     * Holds the nextStep last passed to loadVideo; onAction reads it when a clip ends.
     */
    var playState: Int = 0
    /**
     * Guards the playerReady/dataReady handshake so that only one of onWebCallback and onAction
     * sees both flags true.
     */
    val lock: Any = Any()

    companion object {
        /**
         * 播放提示
         */
        const val STEP_PROMPT = 1

        /**
         * 播放答案视频
         */
        const val STEP_ANSWER = 2

        /**
         * 等待h5回传下一题数据
         */
        const val STEP_WAIT = 3

        // STEP_COMPLETE and STEP_SKIP have no branch in onAction, so a clip ending in either state
        // triggers nothing.
        const val STEP_COMPLETE = 5

        const val STEP_RETRY = 4

        const val STEP_SKIP = 6


        /**
         * 结束
         */
        const val STEP_FINISH = 7
    }

    var playerReady = AtomicBoolean(false)
    var dataReady = AtomicBoolean(false)
    var nextExamLoaded = AtomicBoolean(false)

    /**
     * Builds the player and cover views first, then loads the first data with isFirst true.
     * Playback does not start here; playCurrentExam starts it.
     */
    constructor(context: Context, webView: WebView, bean: VideoInitBean) : super(context) {
        this.webView = webView
        initPlayer()
        // 第一次注入数据
        applyInitBean(bean, true)
    }


    /**
     * 载入题目数据，取出当前题目和下一题
     */
    fun applyInitBean(bean: VideoInitBean, isFirst: Boolean) {
        // The queue is replaced only when the bean carries a non-empty list. Otherwise the
        // existing queue is polled as it stands.
        bean.examGroupInfo?.exams?.let {
            if (it.isNotEmpty()) {
                examItems.clear()
                examItems.addAll(it)
            }
        }

        // For example, exams [A, B, C] give currentExam A, nextExam B and a queue of [C], and B's
        // video starts preloading. When a poll returns null, the old value is kept.
        examItems.poll()?.also {
            currentExam = it
        }
        examItems.poll()?.also {
            nextExam = it
            nextExam?.playUrl?.let { url ->
                if (url.isNotEmpty()) {
                    MediaPreloadCache.getInstance().preloadAsync(url, it.examId)
                }
            }
        }
        if (isFirst) {
            PendingKeyPool.getInstance().commitAllPending()
        }
    }

    /**
     * 播放当前题目
     */
    fun playCurrentExam() {
        currentExam?.let {
            it.playUrl?.let { playUrl ->
                if (playUrl.isNotEmpty()) {
                    loadVideo(playUrl, STEP_PROMPT, it)
                }
            }
        }
    }

    /**
     * Configures the player singleton with a log flag, player factory and render factory before
     * the MyVideoView is created. The cover ImageView is added after the video view, so it draws
     * on top until hideCover runs.
     */
    private fun initPlayer() {
        VideoPlayerManager.initConfig(
            PlayerOptions.newBuilder()
                .enableLog(DebugConfig.isDebug())
                .setPlayerFactory(NativeAdViewFactory.create())
                .setRenderViewFactory(TextureRenderViewFactory.create())
                .build()
        ) // 播放器单例初始化
        videoView = MyVideoView(context)
        // The argument 6 and the listener registrations are passed as given. Both listeners are
        // this view.
        videoView?.I1IlII(6)
        videoView?.lliIIliliI(false)
        videoView?.i1IIIill(this as MyVideoView.Il1l)
        videoView?.II11Il1(this as MyVideoView.iIiil1)
        addView(videoView, LayoutParams(-1, -1))
        coverImage = ImageView(context)
        coverImage?.scaleType = ImageView.ScaleType.CENTER_CROP
        coverImage?.setImageResource(R.drawable.gz_answer_defult_video_cover)
        addView(coverImage, LayoutParams(-1, -1))
    }


    private fun showCover() {
        coverImage?.visibility = VISIBLE
    }

    private fun hideCover() {
        coverImage?.visibility = GONE
    }

    fun cancelHint() {
        subscription?.dispose()
    }

    fun resetAnswerState() {
        isShowHint = false
        playerReady.set(false)
    }

    fun cancelIdleTimer() {
        idleSubscription?.dispose()
    }

    /**
     * Shifts the exam window by one. With current A, next B and queue [C, D], the result is prev
     * A, current B, next C and queue [D]. Both handshake flags are cleared, so the next switch
     * again needs both a clip end and a web callback.
     */
    open fun playVideo() {
        nextExamLoaded.set(false)
        playerReady.set(false)
        dataReady.set(false)
        isShowHint = false
        //更新数据
        prevExam = currentExam

        // Covers the case where no next exam was known at the last shift but onWebCallback has
        // queued items since.
        if (nextExam == null) {
            nextExam = examItems.poll()
        }
        currentExam = nextExam
        nextExam = examItems.poll()
        StringCodec.decode(byteArrayOf(), byteArrayOf())
        "${StringCodec.decode(byteArrayOf(), byteArrayOf())}${currentExam?.run { JsonUtils.formatJson(JSON.toJSONString(currentExam)) } ?: StringCodec.decode(byteArrayOf(), byteArrayOf())}"
        StringCodec.decode(byteArrayOf(), byteArrayOf())
        "${StringCodec.decode(byteArrayOf(), byteArrayOf())}${nextExam?.run { JsonUtils.formatJson(JSON.toJSONString(nextExam)) } ?: StringCodec.decode(byteArrayOf(), byteArrayOf())}"
        StringCodec.decode(byteArrayOf(), byteArrayOf())
        "${StringCodec.decode(byteArrayOf(), byteArrayOf())}${JsonUtils.formatJson(JSON.toJSONString(examItems))}"

        // onExamReady runs even when autoHint is off; only the prompt load is skipped then.
        currentExam?.let {
            onExamReady(it, false)
            it.playUrl?.let { playUrl ->
                if (playUrl.isNotEmpty() && autoHint)
                    loadVideo(playUrl, STEP_PROMPT, it)
            }
        }

        nextExam?.let {
            it.playUrl?.also { playUrl ->
                if (playUrl.isNotEmpty())
                    MediaPreloadCache.getInstance().preloadAsync(playUrl, it.examId)
            }
        }

    }


    /**
     * The cold timer Observable is reused, and each subscribe starts a fresh 30-second countdown.
     * Disposing the previous subscription keeps at most one countdown pending.
     */
    private fun scheduleHint() {
        if (hintTimer == null) {
            hintTimer = Observable.timer(30, TimeUnit.SECONDS)
        }
        subscription?.dispose()

        hintTimer?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { onHintTimeout(it) }
            ?.also {
                subscription = it
            }
    }

    /**
     * Does nothing if a hint is already shown or autoHint was turned off during the wait.
     */
    private fun onHintTimeout(it: Long) {
        if (!isShowHint && autoHint) {
            setAnimationActive(true)
        }
    }


    /**
     * 切换到新的当前题目时回调
     */
    abstract fun onExamReady(examItem: ExamGroupDto.ExamItem, forceLoad: Boolean)

    /**
     * 视图销毁时释放原生播放器
     */
    private fun releasePlayer() {
        // webView is cleared at the same time, so later WebBridge calls from this view receive
        // null.
        videoView?.lli1lI1l()
        webView = null
    }


    fun loadVideo(
        url: String,
        nextStep: Int,
        currentExamBean: ExamGroupDto.ExamItem? = null
    ) {
        // Compared before anything changes, against the URL the player reports.
        val isSameUrl = videoView?.liIil1lI1() == url

        playState = nextStep

        // Prompt paths are taken out of the preload cache with removeAndGetPath, while other steps
        // only look the path up.
        var path = if (nextStep == STEP_PROMPT) {
            MediaPreloadCache.getInstance().removeAndGetPath(url)
        } else {
            MediaPreloadCache.getInstance().getCachePath(url)
        }


        //相同的视频链接，不需要重新prepare
        if (isSameUrl) {
            videoView?.iiIlil()
        } else {
            // The cover hides the view while the new source prepares; onPlayStateChanged state 3
            // hides it again.
            showCover()
            videoView?.li1i1li(path, url)
        }


        //注入答题数据
        if (nextStep == STEP_PROMPT) {
            // The exam group is injected only for prompts, so answer replays do not resend page
            // data. The hint countdown restarts with each prompt while tracking is open.
            WebBridge.injectExamGroup(webView, currentExamBean, isFullScreen)
            isTrackingOpen.run {
                if (isTrackingOpen) {
                    scheduleHint()
                }
            }
        }
        StringCodec.decode(byteArrayOf(), byteArrayOf())
        "${StringCodec.decode(byteArrayOf(), byteArrayOf())}$path"
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releasePlayer()
    }


    /**
     * The idle timer is cancelled, so a paused view does not replay its prompt on timeout.
     */
    open fun pausePlayback() {
        cancelIdleTimer()
        videoView?.pause()
    }


    open fun resumePlayback() {
        if (autoHint) {
            videoView?.lilI1II1I()
        }
    }

    override fun touchAreaList(): MutableList<DisableTouchAreaBean> {
        return touchAreasList
    }

    /**
     * Calls FrameLayout's own dispatchTouchEvent, so an event coming from the page reaches this
     * view's children.
     */
    override fun dispatchTouch(event: MotionEvent) {
        super.dispatchTouchEvent(event)
    }

    override fun updateAutoHint(enable: Boolean) {
        this.autoHint = enable
    }


    override fun updateAutoNext(enable: Boolean) {
        this.autoNext = enable
    }

    /**
     * 切换到下一题
     */
    override fun onWebCallback(dataBean: AnswerWebCallbackBean?) {
        // The statistics go to VideoAdStateManager before the queue grows. Null entries in exams
        // are skipped.
        dataBean?.run {
            VideoAdStateManager.getInstance().updateAnswerExamTotal(answerExamTotal)
            VideoAdStateManager.getInstance().updateCorrectTotal(correctTotal)
            VideoAdStateManager.getInstance().updateChallengeCorrectCount(currChallengeCorrect)
            isLastExam = isTheLastExam
            exams?.let {
                if (it.isNotEmpty()) {
                    it.forEach { item ->
                        item?.run {
                            examItems.offer(item)
                        }
                    }
                }
            }

            StringCodec.decode(byteArrayOf(), byteArrayOf())
            "${StringCodec.decode(byteArrayOf(), byteArrayOf())}${if (exams == null) StringCodec.decode(byteArrayOf(), byteArrayOf()) else JsonUtils.formatJson(JSON.toJSONString(exams))}"
            // If the player is still mid-clip, only dataReady is set, and the switch happens later
            // in onAction.
            synchronized(lock) {
                dataReady.set(true)
                if (playerReady.get()) {
                    playVideo()
                }
            }
        }
    }


    /**
     * 视频播放结束后，由当前状态决定下一步操作
     */
    private fun onAction() {
        when (playState) {
            STEP_PROMPT -> {
                // After the prompt, the view switches to the URL that pickNonaryKey returns as
                // STEP_ANSWER, and the idle timer starts when autoContinue is set.
                loadVideo(PendingKeyPool.getInstance().pickNonaryKey(), STEP_ANSWER)
                if (autoContinue) {
                    startIdleTimer()
                }
            }

            STEP_ANSWER -> {
                // STEP_ANSWER leads back to STEP_ANSWER, so answer clips keep looping until
                // another step is loaded.
                loadVideo(PendingKeyPool.getInstance().pickNonaryKey(), STEP_ANSWER)
            }

            STEP_FINISH -> {
                WebBridge.injectExamData(
                    webView,
                    currentExam,
                    testCount,
                    testCount,
                    autoNext,
                    isFullScreen,
                    isExit,
                    true
                )
                StringCodec.decode(byteArrayOf(), byteArrayOf())
                StringCodec.decode(byteArrayOf(), byteArrayOf())
            }


            //播放结束，等h5数据到达后切到下一题
            STEP_WAIT, STEP_RETRY -> {
                // This is the mirror of onWebCallback. If no page data has arrived yet, only
                // playerReady is set.
                synchronized(lock) {
                    playerReady.set(true)
                    if (dataReady.get()) {
                        playVideo()
                    }
                }
            }


        }
    }

    /**
     * Shares its reuse-and-dispose pattern with scheduleHint but waits 60 seconds.
     */
    fun startIdleTimer() {
        if (idleTimer == null) {
            idleTimer = Observable.timer(60, TimeUnit.SECONDS)
        }
        idleSubscription?.dispose()
        idleTimer?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe { onIdleTimeout(it) }
            ?.also { idleSubscription = it }
    }

    private fun onIdleTimeout(it: Long) {
        // Restarts the current exam from its prompt, which also reinjects the exam group and
        // restarts the hint timer.
        playCurrentExam()
    }


    override fun onRelease() {
    }

    override fun onPause() {
        isPause = true
    }


    override fun onResume() {
        isPause = false
    }

    override fun onInitData(bean: VideoInitBean?) {
    }

    override fun onIndexChanged(index: Int) {
    }

    override fun onPlayStateChanged(newState: Int) {
        when (newState) {
            -1 -> {
                StringCodec.decode(byteArrayOf(), byteArrayOf())
                StringCodec.decode(byteArrayOf(), byteArrayOf())
            }

            // 开始播放
            3 -> {
                // The cover is hidden on a later message-queue pass. If the host is paused,
                // playback that has just started is paused right away.
                if (!isPause) {
                    post {
                        hideCover()
                    }
                } else {
                    pausePlayback()
                }
            }

            // 播放结束
            5 -> {
                onAction()
            }
        }
    }

    override fun onReset() {
    }

}
