/*
 * Fetches channels through the data source and maps the parsed entities into domain channels for
 * callers of the repository.
 */
package com.zenvitec.buzzscreen.sdk.content.data.repository

import com.zenvitec.buzzscreen.sdk.content.data.mapper.ContentChannelMapper
import com.zenvitec.buzzscreen.sdk.content.data.source.ContentV1DataSource
import com.zenvitec.buzzscreen.sdk.content.domain.ContentV1Repository
import com.zenvitec.buzzscreen.sdk.content.domain.model.ContentChannel
import javax.inject.Inject

class ContentV1RepositoryImpl @Inject constructor(
    private val contentV1DataSource: ContentV1DataSource,
    private val contentChannelMapper: ContentChannelMapper,
) : ContentV1Repository {
    /**
     * Only the map's values are mapped and the keys are dropped; result order follows map
     * iteration, and exceptions from the data source propagate unchanged.
     */
    override suspend fun fetchChannels(ids: String): Collection<ContentChannel> {
        val response = contentV1DataSource.fetchChannels(ids)
        return contentChannelMapper.transform(response.channelsMap.values)
    }
}
