/*
 * Declares the single purchase operation the store domain depends on, returning its outcome as a
 * one-shot Single.
 */
package com.zenvitec.adhours.main.store.store.domain.repository

import io.reactivex.Single
import com.zenvitec.adhours.main.store.store.domain.model.BuyGiftRequest
import com.zenvitec.adhours.main.store.store.domain.model.BuyGiftResult

interface StoreRepository {
    fun buyGift(giftRequest: BuyGiftRequest) : Single<BuyGiftResult>
}
