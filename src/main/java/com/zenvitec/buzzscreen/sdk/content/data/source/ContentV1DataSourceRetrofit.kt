/*
 * Data source backed by the Retrofit client that unwraps each HTTP response into its body or an
 * exception.
 */
package com.zenvitec.buzzscreen.sdk.content.data.source

import com.zenvitec.buzzscreen.sdk.content.ContentV1HttpClient
import com.zenvitec.buzzscreen.sdk.content.data.model.ContentChannelsResponse
import javax.inject.Inject

class ContentV1DataSourceRetrofit @Inject constructor(
    private val contentV1HttpClient: ContentV1HttpClient
) : ContentV1DataSource {
    override suspend fun fetchChannels(ids: String): ContentChannelsResponse {
        val response = contentV1HttpClient.fetchChannels(ids)
        // A 2xx status is not enough, because a null body also fails; either case throws a plain
        // Exception with the HTTP status message.
        return if (response.isSuccessful && response.body() != null) {
            response.body()!!
        } else {
            throw Exception(response.message())
        }
    }
}
