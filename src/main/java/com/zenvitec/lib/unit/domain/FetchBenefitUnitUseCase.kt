package com.zenvitec.lib.unit.domain

import io.reactivex.Scheduler
import io.reactivex.Single
import com.zenvitec.lib.unit.MainScheduler
import com.zenvitec.lib.unit.domain.model.Unit
import com.zenvitec.lib.unit.domain.model.settings.BenefitSettings
import com.zenvitec.lib.unit.domain.repository.UnitRepository
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * Counterpart of GetBenefitUnitUseCase that returns a Single instead of the unit itself.
 */
class FetchBenefitUnitUseCase @Inject constructor(
    private val unitRepository: UnitRepository,
    @MainScheduler private val scheduler: Scheduler,
) {
    fun execute(benefitUnitId: String): Single<Unit<BenefitSettings>> {
        // Deliver the result on the main scheduler
        return Single.fromCallable { runBlocking { unitRepository.fetchUnit(benefitUnitId, BenefitSettings::class) } }
            .observeOn(scheduler)
    }
}
