package com.zenvitec.lib.buzzsettingsmonitor

import android.app.Activity
import android.content.Intent

/**
 * Opens a settings screen and starts the monitor that brings the user back once the setting is on.
 */
class SettingsMonitorManager {
    fun openSettingsActivity(settingsMonitor: SettingsMonitor, activity: Activity, intent: Intent) {
        activity.startActivity(intent)
        settingsMonitor.run()
    }
}
