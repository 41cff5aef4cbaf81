/*
 * Routes ad requests that arrive from the web page as JSON to the event bus, with one event type
 * for each subType. execute reads subType and passes the whole object to a handler. Each handler
 * reads the "callback" id and the "parameter" value, builds an entity and posts it through the
 * suspending realBus.invokeEvent. The banner and native handlers parse "parameter" as a nested
 * JSON string, while the interstitial and reward handlers pass it on as raw text. Nothing here
 * catches exceptions, so a malformed nested parameter propagates out of execute to its caller.
 */
package com.zenrovel.pointhome.webview.js.subtype.open

import com.zenrovel.adcash.BannerAdSize
import com.zenrovel.pointhome.advertise.entity.ADLoadEntity
import com.zenrovel.pointhome.advertise.entity.BannerPositionEntity
import com.zenrovel.pointhome.advertise.entity.NativePositionEntity
import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.eventbus.IEventBusBehavior
import com.zenrovel.pointhome.core.utils.toBooleanValue
import com.zenrovel.pointhome.core.utils.toIntValue
import com.zenrovel.pointhome.core.utils.toLongValue
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import org.json.JSONObject

internal class AdvertiseStrategy(private val realBus: IEventBusBehavior<Event>) : SubTypeStrategy {

    /**
     * Wraps the raw parameter string, unparsed, in an ADLoadEntity with dynamic size. It differs
     * from handleRewardAd only in posting Event.Interstitial.
     */
    private suspend fun handleInterstitialAd(jsonObject: JSONObject) {
        val parameter = jsonObject.toStringValue("parameter")
        val callback = jsonObject.toStringValue("callback")
        LogTracer.d { "Params : $parameter" }
        val adLoadEntity = ADLoadEntity(BannerAdSize.DYNAMIC, parameter)
        realBus.invokeEvent(Event.Interstitial(adLoadEntity, callback = callback))
    }

    private suspend fun handleOpenBannerAd(jsonObject: JSONObject) {
        // The parameter must be a JSON object encoded as a string. If it is not valid JSON, the
        // JSONObject constructor throws JSONException, which nothing here catches.
        val nestedParameter = JSONObject(jsonObject.toStringValue("parameter"))
        // A missing position falls back to -1 and a missing size falls back to 0. These values go
        // into BannerPositionEntity unchanged.
        val xPosition = nestedParameter.toIntValue("xPosition", -1)
        val yPosition = nestedParameter.toIntValue("yPosition", -1)
        val width = nestedParameter.toIntValue("width", 0)
        val height = nestedParameter.toIntValue("height", 0)
        val bgColor = nestedParameter.toStringValue("bgColor", "#00FFFFFF")
        val callback = jsonObject.toStringValue("callback")
        val bannerPositionEntity = BannerPositionEntity(xPosition, yPosition, width, height, bgColor)
        realBus.invokeEvent(Event.BannerOpen(bannerPositionEntity, callback = callback))
    }

    private suspend fun handleOpenNativeAd(jsonObject: JSONObject) {
        val nestedParameter = JSONObject(jsonObject.toStringValue("parameter"))
        val xPosition = nestedParameter.toIntValue("xPosition", -1)
        val yPosition = nestedParameter.toIntValue("yPosition", -1)
        val closeDelay = nestedParameter.toLongValue("closeDelay", 0L)
        val closeButtonSize = nestedParameter.toIntValue("closeButtonSize", 16)
        val closeMargin = nestedParameter.toIntValue("closeMargin", 1)
        val backdrop = nestedParameter.toBooleanValue("backdrop", true)
        val closeButton = nestedParameter.toBooleanValue("closeButton", true)
        val callback = jsonObject.toStringValue("callback")
        // The fourth constructor argument is fixed at 0 and is not read from the parameter. For
        // example, an empty nested object gives closeDelay 0, closeButtonSize 16, closeMargin 1
        // and both flags true.
        val nativePositionEntity = NativePositionEntity(
            closeDelay,
            xPosition,
            yPosition,
            0,
            closeButtonSize,
            closeMargin,
            backdrop,
            closeButton,
        )
        realBus.invokeEvent(Event.NativeOpen(nativePositionEntity, callback = callback))
    }

    private suspend fun handleRewardAd(jsonObject: JSONObject) {
        val parameter = jsonObject.toStringValue("parameter")
        val callback = jsonObject.toStringValue("callback")
        LogTracer.d { "Params : $parameter" }
        val adLoadEntity = ADLoadEntity(BannerAdSize.DYNAMIC, parameter)
        realBus.invokeEvent(Event.InterstitialReward(adLoadEntity, callback = callback))
    }

    override suspend fun execute(jsonObject: JSONObject) {
        val subType = jsonObject.toStringValue("subType")
        // Dispatch is an exact, case-sensitive string match. An unknown subType is only logged, so
        // the page gets no callback for it.
        when (subType) {
            "banner" -> handleOpenBannerAd(jsonObject)
            "native" -> handleOpenNativeAd(jsonObject)
            "interstitialReward" -> handleRewardAd(jsonObject)
            "interstitial" -> handleInterstitialAd(jsonObject)
            else -> LogTracer.e { "AcceptUserStrategy:: Undefined SubType ${jsonObject.toStringValue("subType")}" }
        }
    }
}
