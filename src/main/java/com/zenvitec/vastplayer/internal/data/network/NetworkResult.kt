package com.zenvitec.vastplayer.internal.data.network

/**
 * The outcome of one HTTP GET: the body, or the failure with the HTTP status when there was one.
 */
sealed class NetworkResult {
    data class Success(val data: String) : NetworkResult()

    data class Error(val exception: Exception, val statusCode: Int? = null) : NetworkResult()
}
