/*
 * Fetches one page of flex ads through Retrofit. The method builds request parameters from the app
 * id, unit id, requested ad and revenue types, app and device details, and the user profile from
 * AuthManager. It adds the paging cursor when one is given, calls CampaignServiceApi, and maps the
 * raw ads into FlexAd objects. It returns those ads with the server's next cursor, and turns every
 * failure other than cancellation into BuzzAdError.
 */
package com.zenvitec.buzzad.benefit.core.flexad.data.source.remote

import android.content.Context
import com.zenvitec.buzzad.benefit.core.ad.AdType
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.flexad.data.source.FlexAdNetworkDataSource
import com.zenvitec.buzzad.benefit.core.network.CampaignServiceApi
import com.zenvitec.buzzad.benefit.core.network.ParamsBuilder
import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzbenefit.flexad.internal.FlexAd
import com.zenvitec.buzzbenefit.flexad.internal.FlexAdMapper
import com.zenvitec.buzzbenefit.flexad.internal.FlexAdRevenueType
import com.zenvitec.buzzlib.dagger.base.qualifier.AppId
import com.zenvitec.buzzlib.logger.BuzzLog
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Retrofit

class FlexAdNetworkDataSourceRetrofit @Inject constructor(
    private val context: Context,
    @AppId private val appId: String,
    private val authManager: AuthManager,
    private val retrofit: Retrofit,
) : FlexAdNetworkDataSource {

    @Throws(BuzzAdError::class)
    override suspend fun fetchFlexAds(unitId: String, size: Int, cursor: String?): Pair<List<FlexAd>, String?> {
        // The service proxy is created again on every call rather than kept in a field.
        val campaignService = retrofit.create(CampaignServiceApi::class.java)
        val params = ParamsBuilder(context)
            .add(ParamsBuilder.Key.AppId, appId)
            .add(ParamsBuilder.Key.UnitId, unitId)
            .add(ParamsBuilder.Key.Types, AdType.buildJsonString(arrayOf(AdType.NATIVE, AdType.VAST)))
            .add(ParamsBuilder.Key.OsVersion)
            .add(ParamsBuilder.Key.SdkVersion)
            .add(ParamsBuilder.Key.AppVersionCode)
            .add(ParamsBuilder.Key.AppVersionName)
            .add(ParamsBuilder.Key.UserAgent)
            .add(ParamsBuilder.Key.DeviceName)
            .add(ParamsBuilder.Key.Locale)
            .add(ParamsBuilder.Key.TimeZone)
            .add(ParamsBuilder.Key.MccMnc)
            .add(ParamsBuilder.Key.NetworkType)
            .add(
                ParamsBuilder.Key.RevenueTypes,
                FlexAdRevenueType.buildJsonString(
                    arrayOf(FlexAdRevenueType.CPC,
                    FlexAdRevenueType.CPM,
                    FlexAdRevenueType.CPA)
                )
            )
            .add(ParamsBuilder.Key.Size, size.toString())
            .userProfile(authManager.userProfile)
            .compact()
            .build()
        // The cursor key is sent only for a non-empty cursor, so null and an empty string both ask
        // for the first page.
        if (!cursor.isNullOrEmpty()) {
            params["cursor"] = cursor
        }
        // Any exception from the request or from mapping, other than cancellation, is logged and rethrown as BuzzAdError, so
        // callers only need to handle one error type.
        return try {
            val response = campaignService.requestFlexAds(params)
            val campaignListRawData = response.result
            // A missing result gives both a null ad list and a null next cursor, so the call
            // returns an empty list with no cursor.
            val rawAds = campaignListRawData?.ads
            val nextCursor = campaignListRawData?.cursor
            val ads = if (rawAds.isNullOrEmpty()) {
                emptyList()
            } else {
                // The index passed to the mapper is the ad's position in the raw list, and ads the
                // mapper returns null for are dropped. For example, with three raw ads where the
                // second cannot be mapped, the result holds two ads mapped with indices 0 and 2.
                rawAds.mapIndexedNotNull { index, ad -> FlexAdMapper.map(ad, index) }
            }

            Pair(ads, nextCursor)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BuzzLog.e(TAG, "Failed to fetch flexads", e)
            throw BuzzAdError(e)
        }
    }

    companion object {
        private const val TAG = "FlexAdNetworkDataSource"
    }
}
