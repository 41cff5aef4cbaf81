/*
 * Issues the profile request to the account server as a GET on /info with a bearer token and
 * accept version 1.0.0. The reply is parsed into ResProfile and delivered to the given callback.
 */
package com.zenrovel.pointhome.network.reomte

import com.zenrovel.pointhome.core.network.Envelope
import com.zenrovel.pointhome.core.network.IEnvelopeCallback
import com.zenrovel.pointhome.network.response.ResProfile
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData

object ApiProfile {
    fun reqProfile(
        serviceData: PointHomeServiceData,
        resources: List<String>,
        response: IEnvelopeCallback<ResProfile>,
    ) {
        Envelope(
            serviceData = serviceData,
            serverURL = Envelope.BaseServerUrlValue.ACCOUNT,
            method = Envelope.MethodType.GET,
            fullPath = "/info",
            acceptVersion = "1.0.0",
            authType = Envelope.AuthorizationType.BEARER,
            requestParams = hashMapOf(
                "resource" to resources,
            )
        ).enqueue(ResProfile::class.java, response)
    }
}
