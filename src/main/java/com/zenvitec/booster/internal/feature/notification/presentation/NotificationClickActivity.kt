package com.zenvitec.booster.internal.feature.notification.presentation

import android.os.Bundle
import com.zenvitec.booster.external.BuzzBooster

/** Opened by a tap on a booster notification: hands its target to the activity navigator. */
class NotificationClickActivity : NotificationEntryActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (BuzzBooster.isInitialized()) {
            BuzzBooster.getBuzzBoosterComponent().activityNavigator().navigate(this) { key ->
                key?.let { intent.getStringExtra(it) }
            }
        }
        finish()
    }
}
