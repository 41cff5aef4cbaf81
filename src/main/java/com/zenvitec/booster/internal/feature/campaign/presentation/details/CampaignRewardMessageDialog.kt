package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.app.AlertDialog
import android.content.Context

/** Tells the user of a reward just won; closing it tells the listener (the page reloads). */
internal class CampaignRewardMessageDialog(
    private val context: Context,
    private val listener: CampaignRewardMessageDialogListener?,
) {
    fun interface CampaignRewardMessageDialogListener {
        fun onDismiss()
    }

    fun show(message: String) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .setOnDismissListener { listener?.onDismiss() }
            .show()
    }
}
