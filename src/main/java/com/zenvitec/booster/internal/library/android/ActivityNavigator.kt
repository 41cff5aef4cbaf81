/*
 * Turns an item's parameters into an intent and starts it. A non-empty deeplink becomes a VIEW
 * intent. Otherwise one of two known destinations opens its screen. Otherwise a non-empty campaign
 * id opens that campaign. If none applies, nothing happens. getTarget names the chosen target for
 * logs and events. The caller supplies resolveParam, which this class calls with the KEY_
 * constants.
 */
package com.zenvitec.booster.internal.library.android

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity
import com.zenvitec.booster.internal.feature.externalpoint.presentation.ExternalPointExchangeActivity
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryActivity
import com.zenvitec.booster.internal.library.logger.BuzzLog
import javax.inject.Inject

/**
 * Opens what a banner, list row, message or notification points at. resolveParam answers the
 * item's "deeplink", "destination" and "campaignId"; the first one set wins, in that order.
 */
class ActivityNavigator @Inject constructor(
    private val context: Context,
) {
    /**
     * context is the caller's context and may differ from the injected one, which is used only to
     * compare against the application context.
     */
    fun navigate(context: Context, resolveParam: (String?) -> String?) {
        val intent = makeIntent(context, resolveParam) ?: return
        // Example: the application context, or a Service, gets FLAG_ACTIVITY_NEW_TASK, while an
        // Activity starts the intent in its own task.
        if (context === this.context.applicationContext || context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Only ActivityNotFoundException is caught, for example a deeplink that no installed app
        // handles. It is logged, and other exceptions propagate.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            BuzzLog.e(TAG, "No activity for ${getTarget(resolveParam)}", e)
        }
    }

    /** Names the target as events record it: "deeplink:<uri>", "destination:<page>" or "campaign:<id>". */
    fun getTarget(resolveParam: (String?) -> String?): String {
        // All three parameters are resolved every time, even when the first one decides the
        // result.
        val deeplink = resolveParam(KEY_DEEPLINK)
        val destination = resolveParam(KEY_DESTINATION)
        val campaignId = resolveParam(KEY_CAMPAIGN_ID)
        return when {
            // isNullOrEmpty treats "" like null. Example: deeplink "" and destination "x" give
            // "destination:x". When all three are unset the result is "".
            !deeplink.isNullOrEmpty() -> "deeplink:$deeplink"
            !destination.isNullOrEmpty() -> "destination:$destination"
            !campaignId.isNullOrEmpty() -> "campaign:$campaignId"
            else -> ""
        }
    }

    private fun makeIntent(context: Context, resolveParam: (String?) -> String?): Intent? {
        val deeplink = resolveParam(KEY_DEEPLINK)
        if (!deeplink.isNullOrEmpty()) {
            // Uri.parse does not check the string, so a malformed deeplink still yields an intent
            // and only fails when it is started.
            return Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
        }
        // Only the two known destinations match. Any other value, including null, falls through to
        // the campaign id.
        when (resolveParam(KEY_DESTINATION)) {
            DESTINATION_POINT_REDEMPTION_HISTORY -> return PointRedemptionHistoryActivity.makeStartActivityIntent(context)
            DESTINATION_EXTERNAL_POINT_EXCHANGE -> return Intent(context, ExternalPointExchangeActivity::class.java)
        }
        val campaignId = resolveParam(KEY_CAMPAIGN_ID)
        if (!campaignId.isNullOrEmpty()) {
            return CampaignActivity.makeStartActivityIntent(context, campaignId)
        }
        // A null intent makes navigate return without starting anything.
        return null
    }

    companion object {
        private const val TAG = "ActivityNavigator"
        /**
         * These keys are the argument values resolveParam receives.
         */
        const val KEY_DEEPLINK = "deeplink"
        const val KEY_DESTINATION = "destination"
        const val KEY_CAMPAIGN_ID = "campaignId"
        const val DESTINATION_POINT_REDEMPTION_HISTORY = "point_redemption_history"
        const val DESTINATION_EXTERNAL_POINT_EXCHANGE = "external_point_exchange"
    }
}
