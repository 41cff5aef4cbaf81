/*
 * In-memory UnitCache backed by a plain mutable map keyed by unit id string. The injected
 * constructor shares one process-wide map, while the second constructor lets a caller supply its
 * own map.
 */
package com.zenvitec.lib.unit.data.cache

import com.zenvitec.lib.unit.domain.model.Unit
import com.zenvitec.lib.unit.domain.model.settings.Settings
import javax.inject.Inject

internal class MemoryCache : UnitCache {
    /**
     * Holds either the shared SingletonUnitMap map or the one passed in, and is never reassigned.
     */
    private val singletonUnitMap: MutableMap<String, Unit<out Settings>>

    @Inject
    constructor() {
        singletonUnitMap = SingletonUnitMap.unitMap
    }

    // Uses the given map instead of the shared one
    constructor(unitMap: MutableMap<String, Unit<out Settings>>) {
        singletonUnitMap = unitMap
    }

    override fun get(unitId: String): Unit<out Settings>? {
        return singletonUnitMap[unitId]
    }

    override fun put(unitId: String, unit: Unit<out Settings>) {
        singletonUnitMap[unitId] = unit
    }

    /**
     * A single map per process, alive for as long as the class is loaded.
     */
    object SingletonUnitMap {
        val unitMap = mutableMapOf<String, Unit<out Settings>>()
    }
}
