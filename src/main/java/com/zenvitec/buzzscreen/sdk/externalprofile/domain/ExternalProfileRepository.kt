/*
 * Declares a suspend lookup that resolves an auth token and unit ID to an ExternalProfile.
 */
package com.zenvitec.buzzscreen.sdk.externalprofile.domain

import com.zenvitec.buzzscreen.sdk.externalprofile.domain.model.ExternalProfile

interface ExternalProfileRepository {
    suspend fun getExternalProfile(
        authToken: String,
        unitId: String,
    ): ExternalProfile
}
