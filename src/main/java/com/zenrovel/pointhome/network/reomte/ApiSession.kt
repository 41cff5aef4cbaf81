/*
 * Groups the account-server calls for token encryption, agreement registration, sign-in from the
 * SDK or the web, sign-up and withdrawal. Each function builds one Envelope from
 * PointHomeServiceData plus its own parameters and enqueues it, so the outcome reaches only the
 * IEnvelopeCallback passed in. The sign-in calls take the unique ID from stored preferences via
 * findUniqueID. The encrypt and registration calls take it from the caller.
 */
package com.zenrovel.pointhome.network.reomte

import com.zenrovel.pointhome.core.network.Envelope
import com.zenrovel.pointhome.core.network.IEnvelopeCallback
import com.zenrovel.pointhome.network.response.ResEncrypt
import com.zenrovel.pointhome.network.response.ResPointHomeToken
import com.zenrovel.pointhome.network.response.ResVoid
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData

object ApiSession {
    /**
     * Reads userKey for this app ID from PrefRepository.Account at the moment a request is built,
     * so a key stored later is not seen by a request already sent.
     */
    private fun findUniqueID(appID: String): String {
        return PrefRepository.Account(appID).userKey
    }

    fun reqEncrypt(
        uniqueID: String,
        accessToken: String,
        serviceData: PointHomeServiceData,
        response: IEnvelopeCallback<ResEncrypt>,
    ) {
        Envelope(
            serviceData = serviceData,
            serverURL = Envelope.BaseServerUrlValue.ACCOUNT,
            method = Envelope.MethodType.PUT,
            fullPath = "/account/token/encrypt",
            acceptVersion = "1.0.0",
            authType = null,
            requestParams = hashMapOf(
                "uniqueID" to uniqueID,
                "accessToken" to accessToken,
            )
        ).enqueue(ResEncrypt::class.java, response)
    }

    fun reqRegistration(
        uniqueID: String,
        serviceData: PointHomeServiceData,
        response: IEnvelopeCallback<ResVoid>,
    ) {
        Envelope(
            serviceData = serviceData,
            serverURL = Envelope.BaseServerUrlValue.ACCOUNT,
            method = Envelope.MethodType.POST,
            fullPath = "/agreement",
            acceptVersion = "1.0.0",
            authType = null,
            requestParams = hashMapOf(
                "appID" to serviceData.appID,
                "uniqueID" to uniqueID,
            )
        ).enqueue(ResVoid::class.java, response)
    }

    fun reqSDKSignIn(
        serviceData: PointHomeServiceData,
        response: IEnvelopeCallback<ResPointHomeToken>,
    ) {
        Envelope(
            serviceData = serviceData,
            serverURL = Envelope.BaseServerUrlValue.ACCOUNT,
            method = Envelope.MethodType.PUT,
            fullPath = "/signin",
            acceptVersion = "1.0.0",
            authType = Envelope.AuthorizationType.BASIC,
            requestParams = hashMapOf(
                "uniqueID" to findUniqueID(serviceData.appID),
                "serviceID" to serviceData.appID,
            )
        ).enqueue(ResPointHomeToken::class.java, response)
    }

    fun reqWebDraw(
        payload: String,
        serviceData: PointHomeServiceData,
        response: IEnvelopeCallback<ResVoid>,
    ) {
        Envelope(
            serviceData = serviceData,
            serverURL = Envelope.BaseServerUrlValue.ACCOUNT,
            method = Envelope.MethodType.PUT,
            fullPath = "/withdraw",
            acceptVersion = "1.0.0",
            authType = Envelope.AuthorizationType.BEARER,
            requestParams = hashMapOf(
                "serviceID" to serviceData.appID,
                "payload" to payload,
            )
        ).enqueue(ResVoid::class.java, response)
    }

    fun reqWebSignIn(
        payload: String,
        serviceData: PointHomeServiceData,
        response: IEnvelopeCallback<ResPointHomeToken>,
    ) {
        Envelope(
            serviceData = serviceData,
            serverURL = Envelope.BaseServerUrlValue.ACCOUNT,
            method = Envelope.MethodType.PUT,
            fullPath = "/signin",
            acceptVersion = "1.0.0",
            authType = Envelope.AuthorizationType.BASIC,
            requestParams = hashMapOf(
                "uniqueID" to findUniqueID(serviceData.appID),
                "serviceID"  to serviceData.appID,
                "payload" to payload,
            )
        ).enqueue(ResPointHomeToken::class.java, response)
    }

    fun reqWebSignUp(
        payload: String,
        serviceData: PointHomeServiceData,
        response: IEnvelopeCallback<ResPointHomeToken>,
    ) {
        Envelope(
            serviceData = serviceData,
            serverURL = Envelope.BaseServerUrlValue.ACCOUNT,
            method = Envelope.MethodType.POST,
            fullPath = "/signup",
            acceptVersion = "1.0.0",
            authType = Envelope.AuthorizationType.BEARER,
            requestParams = hashMapOf(
                "serviceID" to serviceData.appID,
                "payload" to payload,
            )
        ).enqueue(ResPointHomeToken::class.java, response)
    }

}
