/*
 * Builds one HTTP request and runs it off the main thread. The constructor captures service data,
 * host family, method, path, accept version, auth choice and optional extra headers or body.
 * enqueue then resolves scheme and host from the current environment, assembles the header map and
 * passes them with the path and body to EnvelopeTask inside an IO coroutine. Headers, the stored
 * access token and the environment are read when enqueue runs, not when the object is constructed.
 */
package com.zenrovel.pointhome.core.network

import android.os.Build
import android.util.Base64
import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class Envelope(
    val serviceData: PointHomeServiceData,
    private val apiType: BaseServerUrlValue,
    private val requestMethod: MethodType,
    private val requestUrl: String,
    private val acceptVersion: String,
    private val contentType: String = "application/json",
    private val authType: AuthorizationType? = null,
    private val argsHeader: HashMap<String, String>? = null,
    private val argsBody: HashMap<String, Any>? = null,
) {
    // The form the API objects call: path, accept version and request parameters.
    constructor(
        serviceData: PointHomeServiceData,
        serverURL: BaseServerUrlValue,
        method: MethodType,
        fullPath: String,
        acceptVersion: String,
        authType: AuthorizationType? = null,
        requestParams: HashMap<String, Any>? = null,
    ) : this(serviceData, serverURL, method, fullPath, acceptVersion, authType = authType, argsBody = requestParams)

    companion object {
        const val FAILURE_SOCKET_TIMEOUT = "envelope-failure:socket-timeout"
        const val FAILURE_HOST_UNKNOWN = "envelope-failure:host-unknown"
        const val FAILURE_SSL_HANDSHAKE = "envelope-failure:ssl-handshake"
        const val FAILURE_BODY_EMPTY = "envelope-failure:body-empty"
        const val FAILURE_PARSING = "envelope-failure:parsing"
        const val FAILURE_IO = "envelope-failure:io"
        const val FAILURE_UNKNOWN = "envelope-failure:unknown"
        const val FAILURE_MALFORMED_URL = "envelope-failure:malformed-url"
        const val FAILURE_FORBIDDEN = "envelope-failure:forbidden"
        const val FAILURE_UNAUTHENTICATED = "envelope-failure:unauthenticated"
        const val FAILURE_INSPECTION = "envelope-failure:inspection"
    }

    /**
     * Each value has one %s where makeNetworkRequest puts the environment suffix; for example,
     * -dev turns APPLICATION into application-dev.api-host.example.
     */
    enum class BaseServerUrlValue(val value: String) {
        APPLICATION("application%s.api-host.example"),
        CONTENT("content%s.api-host.example"),
        ADVERTISE("advertisement%s.api-host.example"),
        ACCOUNT("account%s.api-host.example")
    }

    enum class AuthorizationType(val value: String) {
        BASIC("basic"),
        BEARER("bearer")
    }

    enum class EncodeType(val value: String) {
        UTF8("UTF-8"),
    }

    enum class FailureType {
        ERROR,
        UNAUTHENTICATED,
        FORBIDDEN,
        INSPECTION
    }

    enum class MethodType(val value: String) {
        GET("GET"),
        POST("POST"),
        PUT("PUT"),
        DELETE("DELETE")
    }

    /**
     * Builds the default headers, adds Authorization for the chosen type, then copies argsHeader
     * over them, so a caller-supplied key, Authorization included, replaces the default value.
     */
    private fun makeHeaders(): HashMap<String, String> {
        val headers: HashMap<String, String> = hashMapOf(
            "x-service-id" to serviceData.appID,
            "x-device-os" to "android",
            "x-device-os-version" to Build.VERSION.SDK_INT.toString(),
            "x-device-model" to "${Build.MANUFACTURER}:${Build.MODEL}",
            "x-device-market" to "googleplay",
            "x-device-id" to PointHomeSDK.androidID,
            "x-sdk-version" to "2.1.6",
            "x-pointhome-version" to "1.0.0",
            "accept-version" to acceptVersion,
        )

        when (this.authType) {
            AuthorizationType.BASIC -> {
                // Basic credentials are appID:appSecret, Base64-encoded with NO_WRAP so that no
                // newline ends up inside the header value.
                val authorizationDataString = "${this.serviceData.appID}:${this.serviceData.appSecret}"
                headers["Authorization"] =
                    AuthorizationType.BASIC.value + " " + Base64.encodeToString(
                        authorizationDataString.toByteArray(),
                        Base64.NO_WRAP
                    )
            }
            AuthorizationType.BEARER -> {
                // The token is looked up in the stored account preferences keyed by appID each
                // time headers are built.
                headers["Authorization"] =
                    AuthorizationType.BEARER.value + " " + PrefRepository.Account(this.serviceData.appID).accessToken
            }
            else -> {}
        }

        this.argsHeader?.let {
            it.forEach { entry ->
                headers[entry.key] = entry.value
            }
        }
        return headers
    }

    /**
     * Returns only scheme and host, or the system-property override when it is set; enqueue
     * appends requestUrl afterwards.
     */
    private fun makeNetworkRequest(apiType: BaseServerUrlValue): String {
        // The setting that points every host at a local stand-in server, one path per host.
        System.getProperty("adhours.server.url")?.let { return "$it/pointhome/${apiType.name.lowercase()}" }
        // DEV alone gets plain http; QA, STAGE and LIVE get https.
        val prefix = when (Settings.property.environmentType) {
            BehaviorEnvironmentType.DEV -> "http://"
            else -> "https://"
        }
        return prefix + when (Settings.property.environmentType) {
            BehaviorEnvironmentType.DEV -> apiType.value.format("-dev", this.requestUrl)
            BehaviorEnvironmentType.QA -> apiType.value.format("-test", this.requestUrl)
            BehaviorEnvironmentType.STAGE -> apiType.value.format("-stage", this.requestUrl)
            BehaviorEnvironmentType.LIVE -> apiType.value.format("", this.requestUrl)
        }
    }

    fun <T : EnvelopeSuccess> enqueue(responseClass: Class<T>, callback: IEnvelopeCallback<in T>) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                EnvelopeTask(
                    requestMethod,
                    makeNetworkRequest(apiType) + requestUrl,
                    makeHeaders(),
                    argsBody,
                    responseClass
                ).execute(callback)
            } catch (e: Exception) {
                // An exception from building or executing the request is only logged here and is
                // not rethrown to the caller.
                LogTracer.e { "EnvelopeTask Exception : $e" }
            }
        }
    }
}
