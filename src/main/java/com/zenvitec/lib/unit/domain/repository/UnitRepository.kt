package com.zenvitec.lib.unit.domain.repository

import com.zenvitec.lib.unit.domain.model.Unit
import com.zenvitec.lib.unit.domain.model.settings.Settings

import kotlin.reflect.KClass

/**
 * 설정 정보를 다루는 것을 담당한다.
 */
interface UnitRepository {
    /**
     * 설정 정보를 로컬에서 가져온다.
     */
    fun <T : Settings> getUnit(unitId: String, clazz: KClass<T>): Unit<T>?

    /**
     * 설정 정보를 서버에서 받아온다.
     */
    suspend fun <T : Settings> fetchUnit(unitId: String, clazz: KClass<T>): Unit<T>
}
