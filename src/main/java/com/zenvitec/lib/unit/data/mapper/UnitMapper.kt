/*
 * Builds a domain Unit from a UnitResponse, choosing the settings mapper by the requested settings
 * class. Only LockScreenSettings is handled; any other class throws UnitError with
 * INVALID_UNIT_TYPE before the response settings are read. The unit's type comes separately from
 * UnitTypeMapper, using the response's own type field.
 */
package com.zenvitec.lib.unit.data.mapper

import com.zenvitec.lib.apiclient.feature.unit.UnitResponse
import com.zenvitec.lib.apiclient.feature.unit.UnitType
import com.zenvitec.lib.unit.domain.model.ErrorType
import com.zenvitec.lib.unit.domain.model.Unit
import com.zenvitec.lib.unit.domain.model.UnitError
import com.zenvitec.lib.unit.domain.model.settings.LockScreenSettings
import com.zenvitec.lib.unit.domain.model.settings.Settings
import javax.inject.Inject
import kotlin.reflect.KClass

internal class UnitMapper @Inject constructor(
    private val lockScreenSettingsMapper: LockScreenSettingsMapper,
    private val unitTypeMapper: UnitTypeMapper
) {

    /**
     * Type is mapped independently of settings, so a lock-screen settings request can still yield
     * a unit whose type is, for example, NATIVE.
     */
    private fun generateUnit(
        unitId: Long,
        unitType: UnitType?,
        settings: Settings
    ): Unit<Settings> {
        return Unit(
            id = unitId,
            type = unitTypeMapper.transform(unitType),
            settings = settings
        )
    }

    @Throws(UnitError::class)
    fun <T : Settings> transform(unitResponse: UnitResponse, clazz: KClass<T>): Unit<Settings> {
        // Compares KClass instances by equality, so a subclass of LockScreenSettings falls to the
        // else branch.
        return when (clazz) {
            LockScreenSettings::class -> {
                generateUnit(
                    unitId = unitResponse.id,
                    unitType = unitResponse.type,
                    settings = lockScreenSettingsMapper.transform(unitResponse.settings)
                )
            }
            else -> throw UnitError(ErrorType.INVALID_UNIT_TYPE)
        }
    }

    companion object {
        private const val TAG = "UnitMapper"
    }
}
