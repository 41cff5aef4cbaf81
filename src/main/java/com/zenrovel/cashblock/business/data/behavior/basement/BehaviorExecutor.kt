/*
 * Sends one HTTP request to the block server and delivers the answer on the main thread. execute()
 * launches request() on a shared IO scope. request() builds the URL from baseUrl() and apiName,
 * applies headers() and the body, reads the reply and returns a closure, which execute() posts to
 * the main looper, so onSuccess or onFailure runs there. A 2xx body is mapped by a fresh
 * responseType instance; another status, a mapping error or an IOException becomes a Failure
 * routed through failure(). withTag and withIgnoreError belong before execute(), since the running
 * call reads both.
 */
package com.zenrovel.cashblock.business.data.behavior.basement

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.zenrovel.cashblock.domain.model.basement.entity.BlockDataBehaviorVerifier
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkHostType
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Runs one call of the block API: builds the URL from the host and apiName, authorises it by the
 * token type, sends params (GET as query, the rest as a JSON body) and answers on the main thread.
 * A 2xx body goes through the response class's mapper; a refusal calls the verifier's action
 * (401 unauthorized, 403 forbidden, 410 service closed, 503 inspection) unless errors are ignored.
 */
class BehaviorExecutor<T : BehaviorFactory>(
    private val context: Context,
    private val appId: String,
    private val tokenType: BlockNetworkTokenType,
    private val networkHostType: BlockNetworkHostType? = null,
    private val behaviorVerifier: BlockDataBehaviorVerifier,
    private val apiName: String,
    private val apiVersion: String,
    private val method: Method,
    private val requestHeader: Map<String, String>? = null,
    private val params: Map<String, Any?>? = null,
    private val responseType: Class<T>,
    private val response: IResponse<T>,
) {
    /**
     * Its name is sent as the HTTP request method; only GET puts params in the query instead of a
     * JSON body.
     */
    enum class Method { GET, POST, PUT, DELETE }

    /**
     * Called on the main thread with exactly one of the two results for a call that finishes.
     */
    interface IResponse<T> {
        fun onSuccess(success: T)
        fun onFailure(failure: Failure)
    }

    /**
     * code is the HTTP status, or 0 when no status was read; errorCode is the server's "code"
     * field or one of the FAILURE_ constants below.
     */
    data class Failure(val code: Int, val errorCode: String, val errorMessage: String)

    companion object {
        const val FAILURE_NETWORK = "behavior-failure:network"
        const val FAILURE_PARSING = "behavior-failure:parsing"

        /**
         * Shared by every executor; the SupervisorJob keeps one failed call from cancelling the
         * others.
         */
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        /**
         * Drops every call still running; their callbacks are not answered.
         */
        fun cancelAll() = scope.coroutineContext.cancelChildren()
    }

    /**
     * Used as the log source; defaults to apiName.
     */
    private var tag: String = apiName
    private var ignoreError: Boolean = false

    fun withTag(tag: String): BehaviorExecutor<T> = apply { this.tag = tag }

    fun withIgnoreError(ignoreError: Boolean): BehaviorExecutor<T> = apply { this.ignoreError = ignoreError }

    private fun baseUrl(): String {
        val host = networkHostType ?: BlockNetworkHostType.BLOCK
        // The setting that points the block's hosts at a local stand-in server, one path per host.
        System.getProperty("adhours.server.url")?.let { return "$it/${host.path}/" }
        val property = Settings.property
        return when (property.appHostType) {
            BehaviorHostType.DEV -> "http://" + host.host.format("-dev")
            BehaviorHostType.QA -> "https://" + host.host.format("-test")
            BehaviorHostType.STAGE -> "https://" + host.host.format("-stage")
            BehaviorHostType.LIVE -> "https://" + host.host.format("")
        } + "/"
    }

    /**
     * Caller headers are merged last, so requestHeader can replace any default here, Authorization
     * included.
     */
    private fun headers(): Map<String, String> {
        val property = Settings.property
        val headers = hashMapOf(
            "Accept-Version" to apiVersion,
            "x-os-name" to property.osName,
            "x-os-version" to property.osVersionCode,
            "x-device-model" to property.deviceModel,
            "x-sdk-version" to property.sdkVersionCode,
            "x-sdk-unit" to property.sdkUnitName,
            "x-app-version" to property.appVersionCode,
            "x-app-package" to property.appPackageName,
            "x-app-market" to property.appMarketType.value,
            "x-app-id" to appId,
        )
        when (tokenType) {
            BlockNetworkTokenType.BLOCK_BASIC, BlockNetworkTokenType.LINE_NEWS_BASIC -> {
                // For appId "a" and secret "b", "a:b" encodes to "YTpi", giving "basic YTpi";
                // NO_WRAP keeps the header free of a trailing newline.
                val key = "${behaviorVerifier.appId}:${behaviorVerifier.appSecret}"
                headers["Authorization"] = "basic " + Base64.encodeToString(key.toByteArray(), Base64.NO_WRAP)
            }
            BlockNetworkTokenType.BLOCK_BEARER -> headers["Authorization"] = "bearer " + behaviorVerifier.token
            // No Authorization header is sent for this type.
            BlockNetworkTokenType.UNDEFINE -> {}
        }
        requestHeader?.forEach { (key, value) -> headers[key] = value }
        return headers
    }

    /**
     * Returns at once; the callback comes later, on the main thread.
     */
    fun execute() {
        scope.launch {
            val answer = request()
            mainHandler.post { answer() }
        }
    }

    /**
     * Returns a closure instead of calling back, so that all callback work, including the verifier
     * actions, runs on the main thread when execute() posts it.
     */
    private fun request(): () -> Unit {
        var opened: HttpURLConnection? = null
        return try {
            // Null values are dropped from both the query and the body.
            val query = params?.filterValues { it != null }
            // For GET with {"missionID" to "m 1", "note" to null} the target ends
            // "mission/user?missionID=m+1"; an empty or null query adds no "?".
            val target = baseUrl() + apiName + if (method == Method.GET && !query.isNullOrEmpty()) {
                "?" + query.entries.joinToString("&") {
                    "${URLEncoder.encode(it.key, "UTF-8")}=${URLEncoder.encode(it.value.toString(), "UTF-8")}"
                }
            } else ""
            // Kept in opened so finally can disconnect even when a later step throws.
            val connection = (URL(target).openConnection() as HttpURLConnection).also { opened = it }
            connection.requestMethod = method.name
            connection.connectTimeout = 15_000
            connection.readTimeout = 15_000
            headers().forEach { (key, value) -> connection.setRequestProperty(key, value) }
            if (method != Method.GET) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                // The body is the filtered params as a JSON object, or "{}" when params is null.
                connection.outputStream.use { it.write(JSONObject(query ?: emptyMap<String, Any>()).toString().toByteArray()) }
            }
            val status = connection.responseCode
            // Error statuses are read from errorStream; a null stream yields empty text.
            val stream = if (status in 200..299) connection.inputStream else connection.errorStream
            val text = stream?.bufferedReader()?.use { it.readText() } ?: ""
            connection.disconnect()
            if (status in 200..299) {
                try {
                    // Every response class needs a no-argument constructor. Any exception from
                    // creation or from mapper ends as FAILURE_PARSING, keeping the HTTP status.
                    val success = responseType.getDeclaredConstructor().newInstance()
                    success.setProperty(status, text)
                    ({ response.onSuccess(success) })
                } catch (e: Exception) {
                    Settings.pixel.error(e, source = tag) { "mapper" }
                    failure(Failure(status, FAILURE_PARSING, e.message.orEmpty()))
                }
            } else {
                // A body that is not JSON, or lacks the fields, gives empty errorCode and
                // errorMessage.
                val json = runCatching { JSONObject(text) }.getOrNull()
                failure(Failure(status, json?.optString("code").orEmpty(), json?.optString("message").orEmpty()))
            }
        } catch (e: IOException) {
            // Connection, timeout and read errors report code 0.
            failure(Failure(0, FAILURE_NETWORK, e.message.orEmpty()))
        } finally {
            opened?.disconnect()
        }
    }

    /**
     * ignoreError skips only the verifier action; onFailure is still called, and always after that
     * action.
     */
    private fun failure(failure: Failure): () -> Unit = {
        Settings.pixel.info(source = tag) { "failure -> $failure" }
        if (!ignoreError) {
            // Statuses other than these four, including 0, trigger no action.
            when (failure.code) {
                401 -> behaviorVerifier.actionUnauthorized()
                403 -> behaviorVerifier.actionForbidden()
                410 -> behaviorVerifier.actionServiceClosed()
                503 -> behaviorVerifier.actionInspection()
            }
        }
        response.onFailure(failure)
    }
}
