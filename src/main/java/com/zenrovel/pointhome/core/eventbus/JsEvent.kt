/*
 * Sealed events that each carry one JSONObject: either an iframe message or a cash-exchange
 * result.
 */
package com.zenrovel.pointhome.core.eventbus

import org.json.JSONObject

sealed class JsEvent {

    data class SendIframeEvent(
        val message: JSONObject
    ) : JsEvent()

    data class CashExchangeEvent(
        val result: JSONObject
    ) : JsEvent()
}
