package com.zenvitec.buzzscreen.sdk.feed.network

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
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
}
