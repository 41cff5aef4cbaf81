/*
 * Declares the domain contract for reading the privacy policy and posting consent.
 * PrivacyRepositoryImpl fulfils it, and both use cases depend only on this interface.
 */
package com.zenvitec.buzzscreen.sdk.privacy.domain

import com.zenvitec.buzzscreen.sdk.privacy.data.model.FetchPrivacyPolicyParams
import com.zenvitec.buzzscreen.sdk.privacy.data.model.PostPrivacyPolicyParams
import com.zenvitec.buzzscreen.sdk.privacy.domain.model.PrivacyPolicy

interface PrivacyRepository {
    suspend fun fetchPrivacyPolicy(fetchPrivacyPolicyParams: FetchPrivacyPolicyParams): PrivacyPolicy
    suspend fun postPrivacyPolicy(postPrivacyPolicyParams: PostPrivacyPolicyParams)
}
