/*
 * Serves external profiles to the domain layer by asking the data source for a DTO and converting
 * it with transform.
 */
package com.zenvitec.buzzscreen.sdk.externalprofile.data.repository

import com.zenvitec.buzzscreen.sdk.externalprofile.data.datasource.ExternalProfileDataSource
import com.zenvitec.buzzscreen.sdk.externalprofile.domain.ExternalProfileRepository
import com.zenvitec.buzzscreen.sdk.externalprofile.domain.model.ExternalProfile

import javax.inject.Inject

class ExternalProfileRepositoryImpl @Inject constructor(
    private val externalProfileDataSource: ExternalProfileDataSource
): ExternalProfileRepository {
    /**
     * The token and unit id are passed through untouched. Any exception thrown by the data source
     * or its HTTP call reaches the caller, because nothing here catches it.
     */
    override suspend fun getExternalProfile(authToken: String, unitId: String): ExternalProfile {
        return externalProfileDataSource.getExternalProfile(
            authToken = authToken,
            unitId = unitId
        ).transform()
    }
}
