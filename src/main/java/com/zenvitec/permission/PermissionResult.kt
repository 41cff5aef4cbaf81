package com.zenvitec.permission

/**
 * The outcome of one permission request.
 */
data class PermissionResult(
    val manifestPermission: String,
    val grantStatus: GrantStatus,
)
