/*
 * Sends a campaign report over HTTP. It turns the params object into a mutable map, merges any
 * extra entries into it, and posts that map through the client. An unsuccessful response becomes a
 * thrown Exception, so callers see failure only as an exception.
 */
package com.zenvitec.buzzscreen.sdk.report.data.datasource

import com.zenvitec.buzzcore.utils.params.ParamsBuilder
import com.zenvitec.buzzscreen.sdk.report.data.model.ReportCampaignParams
import com.zenvitec.buzzscreen.sdk.report.network.ReportHttpClient
import javax.inject.Inject

class ReportDataSourceRetrofit @Inject constructor(
    private val reportHttpClient: ReportHttpClient,
    private val paramsBuilder: ParamsBuilder
) : ReportDataSource {

    override suspend fun reportCampaign(
        reportCampaignParams: ReportCampaignParams,
        extraDatas: Map<String, String>?
    ) {
        val extraReportCampaignParams = paramsBuilder.build(reportCampaignParams)
        if (extraDatas != null) {
            // Extra entries replace built values that have the same key, and a null map adds
            // nothing.
            extraReportCampaignParams.putAll(extraDatas)
        }
        val response = reportHttpClient.reportCampaign(extraReportCampaignParams)

        if (!response.isSuccessful) {
            throw Exception(response.message())
        }
    }
}
