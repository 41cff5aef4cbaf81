/*
 * Turns a JSON move-ad command into a reposition event. execute dispatches on "subType". The
 * banner and native handlers each parse the "parameter" field, which holds a JSON object encoded
 * as a string, and fill any missing keys with defaults. Each then builds a position entity and
 * posts it on the event bus with the top-level "callback". Unknown subTypes are only logged.
 */
package com.zenrovel.pointhome.webview.js.subtype.move

import com.zenrovel.pointhome.advertise.entity.BannerPositionEntity
import com.zenrovel.pointhome.advertise.entity.NativePositionEntity
import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.eventbus.IEventBusBehavior
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.toBooleanValue
import com.zenrovel.pointhome.core.utils.toIntValue
import com.zenrovel.pointhome.core.utils.toLongValue
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import org.json.JSONObject

class MoveAdvertiseStrategy(
    private val realBus: IEventBusBehavior<Event>,
) : SubTypeStrategy {
    private suspend fun handleMoveBannerAd(jsonObject: JSONObject) {
        // The parameter value is a string, so it is parsed again here; if it is not valid JSON,
        // the JSONObject constructor throws JSONException and no event is posted.
        val parameter = JSONObject(jsonObject.toStringValue("parameter"))
        // -1 marks an unset coordinate and 0 an unset size, so {"xPosition":10} yields x=10, y=-1,
        // width=0, height=0.
        val x = parameter.toIntValue("xPosition", defaultValue = -1)
        val y = parameter.toIntValue("yPosition", defaultValue = -1)
        val width = parameter.toIntValue("width", defaultValue = 0)
        val height = parameter.toIntValue("height", defaultValue = 0)
        // The default colour is transparent white in #AARRGGBB form.
        val bgColor = parameter.toStringValue("bgColor", defaultValue = "#00FFFFFF")
        val callback = jsonObject.toStringValue("callback")

        LogTracer.d {
            "$TAG handleMoveBannerAd with x:$x, y:$y, w:$width, h:$height, bgColor:$bgColor"
        }

        val bannerData = BannerPositionEntity(x, y, width, height, bgColor)
        realBus.invokeEvent(Event.BannerMove(bannerData, callback = callback))
    }

    private suspend fun handleMoveNativeAd(jsonObject: JSONObject) {
        val parameter = JSONObject(jsonObject.toStringValue("parameter"))
        val x = parameter.toIntValue("xPosition", defaultValue = -1)
        val y = parameter.toIntValue("yPosition", defaultValue = -1)
        val closeDelay = parameter.toLongValue("closeDelay", defaultValue = 0L)
        val buttonSize = parameter.toIntValue("closeButtonSize", defaultValue = 16)
        val buttonMargin = parameter.toIntValue("closeMargin", defaultValue = 1)
        val backdrop = parameter.toBooleanValue("backdrop", defaultValue = true)
        val closeButton = parameter.toBooleanValue("closeButton", defaultValue = true)
        val callback = jsonObject.toStringValue("callback")

        LogTracer.d {
            "$TAG handleMoveNativeAd with x:$x, y:$y, closeDelay:$closeDelay, closeButtonSize:$buttonSize, closeMargin:$buttonMargin, backdrop:$backdrop, closeButton:$closeButton"
        }

        // The arguments are positional, so their order must match the entity constructor; the
        // fourth is always 0 and is not read from the command.
        val nativeData = NativePositionEntity(closeDelay, x, y, 0, buttonSize, buttonMargin, backdrop, closeButton)
        realBus.invokeEvent(Event.NativeMove(nativeData, callback = callback))
    }

    override suspend fun execute(jsonObject: JSONObject) {
        val subType = jsonObject.toStringValue("subType")
        when (subType) {
            "banner" -> handleMoveBannerAd(jsonObject)
            "native" -> handleMoveNativeAd(jsonObject)
            else -> LogTracer.e { "$TAG Undefined SubType $subType" }
        }
    }

    companion object {
        private const val TAG = "[MoveAdvertiseStrategy]"
    }
}
