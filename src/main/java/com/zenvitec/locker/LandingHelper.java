/*
 * Opens a landing action, waiting for the device to unlock first if needed. When the screen is
 * unlocked, landing() runs the action at once. When the device is locked, it starts a helper
 * activity and registers a receiver for ACTION_USER_PRESENT that runs the action once after
 * unlock. At most one pending receiver is kept, and a newer landing replaces an older one.
 */
package com.zenvitec.locker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.zenvitec.buzzcore.utils.DeviceUtils;
import com.zenvitec.buzzlib.logger.BuzzLog;

public class LandingHelper {
    static final String TAG = LandingHelper.class.getName();

    /**
     * The pending unlock receiver; non-null only while a locked-screen landing is waiting.
     */
    BroadcastReceiver receiver = null;
    Context context;
    /**
     * The activity started while locked; it can be replaced through setLandingHelperActivityClass.
     */
    Class activityClass = LandingHelperActivity.class;

    public LandingHelper(Context context) {
        this.context = context;
    }

    private void registerUnlockReceiver(final LandingInterface landingInterface) {
        // An existing receiver is kept. landing() unregisters first, so the new interface is the
        // one that gets registered.
        if (receiver != null) {
            return;
        }

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                    BuzzLog.d(TAG, "receiverUnlock onReceive");
                    // The receiver is removed before landing, so each unlock runs the action only
                    // once.
                    unregisterUnlockReceiver();
                    landingInterface.landing();
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_USER_PRESENT);
        context.registerReceiver(receiver, intentFilter);
    }

    void unregisterUnlockReceiver() {
        if (receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            receiver = null;
        }
    }

    public void landing(LandingInterface landingInterface) {
        if (landingInterface == null) {
            return;
        }

        boolean isLocked = DeviceUtils.isLocked(context);

        if (!isLocked) {
            landingInterface.landing();
        } else {
            BuzzLog.d(TAG, "locked. use landing helper activity.");
            // Any earlier pending landing is dropped, so only the latest action runs on unlock.
            unregisterUnlockReceiver();
            registerUnlockReceiver(landingInterface);

            Intent intent = new Intent(context, activityClass);
            // FLAG_ACTIVITY_NEW_TASK is required when the context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public void setLandingHelperActivityClass(Class<?> clazz) {
        this.activityClass = clazz;
    }

    public interface LandingInterface {
        void landing();
    }
}
