/*
 * Shows an ad inside a page whose ad container is sized to 77% of the screen's width and height,
 * built through AdManager2 from an AdRequest. The companion keeps at most one preloaded manager
 * with its own detached container. show() reuses that manager when its placement id matches and
 * puts its container into flContainer; otherwise it builds a fresh manager on flContainer. So
 * preload must be called before show with the same id for the preload to be used. PageAdListener
 * passes every ad callback on to the caller's PageListener and keeps the page's visible flag in
 * step.
 */
package com.syvetor.answer.a.style

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.syvetor.answer.R
import unnamed.AdCallback2
import unnamed.AdManager2
import unnamed.AdRequest
import unnamed.PageHelper

class CPOnSPage2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        // the ad preload loaded without showing it (in its own container): the next show of that ad id shows it
        private var preloaded: AdManager2? = null

        fun preload(group: ViewGroup, adId: String) {
            val request = AdRequest()
            request.setContext(group.context)
            request.setAdId(adId)
            // The preload gets a container not attached to any view; takePreloaded later moves it
            // into flContainer.
            request.setContainer(FrameLayout(group.context))
            preloaded = AdManager2(request).apply { preload() }
        }

        fun showIn(group: ViewGroup, adId: String) {

            val request = AdRequest()
            request.setContext(group.context)
            request.setAdId(adId)

            val container = FrameLayout(group.context)
            container.left = 0
            // Setting the bounds directly makes width and height read back as 77% of the screen,
            // for example 1080 * 0.77 = 831.6, so 831 px. Those values are then used as the layout
            // size in addView.
            container.right = (ScreenUtils.getScreenWidth() * 0.77).toInt()
            container.top = 0
            container.bottom = (ScreenUtils.getScreenHeight() * 0.77).toInt()
            group.addView(container, container.width, container.height)

            request.setContainer(container)

            AdManager2(request).showIfReady()

        }
    }

    /**
     * These views are looked up lazily and only after inflate in init has run; !! throws if the
     * layout lacks the id.
     */
    private val flContainer: ViewGroup by lazy { findViewById<ViewGroup>(R.id.fl_container)!! }
    private val customView: ViewGroup by lazy { findViewById<ViewGroup>(R.id.custom_view)!! }
    private val ivClose: View by lazy { findViewById<View>(R.id.iv_close)!! }
    private var controller: AdManager2? = null
    private var visible = false


    init {
        inflate(context, R.layout.gz_cp_on_s_page_1, this)
        // The same 77% sizing is applied to the ad container, for example 2400 * 0.77 = 1848 px
        // high.
        val width = (ScreenUtils.getScreenWidth() * 0.77).toInt()
        val height = (ScreenUtils.getScreenHeight() * 0.77).toInt()
        flContainer.layoutParams.width = width
        flContainer.layoutParams.height = height
    }

    fun show(
        group: ViewGroup,
        view: View?,
        adId: String,
        timeout: Long,
        listener: PageListener?,
    ) {

        ivClose.visibility = View.INVISIBLE
        // The close button detaches the page and calls the caller's onDismiss directly, without
        // going through the ad listener.
        ivClose.setOnClickListener {
            detach()
            listener?.onDismiss()
        }

        // The page wraps the view and adds itself to group only when a view is given; with null it
        // is not attached here. Any exception in these steps is swallowed.
        view?.apply {
            try {
                customView.removeAllViews()
                customView.addView(this)
                // Take this page off its current parent before adding it to the group
                PageHelper.remove(this@CPOnSPage2)
                flContainer.removeAllViewsInLayout()
                group.visibility = View.VISIBLE
                group.addView(this@CPOnSPage2)
            } catch (e: Exception) {

            }
        }

        val request = AdRequest()
        request.setContext(group.context)
        request.setAdId(adId)
        request.setContainer(flContainer)

        // If a preload for "A" exists, show("A") uses it and the request built above goes unused,
        // while show("B") drops it and builds a new manager on flContainer.
        controller = takePreloaded(adId) ?: AdManager2(request)
        controller?.setAdListener(PageAdListener(listener, this))
        // Gives the caller a handle on the manager that is about to show.
        listener?.controller = controller
        controller?.showWithTimeout(timeout)

    }

    private fun takePreloaded(adId: String): AdManager2? {
        val ad = preloaded?.takeIf { it.adRequest.placementId == adId }
        // Cleared on every call, so a preload whose id does not match is discarded rather than
        // kept.
        preloaded = null
        ad?.adRequest?.adContainer?.let { flContainer.addView(it) }
        return ad
    }

    private fun detach() {
        try {
            PageHelper.remove(this)
        } catch (e: Exception) {
        }
    }

    fun dismiss() {
        detach()
    }


    /**
     * Runs the base handling first, then forwards to the caller's listener, which may be null.
     */
    open class PageAdListener(private val listener: PageListener?, private val page: CPOnSPage2) :
        AdCallback2() {
        override fun onShow() {
            super.onShow()
            page.visible = true
            listener?.onShow()
        }

        override fun onDismiss() {
            super.onDismiss()
            page.visible = false
            listener?.onDismiss()
        }

        override fun onBannerClick() {
            super.onBannerClick()
            listener?.onBannerClick()
        }

        override fun onSkip() {
            super.onSkip()
            listener?.onSkip()
        }

        override fun onSkip(seconds: Long, totalSeconds: Long) {
            super.onSkip(seconds, totalSeconds)
            listener?.onSkip(seconds, totalSeconds)
        }

        override fun onLoadSuccess() {
            super.onLoadSuccess()
            listener?.onLoadSuccess()
        }

        override fun onLoadFailed(errId: Int, error: String?) {
            super.onLoadFailed(errId, error)
            listener?.onLoadFailed(errId, error)
        }
    }

    /**
     * Caller-side callback that also holds the manager assigned in show().
     */
    open class PageListener : AdCallback2() {
        var controller: AdManager2? = null
    }
}
