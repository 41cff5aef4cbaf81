/*
 * Reads a lock screen unit from the repository without suspending and returns whatever nullable
 * Unit the repository gives for that id, typed to LockScreenSettings.
 */
package com.zenvitec.lib.unit.domain

import com.zenvitec.lib.unit.domain.model.Unit
import com.zenvitec.lib.unit.domain.model.settings.LockScreenSettings
import com.zenvitec.lib.unit.domain.repository.UnitRepository
import javax.inject.Inject

class GetLockScreenUnitUseCase @Inject constructor(private val unitRepository: UnitRepository) {

    fun execute(lockScreenUnitId: String): Unit<LockScreenSettings>? = unitRepository.getUnit(lockScreenUnitId, LockScreenSettings::class)
}
