package com.zenvitec.booster.internal.feature.notification.presentation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource
import javax.inject.Inject

/**
 * The base of the SDK's screens, which a notification may open: a screen opened from a
 * notification after the process died logs the user back in (the stored user id) first.
 */
abstract class NotificationEntryActivity : AppCompatActivity() {
    @Inject
    lateinit var localUserDataSource: LocalUserDataSource

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (BuzzBooster.isInitialized() && BuzzBooster.userComponent == null) {
            localUserDataSource = BuzzBooster.getBuzzBoosterComponent().localUserDataSource()
            localUserDataSource.getUserId()?.let { BuzzBooster.setUserId(it) }
        }
    }
}
