package com.zenvitec.buzzad.benefit.pop;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.NonNull;

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.pop.eventbus.PopControlServiceOnStartCommandEvent;
import com.zenvitec.buzzad.benefit.pop.scheduler.RestartPeriodicScheduler;
import com.zenvitec.buzzbenefit.pop.BuzzPopNotificationConfig;
import com.zenvitec.buzzlib.eventbus.EventBus;

/**
 * The foreground service that keeps the pop alive. It runs with the notification that the
 * subclass builds from the pop's notification config, and tells BuzzPopInternal that it started.
 */
public abstract class PopControlServiceInternal extends Service {
    static final String NOTIFICATION_CHANNEL_ID = "BuzzAdBenefitPop";

    protected abstract Notification buildForegroundNotification(@NonNull BuzzPopNotificationConfig notificationConfig);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PopConfigInternal config = BuzzAdBenefitBase.getInstance().getConfig().getUnitConfig(PopConfigInternal.class);
        boolean started = config != null;
        if (started) {
            BuzzPopNotificationConfig notificationConfig = config.getPopNotificationConfig(this);
            startForeground(notificationConfig.getNotificationId(), buildForegroundNotification(notificationConfig));
            // The periodic restart brings the service back after the system stopped it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                new RestartPeriodicScheduler().start(this);
            }
        } else {
            stopSelf();
        }
        EventBus.INSTANCE.publish(new PopControlServiceOnStartCommandEvent(started));
        return started ? START_STICKY : START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Opens the pop's content screen. */
    protected PendingIntent getPopPendingIntent(Context context) {
        // PopContentActivity closes at once without a unit id; the flag makes it track the
        // notification entry.
        PopConfigInternal config = BuzzAdBenefitBase.getInstance().getConfig().getUnitConfig(PopConfigInternal.class);
        Intent intent = new Intent(context, PopContentActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(PopContentActivity.EXTRA_UNIT_ID, config != null ? config.getUnitId() : null)
                .putExtra(PopContentActivity.EXTRA_FROM_POP_NOTIFICATION, true);
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    protected void createNotificationChannelIfNeeded() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager.getNotificationChannel(NOTIFICATION_CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    getString(R.string.buzz_pop_default_name), NotificationManager.IMPORTANCE_LOW));
        }
    }
}
