package com.zenvitec.booster.internal.library.network

import com.zenvitec.booster.internal.library.network.authorization.AuthorizationTokenManager

/**
 * Builds the headers of each request to the booster server: the access token when one is held.
 */
class HeaderBuilder(
    private val baseUrl: String,
    private val authorizationTokenManager: AuthorizationTokenManager,
) {
    fun build(url: String): Map<String, String> {
        val headers = mutableMapOf(HEADER_ACCEPT to "application/json")
        val token = authorizationTokenManager.token
        if (url.startsWith(baseUrl) && !token.isNullOrEmpty()) {
            headers[HEADER_AUTHORIZATION] = "Bearer $token"
        }
        return headers
    }

    companion object {
        const val HEADER_AUTHORIZATION = "Authorization"
        private const val HEADER_ACCEPT = "Accept"
    }
}
