/*
 * Reports overlay permission by OS level: before Android 6 (M) it counts as held, and from M on
 * canDrawOverlays decides. needOverlayPermission also requires Android 10 (Q) or later.
 */
package com.zenvitec.buzzscreen.sdk.permission

import android.content.Context
import android.os.Build
import android.provider.Settings
import javax.inject.Inject

/**
 * API 버전별 Overlay 권한을 확인합니다.
 */
class OverlayPermissionHelper @Inject constructor(private val context: Context) {

    fun hasOverlayPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(context)
        } else {
            true
        }
    }

    fun needOverlayPermission(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !hasOverlayPermission()
    }
}
