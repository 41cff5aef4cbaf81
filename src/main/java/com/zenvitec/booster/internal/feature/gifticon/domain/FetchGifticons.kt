/*
 * Use case that forwards a user id to GifticonService and returns its gifticon list unchanged.
 */
package com.zenvitec.booster.internal.feature.gifticon.domain

import io.reactivex.Single
import javax.inject.Inject

class FetchGifticons @Inject constructor(
    private val gifticonService: GifticonService,
) {
    operator fun invoke(userId: String): Single<List<Gifticon>> = gifticonService.fetchGifticons(userId)
}
