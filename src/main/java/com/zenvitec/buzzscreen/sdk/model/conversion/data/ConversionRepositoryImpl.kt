/*
 * Implements the domain repository by passing each status-check URL straight to the injected data
 * source and returning its response as is.
 */
package com.zenvitec.buzzscreen.sdk.model.conversion.data

import com.zenvitec.buzzscreen.sdk.model.conversion.data.model.ConversionStatusCheckResponse
import com.zenvitec.buzzscreen.sdk.model.conversion.data.source.ConversionDataSource
import com.zenvitec.buzzscreen.sdk.model.conversion.domain.ConversionRepository

import javax.inject.Inject

class ConversionRepositoryImpl @Inject constructor(
    private val conversionDataSource: ConversionDataSource
) : ConversionRepository {
    override suspend fun requestStatusCheck(statusCheckUrl: String): ConversionStatusCheckResponse {
        // There is no error handling here, so any failure from the data source reaches the caller.
        return conversionDataSource.requestStatusCheck(statusCheckUrl)
    }
}
