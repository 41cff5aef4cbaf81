/*
 * Use case that passes the user and gifticon ids to GifticonService.publishGifticon and returns
 * the refreshed list it emits.
 */
package com.zenvitec.booster.internal.feature.gifticon.domain

import io.reactivex.Single
import javax.inject.Inject

class PublishGifticon @Inject constructor(
    private val gifticonService: GifticonService,
) {
    operator fun invoke(userId: String, gifticonId: String): Single<List<Gifticon>> =
        gifticonService.publishGifticon(userId, gifticonId)
}
