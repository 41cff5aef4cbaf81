/*
 * Bundles the Application with the host-supplied context needed at initialization.
 */
package com.zenvitec.feature.cashbutton

import android.app.Application

data class BuzzCashButtonInitializeParams(
    val application: Application,
    val context: BuzzCashButtonContext,
)
