/*
 * Builds and posts one notification per render call from a flat data map. Title and body become
 * the text, and the target keys are copied into the intent. The channel is created on every call
 * where channels exist, and the notification id doubles as the PendingIntent request code.
 */
package com.zenvitec.booster.internal.feature.notification.presentation

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.zenvitec.booster.R
import com.zenvitec.booster.internal.feature.notification.domain.MessageRenderer
import com.zenvitec.booster.internal.feature.notification.infrastructure.NotificationSmallIconFactory
import javax.inject.Inject

/**
 * Posts a booster push message as a notification; a tap opens the message's target (its
 * campaign, deep link or destination) through NotificationClickActivity.
 */
class NotificationRenderer @Inject constructor(
    private val context: Context,
    private val notificationSmallIconFactory: NotificationSmallIconFactory,
) : MessageRenderer {
    override fun render(data: Map<String, String>) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist from Android O onward, and creating a channel whose id already exists
        // does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.bst_notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT),
            )
        }
        val intent = Intent(context, NotificationClickActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Only keys present in data are copied, so NotificationClickActivity reads null for any
        // missing one.
        TARGET_KEYS.forEach { key -> data[key]?.let { intent.putExtra(key, it) } }
        // The server's notification_id is hashed to an int, so two pushes with the same
        // notification_id share an id and the second replaces the first. Without that key, the
        // map's own hash is used.
        val id = (data[KEY_NOTIFICATION_ID] ?: data.hashCode().toString()).hashCode()
        // A distinct request code keeps the PendingIntents of different notifications apart.
        // FLAG_UPDATE_CURRENT refreshes the extras for a reused id, and FLAG_IMMUTABLE is required
        // from Android 12.
        val contentIntent = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(notificationSmallIconFactory.getSmallIcon())
            .setContentTitle(data[KEY_TITLE])
            .setContentText(data[KEY_BODY])
            .setAutoCancel(true)
            .setContentIntent(contentIntent)
            .build()
        manager.notify(id, notification)
    }

    companion object {
        const val CHANNEL_ID = "buzz_booster"
        const val KEY_TITLE = "title"
        const val KEY_BODY = "body"
        const val KEY_NOTIFICATION_ID = "notification_id"
        val TARGET_KEYS = listOf("campaignId", "deeplink", "destination")
    }
}
