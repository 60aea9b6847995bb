package com.syvetor.basis.componentprovider.push

import org.json.JSONObject

// Push/event service of the component hub: hands forwarded events on to the analytics tracker
interface IPushService {
    fun onEvent(type: String, content: JSONObject?)
}
