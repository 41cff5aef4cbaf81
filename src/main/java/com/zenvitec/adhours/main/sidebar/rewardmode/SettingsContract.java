/*
 * Defines the view and presenter roles for the lock screen and pop settings screen. The presenter
 * acts on clicks and SDK results and reports back through View callbacks such as
 * onLockStatusChanged. LockScreenSnoozeListener carries the user's choice out of the snooze
 * dialog.
 */
package com.zenvitec.adhours.main.sidebar.rewardmode;

import android.content.DialogInterface;

import com.zenvitec.adhours.common.ZenvitecProductType;
import com.zenvitec.adhours.lockscreen.activity.LockActivity;

public interface SettingsContract {
    /**
     * Implemented by the screen. Each show method opens a dialog or toast, and any listener passed
     * in returns the user's choice to the caller.
     */
    interface View {
        void setLockRequestOptions(LockActivity.RequestOptions lockRequestOptions);
        void unsetLockRequestOptions(LockActivity.RequestOptions lockRequestOptions);
        void showLockActivationDialog(DialogInterface.OnClickListener listener);
        void showPopActivationDialog(DialogInterface.OnClickListener listener);
        void showLockPermissionDialog();
        void showPopPromotionDialog();
        void showLockScreenSnoozeDialog(LockScreenSnoozeListener listener);
        void onLockStatusChanged(boolean status);
        void onPopStatusChanged(boolean status);
        void showEnableLimitToast();
    }

    interface Presenter {
        void onClickEnableLock();
        void onClickDisableLock();
        void onClickPopToggle();
        void activateLock();
        void activatePop();
        void deactivateLock();
        void deactivatePop();
        void snoozeLock(int seconds);
        boolean hasPopPermission();
        boolean canEnableZenvitecProduct(ZenvitecProductType type);
    }

    interface LockScreenSnoozeListener {
        /**
         * A negative marker that shares the int range with snooze seconds, kept apart from any
         * positive second count.
         */
        int DISABLE_LOCK = -1;
        void onSnooze(int seconds);
        void onCancel();
    }
}
