package com.zenvitec.booster.internal.feature.gifticon.domain

import io.reactivex.Single

interface GifticonService {
    fun fetchGifticons(userId: String): Single<List<Gifticon>>

    /** Asks the server to issue the gifticon; answers the user's gifticons after it. */
    fun publishGifticon(userId: String, gifticonId: String): Single<List<Gifticon>>
}
