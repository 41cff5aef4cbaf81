/*
 * Handles a JSON hide-ad command. execute reads "subType", sends "banner" or "native" to its own
 * handler, and each handler posts a hide event with the command's "callback" string on the
 * injected event bus.
 */
package com.zenrovel.pointhome.webview.js.subtype.hide

import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.eventbus.IEventBusBehavior
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import org.json.JSONObject

class HideAdvertiseStrategy(
    private val realBus: IEventBusBehavior<Event>,
) : SubTypeStrategy {
    /**
     * The callback is read from the top level of the command; the hide handlers read no nested
     * parameter object.
     */
    private suspend fun handleHideBannerAd(jsonObject: JSONObject) {
        val callback = jsonObject.toStringValue("callback")

        LogTracer.d { "$TAG handleHideBannerAd called with callback: $callback" }

        realBus.invokeEvent(Event.BannerHide(callback = callback))
    }

    private suspend fun handleHideNativeAd(jsonObject: JSONObject) {
        val callback = jsonObject.toStringValue("callback")

        LogTracer.d { "$TAG handleHideNativeAd called with callback: $callback" }

        realBus.invokeEvent(Event.NativeHide(callback = callback))
    }

    override suspend fun execute(jsonObject: JSONObject) {
        val subType = jsonObject.toStringValue("subType")
        // Any other subType value is only logged as an error, and no event is posted for it.
        when (subType) {
            "banner" -> handleHideBannerAd(jsonObject)
            "native" -> handleHideNativeAd(jsonObject)
            else -> LogTracer.e { "$TAG Undefined SubType $subType" }
        }
    }

    companion object {
        private const val TAG = "[HideAdvertiseStrategy]"
    }
}
