/*
 * execute blocks the calling thread for the whole request and answers the callback on that same
 * thread, so it must run off the main thread. Transport errors become ERROR failures with status 0
 * and an empty code and text; HTTP errors keep the status and the body text, along with its
 * message and code when the body is JSON.
 */
package com.zenrovel.pointhome.core.network

import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.URL
import java.net.URLEncoder
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException

/**
 * Runs one Envelope request over HttpURLConnection and answers its callback: a 2xx body is parsed
 * into a new instance of the response class, anything else becomes an EnvelopeFailure. GET sends
 * the body arguments as query parameters, the other methods as a JSON body.
 */
internal class EnvelopeTask<T : EnvelopeSuccess>(
    private val method: Envelope.MethodType,
    private val url: String,
    private val headers: Map<String, String>,
    private val body: Map<String, Any>?,
    private val responseClass: Class<T>,
) {
    fun execute(callback: IEnvelopeCallback<in T>) {
        var opened: HttpURLConnection? = null
        val failure: EnvelopeFailure = try {
            // Example: url "/list?page=1" with body {size=20} becomes "/list?page=1&size=20"; keys
            // and values are URL-encoded in UTF-8 after toString.
            val target = if (method == Envelope.MethodType.GET && !body.isNullOrEmpty()) {
                url + (if (url.contains("?")) "&" else "?") + body.entries.joinToString("&") {
                    "${URLEncoder.encode(it.key, "UTF-8")}=${URLEncoder.encode(it.value.toString(), "UTF-8")}"
                }
            } else url
            // opened is kept outside the try so that finally can disconnect even when a later step
            // throws.
            val connection = (URL(target).openConnection() as HttpURLConnection).also { opened = it }
            connection.requestMethod = method.value
            // The connect and each read get 15 seconds; running past either surfaces as
            // SocketTimeoutException.
            connection.connectTimeout = 15_000
            connection.readTimeout = 15_000
            headers.forEach { (key, value) -> connection.setRequestProperty(key, value) }
            // Set after the caller's headers, so this Content-Type replaces one given there; a GET
            // never writes a body.
            if (method != Envelope.MethodType.GET && body != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(JSONObject(body).toString().toByteArray()) }
            }
            val status = connection.responseCode
            // Error responses are read from errorStream, which may be null; a null stream gives
            // empty text.
            val stream = if (status in 200..299) connection.inputStream else connection.errorStream
            val text = stream?.bufferedReader()?.use { it.readText() } ?: ""
            connection.disconnect()
            if (status in 200..299) {
                // The response class needs a no-argument constructor; setProperty then fills the
                // instance from the status and the raw text.
                val response = responseClass.getDeclaredConstructor().newInstance()
                try {
                    response.setProperty(status, text)
                } catch (e: JSONException) {
                    callback.onFailure(EnvelopeFailure(Envelope.FailureType.ERROR, Envelope.FAILURE_PARSING, status, "", text))
                    return
                }
                callback.onSuccess(response)
                return
            }
            // A non-JSON error body leaves both message and code empty.
            val json = runCatching { JSONObject(text) }.getOrNull()
            val message = json?.optString("message").orEmpty()
            val code = json?.optString("code").orEmpty()
            // Example: 503 maps to INSPECTION, while 404 or 500 maps to ERROR.
            val type = when (status) {
                401 -> Envelope.FailureType.UNAUTHENTICATED
                403 -> Envelope.FailureType.FORBIDDEN
                503 -> Envelope.FailureType.INSPECTION
                else -> Envelope.FailureType.ERROR
            }
            EnvelopeFailure(type, message, status, code, text)
        } catch (e: SocketTimeoutException) {
            EnvelopeFailure(Envelope.FailureType.ERROR, Envelope.FAILURE_SOCKET_TIMEOUT, 0, "", "")
        } catch (e: UnknownHostException) {
            EnvelopeFailure(Envelope.FailureType.ERROR, Envelope.FAILURE_HOST_UNKNOWN, 0, "", "")
        } catch (e: SSLHandshakeException) {
            EnvelopeFailure(Envelope.FailureType.ERROR, Envelope.FAILURE_SSL_HANDSHAKE, 0, "", "")
        } catch (e: MalformedURLException) {
            EnvelopeFailure(Envelope.FailureType.ERROR, Envelope.FAILURE_MALFORMED_URL, 0, "", "")
        } catch (e: IOException) {
            EnvelopeFailure(Envelope.FailureType.ERROR, Envelope.FAILURE_IO, 0, "", "")
        } finally {
            // Runs on every path, including the early returns, so the connection is released even
            // after an exception.
            opened?.disconnect()
        }
        // Reached only when the try produced a failure value; the success and parsing paths have
        // already returned.
        callback.onFailure(failure)
    }
}
