/*
 * Fetches gifticons of the supported type from BuzzBoosterApi, then filters the DTOs and maps them
 * to domain models. Publishing is the publish call followed by a fresh fetch.
 */
package com.zenvitec.booster.internal.feature.gifticon.infrastructure

import com.zenvitec.booster.internal.feature.gifticon.domain.Gifticon
import com.zenvitec.booster.internal.feature.gifticon.domain.GifticonService
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.mapper.GifticonMapper
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import io.reactivex.Single
import javax.inject.Inject

/** The user's gifticons of the types that this SDK version can show (supportedGifticonType). */
internal class GifticonServiceImpl @Inject constructor(
    private val api: BuzzBoosterApi,
    private val mapper: GifticonMapper,
    private val supportedGifticonType: String,
) : GifticonService {
    override fun fetchGifticons(userId: String): Single<List<Gifticon>> =
        api.fetchGifticons(userId, supportedGifticonType).map { it.toModels() }

    /**
     * andThen starts the fetch only after the publish call completes, so a publish error ends the
     * Single with no fetch.
     */
    override fun publishGifticon(userId: String, gifticonId: String): Single<List<Gifticon>> =
        api.publishGifticon(userId, gifticonId).andThen(fetchGifticons(userId))

    /**
     * With supported type "image", DTOs typed null or "image" are kept, and a DTO typed "video" is
     * dropped.
     */
    private fun List<GifticonDto>.toModels() =
        filter { it.type == null || it.type == supportedGifticonType }.map(mapper::toModel)
}
