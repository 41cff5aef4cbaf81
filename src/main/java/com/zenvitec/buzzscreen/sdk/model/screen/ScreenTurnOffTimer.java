/*
 * Ends the lock screen after inactivity: start posts a dim step that halves the screen brightness
 * and then schedules a go-home step five seconds later, which opens the home screen. Both steps
 * share the handler, the saved brightness and the preventTurnOff flag. Every scheduling call
 * cancels both pending steps first, so at most one step is queued at a time. Marking the user
 * active stops the timer and blocks later starts until setUserStateInActive is called.
 */
package com.zenvitec.buzzscreen.sdk.model.screen;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.provider.Settings;
import android.view.WindowManager;

import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.locker.BuzzLocker;

public class ScreenTurnOffTimer implements Timer {
    private Activity activity;
    private Handler handler;

    /**
     * No window override, so restoring brightness before any dim keeps the system brightness.
     */
    private float originalBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;

    /**
     * When true, scheduleDimTimeout posts nothing, and a dim step already queued only logs when it
     * runs.
     */
    private boolean preventTurnOff;

    public enum UserState {
        InActive, Active
    }
    private UserState userState = UserState.InActive;

    private Runnable goHomeRunnable = new Runnable() {
        @Override
        public void run() {
            goToHome();
        }
    };

    private Runnable dimTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // Dims and schedules going home only while the interactor reports the lock screen as
            // showing; with no interactor the chain ends here with a log.
            if (isLockScreenShowing() && !preventTurnOff) {
                scheduleGoHome();
                dimScreen();
            } else {
                BuzzLog.d("ScreenTurnOffTimer", "ScreenTurnOffTimer stopped in dimTimeout, user is not in lock screen");
            }
        }
    };

    public interface Interactor {
        void finishLocker();
        boolean isShowing();
    }
    private Interactor interactor;

    public ScreenTurnOffTimer(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    private float toScreenBrightness(int settingValue) {
        return settingValue / 256.0f;
    }

    private void restoreBrightness() {
        // Checked again inside the runnable because the activity may begin finishing between
        // posting and running on the UI thread.
        if (!activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!activity.isFinishing()) {
                        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
                        layoutParams.screenBrightness = originalBrightness;
                        activity.getWindow().setAttributes(layoutParams);
                    }
                }
            });
        }
    }

    private void scheduleDimTimeout(long time) {
        if (preventTurnOff) {
            return;
        }
        // restore brightness in case the screen was dimmed before
        restoreBrightness();

        // Clears any pending dim or go-home step, so a repeated start restarts the countdown
        // instead of queuing a second one.
        cancelPendingCallbacks();

        handler.postDelayed(dimTimeoutRunnable, time);
    }

    private void goToHome() {
        try {
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(startMain);
        } catch (Exception ex) {
            ex.printStackTrace();
            if (interactor != null) {
                interactor.finishLocker();
            }
        }
    }

    private boolean isLockScreenShowing() {
        if (interactor != null) {
            return interactor.isShowing();
        }
        return false;
    }

    private void dimScreen() {
        if (!activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!activity.isFinishing()) {
                        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
                        // Saves the current window brightness so restoreBrightness can put it back
                        // later.
                        originalBrightness = layoutParams.screenBrightness;

                        // Used when the system setting cannot be read; the window then gets 204 /
                        // 256 / 2 = 0.3984375.
                        int systemBrightness = 204;
                        try {
                            systemBrightness = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        layoutParams.screenBrightness = toScreenBrightness(systemBrightness) / 2f;
                        activity.getWindow().setAttributes(layoutParams);
                    }
                }
            });
        }
    }

    private void scheduleGoHome() {
        cancelPendingCallbacks();
        // Goes home 5000 ms after dimming, the same amount that start subtracts from the finish
        // time.
        handler.postDelayed(goHomeRunnable, 5000);
    }

    private void cancelPendingCallbacks() {
        cancelGoHome();
        cancelDimTimeout();
    }

    private void cancelDimTimeout() {
        handler.removeCallbacks(dimTimeoutRunnable);
    }

    private void cancelGoHome() {
        handler.removeCallbacks(goHomeRunnable);
    }

    public void setInteractor(Interactor interactor) {
        this.interactor = interactor;
    }

    public void setPreventTurnOff(boolean preventTurnOff) {
        this.preventTurnOff = preventTurnOff;
    }

    /**
     * Only the switch from inactive stops the timer, which restores brightness and cancels both
     * steps; later calls while active do nothing.
     */
    public void setUserStateActive() {
        if (UserState.InActive == userState) {
            stop();
            userState = UserState.Active;
        }
    }

    public void setUserStateInActive() {
        userState = UserState.InActive;
    }

    @Override
    public void start() {
        if (UserState.InActive == userState) {
            int finishInSec = BuzzLocker.getInstance().getConfig().finishInSec();
            // A finishInSec of zero or less leaves the timer unscheduled.
            if (finishInSec > 0) {
                // Dims 5000 ms before the finish time, clamped at zero: finishInSec 30 gives a
                // 25000 ms delay and home at 30 s; finishInSec 3 gives 3000 − 5000 < 0, so dimming
                // is posted with no delay.
                long timeout = Math.max(0L, (finishInSec * 1000L) - 5000L);
                scheduleDimTimeout(timeout);
            }
        } else {
            BuzzLog.d("ScreenTurnOffTimer", "user is active ScreenTurnOffTimer will not be triggered");
        }
    }

    @Override
    public void stop() {
        // Restores brightness before cancelling, so stopping after a dim puts the saved brightness
        // back while going home is cancelled.
        restoreBrightness();
        cancelPendingCallbacks();
    }
}
