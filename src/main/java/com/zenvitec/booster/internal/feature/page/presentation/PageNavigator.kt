/*
 * Fetches the config off the main thread, then on the main thread starts the activity for the
 * requested Page if sdkEnable is set. It logs instead when the SDK is disabled or the fetch fails.
 * The returned Disposable is dropped, so a call cannot be cancelled.
 */
package com.zenvitec.booster.internal.feature.page.presentation

import android.content.Context
import android.content.Intent
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryActivity
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/** Opens one of the SDK's pages for the host app, once the config says the SDK is enabled. */
class PageNavigator @Inject constructor(
    private val fetchBuzzBoosterConfig: FetchBuzzBoosterConfig,
) {
    fun navigate(context: Context, page: Page) {
        fetchBuzzBoosterConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ config ->
                if (config.sdkEnable) {
                    // A page without a mapping gives a null intent and nothing starts.
                    // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the screen.
                    makeIntent(context, page)?.let { context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }
                } else {
                    BuzzLog.d(TAG, "BuzzBooster SDK is disabled - navigate($page) skipped")
                }
            }, { BuzzLog.d(TAG, "Failed to fetch the config", it) })
    }

    /**
     * Only the three listed pages map to screens, and every other Page falls to else and returns
     * null.
     */
    private fun makeIntent(context: Context, page: Page): Intent? = when (page) {
        is Page.PointRedemptionHistory -> PointRedemptionHistoryActivity.makeStartActivityIntent(context)
        is Page.ExternalPointExchange -> Intent(context, ExternalPointExchangeActivity::class.java)
        is Page.Campaign -> CampaignActivity.makeStartActivityIntent(context, page.campaignId)
        else -> null
    }

    companion object {
        private const val TAG = "PageNavigator"
    }
}
