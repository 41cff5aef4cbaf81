/*
 * Sends the user to this app's system settings page for one permission, then reports whether it is
 * granted once they return. The permission name comes from an intent extra, and the settings page
 * opens through an ActivityResultLauncher registered in onCreate. On return, the permission is
 * checked again through PermissionMapper, and the result is published on RxBus as a one-item
 * PermissionCompleteEvent before the activity finishes.
 */
package com.zenvitec.permission.internal

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.lib.rxbus.RxBus
import com.zenvitec.permission.GrantStatus
import com.zenvitec.permission.PermissionResult
import com.zenvitec.permission.internal.eventbus.PermissionCompleteEvent

internal class PermissionForwardSettingsActivity : AppCompatActivity() {

    private val permissionMapper = PermissionMapper()

    private lateinit var launcher: ActivityResultLauncher<Intent>
    /**
     * Set from the intent extra by readPermissionNameExtra, or to an empty string when the extra
     * is absent.
     */
    private lateinit var manifestPermission: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)
        readPermissionNameExtra()
        // registerForActivityResult has to run on every creation before the activity starts, so it
        // is called even when the activity is recreated, while the settings page opens only on
        // first creation.
        registerSettingsLauncher()
        if (savedInstanceState == null) {
            openAppSettings()
        }
    }

    private fun readPermissionNameExtra() {
        manifestPermission = intent.getStringExtra(EXTRA_PERMISSION_NAME) ?: ""
        // Without a permission name, a DENIED result carrying the empty name is published.
        if (manifestPermission.isEmpty()) {
            RxBus.publish(
                PermissionCompleteEvent(
                    listOf(
                        PermissionResult(
                            manifestPermission,
                            GrantStatus.DENIED
                        )
                    )
                )
            )
            finish()
        }
    }

    private fun publishResultAndFinish(result: ActivityResult) {
        // The ActivityResult itself is not read; the grant status comes from a fresh check of the
        // permission.
        val isNeedToRequestPermission = permissionMapper.map(manifestPermission)
            .isNeedToRequestPermission(this)
        // If a request is still needed after returning from settings, the permission was not
        // granted, so the result is DENIED.
        val grantStatus = if (isNeedToRequestPermission) {
            GrantStatus.DENIED
        } else {
            GrantStatus.GRANTED
        }

        RxBus.publish(
            PermissionCompleteEvent(
                listOf(
                    PermissionResult(
                        manifestPermission,
                        grantStatus
                    )
                )
            )
        )
        finish()
    }

    private fun registerSettingsLauncher() {
        launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            publishResultAndFinish(result)
        }
    }

    private fun openAppSettings() {
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.parse("package:" + applicationInfo.packageName))
            .let {
                launcher.launch(it)
            }
    }

    companion object {
        private const val EXTRA_PERMISSION_NAME = "permission_name"

        fun getIntent(context: Context, manifestPermission: String): Intent {
            return Intent(context, PermissionForwardSettingsActivity::class.java).apply {
                putExtra(EXTRA_PERMISSION_NAME, manifestPermission)
                // Needed because the caller may start this activity from a Context that is not an
                // Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }
}
