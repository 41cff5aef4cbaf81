/*
 * Retrofit-backed data source: each status-check URL goes to the injected service API, and its
 * parsed response is returned unchanged, so the repository depends only on the
 * ConversionDataSource interface.
 */
package com.zenvitec.buzzscreen.sdk.model.conversion.data.source

import com.zenvitec.buzzscreen.sdk.model.conversion.data.ConversionServiceApi
import com.zenvitec.buzzscreen.sdk.model.conversion.data.model.ConversionStatusCheckResponse

import javax.inject.Inject

class ConversionDataSourceRetrofit @Inject constructor(
    private val conversionServiceApi: ConversionServiceApi
) : ConversionDataSource {
    override suspend fun requestStatusCheck(statusCheckUrl: String): ConversionStatusCheckResponse {
        return conversionServiceApi.requestStatusCheck(statusCheckUrl)
    }
}
