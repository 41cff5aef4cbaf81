/*
 * Converts one server response item into the public HeadlineNews. Title and category are kept as
 * they are, and the link is replaced by a click URL that carries the app, ad and device ids given
 * at construction.
 */
package com.zenvitec.buzzheadlinenews.internal.data

import com.zenvitec.buzzheadlinenews.HeadlineNews
import com.zenvitec.buzzheadlinenews.internal.data.model.HeadlineNewsResponse

internal class HeadlineMapper (private val appId: String, private val adId: String, private val deviceId: String) {

    fun map(headlineNewsResponse: HeadlineNewsResponse): HeadlineNews {
        return HeadlineNews(
            title = headlineNewsResponse.title,
            newsUrl = buildClickUrl(headlineNewsResponse.link),
            category = headlineNewsResponse.category
        )
    }

    private fun buildClickUrl(originNewsUrl: String): String {
        // Any failure from the builder, such as a link that is not a valid URI, is caught here.
        // The item then gets an empty newsUrl instead of map throwing.
        return try {
            HeadlineNewsClickUrlBuilder()
                .originalNewsUrl(originNewsUrl)
                .appId(appId)
                .adId(adId)
                .deviceId(deviceId)
                .build()
        } catch (e: Exception) {
            ""
        }
    }

    companion object {

    }
}
