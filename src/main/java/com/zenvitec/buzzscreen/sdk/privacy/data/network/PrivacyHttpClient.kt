/*
 * Declares Retrofit's suspending calls for the privacy policy: a GET with query parameters and a
 * form-encoded POST, both on one relative path.
 */
package com.zenvitec.buzzscreen.sdk.privacy.data.network

import com.zenvitec.buzzscreen.sdk.privacy.data.model.PrivacyPolicyResponseRaw
import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface PrivacyHttpClient {
    @GET(PATH)
    suspend fun fetchPrivacyPolicy(@QueryMap params: Map<String, String>): Response<PrivacyPolicyResponseRaw>

    /**
     * Unlike the GET, which hands back the whole Response, this returns nothing, so a caller sees
     * only completion or a thrown exception.
     */
    @POST(PATH)
    @FormUrlEncoded
    suspend fun postPrivacyPolicy(@FieldMap params: Map<String, String>)

    companion object {
        const val PATH = "buzzbenefit/api/policies/privacy"
    }
}
