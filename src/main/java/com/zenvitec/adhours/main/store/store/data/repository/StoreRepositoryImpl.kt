/*
 * Implements the domain store repository by passing each purchase request to the data source and
 * turning the raw reply into a domain result through the injected mapper. No state is kept between
 * calls.
 */
package com.zenvitec.adhours.main.store.store.data.repository

import com.zenvitec.adhours.main.store.store.data.mapper.BuyGiftResultMapper
import com.zenvitec.adhours.main.store.store.data.model.BuyGiftResultResponse
import com.zenvitec.adhours.main.store.store.domain.model.BuyGiftRequest
import com.zenvitec.adhours.main.store.store.domain.model.BuyGiftResult
import com.zenvitec.adhours.main.store.store.domain.repository.StoreRepository
import io.reactivex.Single

class StoreRepositoryImpl(
    private val storeDataSource: StoreDataSource,
    private val buyGiftResultMapper: BuyGiftResultMapper
) : StoreRepository {

    /**
     * Leaves the field-by-field conversion to the mapper, so the repository holds no mapping
     * rules.
     */
    private fun mapBuyGiftResponse(response: BuyGiftResultResponse): BuyGiftResult {
        return buyGiftResultMapper.transformFrom(response)
    }

    /**
     * Errors from the data source pass through the Single unchanged, and an exception thrown by
     * the mapper also ends it with an error.
     */
    override fun buyGift(giftRequest: BuyGiftRequest): Single<BuyGiftResult> {
        // j maps each response to its domain result
        return storeDataSource
            .buyGift(giftRequest)
            .map { mapBuyGiftResponse(it) }
    }
}
