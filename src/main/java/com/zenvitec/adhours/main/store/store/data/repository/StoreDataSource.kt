/*
 * Contract for a source that sends a gift purchase and emits the raw, unmapped reply once.
 */
package com.zenvitec.adhours.main.store.store.data.repository

import io.reactivex.Single
import com.zenvitec.adhours.main.store.store.data.model.BuyGiftResultResponse
import com.zenvitec.adhours.main.store.store.domain.model.BuyGiftRequest

interface StoreDataSource {
    fun buyGift(giftRequest: BuyGiftRequest): Single<BuyGiftResultResponse>
}
