/*
 * Converts channel entities parsed from the network into domain ContentChannel objects, one at a
 * time or as a whole collection.
 */
package com.zenvitec.buzzscreen.sdk.content.data.mapper

import com.zenvitec.buzzscreen.sdk.content.data.model.ContentChannelEntity
import com.zenvitec.buzzscreen.sdk.content.domain.model.ContentChannel
import javax.inject.Inject

class ContentChannelMapper @Inject constructor() {

    /**
     * Arguments are positional, and the numeric id becomes a string, so 42L maps to "42".
     */
    fun transform(contentChannel: ContentChannelEntity): ContentChannel = ContentChannel(
        contentChannel.id.toString(),
        contentChannel.name,
        contentChannel.category,
        contentChannel.iconUrl,
    )

    fun transform(channels: Collection<ContentChannelEntity>): Collection<ContentChannel> {
        return channels.map { transform(it) }
    }
}
