/*
 * Shows the system permission dialog for the permission names passed in its intent and publishes
 * the outcome on RxBus as a PermissionCompleteEvent. Window animations are turned off on both open
 * and close so the activity stays invisible around the dialog. It finishes right after publishing,
 * so each instance serves a single request.
 */
package com.zenvitec.permission.internal

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.zenvitec.lib.rxbus.RxBus
import com.zenvitec.permission.GrantStatus
import com.zenvitec.permission.PermissionResult
import com.zenvitec.permission.internal.eventbus.PermissionCompleteEvent
import kotlin.math.min

internal class PermissionActivity : AppCompatActivity() {
    private val pendingPermissions = ArrayList<String>()

    override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(0, 0)

        val permissionList = intent.getStringArrayExtra(EXTRA_PERMISSION_LIST)
        // A missing or empty extra makes the activity finish without publishing any event.
        if (permissionList == null || permissionList.isEmpty()) {
            finish()
        } else {
            pendingPermissions.addAll(permissionList.toList())
            // Request code 0 is not checked in onRequestPermissionsResult.
            // A recreated activity receives the result of the request that is already showing.
            if (savedInstanceState == null) {
                ActivityCompat.requestPermissions(this, permissionList, 0)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Names and results are paired by index up to the shorter array, so unequal lengths cannot
        // index past either one; for example, 2 names and 1 result give 1 PermissionResult. Any
        // value other than PERMISSION_GRANTED counts as DENIED.
        val permissionResultList = ArrayList<PermissionResult>(
            min(grantResults.size, permissions.size)
        ).apply {
            repeat(min(grantResults.size, permissions.size)) {
                add(
                    PermissionResult(
                        permissions[it],
                        if (grantResults[it] == PackageManager.PERMISSION_GRANTED) GrantStatus.GRANTED
                        else GrantStatus.DENIED
                    )
                )
            }
        }

        RxBus.publish(PermissionCompleteEvent(permissionResultList))
        finish()
    }

    companion object {
        private const val EXTRA_PERMISSION_LIST = "permission_list"

        fun getIntent(context: Context, permissionList: Array<String>): Intent {
            return Intent(context, PermissionActivity::class.java).apply {
                putExtra(EXTRA_PERMISSION_LIST, permissionList)
                // FLAG_ACTIVITY_NEW_TASK is required because the caller may pass a Context that is
                // not an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        }
    }
}
