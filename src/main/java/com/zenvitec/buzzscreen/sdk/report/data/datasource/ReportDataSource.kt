/*
 * Declares the suspend operation that sends a campaign report along with optional extra string
 * entries.
 */
package com.zenvitec.buzzscreen.sdk.report.data.datasource

import com.zenvitec.buzzscreen.sdk.report.data.model.ReportCampaignParams

interface ReportDataSource {
    suspend fun reportCampaign(
        reportCampaignParams: ReportCampaignParams,
        extraDatas: Map<String, String>?
    )
}
