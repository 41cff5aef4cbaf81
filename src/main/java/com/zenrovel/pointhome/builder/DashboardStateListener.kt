/*
 * Receives dashboard open and close events tagged with the call source, and open failures carrying
 * a PointHomeError.
 */
package com.zenrovel.pointhome.builder

import androidx.annotation.Keep

import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.utils.error.PointHomeError

@Keep
interface DashboardStateListener {

    fun dashboardOpen(caller: PointHomeSDK.CallResource)

    fun dashboardClose(caller: PointHomeSDK.CallResource)

    fun openFail(reason: PointHomeError)
}
