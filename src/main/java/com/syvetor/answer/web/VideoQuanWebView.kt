/*
 * Embeds a native video view in a container inside the web page and sends page and lifecycle
 * events on to it. Init data arrives through applyInitData, which updates shared singletons,
 * preloads the first exam's media, and then builds the video view. If the layout is not ready yet,
 * the bean is held in pendingInit and onPageReady builds the view instead; lock guards this
 * handoff. dispatchTouchEvent checks each gesture against the disabled areas and passes touches to
 * the video view only when they start outside them, while the web view itself still receives every
 * event.
 */
package com.syvetor.answer.web

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.JsonUtils
import com.syvetor.answer.R
import com.syvetor.answer.bean.AnswerWebCallbackBean
import com.syvetor.answer.bean.DisableTouchAreaBean
import com.syvetor.answer.bean.VideoInitBean
import com.syvetor.answer.video.AnswerVideoView
import com.syvetor.answer.video.ChallengeAnswerVideoView
import com.syvetor.web.view.QuanWebView
import org.json.JSONObject
import unnamed.AnswerVideoCallback
import unnamed.DensityUtils2
import unnamed.MediaPreloadCache
import unnamed.PendingKeyPool
import unnamed.StringCodec
import unnamed.VideoAdStateManager
import unnamed.VideoContainer
import unnamed.WebPageView
import unnamed.WebViewConfig
import unnamed.WithdrawGuideHelper
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 视频答题 WebView，在容器中嵌入原生视频视图。
 * 实现 VideoContainer 接口。
 */
class VideoQuanWebView : QuanWebView, VideoContainer {

    /**
     * Looked up and hidden in onPageReady; null before that.
     */
    private var answerContainer: ViewGroup? = null

    private var videoContainer: FrameLayout? = null

    private var fragment: Fragment? = null

    /**
     * Null until createVideoView runs, so every forwarding method below does nothing before then.
     */
    private var videoView: AnswerVideoCallback? = null
    /**
     * Holds the bean that arrived before layout was ready; a later applyInitData before
     * onPageReady overwrites it, so only the latest is built.
     */
    private var pendingInit: VideoInitBean? = null
    private val lock = Any()

    /**
     * Area bounds are in dp and are compared with the raw screen coordinates of the touch after
     * conversion to px.
     */
    private var disableTouchAreas: List<DisableTouchAreaBean> = ArrayList()
    /**
     * Set when new areas arrive and cleared by the next updateTouchState, so a gesture already
     * under way is checked again on its next move.
     */
    private var hasTouchAreas = false
    private var interactionEnabled = false
    /**
     * Decided on ACTION_DOWN (or on the first move after new areas arrive) and kept for the rest
     * of the gesture.
     */
    private var forwardTouches = false
    private val layoutReady = AtomicBoolean(false)

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    // 将自身注入 VideoWebInterface
    override fun onAttachWebView(webPage: WebPageView?, config: WebViewConfig?) {
        super.onAttachWebView(webPage, config)
        (jsBridge as? VideoWebInterface)?.container = this
    }

    override fun setAnimationActive(isActive: Boolean) {
        videoView?.setAnimationActive(isActive)
    }

    override fun onPageReady() {
        // The video container is shown before super.onPageReady, and the answer view is hidden
        // after it.
        videoContainer = findViewById(R.id.container_fl)
        videoContainer?.visibility = View.VISIBLE
        super.onPageReady()
        answerContainer = findViewById(R.id.answer_a_view)
        answerContainer?.visibility = View.GONE
        // Setting layoutReady and taking pendingInit inside the same lock as applyInitData means a
        // bean is either built there or left here, never lost between the two.
        synchronized(lock) {
            layoutReady.set(true)
            if (pendingInit != null) {
                val wv = webView
                // 布局就绪后创建之前暂存的视频视图
                createVideoView(pendingInit!!, wv)
                pendingInit = null
            }
        }
    }

    private fun createVideoView(bean: VideoInitBean, view: WebView) {
        // gameType 3 selects the challenge variant; every other value uses the plain video view.
        videoView = if (bean.gameType == 3) {
            ChallengeAnswerVideoView(context, view, bean)
        } else {
            AnswerVideoView(context, view, bean)
        }
        val height = bean.height
        // A positive height such as 200 becomes dp2px(200) px; zero or negative fills the parent.
        // Width always matches the parent.
        val h = if (height > 0) DensityUtils2.dp2px(height) else RelativeLayout.LayoutParams.MATCH_PARENT
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, h)
        videoContainer?.addView(videoView as View, params)
        // A new video view starts accepting touches at once.
        interactionEnabled = true
    }

    /** 处理 VideoInitBean：更新状态、预加载首个题目资源并转给视频视图 */
    override fun bindVideoInit(bean: VideoInitBean?) {
        // Null is ignored, and if the video view has not been created yet the bean is not
        // forwarded.
        if (bean == null) return
        VideoAdStateManager.getInstance().initData(bean)
        val egi = bean.examGroupInfo
        if (egi != null) {
            val exams = egi.exams
            if (exams != null && exams.size > 0) {
                // A missing first exam gives an empty URL and id 0, which skips the preload.
                val examUrl = exams[0]?.playUrl ?: ""
                val examId = exams[0]?.examId ?: 0
                if (examUrl.length > 0) {
                    MediaPreloadCache.getInstance().preloadAsync(examUrl, examId)
                }
            }
        }
        videoView?.bindVideoInit(bean)
    }

    override fun setDisableTouchAreas(areas: List<DisableTouchAreaBean>) {
        // The new list applies from the next touch check.
        disableTouchAreas = areas
        hasTouchAreas = true
    }

    override fun getDisableTouchAreas(): List<DisableTouchAreaBean> {
        // Reads the list from the video view rather than the one stored by setDisableTouchAreas;
        // empty when no video view exists.
        return videoView?.disableTouchAreas ?: emptyList()
    }

    override fun onRefreshed() {
        videoView?.onRefreshed()
    }

    override fun getAnswerContainer(): ViewGroup? {
        return answerContainer
    }

    fun setInteractionEnabled(enabled: Boolean) {
        // Also gates touch forwarding, which is decided again at the next ACTION_DOWN.
        interactionEnabled = enabled
        videoView?.onVisibilityChanged(enabled)
    }

    /** 可见性变化，转给 setInteractionEnabled */
    override fun onVisibilityChanged(visible: Boolean) {
        setInteractionEnabled(visible)
    }

    override fun onPause() {
        super.onPause()
        videoView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        videoView?.onResume()
    }

    fun setVideoActive(active: Boolean) {
        // Active state is passed to the video view as its auto-next setting.
        videoView?.updateAutoNext(active)
    }

    /** 视频激活状态变化，转给 setVideoActive */
    override fun onVideoActiveChanged(active: Boolean) {
        setVideoActive(active)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun applyInitData(bean: VideoInitBean?) {
        StringCodec.decode(byteArrayOf(), byteArrayOf())
        StringBuilder()
            .append(StringCodec.decode(byteArrayOf(), byteArrayOf()))
            .append(
                if (bean == null) StringCodec.decode(byteArrayOf(), byteArrayOf())
                else JsonUtils.formatJson(JSON.toJSONString(bean))
            )
            .toString()
        if (bean == null) return
        // Shared state, withdraw guide and common URL settings are applied before the exam preload
        // and before the video view is built.
        VideoAdStateManager.getInstance().initData(bean)
        WithdrawGuideHelper.setWithdrawGuide(bean.withdrawGuide)
        val egi = bean.examGroupInfo
        if (egi != null) {
            val commonUrls = egi.commonUrls
            if (commonUrls != null) {
                PendingKeyPool.getInstance().setSettings(commonUrls)
            }
        }
        handleExamGroup(bean)
        synchronized(lock) {
            val wv = webView
            if (layoutReady.get() && wv != null) {
                createVideoView(bean, wv)
            } else {
                // 布局未就绪，暂存到 onPageReady 再创建
                pendingInit = bean
            }
        }
    }

    fun setFragment(fragment: Fragment?) {
        this.fragment = fragment
    }

    override fun getContainerSize(): String {
        // Size is reported in dp, with 0 for a side not yet laid out, as a JSON object holding
        // height then width; an empty string means no container or a JSON failure.
        if (containerView != null) {
            val ah = containerView!!.height
            val aw = containerView!!.width
            try {
                val obj = JSONObject()
                obj.put(
                    StringCodec.decode(byteArrayOf(), byteArrayOf()),
                    if (ah > 0) DensityUtils2.px2dp(ah) else 0
                )
                obj.put(
                    StringCodec.decode(byteArrayOf(), byteArrayOf()),
                    if (aw > 0) DensityUtils2.px2dp(aw) else 0
                )
                return obj.toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return ""
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val x = ev.rawX
        val y = ev.rawY
        if (ev.action == MotionEvent.ACTION_DOWN) {
            updateTouchState(x, y)
        }
        if (hasTouchAreas) {
            if (ev.action == MotionEvent.ACTION_MOVE) {
                updateTouchState(x, y)
                if (!forwardTouches) {
                    // 触点落入禁止区域时向视频视图发送取消事件
                    val time = SystemClock.uptimeMillis()
                    // The cancel keeps the gesture's original downTime so the video view ends that
                    // gesture rather than seeing a new one.
                    val ob = MotionEvent.obtain(
                        ev.downTime, time,
                        MotionEvent.ACTION_CANCEL, x, y, 0
                    )
                    StringCodec.decode(byteArrayOf(), byteArrayOf())
                    videoView?.dispatchTouch(ob)
                }
            }
        }
        if (videoView != null) {
            if (forwardTouches) {
                videoView?.dispatchTouch(ev)
            }
        }
        // The web view always gets the event, including touches inside disabled areas.
        return super.dispatchTouchEvent(ev)
    }

    private fun updateTouchState(x: Float, y: Float) {
        if (hasTouchAreas) {
            hasTouchAreas = false
        }
        forwardTouches = false
        // With no video view or with interaction off, nothing is forwarded.
        if (videoView != null && interactionEnabled) {
            forwardTouches = true
            for (dta in disableTouchAreas) {
                val l = DensityUtils2.dp2px(dta.getX())
                val r = l + DensityUtils2.dp2px(dta.getW())
                val t = DensityUtils2.dp2px(dta.getY())
                val b = t + DensityUtils2.dp2px(dta.getH())
                // Edges are exclusive: an area at x=10, y=20, w=100, h=50 at density 2 spans px
                // 20..220 by 40..140, so a touch at (100,100) is blocked and one at x=20 is
                // forwarded.
                if (x > l && x < r && y > t && y < b) {
                    forwardTouches = false
                    break
                }
            }
        }
    }

    override fun onAnswerCallback(bean: AnswerWebCallbackBean?) {
        videoView?.onWebCallback(bean)
    }

    private fun handleExamGroup(initView: VideoInitBean) {
        // 预加载首个题目的资源
        var examUrl = ""
        var examId = 0
        val egi = initView.examGroupInfo
        if (egi != null && egi.exams != null && egi.exams.size > 0) {
            examUrl = egi.exams[0]?.playUrl ?: ""
            examId = egi.exams[0]?.examId ?: 0
            if (examUrl.length > 0) {
                MediaPreloadCache.getInstance().preloadAsync(examUrl, examId)
            }
        }
        // Both commits run even when there are no exams to preload.
        PendingKeyPool.getInstance().commitHeadEntries()
        PendingKeyPool.getInstance().commitHeadDenary()
    }
}
