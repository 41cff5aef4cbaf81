package com.zenvitec.buzzad.benefit.permission.notification

import android.content.Context
import com.zenvitec.permission.BuzzPermission
import com.zenvitec.permission.GrantStatus
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * This helper handles the post notification permission request.
 * A request that is not required is made only once; this is remembered in [PostNotificationPreferenceStore].
 */
class PostNotificationPermissionHelper @Inject constructor(
    private val context: Context,
    private val postNotificationPreferenceStore: PostNotificationPreferenceStore,
    private val buzzPermission: BuzzPermission,
) {

    /**
     * Requests the permission unless a non-required request was already made,
     * in which case [GrantStatus.GRANTED] is returned.
     */
    suspend fun requestPostNotificationPermissionIfNeeded(isRequired: Boolean): GrantStatus {
        // Required requests always reach the permission call; an optional one is skipped once any
        // optional request was made.
        return if (postNotificationPreferenceStore.getIsRequested() && !isRequired) {
            GrantStatus.GRANTED
        } else {
            try {
                buzzPermission.requestNotificationPermissionIfNeeded(context).let { single ->
                    suspendCancellableCoroutine { c -> single.subscribe({ c.resume(it) }, { c.resumeWithException(it) }) }
                }
            } finally {
                // Runs in finally, so an optional request is remembered even when it throws and is
                // not retried. Required calls never set the flag.
                if (!isRequired) {
                    postNotificationPreferenceStore.setIsRequested()
                }
            }
        }
    }

    suspend fun startAppSettings(): GrantStatus {
        return buzzPermission.startSettingsActivityForNotification(context).let { single ->
            suspendCancellableCoroutine { c -> single.subscribe({ c.resume(it) }, { c.resumeWithException(it) }) }
        }
    }

    /**
     * @param onComplete called once the request has finished, also when it failed.
     */
    fun requestPostNotificationPermissionIfNeeded(isRequired: Boolean, onComplete: Runnable) {
        // Each call creates a new scope on the main thread that no caller can cancel.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                requestPostNotificationPermissionIfNeeded(isRequired)
            } catch (e: Exception) {
                // failures are ignored; onComplete still runs
            } finally {
                onComplete.run()
            }
        }
    }
}
