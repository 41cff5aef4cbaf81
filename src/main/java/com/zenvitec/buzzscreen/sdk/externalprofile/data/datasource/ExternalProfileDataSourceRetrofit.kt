/*
 * Fetches an external profile through ExternalProfileHttpClient. It first formats the raw auth
 * token with HTTPHeaderBuilder, then passes it on together with the unit id.
 */
package com.zenvitec.buzzscreen.sdk.externalprofile.data.datasource

import com.zenvitec.buzzcore.data.header.builder.HTTPHeaderBuilder
import com.zenvitec.buzzscreen.sdk.externalprofile.data.model.ExternalProfileDto
import com.zenvitec.buzzscreen.sdk.externalprofile.network.ExternalProfileHttpClient

import javax.inject.Inject

class ExternalProfileDataSourceRetrofit @Inject constructor(
    private val externalProfileHttpClient: ExternalProfileHttpClient
) : ExternalProfileDataSource {
    override suspend fun getExternalProfile(authToken: String, unitId: String): ExternalProfileDto {
        // Callers hand in the unformatted token, and it is turned into its header form only here,
        // right before the HTTP call.
        val formattedAuthToken = HTTPHeaderBuilder.getFormattedAuthToken(authToken)

        return externalProfileHttpClient.getExternalProfile(formattedAuthToken, unitId)
    }
}
