/*
 * Activity extensions for a lock screen activity that show it above the system keyguard, dismiss
 * the keyguard, and stop the screen from turning on. Each one branches on the SDK level.
 */
package com.zenvitec.buzzscreen.sdk.lockscreen.ext

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.os.Build
import android.view.WindowManager

internal fun Activity.blockTurningOnScreenWhenLockscreenShows() {
    // Below O_MR1 this does nothing, because no window-flag fallback is set.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        setTurnScreenOn(false)
    }
}

internal fun Activity.dismissKeyguard() {
    val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // The callback overrides nothing, so the outcome of the dismissal, success or
        // cancellation, is ignored.
        keyguardManager.requestDismissKeyguard(
            this,
            object : KeyguardManager.KeyguardDismissCallback() {},
        )
    } else {
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
    }
}

internal fun Activity.showOverSystemLockScreen() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
        setShowWhenLocked(true)
    } else {
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
    }
}
