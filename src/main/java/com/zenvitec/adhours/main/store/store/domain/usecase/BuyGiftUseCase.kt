/*
 * Passes a gift request straight to the repository and moves only the downstream delivery of its
 * single result onto an injected scheduler, leaving where the purchase work itself runs to the
 * repository.
 */
package com.zenvitec.adhours.main.store.store.domain.usecase

import io.reactivex.Scheduler
import io.reactivex.Single
import com.zenvitec.adhours.main.store.store.domain.model.BuyGiftRequest
import com.zenvitec.adhours.main.store.store.domain.model.BuyGiftResult
import com.zenvitec.adhours.main.store.store.domain.repository.StoreRepository

class BuyGiftUseCase(
    private val repository: StoreRepository,
    private val scheduler: Scheduler
) {

    // Results are delivered on the given scheduler.
    fun execute(giftRequest: BuyGiftRequest): Single<BuyGiftResult> = repository
        .buyGift(giftRequest)
        .observeOn(scheduler)
}
