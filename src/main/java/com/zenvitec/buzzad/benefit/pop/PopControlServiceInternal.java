/*
 * onStartCommand looks up the pop unit config. Without one, the service stops itself and is not
 * restarted. With one, it enters the foreground with the subclass's notification, starts the
 * periodic restart on Android O and later, and shows the floating icon when the intent carries
 * PopParams. Every start, successful or not, publishes PopControlServiceOnStartCommandEvent with
 * its outcome. The icon's controller is kept across starts and released in onDestroy. Subclasses
 * build the notification and can use the pending intent and channel helpers.
 */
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
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.pop.eventbus.PopControlServiceOnStartCommandEvent;
import com.zenvitec.buzzad.benefit.pop.popicon.PopHoverViewController;
import com.zenvitec.buzzad.benefit.pop.popicon.SidePositionInternal;
import com.zenvitec.buzzad.benefit.pop.preview.domain.model.PopParams;
import com.zenvitec.buzzad.benefit.pop.scheduler.RestartPeriodicScheduler;
import com.zenvitec.buzzbenefit.pop.BuzzPopNotificationConfig;
import com.zenvitec.buzzlib.eventbus.EventBus;
import com.zenvitec.buzzlib.logger.BuzzLog;

import io.eldavik.hover.HoverPosition;
import io.eldavik.hover.HoverSizes;
import io.eldavik.hover.HoverView;
import window.WindowViewController;

/**
 * The foreground service that keeps the pop alive. It runs with the notification that the
 * subclass builds from the pop's notification config, and tells BuzzPopInternal that it started.
 */
public abstract class PopControlServiceInternal extends Service {
    /**
     * A channel with this id is created once, by createNotificationChannelIfNeeded.
     */
    static final String NOTIFICATION_CHANNEL_ID = "BuzzAdBenefitPop";
    /** The PopParams that ShowPopUseCase starts the service with. */
    static final String EXTRA_POP = "com.zenvitec.buzzad.benefit.pop.PopControlService.POP";

    /**
     * Null until the first showPop, and again after onDestroy.
     */
    private PopHoverViewController popHoverViewController;

    /**
     * Called on every start that has a pop config; the result goes straight to startForeground.
     */
    protected abstract Notification buildForegroundNotification(@NonNull BuzzPopNotificationConfig notificationConfig);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PopConfigInternal config = BuzzAdBenefitBase.getInstance().getConfig().getUnitConfig(PopConfigInternal.class);
        // No pop unit config means the pop is not set up, so the service does not stay.
        boolean started = config != null;
        if (started) {
            BuzzPopNotificationConfig notificationConfig = config.getPopNotificationConfig(this);
            // The notification id comes from the config, so each start posts the same notification
            // again rather than a new one.
            startForeground(notificationConfig.getNotificationId(), buildForegroundNotification(notificationConfig));
            // The periodic restart brings the service back after the system stopped it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                new RestartPeriodicScheduler().start(this);
            }
            // A sticky service restarted by the system gets a null intent, so that start shows no
            // icon; Android 13 and later use the typed getParcelableExtra.
            PopParams popParams = intent == null ? null
                    : Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? intent.getParcelableExtra(EXTRA_POP, PopParams.class)
                    : (PopParams) intent.getParcelableExtra(EXTRA_POP);
            if (popParams != null) {
                showPop(config, popParams);
            }
        } else {
            // The start event is still published below, with started set to false.
            stopSelf();
        }
        EventBus.INSTANCE.publish(new PopControlServiceOnStartCommandEvent(started));
        // Only a service that found its config asks the system to recreate it after it is killed.
        return started ? START_STICKY : START_NOT_STICKY;
    }

    /**
     * The floating icon lives as long as the service: its controller is made on the first show and
     * later shows (and the bus events it listens to) reuse it.
     */
    private void showPop(@NonNull PopConfigInternal config, @NonNull PopParams popParams) {
        try {
            // The first start's config and params stay in the controller; later starts pass only
            // their new params.
            if (popHoverViewController == null) {
                popHoverViewController = new PopHoverViewController(this, config, popParams,
                        BuzzPopThemeInternal.getDefault(), createHoverView(config));
            }
            popHoverViewController.showPop(popParams);
        } catch (RuntimeException e) {
            // e.g. no overlay permission for the icon's window
            BuzzLog.e("PopControlService", "Failed to show the pop icon", e);
        }
    }

    private HoverView createHoverView(@NonNull PopConfigInternal config) {
        SidePositionInternal side = config.getInitialSidePosition();
        // Icon and exit sizes are the HoverSizes defaults for this context.
        HoverSizes sizes = new HoverSizes.Builder(this).build();
        // The edge anchor's first value is 0 for the left side and 1 for the right, so RIGHT with
        // ratio 0.5 anchors at (1, 0.5).
        return HoverView.createInstance(this,
                new WindowViewController((WindowManager) getSystemService(Context.WINDOW_SERVICE)),
                new HoverPosition.EdgeAnchor(side.getSide() == SidePositionInternal.Side.LEFT ? 0 : 1, side.getHeightRatio()),
                sizes.getIconSize(), sizes.getExitSize());
    }

    @Override
    public void onDestroy() {
        // Releasing the controller removes the icon's window work before the service goes away.
        if (popHoverViewController != null) {
            popHoverViewController.release();
            popHoverViewController = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    /** Opens the pop's content screen. */
    protected PendingIntent getPopPendingIntent(Context context) {
        // PopContentActivity closes at once without a unit id; the flag makes it track the
        // notification entry.
        PopConfigInternal config = BuzzAdBenefitBase.getInstance().getConfig().getUnitConfig(PopConfigInternal.class);
        // NEW_TASK lets the activity start from a context that is not an activity, such as a
        // notification.
        Intent intent = new Intent(context, PopContentActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(PopContentActivity.EXTRA_UNIT_ID, config != null ? config.getUnitId() : null)
                .putExtra(PopContentActivity.EXTRA_FROM_POP_NOTIFICATION, true);
        // With request code 0 and FLAG_UPDATE_CURRENT, every call shares one PendingIntent whose
        // extras are replaced by the latest ones; Android 12 and later require a mutability flag.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    protected void createNotificationChannelIfNeeded() {
        // Notification channels exist only from Android O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // An existing channel is left as it is.
        if (manager.getNotificationChannel(NOTIFICATION_CHANNEL_ID) == null) {
            // Low importance shows the notification without sound.
            manager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL_ID,
                    getString(R.string.buzz_pop_default_name), NotificationManager.IMPORTANCE_LOW));
        }
    }
}
