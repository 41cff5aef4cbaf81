/*
 * Builds two Envelope requests against the application server and enqueues them, so their results
 * arrive through the caller's IEnvelopeCallback. Both are GET requests with basic authorization
 * and accept version 1.0.0. Each sends the app ID from PointHomeServiceData as serviceID.
 */
package com.zenrovel.pointhome.network.reomte

import com.zenrovel.pointhome.core.network.Envelope
import com.zenrovel.pointhome.core.network.IEnvelopeCallback
import com.zenrovel.pointhome.network.response.ResSettings
import com.zenrovel.pointhome.network.response.ResVoid
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData

object ApiAdmin {
    fun getSettings(
        serviceData: PointHomeServiceData,
        response: IEnvelopeCallback<ResSettings>,
    ) {
        Envelope(
            serviceData = serviceData,
            serverURL = Envelope.BaseServerUrlValue.APPLICATION,
            method = Envelope.MethodType.GET,
            fullPath = "/settings",
            acceptVersion = "1.0.0",
            authType = Envelope.AuthorizationType.BASIC,
            requestParams = hashMapOf(
                "keys" to "pointhome",
                "serviceID" to serviceData.appID,
            )
        ).enqueue(ResSettings::class.java, response)
    }

    fun postDAU(
        serviceData: PointHomeServiceData,
        response: IEnvelopeCallback<ResVoid>,
    ) {
        // Unlike getSettings, this sends only serviceID, to /initialize, and parses the reply as
        // ResVoid.
        Envelope(
            serviceData = serviceData,
            serverURL = Envelope.BaseServerUrlValue.APPLICATION,
            method = Envelope.MethodType.GET,
            fullPath = "/initialize",
            acceptVersion = "1.0.0",
            authType = Envelope.AuthorizationType.BASIC,
            requestParams = hashMapOf(
                "serviceID" to serviceData.appID,
            )
        ).enqueue(ResVoid::class.java, response)
    }
}
