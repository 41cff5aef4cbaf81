/*
 * Opens the system overlay-permission screen for the calling app through the settings monitor
 * manager. It passes an OverlaySettingsMonitor built from the activity, its class and the request
 * code. The intent's package URI points the screen at this app's own entry.
 */
package com.zenvitec.buzzscreen.sdk.permission

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.zenvitec.lib.buzzsettingsmonitor.OverlaySettingsMonitor
import com.zenvitec.lib.buzzsettingsmonitor.SettingsMonitorManager

class OverlayPermissionSettingsMonitor(private val settingsMonitorManager: SettingsMonitorManager) {
    fun openOverlayPermissionSettings(activity: Activity, requestCode: Int = 0) {
        val overlaySettingsIntent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:" + activity.packageName)
        )
        settingsMonitorManager.openSettingsActivity(
            OverlaySettingsMonitor(
                activity,
                activity.javaClass,
                requestCode
            ),
            activity,
            overlaySettingsIntent
        )
    }
}
