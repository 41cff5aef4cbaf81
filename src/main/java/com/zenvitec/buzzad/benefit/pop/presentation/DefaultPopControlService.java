/*
 * Builds the persistent notification for the pop control service from a BuzzPopNotificationConfig:
 * the icon, title and text come from the config, and a tap fires the pending intent from
 * getPopPendingIntent.
 */
package com.zenvitec.buzzad.benefit.pop.presentation;

import android.app.Notification;
import android.app.PendingIntent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.zenvitec.buzzad.benefit.pop.PopControlServiceInternal;
import com.zenvitec.buzzbenefit.pop.BuzzPopNotificationConfig;

public class DefaultPopControlService extends PopControlServiceInternal {
    @Override
    protected Notification buildForegroundNotification(@NonNull BuzzPopNotificationConfig notificationConfig) {
		PendingIntent pendingIntent = getPopPendingIntent(DefaultPopControlService.this);
		NotificationCompat.Builder builder;
		// Android 8.0 and later need a channel id on every notification, so the channel is created
		// first if needed and its id is passed in; older versions use the constructor without a
		// channel.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
			createNotificationChannelIfNeeded();
			builder = new NotificationCompat.Builder(DefaultPopControlService.this, "BuzzAdBenefitPop");
		} else {
			builder = new NotificationCompat.Builder(DefaultPopControlService.this);
		}

        // Low priority, ongoing and without a timestamp, so the entry sits quietly in the shade
        // and the user cannot swipe it away.
        builder.setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY)
                .setSmallIcon(notificationConfig.getSmallIconResId())
                .setContentTitle(notificationConfig.getTitle())
                .setContentText(notificationConfig.getText())
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setOngoing(true)
                .setShowWhen(false);
		// The accent color is set only when the config provides one; otherwise the system default
		// stays.
		if (notificationConfig.getColor() != null) {
			int color = notificationConfig.getColor() !=null ? notificationConfig.getColor() : 0;
			builder.setColor(color);
		}

		return builder.build();
    }
}
