/*
 * Receives Firebase Cloud Messaging pushes and token refreshes. onMessageReceived maps the message
 * data into a PushNotification through the injected mapper and acts only when the type is
 * "notification". It builds a one-shot pending intent that opens NotificationLaunchActivity with
 * the push's link and message id. A "reward" push first runs campaign handling, which for "action"
 * campaigns records a tracking event and broadcasts a removal request for the campaign id parsed
 * from the extra field. It then posts a silent notification under a fixed id, but only if the
 * notification preference is enabled. Any other category always posts an alerting notification
 * under a second fixed id, and onNewToken re-registers the token through BilliFCMHelper.
 */
package com.zenvitec.adhours.common.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.zenvitec.adhours.R
import com.zenvitec.adhours.common.BilliFCMHelper
import com.zenvitec.adhours.common.BilliLog
import com.zenvitec.adhours.common.preference.BilliPreference
import com.zenvitec.adhours.common.tracker.BilliTracker
import com.zenvitec.buzzscreen.sdk.BuzzCustomReceiver
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects the three lateinit fields when the service is created, so they are set before any
 * message or token callback runs.
 */
@AndroidEntryPoint
class BilliFcmListenerService : Hilt_BilliFcmListenerService() {
    @Inject
    lateinit var billiPreference: BilliPreference

    @Inject
    lateinit var billiTracker: BilliTracker

    @Inject
    lateinit var pushNotificationMapper: PushNotificationMapper

    /**
     * Sends an explicit broadcast to BuzzCustomReceiver asking it to drop the given campaign; the
     * action and extra keys are strings that receiver has to recognise.
     */
    private fun removeCampaign(campaignId: Int) {
        val intent = Intent(this, BuzzCustomReceiver::class.java)
        intent.action = "com.zenvitec.buzzscreen.sdk.action.BUZZ_REMOVE_CAMPAIGN"
        intent.putExtra("com.zenvitec.buzzscreen.sdk.intent.extra.APP_KEY", "100000043")
        intent.putExtra("com.zenvitec.buzzscreen.sdk.intent.extra.CAMPAIGN_ID", campaignId)
        sendBroadcast(intent)
    }

    private fun showNotification(
        id: Int,
        pIntent: PendingIntent,
        ticker: String,
        title: String,
        content: String,
        category: String,
        isSilent: Boolean
    ) {
        val notificationManager = applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // For a non-silent push, cancelling first makes a push with an existing id re-post the
        // notification rather than update it in place.
        if (!isSilent) {
            notificationManager.cancel(id)
        }
        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(applicationContext, category)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(R.drawable.ic_notification)
                .setTicker(ticker)
                .setContentIntent(pIntent)
                .setDefaults(Notification.DEFAULT_ALL)
                .setAutoCancel(true)
                .setColor(resources.getColor(R.color.hs_primary))

        // Notification channels exist only from API 26. The channel is keyed by the push category
        // and is created on every post; creating a channel whose id already exists does not add a
        // second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannelName = getString(R.string.app_name)
            val channelDescription = getString(R.string.app_name)
            val channel = NotificationChannel(
                category,
                notificationChannelName,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.description = channelDescription
            channel.setShowBadge(false)
            notificationManager.createNotificationChannel(channel)
        }
        // For silent pushes the old notification is not cancelled, so a repost under the same id
        // updates it without sounding again.
        if (isSilent) {
            builder.setOnlyAlertOnce(true)
        }
        notificationManager.notify(id, builder.build())
    }

    private fun handleCampaignAction(campaignType: String, ext: String?) {
        // Only "action" campaigns are handled, and tracking happens before parsing. For example,
        // an ext of "42" removes campaign 42, while a blank or non-numeric ext is tracked but
        // removes nothing.
        if ("action" == campaignType) {
            billiTracker.trackingAction()
            if (ext != null && !ext.isBlank()) {
                try {
                    val campaignId = ext.toInt()
                    removeCampaign(campaignId)
                    BilliLog.d(
                        TAG,
                        String.format("remove action campaign : $campaignId")
                    )
                } catch (_: NumberFormatException) {
                }
            }
        }
    }


    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from FCM.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        BilliLog.d(TAG, "onMessageReceived")
        val push = pushNotificationMapper.transform(remoteMessage)
        // Pushes of any other type only produce the log line above.
        if (push?.type == "notification") {

            val launchIntent = Intent(applicationContext, NotificationLaunchActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("link", push.link)
                putExtra("messageId", push.id)
            }
            // Request code 0 with FLAG_UPDATE_CURRENT reuses a single pending intent slot for
            // every push, so its extras are replaced by the newest link and id.
            val pendingIntent = PendingIntent.getActivity(
                this,
                0,
                launchIntent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            if ("reward" == push.category) {
                handleCampaignAction(push.campaignType, push.extra)
                // Campaign handling runs even when notifications are disabled; the preference only
                // controls whether the notification is shown.
                if (billiPreference.isEnableNotification()) {
                    showNotification(
                        NOTI_ID_PUSH_REWARD,
                        pendingIntent,
                        push.ticker,
                        push.title,
                        push.content,
                        push.category,
                        true
                    )
                }
            } else {
                // Non-reward pushes ignore the notification preference.
                showNotification(
                    NOTI_ID_PUSH_OTHERS,
                    pendingIntent,
                    push.ticker,
                    push.title,
                    push.content,
                    push.category,
                    false
                )
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        BilliLog.d(TAG, "onTokenRefresh $token")
        BilliFCMHelper.registerToken(this, billiPreference)
    }

    /**
     * The two fixed ids keep reward notifications and other notifications in separate slots, so
     * each kind replaces only its own earlier notification.
     */
    companion object {
        const val TAG = "BilliFcmListenerService"
        const val NOTI_ID_PUSH_REWARD = 1
        const val NOTI_ID_PUSH_OTHERS = 10
    }
}
