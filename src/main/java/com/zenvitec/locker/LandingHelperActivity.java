/*
 * Shows a blank activity with no title over the lock screen while a landing waits for the device
 * to unlock. The activity closes itself when ACTION_USER_PRESENT arrives or when it gets any
 * touch. The unlock receiver it registers in onCreate is removed in onDestroy.
 */
package com.zenvitec.locker;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;

import com.zenvitec.buzzresource.extensions.WindowInsetsUtil;
import com.zenvitec.buzzlib.logger.BuzzLog;

public class LandingHelperActivity extends Activity {
    static final String TAG = LandingHelperActivity.class.getName();

    BroadcastReceiver unlockReceiver = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before any content is added, so it comes before
        // super.onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        // Closes the activity on unlock. The broadcast can also reach LandingHelper's own
        // receiver, which runs the landing action.
        unlockReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                    BuzzLog.d(TAG, "onReceive action user present");
                    finish();
                }
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_USER_PRESENT);

        registerReceiver(unlockReceiver, intentFilter);

        BuzzLog.d("ActionViewActivity", "onCreate");
        WindowInsetsUtil.setupWindowInsets(this);
    }

    @Override
    protected void onDestroy() {
        BuzzLog.d(TAG, "onDestroy");

        // The receiver is removed and cleared in onDestroy, so it cannot outlive the activity.
        if (unlockReceiver != null) {
            unregisterReceiver(unlockReceiver);
            unlockReceiver = null;
        }

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        return super.onTouchEvent(event);
    }
}
