/*
 * Contract for loading the raw channels response; the repository depends on this instead of on
 * Retrofit.
 */
package com.zenvitec.buzzscreen.sdk.content.data.source

import com.zenvitec.buzzscreen.sdk.content.data.model.ContentChannelsResponse

interface ContentV1DataSource {

    suspend fun fetchChannels(ids: String): ContentChannelsResponse
}
