/*
 * Builds a resolve url from a static ad's click url, adding the user's ids, the app package,
 * campaign data and the click reward. It then asks the campaign event service for the landing url.
 */
package com.zenvitec.buzzbenefit.flexad.internal

import com.zenvitec.buzzad.benefit.core.ad.ClickUrlBuilder
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.network.CampaignEventServiceApi
import com.google.gson.Gson
import javax.inject.Inject

internal class FlexAdResolveClickUseCase @Inject constructor(
    private val authManager: AuthManager,
    private val serviceApi: CampaignEventServiceApi,
) {
    fun buildResolveUrl(ad: FlexAd.StaticAd, packageName: String): String {
        val userProfile = authManager.userProfile
        // Campaign extra is serialized to JSON with Gson, and an absent value becomes an empty
        // string.
        val campaignExtra = ad.campaignExtra?.let { Gson().toJson(it) } ?: ""
        // Only CPM and CPC ads carry their point as the click reward.
        val reward = if (ad.revenueType == FlexAdRevenueType.CPM.value ||
            ad.revenueType == FlexAdRevenueType.CPC.value
        ) {
            ad.point
        } else {
            0
        }
        return ClickUrlBuilder(ad.clickUrl)
            .unitDeviceToken(userProfile.userId)
            .deviceId(userProfile.userDeviceId)
            .packageName(packageName)
            .campaignExtra(campaignExtra)
            .campaignPayload(ad.campaignPayload ?: "")
            .reward(reward)
            .build()
    }

    suspend fun execute(ad: FlexAd.StaticAd, packageName: String): String? {
        val url = buildResolveUrl(ad, packageName)
        // Any exception from the request makes execute return null instead of throwing.
        return runCatching {
            serviceApi.requestLandingInfo(url).landingUrl
        }.getOrNull()
    }

    companion object
}
