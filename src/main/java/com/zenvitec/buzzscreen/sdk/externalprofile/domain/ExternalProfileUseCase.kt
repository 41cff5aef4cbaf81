/*
 * Wraps an injected ExternalProfileRepository so that callers fetch a profile through one execute
 * call, which passes both arguments on unchanged.
 */
package com.zenvitec.buzzscreen.sdk.externalprofile.domain

import com.zenvitec.buzzscreen.sdk.externalprofile.domain.model.ExternalProfile
import javax.inject.Inject

internal class ExternalProfileUseCase @Inject constructor(
    private val externalProfileRepository: ExternalProfileRepository
) {
    suspend fun execute(authToken: String, unitId: String): ExternalProfile {
        return externalProfileRepository.getExternalProfile(authToken, unitId)
    }
}
