/*
 * Persists one flag in the shared PreferenceStore recording that the post-notification permission
 * was requested; it reads false until setIsRequested writes true, and nothing here resets it.
 */
package com.zenvitec.buzzscreen.sdk.permission.notification

import com.zenvitec.buzzscreen.sdk.PreferenceStore
import javax.inject.Inject

class PostNotificationPreferenceStore @Inject constructor(
    private val preferenceStore: PreferenceStore
) {
    val isRequested: Boolean
        get() = preferenceStore.getBoolean(
            POST_NOTIFICATION_REQUESTED,
            false
        )

    fun setIsRequested() {
        preferenceStore.putBoolean(POST_NOTIFICATION_REQUESTED, true)
    }

    companion object {
        private const val POST_NOTIFICATION_REQUESTED = "post_notification_requested"
    }
}
