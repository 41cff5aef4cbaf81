/*
 * Requests the notification permission and reports the outcome as an RxJava Single of GrantStatus.
 * Each manifest name is mapped to a Permission that decides whether a request is still needed, and
 * a permission that needs none counts as GRANTED without any UI. A permission that does need a
 * request is handed to PermissionActivity (the system dialog) or PermissionForwardSettingsActivity
 * (the app settings page). The Single then waits on RxBus for the first PermissionCompleteEvent
 * that those activities publish.
 */
package com.zenvitec.permission

import io.reactivex.Single
import android.Manifest
import android.content.Context
import com.zenvitec.lib.rxbus.RxBus
import com.zenvitec.permission.internal.PermissionActivity
import com.zenvitec.permission.internal.PermissionForwardSettingsActivity
import com.zenvitec.permission.internal.PermissionMapper
import com.zenvitec.permission.internal.data.model.Permission
import com.zenvitec.permission.internal.eventbus.PermissionCompleteEvent

public class BuzzPermission {
    private val permissionMapper = PermissionMapper()

    public fun requestNotificationPermissionIfNeeded(
        context: Context
    ): Single<GrantStatus> {
        // The list from partitionAndRequest holds results for this one permission only, so first()
        // is its result, whether already granted or answered in the dialog.
        return requestSinglePermission(
            context,
            Manifest.permission.POST_NOTIFICATIONS
        ).flatMap { Single.just(it.grantStatus) }
    }

    public fun startSettingsActivityForNotification(
        context: Context
    ): Single<GrantStatus> {
        // Unlike the request above, a permission that still needs granting sends the user to the
        // app settings page instead of the system dialog.
        return requestSinglePermissionOrGrant(
            context,
            Manifest.permission.POST_NOTIFICATIONS
        ).flatMap { Single.just(it.grantStatus) }
    }

    private fun requestSinglePermission(
        context: Context,
        manifestPermission: String,
    ): Single<PermissionResult> {
        return partitionAndRequest(
            context,
            listOf(manifestPermission),
        ).flatMap { Single.just(it.first()) }
    }

    private fun requestSinglePermissionOrGrant(
        context: Context,
        manifestPermission: String,
    ): Single<PermissionResult> {
        val permission = permissionMapper.map(manifestPermission)
        // If the permission is already granted, GRANTED is returned at once and no settings screen
        // opens.
        return if (permission.isNeedToRequestPermission(context)) {
            requestPermissionFromSettings(context, manifestPermission)
        } else {
            Single.just(
                PermissionResult(
                    manifestPermission,
                    GrantStatus.GRANTED,
                ),
            )
        }
    }

    /**
     * Splits the names into ones that still need a request and ones already satisfied. For
     * example, with [A, B] where only B needs a request, A goes straight into the results as
     * GRANTED and only B is passed to the activity.
     */
    private fun partitionAndRequest(
        context: Context,
        manifestPermissionList: List<String>,
    ): Single<List<PermissionResult>> {
        val needToRequestPermissionList = mutableListOf<Permission>()
        val grantedPermissionList = mutableListOf<PermissionResult>()
        permissionMapper.map(manifestPermissionList).forEach {
            if (it.isNeedToRequestPermission(context)) {
                needToRequestPermissionList.add(it)
            } else {
                grantedPermissionList.add(
                    PermissionResult(
                        it.manifestPermission,
                        GrantStatus.GRANTED,
                    ),
                )
            }
        }
        return requestPermissionList(
            context,
            needToRequestPermissionList,
            grantedPermissionList,
        )
    }

    private fun requestPermissionFromSettings(context: Context, manifestPermission: String): Single<PermissionResult> {
        context.startActivity(
            PermissionForwardSettingsActivity.getIntent(context, manifestPermission)
        )
        // Completes with the first result of the first event on the bus; firstOrError emits an
        // error instead if the stream ends with no event.
        return RxBus.register(PermissionCompleteEvent::class.java)
            .map { it.permissionResultList.first() }
            .firstOrError()
    }

    private fun requestPermissionList(
        context: Context,
        permissionList: List<Permission>,
        permissionResultList: List<PermissionResult>
    ): Single<List<PermissionResult>> {
        // With nothing to ask, the already granted results are returned without starting an
        // activity or listening on the bus.
        if (permissionList.isEmpty()) {
            return Single.just(permissionResultList)
        }

        context.startActivity(
            PermissionActivity.getIntent(context, Array(permissionList.size) {
                index -> permissionList[index].manifestPermission
            })
        )
        // Results from the event come first, followed by the ones already granted, so the example
        // above yields [B's result, A GRANTED].
        return RxBus.register(PermissionCompleteEvent::class.java)
            .map{ it.permissionResultList + permissionResultList }
            .firstOrError()
    }
}
