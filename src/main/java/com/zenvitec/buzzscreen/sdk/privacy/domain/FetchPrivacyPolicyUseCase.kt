/*
 * Builds fetch params from a country and a unit id and asks the repository for the policy; either
 * value may be null and is passed on unchanged.
 */
package com.zenvitec.buzzscreen.sdk.privacy.domain

import com.zenvitec.buzzscreen.sdk.privacy.data.model.FetchPrivacyPolicyParams
import com.zenvitec.buzzscreen.sdk.privacy.domain.model.PrivacyPolicy
import javax.inject.Inject

class FetchPrivacyPolicyUseCase @Inject constructor(private val privacyRepository: PrivacyRepository) {
    suspend fun execute(country: String?, unitId: String?): PrivacyPolicy = privacyRepository.fetchPrivacyPolicy(
        FetchPrivacyPolicyParams().also {
            it.unitId = unitId
            it.country = country
        }
    )
}
