/*
 * Turns ad requests from the web bridge into load events on the event bus. execute picks
 * handleNativeAD or handleBannerAD by the request's "subType" and only logs any other value. Each
 * handler builds an ADLoadEntity from a size and a placement ID. It posts that entity together
 * with the request's "callback" name, leaving the loading and the reply to whatever listens on
 * realBus.
 */
package com.zenrovel.pointhome.webview.js.subtype.request

import com.zenrovel.adcash.BannerAdSize
import com.zenrovel.pointhome.advertise.entity.ADLoadEntity
import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.eventbus.IEventBusBehavior
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import org.json.JSONObject

class AdStrategy(
    private val realBus: IEventBusBehavior<Event>
) : SubTypeStrategy {
    private val TAG = "[AdStrategy]"
    private suspend fun handleBannerAD(jsonObject: JSONObject) {
        val paramString = jsonObject.toStringValue("parameter", "")
        // Banner parameters arrive as a nested JSON string. An empty string gives an empty object,
        // while malformed text makes JSONObject throw JSONException out of execute.
        val params = if (paramString.isNotEmpty()) {
            JSONObject(paramString)
        } else {
            JSONObject()
        }
        val placementID = params.toStringValue("placementID")
        val sizeString = params.toStringValue("size")
        val callback = jsonObject.toStringValue("callback")

        LogTracer.d { "${TAG} Params : $placementID" }

        // The size is keyed by height: "50" becomes 320x50, "100" becomes 320x100 and "250"
        // becomes 300x250. "dynamic" and any unknown or missing value all become DYNAMIC.
        val adSize = when (sizeString) {
            "50" -> BannerAdSize.W320XH50
            "100" -> BannerAdSize.W320XH100
            "250" -> BannerAdSize.W300XH250
            "dynamic" -> BannerAdSize.DYNAMIC
            else -> BannerAdSize.DYNAMIC
        }

        val loadEntity = ADLoadEntity(adSize, placementID)
        realBus.invokeEvent(Event.BannerLoad(loadEntity, callback))
    }

    private suspend fun handleNativeAD(jsonObject: JSONObject) {
        // Unlike a banner request, the native request's parameter is the placement ID itself, not
        // a JSON string.
        val placementID = jsonObject.toStringValue("parameter")
        val callback = jsonObject.toStringValue("callback")

        LogTracer.d { "${TAG} Params : $placementID" }

        // Native ads always load at the fixed 300x250 size.
        val adSize = BannerAdSize.W300XH250

        val loadEntity = ADLoadEntity(adSize, placementID)
        realBus.invokeEvent(Event.NativeLoad(loadEntity, callback))
    }

    override suspend fun execute(jsonObject: JSONObject) {
        if (jsonObject.toStringValue("subType") == "native") {
            this.handleNativeAD(jsonObject)
        } else if (jsonObject.toStringValue("subType") == "banner") {
            this.handleBannerAD(jsonObject)
        } else {
            LogTracer.e { "${TAG} Undefined SubType ${jsonObject.toStringValue("subType")}" }
        }
    }
}
