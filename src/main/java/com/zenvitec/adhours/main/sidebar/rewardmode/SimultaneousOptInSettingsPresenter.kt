/*
 * Routes the settings screen's lock and pop clicks to the activate, deactivate and snooze helpers
 * inherited from SettingsPresenter. Turning the lock off goes through a snooze dialog. Choosing a
 * duration or the disable option clears the lock's CLOSE request and may then offer the pop
 * promotion. Cancelling tells the view the lock is still on. Turning the lock on removes that
 * CLOSE option before it reactivates the lock and asks for permission.
 */
package com.zenvitec.adhours.main.sidebar.rewardmode

import android.content.Context
import com.zenvitec.adhours.common.config.BilliConfig
import com.zenvitec.adhours.common.preference.BilliPreference
import com.zenvitec.adhours.lockscreen.activity.LockActivity
import com.zenvitec.buzzbenefit.pop.BuzzPop

class SimultaneousOptInSettingsPresenter(
    private val view: SettingsContract.View,
    context: Context,
    billiPreference: BilliPreference,
    private val billiConfig: BilliConfig
) : SettingsPresenter(view, context, billiPreference, billiConfig) {
    override fun onClickDisableLock() {
        view.showLockScreenSnoozeDialog(object : SettingsContract.LockScreenSnoozeListener {
            // A snooze of DISABLE_LOCK turns the lock off; any other value snoozes it for that many
            // seconds.
            override fun onSnooze(snoozeInSec: Int) {
                // DISABLE_LOCK means the lock is turned off instead of snoozed
                if (snoozeInSec == SettingsContract.LockScreenSnoozeListener.DISABLE_LOCK) {
                    deactivateLock()
                } else {
                    snoozeLock(snoozeInSec)
                }
                view.setLockRequestOptions(LockActivity.RequestOptions.CLOSE)
                // The promotion comes after either branch above, and only when pop is not active
                // and the config allows it.
                if (!BuzzPop.isActivated() && billiConfig.isPopAvailable) {
                    view.showPopPromotionDialog()
                }
            }

            override fun onCancel() {
                // Cancelling leaves the lock state unchanged and reports it to the view as still
                // enabled.
                view.onLockStatusChanged(true)
            }
        })
    }

    override fun onClickEnableLock() {
        view.unsetLockRequestOptions(LockActivity.RequestOptions.CLOSE)
        activateLock()
        view.showLockPermissionDialog()
    }
    override fun onClickPopToggle() {
        if (BuzzPop.isActivated()) {
            deactivatePop()
        } else {
            activatePop()
        }
    }
}
