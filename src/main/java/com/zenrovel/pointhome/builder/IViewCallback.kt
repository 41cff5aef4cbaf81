/*
 * Reports how a PointHomeWidget build ended: the finished widget or a failure reason.
 */
package com.zenrovel.pointhome.builder

import androidx.annotation.Keep

import com.zenrovel.pointhome.core.utils.error.PointHomeError

@Keep
interface IViewCallback {
    fun onBuildCompleted(builder: PointHomeWidget)
    fun onBuildFailed(reason: PointHomeError)
}
