/*
 * Carries the Application that cash button initialization hands to BuzzCashButton.
 */
package com.zenvitec.buzzscreen.sdk.cashbutton

import android.app.Application

data class BuzzCashButtonConfig(
    val application: Application,
)
