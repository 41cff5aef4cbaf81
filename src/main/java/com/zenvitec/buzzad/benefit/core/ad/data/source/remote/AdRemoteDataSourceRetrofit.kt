/*
 * Loads ads and ad meta from the campaign server over Retrofit and turns failed responses into
 * BuzzAdError. Both fetch paths use buildParams, so ad lists and meta for a given AdRequest are
 * requested with the same query map. fetchAdsMeta keeps the last request, the last meta result and
 * the time of the last fetch in instance fields. A repeat of an equal request within the expiry
 * window then returns the stored result without a network call.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.source.remote

import android.content.Context
import com.zenvitec.buzzad.benefit.core.ad.RequestTarget
import com.zenvitec.buzzad.benefit.core.ad.data.source.AdDataSource
import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdMetaResult
import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdRequest
import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdResponse
import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdResult
import com.zenvitec.buzzad.benefit.core.network.CampaignServiceApi
import com.zenvitec.buzzad.benefit.core.network.ParamsBuilder
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzlib.dagger.base.qualifier.AppId
import javax.inject.Inject
import retrofit2.Retrofit

class AdRemoteDataSourceRetrofit @Inject constructor(
    private val context: Context,
    @AppId private val appId: String,
    private val retrofit: Retrofit,
) : AdDataSource {

    /**
     * Cache state for fetchAdsMeta: it is set just before each network request and read only by
     * that method.
     */
    private var lastAdRequest: AdRequest? = null
    private var cachedAdMetaResult: AdMetaResult? = null
    private var lastMetaFetchTime: Long = 0

    /**
     * Builds the query map from the request plus device and app data. Keys added without a value
     * get theirs from ParamsBuilder, which is built on the context.
     */
    private fun buildParams(
        context: Context,
        appId: String,
        adRequest: AdRequest
    ): Map<String, String> {
        return ParamsBuilder(context)
            .apply { if (adRequest.size != null) add(ParamsBuilder.Key.Size, adRequest.size.toString()) }
            .add(ParamsBuilder.Key.OsVersion)
            .add(ParamsBuilder.Key.UserAgent)
            .add(ParamsBuilder.Key.AppId, appId)
            .add(ParamsBuilder.Key.UnitId, adRequest.unitId)
            .add(ParamsBuilder.Key.SdkVersion)
            .add(ParamsBuilder.Key.AppVersionCode)
            .add(ParamsBuilder.Key.AppVersionName)
            .add(ParamsBuilder.Key.Locale)
            .add(ParamsBuilder.Key.TimeZone)
            .add(ParamsBuilder.Key.DeviceName)
            .add(ParamsBuilder.Key.Types, adRequest.supportedTypes)
            .add(ParamsBuilder.Key.MccMnc)
            .add(ParamsBuilder.Key.NetworkType)
            .userProfile(adRequest.userProfile)
            .pagingKey(adRequest.pagingKey)
            .add(ParamsBuilder.Key.RevenueTypes, adRequest.revenueTypes)
            .add(ParamsBuilder.Key.Category, adRequest.categories)
            .add(ParamsBuilder.Key.CpsCategory, adRequest.cpsCategories)
            .compact()
            .build()
    }

    @Throws(BuzzAdError::class)
    override suspend fun fetchAds(
        adRequest: AdRequest,
        requestTarget: RequestTarget
    ): AdResult {
        val serviceApi = retrofit.create(CampaignServiceApi::class.java)
        val params = buildParams(context, appId, adRequest)
        // Both targets send the same params and "image/webp" value. Any other RequestTarget fails
        // at once with UNKNOWN, before any network call.
        val response = when (requestTarget) {
            RequestTarget.V3_ADS -> serviceApi.requestAds("image/webp", params)
            RequestTarget.V3_CONTENTS -> serviceApi.requestContents("image/webp", params)
            else -> throw BuzzAdError(BuzzAdError.Type.UNKNOWN)
        }

        // This check runs before the age-policy check, so a response with no result and the
        // age-policy code ends as SERVER_ERROR.
        if (response.result == null) {
            throw BuzzAdError(BuzzAdError.Type.SERVER_ERROR)
        }

        if (response.code == AdResponse.ERROR_CODE.ERROR_CODE_GOOGLE_AGE_POLICY.value) {
            throw BuzzAdError(BuzzAdError.Type.GOOGLE_AGE_POLICY)
        }

        return AdResult(response.result.ads, response.result.pagingKey)
    }

    @Throws(BuzzAdError::class)
    override suspend fun fetchAdsMeta(adRequest: AdRequest): AdMetaResult {
        // Reuse the cached meta result for the same request within the expiration window
        cachedAdMetaResult?.let { cached ->
            if (adRequest == lastAdRequest && System.currentTimeMillis() - lastMetaFetchTime < CACHE_EXPIRATION) {
                return cached
            }
        }

        // The request and time are recorded and the cache is cleared before the call. If the call
        // throws, the next call finds no cached result and fetches again.
        lastAdRequest = adRequest
        lastMetaFetchTime = System.currentTimeMillis()
        cachedAdMetaResult = null

        val serviceApi = retrofit.create(CampaignServiceApi::class.java)
        val params = buildParams(context, appId, adRequest)
        val response = serviceApi.requestAdsMeta(params)

        if (response.result == null) {
            throw BuzzAdError(BuzzAdError.Type.SERVER_ERROR)
        }

        if (response.code == AdResponse.ERROR_CODE.ERROR_CODE_GOOGLE_AGE_POLICY.value) {
            throw BuzzAdError(BuzzAdError.Type.GOOGLE_AGE_POLICY)
        }

        val adMetaResult = AdMetaResult(response.result.totalReward, response.result.isModifiedIfa)
        // The cache keeps the response's result object itself, so a later cache hit returns that
        // object rather than the AdMetaResult built above.
        cachedAdMetaResult = response.result
        return adMetaResult
    }

    companion object {
        /**
         * 60,000 ms. A meta fetch at t = 0 serves equal requests up to t = 59,999; from t = 60,000
         * on, the server is called again.
         */
        private const val CACHE_EXPIRATION = 1000 * 60 * 1L
    }
}
