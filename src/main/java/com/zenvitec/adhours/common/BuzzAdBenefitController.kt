/*
 * Builds the notification settings, wraps them in a Pop config and then in a benefit config, and
 * passes that to ZenvitecSdk.initialize together with the application. It also sets the Pop theme
 * icon on the way, and setBuzzAdBenefitOptions is the only entry point that does this work.
 */
package com.zenvitec.adhours.common

import android.app.Application
import android.content.Context
import com.zenvitec.adhours.R
import com.zenvitec.buzzbenefit.BuzzBenefitConfig
import com.zenvitec.buzzbenefit.pop.BuzzPopConfig
import com.zenvitec.buzzbenefit.pop.BuzzPopNotificationConfig
import com.zenvitec.buzzbenefit.pop.BuzzPopTheme
import com.zenvitec.sdk.ZenvitecSdk
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Builds the Pop notification config and initialises the Zenvitec SDK with it.
 */
class BuzzAdBenefitController @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteConfigManager: BilliRemoteConfigManager
) {
    companion object {
        const val TAG = "BilliApp"
    }

    fun setBuzzAdBenefitOptions() {
        BilliLog.d(TAG, "setBuzzAdBenefitOptions")

        val buzzPopNotificationConfig = BuzzPopNotificationConfig.Builder(context)
            .smallIconResId(R.drawable.ic_notification_pop_gift)
            .titleResId(R.string.pop_notification_bar_title)
            .textResId(R.string.pop_notification_bar_desc)
            .notificationId(1021)
            .colorResId(R.color.pop_notification_icon_color)
            .build()

        val buzzPopConfig = BuzzPopConfig.Builder()
            .buzzPopNotificationConfig(buzzPopNotificationConfig)
            .build()

        val buzzBenefitConfig = BuzzBenefitConfig.Builder("YOUR_ZENVITEC_APP_ID")
            .setBuzzPopConfig(buzzPopConfig)
            .build()

        // The Pop theme icon is a global assignment rather than part of the config, and it is made
        // before the SDK is initialized.
        BuzzPopTheme.iconResId = R.drawable.icon_pop
        // The cast holds because Hilt's @ApplicationContext supplies the Application; a context of
        // any other kind would throw ClassCastException here.
        ZenvitecSdk.initialize(context as Application, buzzBenefitConfig)
    }
}
