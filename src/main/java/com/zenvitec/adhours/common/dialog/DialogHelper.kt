/*
 * Shows two kinds of blocking dialogs on an activity: a plain alert with server-supplied text and
 * an OK button, and a force-update dialog that opens a store URL. Both return without doing
 * anything if the activity is finishing.
 */
package com.zenvitec.adhours.common.dialog

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.afollestad.materialdialogs.AlertDialogWrapper
import com.zenvitec.adhours.R
import com.zenvitec.adhours.common.BilliForceUpdateInfo

object DialogHelper {

    /**
     * A null title or contents throws NullPointerException because of the !! operators.
     */
    @JvmStatic
    fun showDialogFromServer(activity: Activity, title: String?, contents: String?, onClickListener: DialogInterface.OnClickListener?) {
        if (activity.isFinishing) {
            return
        }
        val builder = AlertDialogWrapper.Builder(activity)

        builder
                .setTitle(title!!)
                .setMessage(contents!!)
                .setPositiveButton(R.string.ok, onClickListener)
                .setCancelable(false)
                .create()
                .show()
    }


    @JvmStatic
    fun showUpdate(activity: AppCompatActivity, forceUpdateInfo: BilliForceUpdateInfo) {
        if (activity.isFinishing) {
            return
        }
        val dialog = BilliConfirmDialog()
        dialog.setBilliConfirmDialog(forceUpdateInfo.title, forceUpdateInfo.description, forceUpdateInfo.button) {
            // ACTION_VIEW passes marketUrl to whichever app handles that URI.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(forceUpdateInfo.marketUrl))
            // The activity is started in a new task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
            // Dismissing the dialog here is required, because BilliConfirmDialog does not close
            // itself on click.
            dialog.dismiss()
        }
        // Back presses and outside taps cannot close it, so the update button is the only exit.
        dialog.isCancelable = false
        dialog.show(activity.supportFragmentManager, null)
    }
}
