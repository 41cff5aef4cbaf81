/*
 * Repository that fetches unit settings over the network, maps them to a typed domain Unit and
 * writes the result to the local data source. fetchUnit is the only writer, so getUnit returns
 * null until a fetch for that id has succeeded. HTTP failures and empty bodies become a UnitError
 * carrying an ErrorType from ErrorTypeMapper, and mapping failures surface as UnitError thrown by
 * UnitMapper.
 */
package com.zenvitec.lib.unit.data

import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.lib.apiclient.feature.unit.UnitServiceApi
import com.zenvitec.lib.unit.data.mapper.ErrorTypeMapper
import com.zenvitec.lib.unit.data.mapper.UnitMapper
import com.zenvitec.lib.unit.domain.model.Unit
import com.zenvitec.lib.unit.domain.model.UnitError
import com.zenvitec.lib.unit.domain.model.settings.Settings
import com.zenvitec.lib.unit.domain.repository.UnitRepository
import javax.inject.Inject
import kotlin.reflect.KClass

internal class UnitRepositoryImpl @Inject constructor(
    private val unitServiceApi: UnitServiceApi,
    private val unitLocalDataSource: UnitDataSource,
    private val unitMapper: UnitMapper,
    private val errorTypeMapper: ErrorTypeMapper

) : UnitRepository {

    override suspend fun <T : Settings> fetchUnit(
        unitId: String,
        clazz: KClass<T>
    ): Unit<T> {
        val result = unitServiceApi.requestUnitSetting(unitId)
        val unitResponse = result.body()

        // A successful status with a null body also lands here; for example a 204 maps to UNKNOWN
        // because it lies outside the 4xx and 5xx ranges.
        if (!result.isSuccessful || unitResponse == null) {
            val errorType = errorTypeMapper.transform(result.code())
            BuzzLog.e(tag = TAG, message = "${errorType.name} (${result.code()})")
            throw UnitError(errorType)
        }

        // UnitMapper picks the settings mapper from clazz, so the cast matches what was built; the
        // unit is cached only after mapping succeeds.
        val unit = unitMapper.transform(unitResponse, clazz) as Unit<T>
        unitLocalDataSource.putUnit(unit)
        return unit
    }

    override fun <T : Settings> getUnit(
        unitId: String,
        clazz: KClass<T>
    ): Unit<T>? {
        // Reads only the cache with no network call; clazz is not consulted, and the cast only
        // fixes the static type.
        return unitLocalDataSource.getUnit(unitId) as Unit<T>?
    }

    companion object {
        private const val TAG = "UnitRepository"
    }
}
