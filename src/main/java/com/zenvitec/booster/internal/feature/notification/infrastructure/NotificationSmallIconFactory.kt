package com.zenvitec.booster.internal.feature.notification.infrastructure

import android.content.Context
import com.zenvitec.booster.R
import javax.inject.Inject

/**
 * The small icon of booster notifications: the host app's "bst_notification_small_icon" drawable
 * when it defines one, else the SDK's own.
 */
class NotificationSmallIconFactory @Inject constructor(
    private val context: Context,
) {
    fun getSmallIcon(): Int {
        val appIcon = context.resources.getIdentifier("bst_notification_small_icon", "drawable", context.packageName)
        return if (appIcon != 0) appIcon else R.drawable.bst_ic_notification
    }
}
