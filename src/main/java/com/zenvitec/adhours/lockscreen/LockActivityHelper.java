/*
 * Gives a LockActivity a short haptic pulse when it is touched, using the activity to reach the
 * system vibrator service.
 */
package com.zenvitec.adhours.lockscreen;

import android.content.Context;
import android.os.Vibrator;
import android.view.MotionEvent;

import com.zenvitec.adhours.lockscreen.activity.LockActivity;

public class LockActivityHelper {
    LockActivity activity;

    public LockActivityHelper(LockActivity activity) {
        this.activity = activity;
    }

    public void vibrateWhenTouched(MotionEvent motionEvent) {
        // Only the initial press vibrates; move and release events of the same gesture return
        // early, so one touch gives one 50 ms pulse.
        if (motionEvent.getAction() != MotionEvent.ACTION_DOWN) {
            return;
        }
        Vibrator vibrator = (Vibrator)activity.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(50);
    }
}
