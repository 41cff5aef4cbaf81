/*
 * Chooses the presenter for the reward mode screen. When the config enables simultaneous opt-in,
 * the simultaneous variant is built. Otherwise the exclusive variant is built, in which turning on
 * the lock screen or pop turns off the other.
 */
package com.zenvitec.adhours.main.sidebar.rewardmode

import android.content.Context
import com.zenvitec.adhours.common.config.BilliConfig
import com.zenvitec.adhours.common.preference.BilliPreference

internal class SettingsPresenterFactory {
    companion object {
        @JvmStatic
        fun create(view:SettingsContract.View, context: Context, billiPreference: BilliPreference, billiConfig: BilliConfig): SettingsContract.Presenter {
            return if (billiConfig.isSimultaneousOptInEnabled()) {
                SimultaneousOptInSettingsPresenter(view, context, billiPreference, billiConfig)
            } else {
                ExclusiveOptInSettingsPresenter(view, context, billiPreference, billiConfig)
            }
        }
    }
}
