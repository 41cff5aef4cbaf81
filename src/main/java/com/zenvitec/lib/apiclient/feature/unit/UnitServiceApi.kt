package com.zenvitec.lib.apiclient.feature.unit

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The endpoint of a single Unit
 */
interface UnitServiceApi {
    /**
     * Get the settings of a unit
     * @param unitId Unit ID
     */
    @GET("buzzbenefit/api/units/{unit_id}")
    suspend fun requestUnitSetting(@Path("unit_id") unitId: String): Response<UnitResponse>
}
