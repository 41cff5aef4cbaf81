/*
 * Holds the fields of a campaign report; only adReportData can be reassigned.
 */
package com.zenvitec.buzzscreen.sdk.report.domain.model

data class ReportCampaignParams(
        val campaignId: Long,
        val campaignName: String,
        val isAd: Boolean,
        val reportReason: Int,
        var adReportData: String
)
