/*
 * Reports how a PointHomeSlider build ended: the finished builder or a failure reason.
 */
package com.zenrovel.pointhome.builder

import androidx.annotation.Keep

import com.zenrovel.pointhome.core.utils.error.PointHomeError

@Keep
interface IBuilderCallback {
    fun onBuildCompleted(builder: PointHomeSlider)
    fun onBuildFailed(reason: PointHomeError)
}
