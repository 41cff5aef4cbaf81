/*
 * Builds an ongoing notification from a title, description, icons and an optional tap intent set
 * through chained setters. From API 26, build first registers a low-importance channel without a
 * badge whose id, name and description are all the app_name string; earlier versions use default
 * priority instead. The result is marked ongoing and is not auto-cancelled on tap.
 */
package com.zenvitec.adhours.common;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.zenvitec.adhours.R;

public class BuzzNotificationBuilder {

    private Context context;
    private String title, description;
    private int smallIcon, logoIcon;
    private PendingIntent navigationClickAction;

    /**
     * Title and description start empty rather than null, icons at 0, with no tap action.
     */
    public BuzzNotificationBuilder(Context context) {
        this.context = context;
        this.title = "";
        this.description = "";
        this.navigationClickAction = null;
    }

    public Notification build() {
        NotificationCompat.Builder mBuilder;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // The channel id is the app name string, so changing that string makes the next build
            // create a separate channel.
            String CHANNEL_ID = context.getString(R.string.app_name);
            String CHANNEL_NAME = context.getString(R.string.app_name);
            String CHANNEL_DESCRIPTION = context.getString(R.string.app_name);

            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance);
            mChannel.setDescription(CHANNEL_DESCRIPTION);
            mChannel.setShowBadge(false);

            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Repeated builds call this with the same id; the system keeps an existing channel's
            // importance and only updates its name and description.
            manager.createNotificationChannel(mChannel);

            mBuilder = new NotificationCompat.Builder(context, CHANNEL_ID);
        } else {
            mBuilder = new NotificationCompat.Builder(context).setPriority(NotificationCompat.PRIORITY_DEFAULT);
        }

        // A small icon left at 0 falls back to the logo icon: with only setLogoIcon(x) called, x
        // is also used as the small icon.
        if (0 == this.smallIcon) {
            this.smallIcon = this.logoIcon;
        }
        mBuilder
                .setAutoCancel(false)
                .setContentTitle(this.title)
                .setContentText(this.description)
                .setSmallIcon(this.smallIcon)
                .setColor(context.getResources().getColor(R.color.hs_primary))
                .setOngoing(true)
                .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_SUMMARY);

        // Without a tap action, tapping the notification opens nothing.
        if (null != this.navigationClickAction) {
            mBuilder.setContentIntent(this.navigationClickAction);
        }
        return mBuilder.build();
    }

    public BuzzNotificationBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public BuzzNotificationBuilder setLogoIcon(int logoIcon) {
        this.logoIcon = logoIcon;
        return this;
    }

    public BuzzNotificationBuilder setNavigationClickAction(PendingIntent navigationClickAction) {
        this.navigationClickAction = navigationClickAction;
        return this;
    }

    public BuzzNotificationBuilder setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public BuzzNotificationBuilder setTitle(String title) {
        this.title = title;
        return this;
    }
}
