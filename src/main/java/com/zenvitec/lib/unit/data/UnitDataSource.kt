/*
 * Storage contract for units keyed by their id string, returning null when absent.
 */
package com.zenvitec.lib.unit.data

import com.zenvitec.lib.unit.domain.model.Unit
import com.zenvitec.lib.unit.domain.model.settings.Settings

internal interface UnitDataSource {
    fun getUnit(unitId: String): Unit<out Settings>?
    fun putUnit(unit: Unit<out Settings>)
}
