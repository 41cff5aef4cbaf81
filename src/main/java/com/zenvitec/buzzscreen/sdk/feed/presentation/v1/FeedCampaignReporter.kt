/*
 * Sends campaign reports in the background. report builds the request from the campaign's fields
 * and the reason's numeric value, then runs the use case inside a coroutine wrapped as an Rx
 * Completable. Each resulting subscription is kept in one shared CompositeDisposable.
 */
package com.zenvitec.buzzscreen.sdk.feed.presentation.v1

import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.rx2.rxCompletable

import com.zenvitec.buzzscreen.sdk.CampaignReporter
import com.zenvitec.buzzscreen.sdk.feed.domain.model.Campaign
import com.zenvitec.buzzscreen.sdk.report.domain.ReportCampaignUseCase
import com.zenvitec.buzzscreen.sdk.report.domain.model.ReportCampaignParams
import com.zenvitec.buzzlib.logger.BuzzLog

class FeedCampaignReporter(
    private val reportCampaignUseCase: ReportCampaignUseCase,
) {
    /**
     * Collects the subscription made by each report call.
     */
    private val disposables = CompositeDisposable()

    fun report(campaign: Campaign, reportReason: CampaignReporter.ReportReason) {
        disposables.add(
            rxCompletable { reportCampaignUseCase.execute(
                with(campaign) {
                    ReportCampaignParams(
                        id,
                        name,
                        isAd,
                        reportReason.value,
                        campaign.adReportData,
                    )
                },
                campaign.extra ?: emptyMap(),
            ) }.subscribe({}, { BuzzLog.e(TAG, it) })
        )
    }

    companion object {
        const val TAG = "FeedCampaignReporter"
    }
}
