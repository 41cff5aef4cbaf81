/*
 * Asks for the overlay permission from a screen with no enter or exit animation, and reports the
 * result on EventBus as a PopPermissionCompleteEvent. If the permission is already granted or the
 * SDK is below M, onCreate finishes at once. Otherwise it passes a config with request code 100 to
 * OverlayPermissionUseCase. A settings result in onNewIntent publishes a plain event, and
 * returning after "continue" without one publishes the event built with false.
 */
package com.zenvitec.buzzad.benefit.pop.permission

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.buzzad.benefit.pop.PopOverlayPermissionConfig
import com.zenvitec.buzzad.benefit.pop.bi.AttributeMapBuilderImpl
import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker
import com.zenvitec.buzzad.benefit.pop.eventbus.PopPermissionCompleteEvent
import com.zenvitec.buzzlib.eventbus.EventBus
import overlay.OverlayPermission

class BuzzPermissionActivity : AppCompatActivity() {
    private var continueConfirmed = false

    companion object {
        @JvmStatic
        fun getIntent(context: Context, popUnitId: String, popNameResId: Int): Intent {
            val intent = Intent(context, BuzzPermissionActivity::class.java)
            intent.putExtra("com.zenvitec.buzzad.benefit.pop.permission.KEY_POP_UNIT_ID", popUnitId)
            intent.putExtra("com.zenvitec.buzzad.benefit.pop.permission.KEY_POP_NAME_RES_ID", popNameResId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero animation ids turn off the enter transition, and the overridden finish does the
        // same for the exit.
        overridePendingTransition(0, 0)

        if (needsOverlayPermission()) {
            val eventTracker = PopEventTracker(AttributeMapBuilderImpl())
            val overlayPermissionUseCase = OverlayPermissionUseCase(eventTracker)
            // The pop name resource id becomes 0 when the extra is missing. Request code 100 must
            // match the value that isSettingsResult checks.
            val config =
                PopOverlayPermissionConfig.Builder(
                    intent.getIntExtra("com.zenvitec.buzzad.benefit.pop.permission.KEY_POP_NAME_RES_ID", 0)
                )
                    .settingsIntent(OverlayPermission.createSettingsIntent(this))
                    .setOnCancelListener {
                        cancelPermission()
                    }
                    .setOnContinueListener {
                        markContinued()
                    }
                    .requestCode(100)
                    .build()

            overlayPermissionUseCase.requestPermissionWithDialog(this, config)
        } else {
            EventBus.publish(PopPermissionCompleteEvent())
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Android pauses an activity before it gets a new intent and resumes it afterwards, so
        // this finish runs first and the isFinishing check in onResume skips the cancel path.
        if (isSettingsResult(intent)) {
            EventBus.publish(PopPermissionCompleteEvent())
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs when the user comes back after choosing continue but no matching settings
        // result has arrived.
        if (continueConfirmed && !isFinishing) {
            cancelPermission()
        }
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    /**
     * Below M this is always false, so onCreate reports completion right away.
     */
    private fun needsOverlayPermission() =
        !OverlayPermissionUseCase.hasPermission(applicationContext) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M

    private fun isSettingsResult(intent: Intent?): Boolean {
        if (intent == null) {
            return false
        }

        val settingsResult =
            intent.getBooleanExtra(
                "com.zenvitec.lib.buzzsettingsmonitor.SettingsMonitor.KEY_SETTINGS_RESULT",
                false
            )
        val requestCode =
            intent.getIntExtra(
                "com.zenvitec.lib.buzzsettingsmonitor.SettingsMonitor.KEY_SETTINGS_REQUEST_CODE",
                0
            )

        // A missing result flag reads as false and a missing request code reads as 0, so either
        // one makes this false.
        return settingsResult && requestCode == 100
    }

    private fun markContinued() {
        continueConfirmed = true
    }

    private fun cancelPermission() {
        EventBus.publish(PopPermissionCompleteEvent(false))
        finish()
    }
}
