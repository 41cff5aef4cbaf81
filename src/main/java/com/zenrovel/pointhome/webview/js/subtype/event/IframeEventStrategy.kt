/*
 * Reads the "parameter" field as a string and passes it to PointHomeSDK.webRequestIframeEvent.
 * Unlike the bus-based strategies it takes no constructor argument, and any exception goes to the
 * caller.
 */
package com.zenrovel.pointhome.webview.js.subtype.event

import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import org.json.JSONObject

class IframeEventStrategy : SubTypeStrategy {
    private val TAG = "[IframeEventStrategy]"

    override suspend fun execute(jsonObject: JSONObject) {
        val params = jsonObject.toStringValue("parameter")
        LogTracer.d { "$TAG execute() - Call with params: $params" }
        PointHomeSDK.webRequestIframeEvent(params)
    }
}
