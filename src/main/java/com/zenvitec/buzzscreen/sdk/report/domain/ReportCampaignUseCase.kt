/*
 * Sends a campaign report through the repository, either by suspending the caller or as
 * fire-and-forget work.
 */
package com.zenvitec.buzzscreen.sdk.report.domain

import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.buzzscreen.sdk.report.domain.model.ReportCampaignParams
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReportCampaignUseCase @Inject constructor(
        private val reportRepository: ReportRepository
) {
    /**
     * Exceptions from the repository reach the caller unchanged.
     */
    suspend fun execute(reportCampaignParams: ReportCampaignParams, extraDatas: Map<String, String>) {
        reportRepository.reportCampaign(reportCampaignParams, extraDatas)
    }

    fun executeAsync(reportCampaignParams: ReportCampaignParams, extraDatas: Map<String, String>) {
        // Each call makes a new scope on the Default dispatcher that nothing cancels. The call
        // returns at once, no result reaches the caller, and failures are only logged.
        CoroutineScope(Dispatchers.Default).launch {
            try {
                execute(reportCampaignParams, extraDatas)
            } catch (e: Exception) {
                BuzzLog.e(TAG, e)
            }
        }
    }

    companion object {
        private const val TAG = "ReportCampaignUseCase"
    }
}
