/*
 * Implements PrivacyDataSource by building a parameter map with ParamsBuilder and passing it to
 * PrivacyHttpClient. The fetch path reads the Retrofit Response and unwraps the body's result
 * field. The post path returns nothing on success.
 */
package com.zenvitec.buzzscreen.sdk.privacy.data.datasource

import com.zenvitec.buzzcore.utils.params.ParamsBuilder
import com.zenvitec.buzzscreen.sdk.privacy.data.model.FetchPrivacyPolicyParams
import com.zenvitec.buzzscreen.sdk.privacy.data.model.PostPrivacyPolicyParams
import com.zenvitec.buzzscreen.sdk.privacy.data.model.PrivacyPolicyEntity
import com.zenvitec.buzzscreen.sdk.privacy.data.network.PrivacyHttpClient

import javax.inject.Inject

class PrivacyDataSourceRetrofit
@Inject constructor(
    private val privacyHttpClient: PrivacyHttpClient,
    private val paramsBuilder: ParamsBuilder,
) : PrivacyDataSource {
    override suspend fun fetchPrivacyPolicy(fetchPrivacyPolicyParams: FetchPrivacyPolicyParams): PrivacyPolicyEntity {
        val qs = paramsBuilder.build(fetchPrivacyPolicyParams)
        val response = privacyHttpClient.fetchPrivacyPolicy(qs)
        val privacyPolicyResponseRaw = response.body()
        // Both checks are needed because a successful status can still arrive with no parsed body,
        // and result is read only when both hold.
        if (response.isSuccessful && privacyPolicyResponseRaw != null) {
            return privacyPolicyResponseRaw.privacyPolicyEntity
        } else {
            // Failures reach callers as a plain Exception carrying the HTTP status message, not as
            // an HttpException, so callers cannot inspect the status code.
            throw Exception(response.message())
        }
    }

    override suspend fun postPrivacyPolicy(postPrivacyPolicyParams: PostPrivacyPolicyParams) {
        val qs = paramsBuilder.build(postPrivacyPolicyParams)
        // Nothing from the response is read; a non-2xx status makes the call throw HttpException.
        privacyHttpClient.postPrivacyPolicy(qs)
    }
}
