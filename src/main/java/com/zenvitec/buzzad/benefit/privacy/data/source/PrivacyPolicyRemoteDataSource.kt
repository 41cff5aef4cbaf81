/*
 * Talks to one endpoint path through a Retrofit service created once per instance: GET reads the
 * consent body and PUT sends a new one.
 */
package com.zenvitec.buzzad.benefit.privacy.data.source

import com.google.gson.annotations.SerializedName
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import javax.inject.Inject

/**
 * The user's privacy-policy consent as the benefit server keeps it.
 */
class PrivacyPolicyRemoteDataSource @Inject constructor(
    retrofit: Retrofit,
) {
    private val api: PrivacyPolicyApi = retrofit.create(PrivacyPolicyApi::class.java)

    /**
     * Only the accepted field is used; HTTP errors surface as exceptions thrown from the suspend
     * call.
     */
    suspend fun isAccepted(): Boolean = api.getPolicy().accepted

    suspend fun updateAccepted(accepted: Boolean) {
        // The body the PUT returns is ignored.
        api.putPolicy(PrivacyPolicyBody(accepted))
    }

    /**
     * Serves as both request and response body; Gson maps the JSON key accepted to this field.
     */
    data class PrivacyPolicyBody(
        @SerializedName("accepted") val accepted: Boolean,
    )

    interface PrivacyPolicyApi {
        @GET("buzzbenefit/api/policies/privacy")
        suspend fun getPolicy(): PrivacyPolicyBody

        @PUT("buzzbenefit/api/policies/privacy")
        suspend fun putPolicy(@Body body: PrivacyPolicyBody): PrivacyPolicyBody
    }
}
