/*
 * Triggers the cash button service's launch for an activity and user profile, from inside that
 * activity's lifecycle coroutine scope.
 */
package com.zenvitec.feature.cashbutton.internal.domain

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

import javax.inject.Inject

internal class ActivateUseCase @Inject constructor(
    private val cashButtonService: CashButtonService,
) {
    operator fun invoke(
        activity: AppCompatActivity,
        userProfile: UserProfile,
    ) {
        // The call returns immediately, and the suspending launch is cancelled if the activity's
        // lifecycle is destroyed first.
        activity.lifecycleScope.launch {
            cashButtonService.launch(
                activity = activity,
                userProfile = userProfile,
            )
        }
    }

    operator fun invoke(
        activity: AppCompatActivity,
        userProfile: UserProfile,
        onCompleted: () -> Unit,
    ) {
        activity.lifecycleScope.launch {
            cashButtonService.launch(
                activity = activity,
                userProfile = userProfile,
            )
            // Runs only after launch returns normally, so it is skipped if the scope is cancelled
            // or launch throws.
            onCompleted()
        }
    }
}
