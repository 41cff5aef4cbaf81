/*
 * Shows the overlay permission guide dialog and reports the user's choice to an optional listener.
 * The dialog appears only while permission is still needed and the activity is not finishing;
 * otherwise nothing is shown and the listener is never called. The permission button opens the
 * system overlay settings with the caller's request code and then calls onContinue. The close
 * button or a cancel calls onCancel. Both the showing and the click are tracked with a forced flag
 * equal to the mandatory argument.
 */
package com.zenvitec.buzzscreen.sdk.permission

import android.app.Activity
import android.app.AlertDialog
import android.widget.TextView
import com.zenvitec.buzzscreen.sdk.CoreLockerActivity
import com.zenvitec.buzzscreen.sdk.R
import com.zenvitec.buzzscreen.sdk.tracker.EventType
import com.zenvitec.buzzscreen.sdk.tracker.LockerEventTracker

class OverlayPermissionGuideManager(
    private val settingsMonitor: OverlayPermissionSettingsMonitor,
    private val overlayPermissionHelper: OverlayPermissionHelper,
    private val viewBuilder: OverlayPermissionGuideDialogViewBuilder = OverlayPermissionGuideDialogViewBuilder()
) {

    interface Listener {
        fun onCancel()
        fun onContinue()
    }

    private fun createTrackingParams(forced: Boolean): Map<String, Boolean> {
        return mapOf("forced" to forced)
    }

    fun showGuideDialogIfNeeded(
        activity: Activity,
        isPermissionMandatory: Boolean,
        cancelable: Boolean = true,
        requestCode: Int = 0,
        listener: Listener? = null
    ) {
        // needOverlayPermission is false below Android 10 (Q), so older devices never see this
        // dialog, even without permission.
        if (overlayPermissionHelper.needOverlayPermission() && !activity.isFinishing) {
            // A mandatory request inside the lock screen gets the close-lock-screen text.
            val closeButtonText = if (isPermissionMandatory && activity is CoreLockerActivity) {
                R.string.buzzscreen_overlay_permission_close_lockscreen_button
            } else {
                R.string.buzzscreen_overlay_permission_dialog_negative_button
            }

            val view = viewBuilder.build(activity)
            // A back press or an outside touch cancels only when cancelable is true, and that path
            // reaches onCancel through the cancel listener.
            val dialog = AlertDialog.Builder(
                activity,
                R.style.Theme_Zenvitec_BuzzScreenOverlayPermissionDialog
            )
                .setView(view)
                .setCancelable(cancelable)
                .setOnCancelListener { listener?.onCancel() }
                .create()

            // Nullable lookups let a layout without these buttons still show, just without their
            // actions.
            val permissionButton = view.findViewById<TextView?>(R.id.positiveButton)
            val closeButton = view.findViewById<TextView?>(R.id.negativeButton)
            permissionButton?.setOnClickListener {
                settingsMonitor.openOverlayPermissionSettings(activity, requestCode)
                LockerEventTracker.trackEvent(
                    EventType.OVERLAY_PERMISSION_GUIDE,
                    "ok_clicked_in_app",
                    createTrackingParams(isPermissionMandatory)
                )
                listener?.onContinue()
                dialog.dismiss()
            }
            closeButton?.setText(closeButtonText)
            // dismiss, unlike cancel, does not fire the cancel listener, so onCancel runs exactly
            // once for a close click.
            closeButton?.setOnClickListener {
                listener?.onCancel()
                dialog.dismiss()
            }
            dialog.show()
            LockerEventTracker.trackEvent(
                EventType.OVERLAY_PERMISSION_GUIDE,
                "shown_in_app",
                createTrackingParams(isPermissionMandatory)
            )
        }
    }

}
