/*
 * Builds and shows an alert dialog from an inflated custom layout, fills in its title and message
 * texts, and tints the switch and both buttons with colorPrimary. Each button reports to the
 * listener and then dismisses the dialog. Cancelling, for example with Back, reports onCancel
 * instead.
 */
package com.zenvitec.buzzad.benefit.permission.presentation

import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import androidx.core.widget.CompoundButtonCompat
import com.zenvitec.buzzad.benefit.base.R
import com.zenvitec.buzzad.benefit.base.databinding.BuzzBaseViewPermissionDialogBinding

internal data class PermissionAlertDialog(
    private val textTitle: String,
    private val textMessage: String,
    private val textMessageAllowPermission: String,
    private val colorPrimary: Int,
) {

    interface DialogEventListener {
        fun onPositiveButtonClick()
        fun onNegativeButtonClick()
        fun onCancel()
    }

    fun show(
        context: Context,
        dialogEventListener: DialogEventListener
    ) {
        val binding = BuzzBaseViewPermissionDialogBinding.inflate(LayoutInflater.from(context))
        // The dialog is created before the click handlers are set, so their lambdas can capture it
        // for dismiss(). dismiss() does not fire the cancel listener, so a button click never also
        // reports onCancel.
        val dialog = AlertDialog.Builder(context, R.style.BuzzBase_Theme_Zenvitec_PermissionDialog)
            .setView(binding.root)
            .setCancelable(true)
            .setOnCancelListener { dialogEventListener.onCancel() }
            .create()
        binding.textTitle.text = textTitle
        binding.textMessage.text = textMessage
        binding.textMessageAllowPermission.text = textMessageAllowPermission
        // colorPrimary is a color int. It is wrapped in a single-state ColorStateList so the
        // switch has the same tint in every state.
        CompoundButtonCompat.setButtonTintList(
            binding.allowPermissionSwitch,
            ColorStateList.valueOf(colorPrimary)
        )
        binding.positiveButton.setTextColor(colorPrimary)
        binding.positiveButton.setOnClickListener {
            dialogEventListener.onPositiveButtonClick()
            dialog.dismiss()
        }
        binding.negativeButton.setTextColor(colorPrimary)
        binding.negativeButton.setOnClickListener {
            dialogEventListener.onNegativeButtonClick()
            dialog.dismiss()
        }

        dialog.show()
    }
}
