/*
 * Report request data: campaign identity, ad flag, reason code, ad report payload.
 */
package com.zenvitec.buzzscreen.sdk.feed.domain.model

data class ReportCampaignParams(
    val campaignId: Long,
    val campaignName: String,
    val isAd: Boolean,
    val reportReason: Int,
    var adReportData: String,
)
