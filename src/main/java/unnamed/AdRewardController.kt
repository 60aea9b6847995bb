/*
 * Wraps an inner AdRequest engine for one rewarded placement and turns the engine's GameCallback
 * events into calls on this controller's callback. The constructor builds the engine with its own
 * AdSlot3 and an AdLoadCallback that points back here. The load, request, show and lifecycle
 * overrides all forward to that engine. requestAd and loadAdWhenReady first wait on
 * ReadyStateQueue for the placement, and they can fail early on the main thread. A shared
 * ReadyStateQueue flag is cleared before each load or show and on dismiss or close, and set on
 * video completion, but only for REWARD_VIDEO sources.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.ViewGroup

import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.syh.bean.AInfoAdSourceType
import com.talratra.guang.adcore.global.AdSourceType

internal class AdRewardController(adRequest: AdRequest) : AdController(adRequest) {

    /**
     * Assigned once in init and used by every override, so nothing here runs against a second
     * engine.
     */
    private val engine: AdRequest

    /**
     * Relays engine events to the owning controller. Every forward goes through callback?., so
     * with no callback set the event is dropped, though any flag or queue step before it still
     * runs.
     */
    private class AdLoadCallback(
        private val adRequest: AdRequest,
        private val controller: AdRewardController
    ) : GameCallback {
        override fun onAdShown() {
            controller.callback?.onShow()
        }

        override fun onAdDismissed() {
            // Dismissal only clears the flag and tells the callback nothing, while onAdClosed
            // below does both.
            controller.disableRewardFlag()
        }

        override fun onVideoCompleted() {
            l11lllliii.iIiil1(byteArrayOf(), byteArrayOf())
            val message = l11lllliii.iIiil1(byteArrayOf(), byteArrayOf()) + adRequest.placementId +
                    l11lllliii.iIiil1(byteArrayOf(), byteArrayOf())
            // The flag is set before onVideoFinish runs, so a listener reading
            // ReadyStateQueue.enabled inside it sees true for a REWARD_VIDEO source.
            controller.enableRewardFlag()
            controller.callback?.onVideoFinish()
        }

        override fun onVideoStarted() {
            controller.callback?.onAdPrepared()
        }

        /**
         * This overload reports an impression, while the no-argument onAdShown above reports
         * onShow.
         */
        override fun onAdShown(adInfo: EmptyPlaceholder?) {
            controller.callback?.onAdImpression()
        }

        override fun onAdClicked() {
            controller.callback?.onAdClicked()
        }

        override fun onAdClicked2(adItemInfo: AdItemInfo?) {
            l11lllliii.iIiil1(byteArrayOf(), byteArrayOf())
            val message = l11lllliii.iIiil1(byteArrayOf(), byteArrayOf()) + adRequest.placementId +
                    l11lllliii.iIiil1(byteArrayOf(), byteArrayOf()) +
                    (if (adItemInfo == null) "" else l11lllliii.iIiil1(byteArrayOf(), byteArrayOf()) + adItemInfo)
            // Reported as a show failure whose ResultStatus carries the item's name as message and
            // its index as code. With a null item the message is null and code keeps its default.
            controller.callback
                ?.onAdShowFailed(ResultStatus().apply {
                    this.message = adItemInfo?.name
                    adItemInfo?.let { this.code = it.index }
                })
        }

        override fun onAdClosed2(adItemInfo: AdItemInfo?) {
        }

        override fun onAdClosed() {
            controller.disableRewardFlag()
            controller.callback?.onAdClosed()
        }

        override fun onAdFailed(msg: String?) {
            l11lllliii.iIiil1(byteArrayOf(), byteArrayOf())
            val message = l11lllliii.iIiil1(byteArrayOf(), byteArrayOf()) + adRequest.placementId +
                    l11lllliii.iIiil1(byteArrayOf(), byteArrayOf())
            // onAdFailed and onAdLoaded both release this placement's tag before notifying, so the
            // tag is released whichever way the load ends.
            ReadyStateQueue.getInstance().releaseTag(adRequest.placementId)
            controller.callback?.onAdFailed(msg)
        }

        override fun onAdLoaded() {
            l11lllliii.iIiil1(byteArrayOf(), byteArrayOf())
            val message = l11lllliii.iIiil1(byteArrayOf(), byteArrayOf()) + adRequest.placementId +
                    l11lllliii.iIiil1(byteArrayOf(), byteArrayOf())
            ReadyStateQueue.getInstance().releaseTag(adRequest.placementId)
            controller.callback?.onAdLoaded()
        }

        override fun onSkippedVideo() {
            controller.callback?.onVideoSkipped()
        }

        override fun onAdRewarded() {
            controller.callback?.onRewardFinish()
        }
    }

    /**
     * Builds the engine's slot from the constructor's request. The container is copied only when
     * non-null, otherwise the AdSlot3 default stays.
     */
    init {
        val engineListener = AdCallback(adRequest.placementId)
        val slot = AdSlot3().also {
            if (adRequest.adContainer != null) {
                it.container = adRequest.adContainer
            }
            // With a renderer factory, each view the slot asks for gets a new BannerHolder
            // renderer. The generation and clickView arguments are passed through but not used.
            adRequest.rendererFactory?.let { fact ->
                it.callback =
                    AdViewFactory2 { generation: Int, context: Context, container: ViewGroup, clickView: BaseAdView<*>? ->
                        createRenderer(fact, generation, context, container, clickView)
                    }
            }

            // Any Throwable from setting isMuted is swallowed, leaving the slot's default mute
            // state, and construction goes on.
            try {
                it.isMuted = adRequest.isMuted
            } catch (e: Throwable) {
            }
        }
        engine = AdRequest(
            adRequest.context, engineListener, slot,
            AdLoadCallback(adRequest, this)
        )
    }

    private fun enableRewardFlag() {
        // Only a REWARD_VIDEO source type changes the shared flag. For any other type this call
        // does nothing.
        if(adInfo.adSourceType == AInfoAdSourceType.REWARD_VIDEO){
            ReadyStateQueue.getInstance().enabled = true
        }
    }

    private fun disableRewardFlag() {
        if(adInfo.adSourceType == AInfoAdSourceType.REWARD_VIDEO){
            ReadyStateQueue.getInstance().enabled = false
        }
    }

    /**
     * Builds a fresh AdSlot3 from the passed adRequest, not the constructor's, and hands it to the
     * engine. Renderers come from createNativeRenderer here.
     */
    override fun loadAd(activity: Activity?, adRequest: AdRequest) {
        l11lllliii.iIiil1(byteArrayOf(), byteArrayOf())
        val message = l11lllliii.iIiil1(byteArrayOf(), byteArrayOf()) +
                this@AdRewardController.adRequest.placementId +
                l11lllliii.iIiil1(byteArrayOf(), byteArrayOf())
        // Cleared first, so a true flag left by an earlier completed video does not carry over to
        // this load.
        disableRewardFlag()

        val slot = AdSlot3()
        if (adRequest.adContainer != null) {
            slot.container = adRequest.adContainer
        }
        adRequest.rendererFactory?.let {
            slot.callback =
                AdViewFactory2 { generation: Int, context: Context, container: ViewGroup, clickView: BaseAdView<*>? ->
                    createNativeRenderer(it, generation, context, container, clickView)
                }
        }

        try {
            slot.isMuted = adRequest.isMuted
        } catch (e: Throwable) {
        }

        engine.loadAd(activity, slot)
    }

    /**
     * False until the engine has a loader.
     */
    override fun isReady(): Boolean = engine.loader?.isReady ?: false

    /**
     * Returns a new AdInfo2 on each call. Loader fields are filled only when a loader exists, with
     * appId taken from the source's title. For example, with no loader and no engine adInfo the
     * result is an empty AdInfo2.
     */
    override fun getAdInfo(): AdInfo2 {
            val adInfo = AdInfo2()
            val loader = engine.loader
            if (loader != null) {
                val source = loader.adSource
                adInfo.appId = source?.title
                adInfo.placementId = loader.placementId
                adInfo.adUnitId = loader.adUnitId
                adInfo.description = source?.description
            }
            val info = engine.adInfo
            if (info != null) {
                adInfo.url = info.url
                // Maps each AdSourceType to the AInfoAdSourceType of the same name. A null
                // sourceType leaves the type unset.
                info.sourceType?.let {
                    adInfo.setSourceType(when (it) {
                        AdSourceType.REWARD_VIDEO -> AInfoAdSourceType.REWARD_VIDEO
                        AdSourceType.FULL_VIDEO -> AInfoAdSourceType.FULL_VIDEO
                        AdSourceType.FEED -> AInfoAdSourceType.FEED
                        AdSourceType.INTERACTION -> AInfoAdSourceType.INTERACTION
                        AdSourceType.SPLASH -> AInfoAdSourceType.SPLASH
                        AdSourceType.BANNER -> AInfoAdSourceType.BANNER
                        AdSourceType.NOTIFICATION -> AInfoAdSourceType.NOTIFICATION
                        AdSourceType.ERROR -> AInfoAdSourceType.ERROR
                        AdSourceType.OTHER -> AInfoAdSourceType.OTHER
                    })
                }
            }
            return adInfo
        }

    override fun requestAd() {
        // The block runs only when ReadyStateQueue releases it for this placement. The blocked
        // check comes first and the shouldShow check second, and either one posts onAdFailed to
        // the main thread and skips the engine. If a placement is both blocked and shouldShow
        // returns true, only the blocked branch fires, giving one failure.
        ReadyStateQueue.getInstance().runWhenReady(adRequest.placementId) {
            l11lllliii.iIiil1(byteArrayOf(), byteArrayOf())
            val message = l11lllliii.iIiil1(byteArrayOf(), byteArrayOf()) + adRequest.placementId
            if (ComponentManager.getInstance().getAdComponent()
                    .isBlocked(adRequest.placementId)
            ) {
                l11lllliii.iIiil1(byteArrayOf(), byteArrayOf())
                val blockedMessage = l11lllliii.iIiil1(byteArrayOf(), byteArrayOf()) + adRequest.placementId

                MainThread2.post {
                    callback?.onAdFailed(l11lllliii.iIiil1(byteArrayOf(), byteArrayOf()))
                }
                return@runWhenReady
            } else if (CacheManager2.getInstance().shouldShow(adRequest.placementId)) {
                l11lllliii.iIiil1(byteArrayOf(), byteArrayOf())
                val limitMessage = l11lllliii.iIiil1(byteArrayOf(), byteArrayOf()) + adRequest.placementId
                MainThread2.post {
                    callback?.onAdFailed(l11lllliii.iIiil1(byteArrayOf(), byteArrayOf()))
                }
                return@runWhenReady
            }
            // This call is the only difference from loadAdWhenReady, which calls engine.requestAd
            // instead.
            engine.requestAdWithFlag()
        }
    }

    override fun loadAdWhenReady() {
        ReadyStateQueue.getInstance().runWhenReady(adRequest.placementId) {
            l11lllliii.iIiil1(byteArrayOf(), byteArrayOf())
            val message = l11lllliii.iIiil1(byteArrayOf(), byteArrayOf()) + adRequest.placementId
            if (ComponentManager.getInstance().getAdComponent()
                    .isBlocked(adRequest.placementId)
            ) {
                l11lllliii.iIiil1(byteArrayOf(), byteArrayOf())
                val blockedMessage = l11lllliii.iIiil1(byteArrayOf(), byteArrayOf()) + adRequest.placementId

                MainThread2.post {
                    callback?.onAdFailed(l11lllliii.iIiil1(byteArrayOf(), byteArrayOf()))
                }
                return@runWhenReady
            } else if (CacheManager2.getInstance().shouldShow(adRequest.placementId)) {
                l11lllliii.iIiil1(byteArrayOf(), byteArrayOf())
                val limitMessage = l11lllliii.iIiil1(byteArrayOf(), byteArrayOf()) + adRequest.placementId
                MainThread2.post {
                    callback?.onAdFailed(l11lllliii.iIiil1(byteArrayOf(), byteArrayOf()))
                }
                return@runWhenReady
            }
            // Reached only when the placement is neither blocked nor refused by shouldShow.
            engine.requestAd()
        }
    }

    override fun showAd(activity: Activity?) {
        l11lllliii.iIiil1(byteArrayOf(), byteArrayOf())
        val message = l11lllliii.iIiil1(byteArrayOf(), byteArrayOf()) + adRequest.placementId +
                l11lllliii.iIiil1(byteArrayOf(), byteArrayOf())
        // The flag is cleared before showing, so it ends up true only if onVideoCompleted fires
        // during this show.
        disableRewardFlag()

        engine.showAd(activity)
    }

    override fun showAdUnspecified(activity: Activity?) {
        l11lllliii.iIiil1(byteArrayOf(), byteArrayOf())
        val message = l11lllliii.iIiil1(byteArrayOf(), byteArrayOf()) + adRequest.placementId +
                l11lllliii.iIiil1(byteArrayOf(), byteArrayOf())
        // Same steps as showAd, but it calls the engine's unspecified-show entry.
        disableRewardFlag()

        engine.showAdUnspecified(activity)
    }

    /**
     * The lifecycle calls from here on hold no state of their own and only forward to the engine.
     */
    override fun resume() {
        engine.resume()
    }

    override fun reset() {
        engine.reset()
    }

    override fun release() {
        engine.release()
    }

    override fun destroy() {
        engine.destroy()
    }

    /**
     * Has the same body as createNativeRenderer. Each call creates a new BannerHolder over the
     * given container and returns its renderer.
     */
    private fun createRenderer(
        renderFactory: BannerProvider,
        generation: Int, context: Context, container: ViewGroup, clickView: BaseAdView<*>?
    ): NativeAdLayout {
        return BannerHolder(context, container, renderFactory).renderer
    }

    private fun createNativeRenderer(
        renderFactory: BannerProvider,
        generation: Int, context: Context, container: ViewGroup, clickView: BaseAdView<*>?
    ): NativeAdLayout {
        return BannerHolder(context, container, renderFactory).renderer
    }

}
