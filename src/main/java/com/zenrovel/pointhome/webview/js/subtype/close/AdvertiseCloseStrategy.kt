/*
 * Routes a close request from the web page to one of two bus events, chosen by the JSON "subType"
 * field. "native" goes to closeNative and "banner" goes to closeBanner; each reads "callback" and
 * publishes NativeClose or BannerClose with it on the injected bus. Any other subType is only
 * logged.
 */
package com.zenrovel.pointhome.webview.js.subtype.close

import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.eventbus.IEventBusBehavior
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import org.json.JSONObject

class AdvertiseCloseStrategy(private val realBus: IEventBusBehavior<Event>) : SubTypeStrategy {
    private val TAG = "[AdvertiseCloseStrategy]"

    private suspend fun closeBanner(jsonObject: JSONObject) {
        val callback = jsonObject.toStringValue("callback")
        LogTracer.d { "$TAG closeBanner() - callback: $callback" }
        realBus.invokeEvent(Event.BannerClose(callback))
    }

    private suspend fun closeNative(jsonObject: JSONObject) {
        val callback = jsonObject.toStringValue("callback")
        LogTracer.d { "$TAG closeNative() - callback: $callback" }
        realBus.invokeEvent(Event.NativeClose(callback))
    }

    override suspend fun execute(jsonObject: JSONObject) {
        try {
            // Matching is exact and case-sensitive, so a value such as "Banner" falls to the else
            // branch.
            when (val subType = jsonObject.toStringValue("subType")) {
                "native"  -> {
                    LogTracer.d { "$TAG execute() - closeNative with jsonObject: $jsonObject" }
                    closeNative(jsonObject)
                }

                "banner" -> {
                    LogTracer.d { "$TAG execute() - closeBanner with jsonObject: $jsonObject" }
                    closeBanner(jsonObject)
                }

                else                -> {
                    LogTracer.e { "$TAG Unknown subType: $subType in jsonObject: $jsonObject" }
                }
            }
        } catch (ex: Exception) {
            LogTracer.e { "$TAG execute Exception: ${ex.message}" }
        }
    }
}
