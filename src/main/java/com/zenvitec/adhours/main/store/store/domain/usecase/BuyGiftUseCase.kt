package com.zenvitec.adhours.main.store.store.domain.usecase

import C9.s_2
import C9.t_2
import com.zenvitec.adhours.main.store.store.domain.model.BuyGiftRequest
import com.zenvitec.adhours.main.store.store.domain.model.BuyGiftResult
import com.zenvitec.adhours.main.store.store.domain.repository.StoreRepository

/**
 * Passes the request to the repository unchanged and adds no checks of its own.
 */
class BuyGiftUseCase(
    private val repository: StoreRepository,
    private val scheduler: s_2
) {

    // Results are delivered on the given scheduler.
    fun execute(giftRequest: BuyGiftRequest): t_2<BuyGiftResult> = repository
        .buyGift(giftRequest)
        .k(scheduler)
}
