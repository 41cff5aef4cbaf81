package com.zenvitec.lib.unit.domain

import ba.x_2
import ba.y_2
import com.zenvitec.lib.unit.MainScheduler
import com.zenvitec.lib.unit.domain.model.Unit
import com.zenvitec.lib.unit.domain.model.settings.BenefitSettings
import com.zenvitec.lib.unit.domain.repository.UnitRepository
import javax.inject.Inject

/**
 * Counterpart of GetBenefitUnitUseCase that returns a y_2 instead of the unit itself.
 */
class FetchBenefitUnitUseCase @Inject constructor(
    private val unitRepository: UnitRepository,
    @MainScheduler private val scheduler: x_2,
) {
    fun execute(benefitUnitId: String): y_2<Unit<BenefitSettings>> {
        // Deliver the result on the main scheduler
        return unitRepository.fetchUnit(benefitUnitId, BenefitSettings::class)
            .s(scheduler)
    }
}
