/*
 * Key-value contract for caching units by their id string, returning null when absent.
 */
package com.zenvitec.lib.unit.data.cache

import com.zenvitec.lib.unit.domain.model.Unit
import com.zenvitec.lib.unit.domain.model.settings.Settings

internal interface UnitCache {
    fun get(unitId: String): Unit<out Settings>?
    fun put(unitId: String, unit: Unit<out Settings>)
}
