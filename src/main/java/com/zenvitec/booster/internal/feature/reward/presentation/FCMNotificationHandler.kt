package com.zenvitec.booster.internal.feature.reward.presentation

import com.zenvitec.booster.internal.feature.notification.domain.DeleteFCMToken
import com.zenvitec.booster.internal.feature.notification.domain.MessageRenderer
import com.zenvitec.booster.internal.feature.notification.domain.SendFCMToken
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.logger.BuzzLog
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The host app's FCM service hands its token and messages on here (BuzzBooster.setFCMToken,
 * handleNotification): tokens are registered for the user, booster messages are shown.
 */
class FCMNotificationHandler @Inject constructor(
    private val messageRenderer: MessageRenderer,
    private val sendFCMToken: SendFCMToken,
    private val deleteFCMToken: DeleteFCMToken,
    private val activityNavigator: ActivityNavigator,
) {
    fun isBuzzBoosterNotification(data: Map<String, String>): Boolean = data[KEY_SOURCE] == SOURCE_BUZZ_BOOSTER

    /** Shows the message when it is the booster's; answers whether it was. */
    fun handleNotification(data: Map<String, String>): Boolean {
        if (!isBuzzBoosterNotification(data)) {
            return false
        }
        messageRenderer.render(data)
        return true
    }

    fun onNewToken(userId: String, token: String) {
        sendFCMToken(userId, token)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { BuzzLog.e(TAG, "Failed to send the FCM token", it) })
    }

    fun onLogout(userId: String) {
        deleteFCMToken(userId)
            .subscribeOn(Schedulers.io())
            .subscribe({}, { BuzzLog.e(TAG, "Failed to delete the FCM token", it) })
    }

    companion object {
        private const val TAG = "FCMNotificationHandler"
        const val KEY_SOURCE = "source"
        const val SOURCE_BUZZ_BOOSTER = "buzz_booster"
    }
}
