/*
 * Runs the overlay permission request and reports the outcome on the event bus. onCreate publishes
 * success at once when permission is held or the OS is below Android 6 (M). Otherwise it hands the
 * guide dialog a listener and request code 1530. The flow then ends in one of three ways: a cancel
 * publishes false, a matching settings result through onNewIntent publishes true, or onResume
 * after the user continued publishes what hasOverlayPermission reports. Each of these paths
 * finishes the activity.
 */
package com.zenvitec.buzzscreen.sdk.permission

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.buzzresource.extensions.WindowInsetsUtil
import com.zenvitec.buzzlib.eventbus.EventBus
import com.zenvitec.locker.BuzzLocker

/**
 * `Overlay 권한`이 부여되어있지 않을 경우 권한 요청을 위해 띄워지는 Activity 입니다.
 * 권한 안내가 끝나면 OverlayPermissionCompleteEvent 를 발행하고 종료합니다.
 */
class OverlayPermissionDummyActivity : AppCompatActivity() {
    companion object {
        private const val KEY_IS_MANDATORY = "com.zenvitec.buzzscreen.sdk.permission.KEY_IS_MANDATORY "

        @JvmStatic
        fun getIntent(context: Context): Intent {
            return getIntent(context, true)
        }

        @JvmStatic
        fun getIntent(context: Context, isMandatory: Boolean): Intent {
            return Intent(context, OverlayPermissionDummyActivity::class.java)
                .apply {
                    putExtra(KEY_IS_MANDATORY, isMandatory)
                    // NEW_TASK lets a context that is not an activity, such as a service, start
                    // this activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
        }
    }

    private lateinit var overlayPermissionHelper: OverlayPermissionHelper
    private lateinit var overlayPermissionGuideManager: OverlayPermissionGuideManager
    /**
     * Set when the user presses continue in the guide; onResume then treats coming back to this
     * activity as the end of the settings visit.
     */
    private var permissionGranted = false
    private var isMandatory = false

    override fun finish() {
        super.finish()
        // Passing 0, 0 drops the exit animation, matching onCreate, so the activity shows and
        // leaves without a visible transition.
        overridePendingTransition(0, 0)
    }

    private fun shouldRequestOverlayPermission(): Boolean {
        return !overlayPermissionHelper.hasOverlayPermission() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    /**
     * True only when the intent carries the settings result flag together with the same request
     * code 1530 given to the guide dialog in onCreate; other new intents are ignored.
     */
    private fun isSettingsResult(intent: Intent?): Boolean {
        return (intent != null &&
                intent.getBooleanExtra("com.zenvitec.lib.buzzsettingsmonitor.SettingsMonitor.KEY_SETTINGS_RESULT", false) &&
                intent.getIntExtra("com.zenvitec.lib.buzzsettingsmonitor.SettingsMonitor.KEY_SETTINGS_REQUEST_CODE", 0) == 1530)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
        // A missing extra means the request is not mandatory.
        isMandatory = intent.getBooleanExtra(KEY_IS_MANDATORY, false)
        overlayPermissionHelper = BuzzLocker.getInstance().lockScreenProvider.overlayPermissionHelper
        overlayPermissionGuideManager =
            BuzzLocker.getInstance().lockScreenProvider.overlayPermissionGuideManager

        if (shouldRequestOverlayPermission()) {
            // cancelable is the inverse of isMandatory, so a mandatory request cannot be dismissed
            // by back press or an outside touch.
            overlayPermissionGuideManager.showGuideDialogIfNeeded(
                this,
                isMandatory,
                !isMandatory,
                1530,
                object : OverlayPermissionGuideManager.Listener {
                    override fun onCancel() {
                        EventBus.publish(OverlayPermissionCompleteEvent(false))
                        finish()
                    }

                    override fun onContinue() {
                        permissionGranted = true
                    }
                }
            )
        } else {
            EventBus.publish(OverlayPermissionCompleteEvent())
            finish()
        }
        with(WindowInsetsUtil) { setupWindowInsets() }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if (isSettingsResult(intent)) {
            EventBus.publish(OverlayPermissionCompleteEvent())
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        if (permissionGranted) {
            EventBus.publish(OverlayPermissionCompleteEvent(overlayPermissionHelper.hasOverlayPermission()))
            finish()
        }
    }
}
