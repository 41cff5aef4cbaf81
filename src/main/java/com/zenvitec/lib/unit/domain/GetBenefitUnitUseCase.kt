/*
 * Reads a unit with benefit settings from the repository synchronously, with no Single or
 * scheduler, and passes on a null result unchanged.
 */
package com.zenvitec.lib.unit.domain

import com.zenvitec.lib.unit.domain.model.Unit
import com.zenvitec.lib.unit.domain.model.settings.BenefitSettings
import com.zenvitec.lib.unit.domain.repository.UnitRepository
import javax.inject.Inject

class GetBenefitUnitUseCase @Inject constructor(
    private val unitRepository: UnitRepository,
) {
    fun execute(benefitUnitId: String): Unit<BenefitSettings>? {
        return unitRepository.getUnit(benefitUnitId, BenefitSettings::class)
    }
}
