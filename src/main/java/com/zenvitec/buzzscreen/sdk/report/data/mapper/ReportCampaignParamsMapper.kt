/*
 * Converts domain report params into the wire params model, turning several of its fields into
 * strings.
 */
package com.zenvitec.buzzscreen.sdk.report.data.mapper

import com.zenvitec.buzzscreen.sdk.report.data.model.ReportCampaignParams
import javax.inject.Inject
import com.zenvitec.buzzscreen.sdk.report.domain.model.ReportCampaignParams as DomainReportCampaignParams

class ReportCampaignParamsMapper @Inject constructor() {
    fun transform(reportCampaignParams: DomainReportCampaignParams): ReportCampaignParams {
        // campaignId, isAd and reportReason become text through toString, while campaignName and
        // adReportData pass through unchanged. deviceId, ifa, unitDeviceToken, unitId and appId
        // stay at their null defaults here.
        return ReportCampaignParams(
            campaignId = reportCampaignParams.campaignId.toString(),
            campaignName = reportCampaignParams.campaignName,
            isAd = reportCampaignParams.isAd.toString(),
            reportReason = reportCampaignParams.reportReason.toString(),
            adReportData = reportCampaignParams.adReportData
        )
    }
}
