/*
 * Settings presenter variant in which the lock screen and pop are kept mutually exclusive:
 * confirming one turns the other off. Switch taps from the view arrive as onClick calls, and each
 * is first gated by canEnableZenvitecProduct. A refusal shows the limit toast. Otherwise the
 * presenter shows a confirmation or snooze dialog, and that dialog's callback does the activate,
 * deactivate or snooze work inherited from SettingsPresenter.
 */
package com.zenvitec.adhours.main.sidebar.rewardmode

import android.content.Context
import android.content.DialogInterface
import com.zenvitec.adhours.common.ZenvitecProductType
import com.zenvitec.adhours.common.config.BilliConfig
import com.zenvitec.adhours.common.preference.BilliPreference
import com.zenvitec.adhours.lockscreen.activity.LockActivity
import com.zenvitec.buzzbenefit.pop.BuzzPop

internal class ExclusiveOptInSettingsPresenter(
    view: SettingsContract.View,
    context: Context,
    billiPreference: BilliPreference,
    billiConfig: BilliConfig
) : SettingsPresenter(
    view, context, billiPreference, billiConfig
) {
    private val view: SettingsContract.View = view
    private val billiConfig: BilliConfig = billiConfig

    override fun onClickDisableLock() {
        view.showLockScreenSnoozeDialog(object : SettingsContract.LockScreenSnoozeListener {
            override fun onCancel() {
                // Canceled to disable; re-enable lock switch
                view.onLockStatusChanged(true)
            }

            override fun onSnooze(snoozeInSec: Int) {
                // DISABLE_LOCK comes from the "disable" choice in the snooze dialog and turns the
                // lock off instead of snoozing it.
                if (snoozeInSec == SettingsContract.LockScreenSnoozeListener.DISABLE_LOCK) {
                    deactivateLock()
                } else {
                    snoozeLock(snoozeInSec)
                }
                // Set after both disabling and snoozing; onLockEnableConfirmed unsets it again.
                view.setLockRequestOptions(LockActivity.RequestOptions.CLOSE)

                // Pop is offered as the alternative only when its own limit check and the config
                // both allow it.
                if (canEnableZenvitecProduct(ZenvitecProductType.Pop) && billiConfig.isPopAvailable()) {
                    view.showPopPromotionDialog()
                }
            }
        })
    }

    override fun onClickEnableLock() {
        if (canEnableZenvitecProduct(ZenvitecProductType.Lockscreen)) {
            view.showLockActivationDialog(DialogInterface.OnClickListener { dialog: DialogInterface, which: Int -> onLockEnableConfirmed(dialog, which)})
        } else {
            view.showEnableLimitToast()
            // Turns the switch the user just checked back off, because enabling was refused.
            view.onLockStatusChanged(false)
        }
    }

    override fun onClickPopToggle() {
        if (canEnableZenvitecProduct(ZenvitecProductType.Pop)) {
            // When pop is already on, the toggle turns it off directly without any dialog.
            if (!BuzzPop.isActivated()) {
                view.showPopActivationDialog(DialogInterface.OnClickListener { dialog: DialogInterface, which: Int -> onPopEnableConfirmed(dialog, which)})
            } else {
                deactivatePop()
            }
        } else {
            view.showEnableLimitToast()
        }
    }

    private fun onLockEnableConfirmed(dialog: DialogInterface, which: Int) {
        view.unsetLockRequestOptions(LockActivity.RequestOptions.CLOSE)
        activateLock()
        // Turning the lock on turns pop off, so at most one stays active; onPopEnableConfirmed
        // below is the mirror case.
        deactivatePop()
        // Asked only after activation; the activity deactivates the lock again if overlay
        // permission fails.
        view.showLockPermissionDialog()

    }

    private fun onPopEnableConfirmed(dialog: DialogInterface, which: Int) {
        activatePop()
        deactivateLock()
    }
}
