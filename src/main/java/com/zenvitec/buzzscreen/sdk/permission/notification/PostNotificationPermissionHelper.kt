package com.zenvitec.buzzscreen.sdk.permission.notification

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

class PostNotificationPermissionHelper @Inject internal constructor(
    private val context: Context,
    private val preferenceStore: PostNotificationPreferenceStore,
    private val buzzPermission: BuzzPermission,
) {

    /**
     * 이전에 권한을 요청한 적이 있으면 새로 묻지 않고 GRANTED 를 리턴한다.
     * 그렇지 않으면 권한을 요청하고 그 결과를 리턴한다. 요청 결과와 관계없이 요청 여부(preferenceStore.isRequested)를 true 로 해주어서
     * 이후에 새로 요청 하지 않도록 한다.
     */
    suspend fun requestPostNotificationPermissionIfNeeded(): GrantStatus {
        if (preferenceStore.isRequested) {
            return GrantStatus.GRANTED
        }

        // The finally block marks the request as made even when the call throws or is cancelled,
        // so a failed request is never asked again.
        return try {
            buzzPermission.requestNotificationPermissionIfNeeded(context).let { single ->
                suspendCancellableCoroutine { c -> single.subscribe({ c.resume(it) }, { c.resumeWithException(it) }) }
            }
        } finally {
            // 요청이 성공하든 실패하든 요청 여부를 true 로 처리한다.
            preferenceStore.setIsRequested()
        }
    }

    fun requestPostNotificationPermissionIfNeeded(onComplete: Runnable) {
        // onComplete always runs on the main thread, after success or after any caught exception.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                requestPostNotificationPermissionIfNeeded()
            } catch (e: Exception) {
                // 요청 중 발생한 예외는 무시하고 onComplete 는 항상 호출한다.
            } finally {
                onComplete.run()
            }
        }
    }
}
