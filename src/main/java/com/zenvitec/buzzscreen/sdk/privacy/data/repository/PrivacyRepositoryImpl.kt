/*
 * Implements the domain repository on top of the data source and the mapper. Neither method
 * catches anything, so a failure in either dependency propagates to the use case that called it.
 */
package com.zenvitec.buzzscreen.sdk.privacy.data.repository

import com.zenvitec.buzzscreen.sdk.privacy.data.datasource.PrivacyDataSource
import com.zenvitec.buzzscreen.sdk.privacy.data.mapper.PrivacyPolicyMapper
import com.zenvitec.buzzscreen.sdk.privacy.data.model.FetchPrivacyPolicyParams
import com.zenvitec.buzzscreen.sdk.privacy.data.model.PostPrivacyPolicyParams
import com.zenvitec.buzzscreen.sdk.privacy.domain.PrivacyRepository
import com.zenvitec.buzzscreen.sdk.privacy.domain.model.PrivacyPolicy
import javax.inject.Inject

class PrivacyRepositoryImpl @Inject constructor(
    private val dataSource: PrivacyDataSource,
    private val policyMapper: PrivacyPolicyMapper
) : PrivacyRepository {
    override suspend fun fetchPrivacyPolicy(fetchPrivacyPolicyParams: FetchPrivacyPolicyParams): PrivacyPolicy {
        // Fetches through the data source first, then converts that raw result with the mapper
        // into the domain PrivacyPolicy.
        return policyMapper.transform(dataSource.fetchPrivacyPolicy(fetchPrivacyPolicyParams))
    }

    override suspend fun postPrivacyPolicy(postPrivacyPolicyParams: PostPrivacyPolicyParams) {
        dataSource.postPrivacyPolicy(postPrivacyPolicyParams)
    }
}
