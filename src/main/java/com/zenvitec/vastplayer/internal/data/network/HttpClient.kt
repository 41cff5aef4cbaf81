package com.zenvitec.vastplayer.internal.data.network

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Plain HTTP for the VAST player: documents are fetched and tracking URLs fired on a background
 * thread.
 */
internal class HttpClient(
    private val connectTimeoutMs: Int = DEFAULT_TIMEOUT_MS,
    private val readTimeoutMs: Int = DEFAULT_TIMEOUT_MS,
) {
    /**
     * GETs url and hands the body, or the failure, to callback on the background thread.
     */
    fun fetchString(url: String, callback: (NetworkResult) -> Unit) {
        executor.execute { callback(get(url)) }
    }

    /**
     * GETs url and ignores the answer; failures are dropped.
     */
    fun fireAndForget(url: String) {
        executor.execute { get(url) }
    }

    private fun get(url: String): NetworkResult {
        var connection: HttpURLConnection? = null
        return try {
            connection = (URL(url).openConnection() as HttpURLConnection).apply {
                connectTimeout = connectTimeoutMs
                readTimeout = readTimeoutMs
                requestMethod = "GET"
            }
            val status = connection.responseCode
            if (status in 200..299) {
                NetworkResult.Success(connection.inputStream.bufferedReader().use { it.readText() })
            } else {
                NetworkResult.Error(IOException("HTTP $status for $url"), status)
            }
        } catch (e: Exception) {
            NetworkResult.Error(e)
        } finally {
            connection?.disconnect()
        }
    }

    companion object {
        private const val DEFAULT_TIMEOUT_MS = 10_000
        private val executor: ExecutorService = Executors.newCachedThreadPool()
    }
}
