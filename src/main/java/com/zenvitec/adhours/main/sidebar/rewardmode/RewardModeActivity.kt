/*
 * Reward mode settings screen with three switches: lock screen, pop and reward notification. It
 * acts as the passive view for a presenter that SettingsPresenterFactory picks. Switch changes are
 * forwarded to the presenter, which calls back through the SettingsContract.View methods to show
 * dialogs and toasts or to correct switch states. The notification switch skips the presenter and
 * writes BilliPreference directly. A deep link extra can ask for one mode to be enabled on open;
 * the activity does this by simulating a tap on that mode's switch.
 */
package com.zenvitec.adhours.main.sidebar.rewardmode

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import com.zenvitec.adhours.R
import com.zenvitec.adhours.common.config.BilliConfig
import com.zenvitec.adhours.common.dialog.DialogUtil
import com.zenvitec.adhours.common.preference.BilliPreference
import com.zenvitec.adhours.common.tracker.BilliTracker
import com.zenvitec.adhours.lockscreen.activity.LockActivity.RequestOptions
import com.zenvitec.adhours.main.sidebar.rewardmode.SettingsContract.LockScreenSnoozeListener
import com.zenvitec.buzzbenefit.pop.BuzzPop
import com.zenvitec.buzzscreen.sdk.BuzzScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RewardModeActivity : Hilt_RewardModeActivity(), SettingsContract.View {

    @Inject
    lateinit var billiPreference: BilliPreference

    @Inject
    lateinit var billiTracker: BilliTracker

    @Inject
    lateinit var billiConfig: BilliConfig

    private lateinit var settingsPresenter: SettingsContract.Presenter
    private lateinit var switchEnableLock: SwitchCompat
    private lateinit var switchEnablePop: SwitchCompat
    private lateinit var switchEnableRewardNotification: SwitchCompat
    private lateinit var popRewardModeLayout: LinearLayout

    /**
     * Flag set shared with the presenter through set/unset. The presenter sets CLOSE when the lock
     * is disabled or snoozed and clears it when the lock is enabled.
     */
    var requestOptions: RequestOptions = RequestOptions.DEFAULT

    /**
     * Kept in a field so onPopStatusChanged can detach it and then attach the same instance again.
     */
    private val popSwitchListener = CompoundButton.OnCheckedChangeListener { buttonView, checked ->
        this@RewardModeActivity.onPopSwitchChanged(buttonView, checked)
    }

    private fun createPopCancelListener(): DialogInterface.OnClickListener = DialogInterface.OnClickListener { dialog, which ->
        this@RewardModeActivity.onPopCancelClicked(dialog, which)
    }

    private fun onPopCancelClicked(dialog: DialogInterface, which: Int) {
        billiTracker.trackingLockScreenSettingClick("pop_cancel_button")
        // Cancelling the pop promotion leaves the lock off and only records CLOSE.
        requestOptions.set(RequestOptions.CLOSE)
    }

    private fun createPopEnableListener(): DialogInterface.OnClickListener = DialogInterface.OnClickListener { dialog, which ->
        this@RewardModeActivity.onPopEnableClicked(dialog, which)
    }

    private fun onPopEnableClicked(dialog: DialogInterface, which: Int) {
        billiTracker.trackingLockScreenSettingClick("pop_enable_button")
        settingsPresenter.activatePop()
    }

    enum class RewardMode {
        LOCKSCREEN,
        POP
    }

    override fun setLockRequestOptions(option: RequestOptions?) {
        requestOptions.set(option)
    }

    override fun unsetLockRequestOptions(option: RequestOptions?) {
        requestOptions.unset(option)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_reward_mode)
        switchEnableLock = findViewById(R.id.switchEnableLock)
        switchEnablePop = findViewById(R.id.switchEnablePop)
        popRewardModeLayout = findViewById<LinearLayout>(R.id.popRewardModeLayout)
        switchEnableRewardNotification = findViewById(R.id.switchEnableRewardNotification)
        // Must run before refreshSwitchStates and the listener setup, because the deep link taps
        // below reach the presenter immediately.
        settingsPresenter = SettingsPresenterFactory.create(this, this, billiPreference, billiConfig)

        setPopupBarWhiteTheme()
        setPopupBarTitle(getString(R.string.menu_reward_mode), true) { onNavigationBackClicked(it) }

        // Runs before any listener is attached, so loading the current states does not trigger
        // presenter actions.
        refreshSwitchStates()

        switchEnableLock.setOnCheckedChangeListener { buttonView, isChecked ->
            this@RewardModeActivity.onEnableLockSwitchChanged(
                buttonView, isChecked
            )
        }
        switchEnableRewardNotification.setOnCheckedChangeListener { buttonView, isChecked ->
            this@RewardModeActivity.onNotificationSwitchChanged(
                buttonView, isChecked
            )
        }

        // When pop is unavailable, its whole row is hidden and no listener is attached to its
        // switch.
        if (billiConfig.isPopAvailable()) {
            switchEnablePop.setOnCheckedChangeListener(popSwitchListener)
        } else {
            popRewardModeLayout.visibility = View.GONE
        }

        (intent.getSerializableExtra(DEEPLINK_ENABLE_REWARD_MODE) as? RewardMode)?.also { rewardMode ->
            when(rewardMode) {
                RewardMode.LOCKSCREEN -> {
                    if (!switchEnableLock.isChecked) {
                        switchEnableLock.performClick()
                    }
                }

                RewardMode.POP -> {
                    if (!switchEnablePop.isChecked) {
                        switchEnablePop.performClick()
                    }
                }
            }
        }
    }

    private fun onNavigationBackClicked(view: View) {
        onBackPressed()
    }

    private fun onEnableLockSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            // The switch already shows the new value here; the presenter may revert it through
            // onLockStatusChanged.
            settingsPresenter.onClickEnableLock()
        } else {
            settingsPresenter.onClickDisableLock()
        }
    }

    private fun onNotificationSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        enableNotification(isChecked)
    }

    private fun onSnoozeDialogCancelled(listener: LockScreenSnoozeListener, dialog: DialogInterface) {
        listener.onCancel()
    }

    private fun onSnoozeOptionSelected(listener: LockScreenSnoozeListener, dialog: DialogInterface, which: Int) {
        // Picks a duration by matching the tapped index against each label's position in the
        // dialog array. For example, if the 4h label sits at index 1, tapping it gives 14400 (4 ×
        // 3600). Any unmatched index falls back to 3600, one hour. A label that is missing from
        // the array has indexOf -1, which never equals a tapped index.
        val items = resources.getStringArray(R.array.snooze_dialog_items)
        // Snooze duration in seconds; DISABLE_LOCK disables the lock screen
        val seconds = when (which) {
            items.indexOf(getString(R.string.hide_lock_2h)) -> 7200
            items.indexOf(getString(R.string.hide_lock_4h)) -> 14400
            items.indexOf(getString(R.string.hide_lock_8h)) -> 28800
            items.indexOf(getString(R.string.hide_lock_24h)) -> 86400
            items.indexOf(getString(R.string.disable_lock)) -> LockScreenSnoozeListener.DISABLE_LOCK
            else -> 3600
        }
        listener.onSnooze(seconds)
    }

    private fun onPopSwitchChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Tracking receives the state before the tap, along with whether pop permission is
        // missing.
        billiTracker.trackSwitchEnablePopClick(!isChecked, !settingsPresenter.hasPopPermission())
        // Undoes the visual toggle, so the switch keeps its old state until onPopStatusChanged
        // sets the real result.
        buttonView.isChecked = isChecked.not()

        settingsPresenter.onClickPopToggle()
    }

    private fun refreshSwitchStates() {
        // Counts as on only when activated and not currently snoozed, so a snoozed lock shows as
        // off.
        switchEnableLock.isChecked = BuzzScreen.getInstance().let { it.isActivated && !it.isSnoozed }
        switchEnablePop.isChecked = BuzzPop.isActivated()
        switchEnableRewardNotification.isChecked = billiPreference.isEnableNotification()
    }

    override fun showLockActivationDialog(listener: DialogInterface.OnClickListener?) {
        val title = getString(R.string.activation_title)
        val message = getString(R.string.lockscreen_activation_message)
        val positiveButtonText = getString(R.string.ok)
        val negativeButtonText = getString(R.string.cancel)

        // Only the positive button receives the presenter's listener; the negative button gets
        // null.
        DialogUtil.showAlertDialogWithNegativeButton(this, title, message, positiveButtonText, negativeButtonText, true, listener, null)
    }

    override fun onLockStatusChanged(enabled: Boolean) {
        // Writes only on a real difference, leaving the switch untouched when the presenter
        // reports the state it already shows.
        if(switchEnableLock.isChecked != enabled) {
            switchEnableLock.isChecked = enabled
        }
    }

    override fun showLockScreenSnoozeDialog(listener: LockScreenSnoozeListener) {
        val builder = AlertDialog.Builder(this).apply {
            setTitle(R.string.snooze_lock_dialog_title)
            // Dismissing without choosing an item, such as with back or an outside tap, goes to
            // onCancel, which re-checks the lock switch.
            setOnCancelListener { onSnoozeDialogCancelled(listener, it) }
            setItems(R.array.snooze_dialog_items) { dialog, which ->
                onSnoozeOptionSelected(listener, dialog, which)
            }
        }

        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    override fun showLockPermissionDialog() {
        BuzzScreen.getInstance().showOverlayPermissionGuideDialogIfNeeded(object :
            BuzzScreen.OverlayPermissionListener {
            override fun onGranted() {}

            override fun onFailed(e: Throwable?) {
                // Acts only while the lock is still active. It marks CLOSE, turns the lock off
                // through the presenter and explains the reason with a toast.
                if (BuzzScreen.getInstance().isActivated) {
                    setLockRequestOptions(RequestOptions.CLOSE)
                    settingsPresenter.deactivateLock()
                    Toast.makeText(
                        baseContext,
                        R.string.mainactivity_deactivated_due_to_no_overlay_permission_msg,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })
    }

    override fun showEnableLimitToast() {
        Toast.makeText(this, R.string.activation_error, Toast.LENGTH_LONG).show()
    }

    fun enableNotification(enable: Boolean) {
        billiPreference.enableNotification(enable)
    }

    override fun showPopActivationDialog(listener: DialogInterface.OnClickListener?) {
        val title = getString(R.string.activation_title)
        val message = getString(R.string.pop_activation_message)
        val positiveButtonText = getString(R.string.ok)
        val negativeButtonText = getString(R.string.cancel)

        DialogUtil.showAlertDialogWithNegativeButton(this, title, message, positiveButtonText, negativeButtonText, true, listener, null)
    }

    override fun showPopPromotionDialog() {
        val positiveButtonText = getString(R.string.pop_promotion_dialog_button_confirm)
        val negativeButtonText = getString(R.string.pop_promotion_dialog_button_cancel)

        val layoutInflater = LayoutInflater.from(this)
        val customView = layoutInflater.inflate(R.layout.dialog_pop_promotion, null)
        // The title is empty because the custom layout carries the content. Enable activates pop
        // through the presenter, and cancel sets CLOSE.
        DialogUtil.showAlertDialogWithNegativeButtonAndCustomView(this, "", positiveButtonText, negativeButtonText, true, createPopEnableListener(), createPopCancelListener(), customView)
    }

    override fun onPopStatusChanged(enabled: Boolean) {
        // Detaches the listener first, so this programmatic update does not re-enter
        // onPopSwitchChanged and call the presenter again.
        switchEnablePop.setOnCheckedChangeListener(null)
        switchEnablePop.isChecked = enabled
        switchEnablePop.setOnCheckedChangeListener(popSwitchListener)
    }

    companion object {
        const val DEEPLINK_ENABLE_REWARD_MODE = "com.zenvitec.adhours.RewardModeActivity.DEEPLINK_ENABLE_REWARD_MODE"
    }
}
