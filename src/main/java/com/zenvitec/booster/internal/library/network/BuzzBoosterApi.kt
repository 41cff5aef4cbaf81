/*
 * Retrofit declarations of the booster server's endpoints, returning RxJava results. Single calls
 * emit the converted reply body, and Completable calls only signal success or failure. Most paths
 * carry the app key and the user id, though the gifticon, in-app message and referral paths omit
 * the app key. Campaign calls answer raw JsonObject for callers to read. Two methods take their
 * whole URL through @Url, either relative to the base URL or absolute.
 */
package com.zenvitec.booster.internal.library.network

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.zenvitec.booster.internal.feature.banner.infrastructure.repository.BannerDto
import com.zenvitec.booster.internal.feature.config.infrastructure.BuzzBoosterConfigDto
import com.zenvitec.booster.internal.feature.gifticon.infrastructure.GifticonDto
import com.zenvitec.booster.internal.feature.inappmessage.infrastructure.InAppMessageDto
import com.zenvitec.booster.internal.feature.list.infrastructure.ListEntryPointDto
import com.zenvitec.booster.internal.feature.point.infrastructure.PointRedemptionHistoryResponseDto
import com.zenvitec.booster.internal.feature.point.infrastructure.PointResponseDto
import com.zenvitec.booster.internal.feature.reward.infrastructure.service.MyRewardsDto
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/** The booster server's API (paths relative to the booster base URL). */
internal interface BuzzBoosterApi {
    /**
     * App-wide settings, keyed only by the app key.
     */
    @GET("api/apps/{app_key}/config")
    fun fetchConfig(@Path("app_key") appKey: String): Single<BuzzBoosterConfigDto>

    @GET("api/apps/{app_key}/users/{user_id}/point")
    fun fetchPoint(@Path("app_key") appKey: String, @Path("user_id") userId: String): Single<PointResponseDto>

    /**
     * page is sent as given. The redemption view model asks from 1 upward and treats an empty list
     * as the last page.
     */
    @GET("api/apps/{app_key}/users/{user_id}/point-redemption-histories")
    fun fetchPointRedemptionHistories(
        @Path("app_key") appKey: String,
        @Path("user_id") userId: String,
        @Query("page") page: Int,
    ): Single<List<PointRedemptionHistoryResponseDto>>

    @GET("api/apps/{app_key}/users/{user_id}/banners")
    fun fetchBanners(@Path("app_key") appKey: String, @Path("user_id") userId: String): Single<List<BannerDto>>

    @GET("api/apps/{app_key}/users/{user_id}/list-entry-points")
    fun fetchListEntryPoints(@Path("app_key") appKey: String, @Path("user_id") userId: String): Single<List<ListEntryPointDto>>

    /**
     * Counts may be missing from the reply; MyRewardsDto.toModel turns them into 0.
     */
    @GET("api/apps/{app_key}/users/{user_id}/my-rewards")
    fun fetchMyRewards(@Path("app_key") appKey: String, @Path("user_id") userId: String): Single<MyRewardsDto>

    /**
     * Keyed by user id alone; type is sent as a query parameter.
     */
    @GET("api/users/{user_id}/gifticons")
    fun fetchGifticons(@Path("user_id") userId: String, @Query("type") type: String): Single<List<GifticonDto>>

    /**
     * No request body; completion means the server accepted the request.
     */
    @POST("api/users/{user_id}/gifticons/{gifticon_id}/publish")
    fun publishGifticon(@Path("user_id") userId: String, @Path("gifticon_id") gifticonId: String): Completable

    @GET("api/users/{user_id}/in-app-messages")
    fun fetchInAppMessages(@Path("user_id") userId: String, @Query("type") type: String): Single<List<InAppMessageDto>>

    @FormUrlEncoded
    @POST("api/apps/{app_key}/users/{user_id}/fcm-token")
    fun sendFCMToken(@Path("app_key") appKey: String, @Path("user_id") userId: String, @Field("token") token: String): Completable

    /**
     * Removes the user's registered token; the handler calls it on logout.
     */
    @DELETE("api/apps/{app_key}/users/{user_id}/fcm-token")
    fun deleteFCMToken(@Path("app_key") appKey: String, @Path("user_id") userId: String): Completable

    /** Logs the user in: answers the access token that campaign requests carry. */
    @POST("api/apps/{app_key}/users/{user_id}/token")
    fun issueToken(@Path("app_key") appKey: String, @Path("user_id") userId: String): Single<JsonObject>

    @GET("api/apps/{app_key}/campaigns/{campaign_id}")
    fun fetchCampaign(@Path("app_key") appKey: String, @Path("campaign_id") campaignId: String): Single<JsonObject>

    /**
     * Selects campaigns by type through a query parameter instead of an id in the path.
     */
    @GET("api/apps/{app_key}/campaigns")
    fun fetchCampaignOfType(@Path("app_key") appKey: String, @Query("type") type: String): Single<JsonObject>

    /** A campaign action's URL as the campaign names it (relative to the base URL, or absolute). */
    @POST
    fun postCampaignAction(@Url actionUrl: String): Single<JsonObject>

    /**
     * Checking a code is a GET with the code in the query, while authorizing it below is a form
     * POST.
     */
    @GET("api/campaigns/{campaign_id}/referral")
    fun verifyReferral(@Path("campaign_id") campaignId: String, @Query("code") code: String): Single<JsonObject>

    @FormUrlEncoded
    @POST("api/campaigns/{campaign_id}/referral")
    fun authorizeReferral(@Path("campaign_id") campaignId: String, @Field("code") code: String): Completable

    /**
     * Because the reply is wrapped in Response, a non-2xx status arrives as a value that the
     * caller must check, and only transport failures reach the error path.
     */
    @POST
    fun sendEvents(@Url url: String, @Body events: JsonArray): Single<Response<Unit>>
}
