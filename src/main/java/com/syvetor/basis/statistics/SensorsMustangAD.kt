package com.syvetor.basis.statistics

import org.json.JSONObject
import unnamed.AdController
import unnamed.SensorsTracker

// Ad show / impression / exposure events of web-page ads, sent through SensorsTracker
class SensorsMustangAD private constructor() {

    fun trackShow(controller: AdController?) = track(EVENT_SHOW, controller, null)

    fun trackImpression(controller: AdController?) = track(EVENT_IMPRESSION, controller, null)

    fun trackExposure(controller: AdController?, adKey: String?) = track(EVENT_EXPOSURE, controller, adKey)

    private fun track(event: String, controller: AdController?, adKey: String?) {
        val info = controller?.adInfo ?: return
        val props = JSONObject()
        props.put("ad_key", adKey)
        props.put("source_id", info.sourceId)
        props.put("source_type", info.adSourceType?.type)
        props.put("ecpm", info.ecpm)
        SensorsTracker.trackEvent(event, props)
    }

    companion object {
        private const val EVENT_SHOW = "MustangAdShow"
        private const val EVENT_IMPRESSION = "MustangAdImpression"
        private const val EVENT_EXPOSURE = "MustangAdExposure"
        private val INSTANCE by lazy { SensorsMustangAD() }

        @JvmStatic
        fun getInstance(): SensorsMustangAD = INSTANCE
    }
}
