/*
 * A fluent builder that appends appID, deviceADID and uInfo query parameters to a news link. Each
 * setter stores its value and returns the same instance. build() requires all four values to be
 * set and then reassembles the URL from its parsed parts.
 */
package com.zenvitec.buzzheadlinenews.internal.data

import java.net.URI

internal class HeadlineNewsClickUrlBuilder {
    private var originalNewsUrl: String? = null
    private var appId: String? = null
    private var adId: String? = null
    private var deviceId: String? = null

    fun originalNewsUrl(originalNewsUrl: String): HeadlineNewsClickUrlBuilder {
        this.originalNewsUrl = originalNewsUrl
        return this
    }

    fun appId(appId: String): HeadlineNewsClickUrlBuilder {
        this.appId = appId
        return this
    }


    fun adId(adId: String): HeadlineNewsClickUrlBuilder {
        this.adId = adId
        return this
    }


    fun deviceId(deviceId: String): HeadlineNewsClickUrlBuilder {
        this.deviceId = deviceId
        return this
    }


    fun build(): String {
        // Copying into locals lets the null check smart-cast them to non-null.
        val originalNewsUrl = originalNewsUrl
        val appId = appId
        val adId = adId
        val deviceId = deviceId

        if (originalNewsUrl == null || appId == null || adId == null || deviceId == null) {
            throw IllegalStateException("originalNewUrl, appId, adId, deviceId must not be null")
        }

        // HashMap order is unspecified, so the three parameters may come out in any order.
        val queryParameter = hashMapOf(
            QUERY_PARAM_NAME_APP_ID to appId,
            QUERY_PARAM_NAME_AD_ID to adId,
            QUERY_PARAM_NAME_DEVICE_ID to deviceId
        )
        return appendQueryParameters(originalNewsUrl, queryParameter)

    }

    private fun appendQueryParameters(url: String, parameters: HashMap<String, String>): String {
        // Throws URISyntaxException for a malformed link, which HeadlineMapper turns into an empty
        // URL.
        val uri = URI(url)
        // rawQuery is null when the URL has no '?' part, and keeps its percent-encoding.
        val oldQuery = uri.rawQuery
        val queryBuilder = StringBuilder()
        for (entry in parameters) {
            val query: String = entry.key + "=" + entry.value
            if (queryBuilder.toString().isNotEmpty()) { // Add `&` if the query string is not empty
                queryBuilder.append("&")
            }

            queryBuilder.append(query)
        }
        // Using the joined string as the query of an otherwise empty URI percent-encodes
        // characters not allowed in a query, such as spaces. The '&' and '=' characters stay as
        // written.
        val newQuery = URI(null, null, null, queryBuilder.toString(), null).rawQuery
        val result = StringBuilder()
        uri.scheme?.let { result.append(it).append(':') }
        uri.rawAuthority?.let { result.append("//").append(it) }
        result.append(uri.rawPath ?: "").append('?')
        if (oldQuery != null && oldQuery.isNotEmpty()) {
            result.append(oldQuery).append('&')
        }
        result.append(newQuery)
        uri.rawFragment?.let { result.append('#').append(it) }
        return result.toString()
    }

    companion object {
        private const val QUERY_PARAM_NAME_APP_ID = "appID"
        private const val QUERY_PARAM_NAME_AD_ID = "deviceADID"
        private const val QUERY_PARAM_NAME_DEVICE_ID = "uInfo"
    }
}
