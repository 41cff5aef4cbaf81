/*
 * Converts the domain campaign params with the mapper and passes the result, with the extra data
 * map unchanged, to the data source.
 */
package com.zenvitec.buzzscreen.sdk.report.data.repository

import com.zenvitec.buzzscreen.sdk.report.data.datasource.ReportDataSource
import com.zenvitec.buzzscreen.sdk.report.data.mapper.ReportCampaignParamsMapper
import com.zenvitec.buzzscreen.sdk.report.domain.ReportRepository
import com.zenvitec.buzzscreen.sdk.report.domain.model.ReportCampaignParams
import javax.inject.Inject

class ReportRepositoryImpl @Inject constructor(
        private val reportDataSource: ReportDataSource,
        private val reportCampaignParamsMapper: ReportCampaignParamsMapper
): ReportRepository {
    override suspend fun reportCampaign(reportCampaignParams: ReportCampaignParams, extraDatas: Map<String, String>) {
        // Any exception from the mapper or the data source reaches the caller.
        reportDataSource.reportCampaign(
                reportCampaignParamsMapper.transform(reportCampaignParams), extraDatas
        )
    }
}
