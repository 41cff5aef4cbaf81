/*
 * Reads "parameter" as a string, with an empty string passed as the fallback argument, and
 * publishes it as Event.Widget on the injected bus. The class is internal, so only its own module
 * can reach it, and errors are not caught here.
 */
package com.zenrovel.pointhome.webview.js.subtype.event

import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.eventbus.IEventBusBehavior
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import org.json.JSONObject

internal class WidgetEventStrategy(private val realBus: IEventBusBehavior<Event>) : SubTypeStrategy {

    companion object {
        private const val TAG = "[WidgetEventStrategy]"
    }

    override suspend fun execute(jsonObject: JSONObject) {
        val params = jsonObject.toStringValue("parameter", "")
        LogTracer.d { "$TAG Call. params : $params" }
        realBus.invokeEvent(Event.Widget(params))
    }
}
