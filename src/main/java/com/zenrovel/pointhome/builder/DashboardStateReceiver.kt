/*
 * Turns ResultReceiver result codes into DashboardStateListener calls on the given Handler's
 * thread; opens and closes report CallResource.NATIVE.
 */
package com.zenrovel.pointhome.builder

import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver

import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.core.utils.error.PointHomeErrorUnit

import java.lang.ref.WeakReference

internal class DashboardStateReceiver(handler: Handler, dashboardListener: DashboardStateListener?) :
    ResultReceiver(handler) {

    /**
     * Held weakly so this receiver never keeps the listener alive; a null listener is accepted.
     */
    private val listener = WeakReference(dashboardListener)

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        // Results are dropped silently once the listener is collected or was null.
        val dashboardState = listener.get() ?: return
        // 100: opened, 101: closed, 102: open failed
        when (resultCode) {
            100 -> {
                dashboardState.dashboardOpen(PointHomeSDK.CallResource.NATIVE)
            }
            101 -> {
                dashboardState.dashboardClose(PointHomeSDK.CallResource.NATIVE)
            }
            // Maps to the generic EXCEPTION error; resultData is never read, and unlisted codes
            // are ignored.
            102 -> {
                dashboardState.openFail(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
            }
        }
    }
}
