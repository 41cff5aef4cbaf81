/*
 * Shows a PermissionAlertDialog when the draw-over-apps permission is missing, the activity is
 * still running and the SDK is M or later. The positive button opens the overlay settings screen
 * through a settings monitor. Each button press is logged through the injected PopEventTracker and
 * then passed to the config's continue or cancel listener. The dialog being shown is also logged.
 */
package com.zenvitec.buzzad.benefit.pop.permission

import android.app.Activity
import android.content.Context
import android.os.Build
import com.zenvitec.buzzad.benefit.core.utils.AppUtils
import com.zenvitec.buzzad.benefit.permission.presentation.PermissionAlertDialog
import com.zenvitec.buzzad.benefit.pop.BuzzPopInternal
import com.zenvitec.buzzad.benefit.pop.PopOverlayPermissionConfig
import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker
import com.zenvitec.lib.buzzsettingsmonitor.OverlaySettingsMonitor
import com.zenvitec.lib.buzzsettingsmonitor.SettingsMonitorManager
import javax.inject.Inject
import overlay.OverlayPermission

class OverlayPermissionUseCase @Inject constructor(private val popEventTracker: PopEventTracker) {

    companion object {
        @JvmStatic
        fun hasPermission(context: Context): Boolean {
            return OverlayPermission.canDrawOverlays(context)
        }
    }

    private fun showPermissionDialog(
        activity: Activity,
        config: PopOverlayPermissionConfig
    ) {
        // This check is repeated so the dialog is never shown on an activity that is finishing.
        if (activity.isFinishing) {
            return
        }
        val dialog = createPermissionDialog(activity, config)
        dialog.show(activity, object : PermissionAlertDialog.DialogEventListener {
            override fun onPositiveButtonClick() {
                trackOkClick()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The monitor gets this activity's class and the config's request code.
                    // BuzzPermissionActivity accepts a settings result only when its request-code
                    // extra is 100.
                    val settingsMonitorManager = SettingsMonitorManager()
                    val settingsMonitor = OverlaySettingsMonitor(
                        activity, activity.javaClass,
                        config.getRequestCode()
                    )
                    settingsMonitorManager.openSettingsActivity(
                        settingsMonitor,
                        activity, config.getSettingsIntent()
                    )
                }


                // This listener runs right after settings opens, before the user has decided, so
                // it cannot tell whether the permission was granted.
                config.onContinueListener?.onContinue()
            }

            // Dismissing the dialog and pressing the negative button are handled the same way:
            // both log a cancel click and call the cancel listener.
            override fun onCancel() {
                trackCancelClick()
                config.onCancelListener?.onCancel()
            }

            override fun onNegativeButtonClick() {
                trackCancelClick()
                config.onCancelListener?.onCancel()
            }
        })
        trackDialogShown()
    }



    private fun createPermissionDialog(
        context: Context,
        permissionSettings: PopOverlayPermissionConfig
    ): PermissionAlertDialog {
        // popName must be a valid string resource id, because getString throws
        // Resources.NotFoundException otherwise. The message format gets the pop name first and
        // the app name second.
        val popName = context.getString(permissionSettings.popName)
        val appName = AppUtils.getApplicationName(context)

        val title = context.getString(permissionSettings.title)
        val message =
            context.getString(permissionSettings.message, popName, appName)
        val buttonTitle = context.getString(permissionSettings.messageAllowPermission)

        // The button color is read from the BuzzPopInternal theme when the dialog is built.
        val colorPrimary = BuzzPopInternal.getInstance().theme.colorPrimary()

        return PermissionAlertDialog(title, message, buttonTitle, colorPrimary)
    }

    private fun shouldRequestPermission(activity: Activity): Boolean {
        return !hasPermission(activity) && !activity.isFinishing && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    fun requestPermissionWithDialog(activity: Activity, popOverlayPermissionConfig: PopOverlayPermissionConfig) {
        if (shouldRequestPermission(activity)) {
            showPermissionDialog(activity, popOverlayPermissionConfig)
        }
    }

    /**
     * The three tracking methods differ only in event type and name: both button clicks use
     * DIALOG_CLICK, and showing the dialog uses DIALOG_SHOW.
     */
    private fun trackOkClick() {
        popEventTracker.trackEvent(
            PopEventTracker.EventType.DIALOG_CLICK,
            PopEventTracker.EventName.OVERLAY_PERMISSION_OK
        )
    }

    private fun trackCancelClick() {
        popEventTracker.trackEvent(
            PopEventTracker.EventType.DIALOG_CLICK,
            PopEventTracker.EventName.OVERLAY_PERMISSION_CANCEL
        )
    }

    private fun trackDialogShown() {
        popEventTracker.trackEvent(
            PopEventTracker.EventType.DIALOG_SHOW,
            PopEventTracker.EventName.OVERLAY_PERMISSION
        )

    }
}
