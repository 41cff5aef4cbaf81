package com.zenvitec.buzzscreen.sdk.battery;

import android.app.Activity;
import android.content.Intent;

import com.zenvitec.buzzad.benefit.core.utils.PlatformUtils;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.tracker.EventType;
import com.zenvitec.buzzscreen.sdk.tracker.LockerEventTracker;

import java.lang.ref.WeakReference;

/**
 * Background thread that polls whether the app has received battery optimization exemption.
 * Once granted, it returns the user to the specified activity (or the activity's own intent)
 * and tracks a BATTERY_OPTOUT event.
 * <p>
 * Polls every 200ms for up to 60 seconds (300 attempts). Holds the activity through a
 * WeakReference and stops once it is gone or the thread is interrupted.
 */
public class BatterySettingsMonitor extends Thread {
    private static final String TAG = BatterySettingsMonitor.class.getSimpleName();

    private final WeakReference activityRef;
    private final Class targetClass;
    private final String triggerName;
    private int attempts;

    public BatterySettingsMonitor(Activity activity, Class<?> toClass, String triggerName) {
        setName(TAG);
        // Raised priority so exemption checks run promptly while the user is in the system
        // settings screen.
        setPriority(MAX_PRIORITY);
        // A weak reference keeps this thread from holding the activity in memory after the
        // activity is destroyed.
        this.activityRef = new WeakReference(activity);
        this.targetClass = toClass;
        this.triggerName = triggerName;
    }

    @Override
    public void run() {
        super.run();

        attempts = 0;
        // Polling is capped at 300 attempts of 200 ms each, 60 s in total. It stops early if the
        // activity is collected or the thread is interrupted.
        while (attempts < 300 && activityRef.get() != null && !isInterrupted()) {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                BuzzLog.e(TAG, e);
                // Interrupted by a newer monitor; stop polling
                return;
            }

            final Activity activity = (Activity) activityRef.get();
            // The exemption counts as granted once the app is no longer in the battery
            // optimization list.
            if (activity != null && !PlatformUtils.isInBatteryOptimizations(activity)) {

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Intent targetIntent;
                        if (targetClass != null) {
                            targetIntent = new Intent(activity, targetClass);
                        } else {
                            // Without a target class, the activity is relaunched with its own
                            // original intent.
                            targetIntent = activity.getIntent();
                        }
                        // Bring the target activity back to the front
                        targetIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        activity.startActivity(targetIntent);

                        LockerEventTracker.trackEvent(EventType.BATTERY_OPTOUT, triggerName);
                    }
                });
                // Stops after posting the return, so the user is brought back and the event is
                // tracked at most once per monitor.
                return;
            } else {
                attempts++;
            }
        }
    }
}
