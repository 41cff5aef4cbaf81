/*
 * Generic unit holding an id, a UnitType and settings whose class is fixed by T.
 */
package com.zenvitec.lib.unit.domain.model

import com.zenvitec.lib.unit.domain.model.settings.Settings

data class Unit<T : Settings>(
        val id: Long,
        val type: UnitType,
        val settings: T
)
