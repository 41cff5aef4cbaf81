package com.zenvitec.permission.internal.eventbus

import com.zenvitec.lib.rxbus.RxEvent
import com.zenvitec.permission.PermissionResult

/**
 * Published by the permission activities when the user has answered.
 */
internal data class PermissionCompleteEvent(
    val permissionResultList: List<PermissionResult>,
) : RxEvent()
