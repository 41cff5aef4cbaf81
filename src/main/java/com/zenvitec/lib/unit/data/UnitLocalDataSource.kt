/*
 * Data source that stores and reads units solely through the injected UnitCache.
 */
package com.zenvitec.lib.unit.data

import com.zenvitec.lib.unit.data.cache.UnitCache
import com.zenvitec.lib.unit.domain.model.Unit
import com.zenvitec.lib.unit.domain.model.settings.Settings
import javax.inject.Inject

internal class UnitLocalDataSource @Inject constructor(
    private val cache: UnitCache
) : UnitDataSource {
    override fun getUnit(unitId: String): Unit<out Settings>? {
        return cache.get(unitId)
    }

    override fun putUnit(unit: Unit<out Settings>) {
        // The key is the decimal text of the numeric id, so a unit with id 42 is stored under "42"
        // and getUnit must be called with "42".
        cache.put(unit.id.toString(), unit)
    }
}
