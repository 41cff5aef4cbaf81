/*
 * Turns an entry point click into an intent for the hub deep-link activity, carrying the item's
 * link as its data URI.
 */
package com.zenvitec.entrypoint.presentation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zenvitec.buzzad.benefit.feed.BuzzBenefitHubDeepLinkActivity
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.entrypoint.domain.model.EntryPointItem

/**
 * Opens the benefit hub at the entry point's deep link.
 */
internal class EntryPointController {
    fun handleClick(context: Context, item: EntryPointItem) {
        val link = item.link ?: "$DEFAULT_SCHEME://${item.name}"
        val intent = Intent(context, BuzzBenefitHubDeepLinkActivity::class.java)
            .setData(Uri.parse(link))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // If no activity can handle the intent, the error is logged and the click is dropped.
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            BuzzLog.e(TAG, "Unable to open the benefit hub: $link", e)
        }
    }

    companion object {
        private const val TAG = "EntryPointController"
        private const val DEFAULT_SCHEME = "buzzbenefit"
    }
}
