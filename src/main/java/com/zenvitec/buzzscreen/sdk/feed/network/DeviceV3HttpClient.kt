package com.zenvitec.buzzscreen.sdk.feed.network

import com.zenvitec.buzzscreen.sdk.feed.data.model.SessionResponseRaw
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Auto playback 설정을 변경하기 위한 HTTP client
 */
interface DeviceV3HttpClient {
    @FormUrlEncoded
    @PUT("buzzbenefit/api/devices/{deviceId}/config")
    suspend fun putConfig(
        @Path("deviceId") deviceId: Int,
        @Field("video_autoplay") videoAutoplay: Int,
    )

    /** Opens the device's feed session: the session key that the feed's content requests carry. */
    @FormUrlEncoded
    @POST("buzzbenefit/api/devices/session")
    fun initSession(@FieldMap params: Map<String, String>): Call<SessionResponseRaw>
}
