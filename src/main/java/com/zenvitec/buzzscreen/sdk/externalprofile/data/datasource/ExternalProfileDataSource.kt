/*
 * Declares a suspending contract that fetches an external profile DTO for an auth token and a unit
 * id.
 */
package com.zenvitec.buzzscreen.sdk.externalprofile.data.datasource

import com.zenvitec.buzzscreen.sdk.externalprofile.data.model.ExternalProfileDto

interface ExternalProfileDataSource {
    suspend fun getExternalProfile(authToken: String, unitId: String): ExternalProfileDto
}
