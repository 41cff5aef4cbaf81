/*
 * Supplies the Notification that keeps the locker service in the foreground. buildNotification
 * returns either the app-configured notification from BuzzLocker's serviceNotification or a blank,
 * minimum-priority fallback. It also uses the fallback when building the configured one throws a
 * NullPointerException. On Android O and later, the fallback first makes sure the locker
 * notification channel exists. The channel is created only when the app has not already made one.
 */
package com.zenvitec.locker

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.zenvitec.adhours.common.fcm.FcmHelper

internal object ForegroundNotificationHelper {

    const val NOTIFICATION_ID = 5001

    private fun buildDefaultNotification(service: Service): Notification {
        val builder: NotificationCompat.Builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ensureNotificationChannel(service)
            NotificationCompat.Builder(service, BuzzLocker.LOCKER_SERVICE_NOTIFICATION_CHANNEL_ID)
        } else {
            NotificationCompat.Builder(service)
        }
        // GROUP_ALERT_SUMMARY means only a group summary, never this child notification, may sound
        // or vibrate.
        builder.setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY)

        // Empty title and text with PRIORITY_MIN keep the notification as quiet as the platform
        // allows. Whether the user can swipe it away follows the serviceNotification isShowAlways
        // setting.
        builder.setContentTitle("")
                .setContentText("")
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setOngoing(BuzzLocker.getInstance().serviceNotification.isShowAlways)
                .setShowWhen(false)
        return builder.build()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun ensureNotificationChannel(service: Service) {
        val notificationManager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val old = notificationManager.getNotificationChannel(BuzzLocker.LOCKER_SERVICE_NOTIFICATION_CHANNEL_ID)
        // An existing channel is left alone, so settings the app or user chose for it are kept.
        if (old == null) {
            // if setup notification channel is not created in application
            FcmHelper.warmUp()
            // IMPORTANCE_LOW makes no sound, and setShowBadge(false) hides the launcher badge.
            val channel = NotificationChannel(BuzzLocker.LOCKER_SERVICE_NOTIFICATION_CHANNEL_ID, BuzzLocker.LOCKER_SERVICE_NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW)
            channel.setShowBadge(false)
            notificationManager.createNotificationChannel(channel)
        }
    }

    @JvmStatic
    fun buildNotification(service: Service, buildEmptyNotification: Boolean): Notification {
        var notification: Notification
        // Callers pass true to skip serviceNotification entirely and get the blank notification.
        if (buildEmptyNotification) {
            notification = buildDefaultNotification(service)
        } else {
            try {
                notification = BuzzLocker.getInstance().serviceNotification.build()
            } catch (e: NullPointerException) {
                notification = buildDefaultNotification(service)
            }
        }

        return notification
    }
}
