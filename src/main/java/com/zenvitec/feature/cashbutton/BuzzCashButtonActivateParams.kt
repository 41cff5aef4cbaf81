/*
 * Bundles the activity and user profile used to activate BuzzCashButton.
 */
package com.zenvitec.feature.cashbutton

import androidx.appcompat.app.AppCompatActivity

data class BuzzCashButtonActivateParams (
    val activity: AppCompatActivity,
    val userProfile: BuzzCashButtonUserProfile
)
