/*
 * Passes service calls straight to the BuzzCashButton feature module, and isIntegrated always
 * reports true. Initialization hands over a context that reads identifiers only when asked. Each
 * activate call builds a new user profile from BuzzScreen, so profile changes made between calls
 * are picked up.
 */
package com.zenvitec.buzzscreen.sdk.cashbutton.internal

import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.buzzscreen.sdk.BuzzScreen
import com.zenvitec.buzzscreen.sdk.cashbutton.BuzzCashButtonConfig
import com.zenvitec.buzzscreen.sdk.cashbutton.BuzzCashButtonService
import com.zenvitec.feature.cashbutton.BuzzCashButton
import com.zenvitec.feature.cashbutton.BuzzCashButtonActivateParams
import com.zenvitec.feature.cashbutton.BuzzCashButtonInitializeParams
import com.zenvitec.feature.cashbutton.BuzzCashButtonUserProfile

internal class IntegratedBuzzCashButtonService : BuzzCashButtonService {
    /**
     * Copies userId, birthYear, gender and region from the current BuzzScreen profile; it is
     * called on each activate rather than cached.
     */
    private fun buildUserProfile(): BuzzCashButtonUserProfile {
        val userProfile = BuzzScreen.getInstance().userProfile
        return BuzzCashButtonUserProfile(
            userId = userProfile.userId,
            birthYear = userProfile.birthYear,
            gender = userProfile.gender,
            region = userProfile.region,
        )
    }

    /**
     * A new BuzzCashButtonContextImpl is created here; it holds no state of its own, so it reads
     * BuzzScreen values whenever the feature asks for them.
     */
    override fun initializeWithRetry(config: BuzzCashButtonConfig) {
        BuzzCashButton.initializeWithRetry(
            BuzzCashButtonInitializeParams(
                application = config.application,
                context = BuzzCashButtonContextImpl(),
            ),
        )
    }

    override fun activate(activity: AppCompatActivity) {
        BuzzCashButton.activate(
            BuzzCashButtonActivateParams(
                activity = activity,
                userProfile = buildUserProfile(),
            ),
        )
    }

    /**
     * Works like the one-argument activate, but passes onCompleted through to the feature module.
     */
    override fun activate(
        activity: AppCompatActivity,
        onCompleted: () -> Unit,
    ) {
        BuzzCashButton.activate(
            BuzzCashButtonActivateParams(
                activity = activity,
                userProfile = buildUserProfile(),
            ),
            onCompleted = onCompleted,
        )
    }

    override fun rouletteServiceOpen(activity: AppCompatActivity) {
        BuzzCashButton.rouletteServiceOpen(activity)
    }

    override fun isDashboardOpened(): Boolean = BuzzCashButton.isDashboardOpened()

    override fun isInitialized(): Boolean = BuzzCashButton.isInitialized()

    override fun isIntegrated(): Boolean = true

    companion object
}
