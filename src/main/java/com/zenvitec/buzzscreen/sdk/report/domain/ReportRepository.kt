/*
 * Declares the one suspending operation that submits a campaign report with extra data.
 */
package com.zenvitec.buzzscreen.sdk.report.domain

import com.zenvitec.buzzscreen.sdk.report.domain.model.ReportCampaignParams

interface ReportRepository {
    suspend fun reportCampaign(reportCampaignParams: ReportCampaignParams, extraDatas: Map<String, String>)
}
