/*
 * Maps a server GifticonDto to a domain Gifticon, turning null text fields into empty strings.
 */
package com.zenvitec.booster.internal.feature.gifticon.infrastructure.mapper

import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.GifticonDto

class GifticonMapper {
    /**
     * A null or empty image_url gives Idle, and any other value gives Published with that URL.
     */
    fun toModel(dto: GifticonDto) = Gifticon(
        id = dto.id,
        name = dto.name.orEmpty(),
        brandName = dto.brandName.orEmpty(),
        thumbnailUrl = dto.thumbnailUrl.orEmpty(),
        state = dto.imageUrl?.takeIf { it.isNotEmpty() }?.let { Gifticon.State.Published(it) } ?: Gifticon.State.Idle,
    )
}
