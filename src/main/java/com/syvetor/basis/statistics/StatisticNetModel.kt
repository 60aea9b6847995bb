package com.syvetor.basis.statistics

import android.content.Context
import com.android.volley.Request
import org.json.JSONObject
import unnamed.AppCore
import unnamed.BaseRequestHandler
import unnamed.Callbacks
import unnamed.DebugConfig
import unnamed.DeviceInfoProvider
import unnamed.JsonNetwork

/** Statistics requests: reports the stat-upload retry count to the configured server. */
class StatisticNetModel private constructor(context: Context) : BaseRequestHandler(context) {

    override fun getBaseUrl(): String = DeviceInfoProvider.resolveHost(DebugConfig.getHost())

    fun uploadRetryCount(count: Int, ok: Callbacks.SuccessListener<JSONObject>, err: Callbacks.ErrorListener) {
        JsonNetwork.create(appContext).setUrl(baseUrl).setBody(JSONObject().put("retryCount", count))
            .setSuccessListener(ok).setErrorListener(err).setMethod(Request.Method.POST).build().enqueue()
    }

    companion object {
        @Volatile
        private var instance: StatisticNetModel? = null

        fun getInstance(): StatisticNetModel =
            instance ?: synchronized(this) { instance ?: StatisticNetModel(AppCore.getApplication()).also { instance = it } }
    }
}
