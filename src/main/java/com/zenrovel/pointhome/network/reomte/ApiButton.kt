/*
 * Requests button cash data from the content server with GET and accept version 2.0.0, and parses
 * the reply into ResAbleCoin for the caller's callback. The two functions differ only in path and
 * authorization: /button uses a bearer token, while /button/basic uses basic authorization.
 */
package com.zenrovel.pointhome.network.reomte

import com.zenrovel.pointhome.core.network.Envelope
import com.zenrovel.pointhome.core.network.IEnvelopeCallback
import com.zenrovel.pointhome.network.response.ResAbleCoin
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData

object ApiButton {
    fun getCash(
        serviceData: PointHomeServiceData,
        response: IEnvelopeCallback<ResAbleCoin>,
    ) {
        // Neither function sends request parameters, so serviceData supplies everything the
        // Envelope needs.
        Envelope(
            serviceData = serviceData,
            serverURL = Envelope.BaseServerUrlValue.CONTENT,
            method = Envelope.MethodType.GET,
            fullPath = "/button",
            acceptVersion = "2.0.0",
            authType = Envelope.AuthorizationType.BEARER
        ).enqueue(ResAbleCoin::class.java, response)
    }

    fun getCashBasic(
        serviceData: PointHomeServiceData,
        response: IEnvelopeCallback<ResAbleCoin>,
    ) {
        Envelope(
            serviceData = serviceData,
            serverURL = Envelope.BaseServerUrlValue.CONTENT,
            method = Envelope.MethodType.GET,
            fullPath = "/button/basic",
            acceptVersion = "2.0.0",
            authType = Envelope.AuthorizationType.BASIC
        ).enqueue(ResAbleCoin::class.java, response)
    }

}
