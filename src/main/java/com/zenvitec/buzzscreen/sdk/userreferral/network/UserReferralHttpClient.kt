/*
 * Retrofit endpoints for reading a device's user and posting its referrer code. Returning Response
 * lets callers inspect the HTTP status themselves.
 */
package com.zenvitec.buzzscreen.sdk.userreferral.network

import io.reactivex.Single

import com.zenvitec.buzzscreen.sdk.userreferral.data.model.UserEntity

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface UserReferralHttpClient {
    @GET("users/{deviceId}")
    fun getUser(@Path("deviceId") deviceId: Int): Single<Response<UserEntity>>

    @FormUrlEncoded
    @POST("users/{deviceId}/referral")
    fun postUserReferral(
        @Path("deviceId") deviceId: Int,
        @Field("code") referrerCode: String,
    ): Single<Response<Void>>
}
