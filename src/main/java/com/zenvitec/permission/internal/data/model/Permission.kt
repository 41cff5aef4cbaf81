package com.zenvitec.permission.internal.data.model

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * A runtime permission, which needs a request only from the SDK level that introduced it and only
 * while it is not held.
 */
internal data class Permission(
    val manifestPermission: String,
    val minSdkVersion: Int,
) {
    fun isNeedToRequestPermission(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < minSdkVersion) return false
        return ContextCompat.checkSelfPermission(context, manifestPermission) != PackageManager.PERMISSION_GRANTED
    }
}
