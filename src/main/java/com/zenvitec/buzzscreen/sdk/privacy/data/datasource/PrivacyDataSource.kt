/*
 * Declares the two suspending network operations for the privacy policy: fetching a policy entity
 * for the given parameters and posting the user's consent answer.
 */
package com.zenvitec.buzzscreen.sdk.privacy.data.datasource

import com.zenvitec.buzzscreen.sdk.privacy.data.model.FetchPrivacyPolicyParams
import com.zenvitec.buzzscreen.sdk.privacy.data.model.PostPrivacyPolicyParams
import com.zenvitec.buzzscreen.sdk.privacy.data.model.PrivacyPolicyEntity

/**
 * Data source for privacy policy-related data.
 */
interface PrivacyDataSource {
    suspend fun fetchPrivacyPolicy(fetchPrivacyPolicyParams: FetchPrivacyPolicyParams): PrivacyPolicyEntity

    suspend fun postPrivacyPolicy(postPrivacyPolicyParams: PostPrivacyPolicyParams)
}
