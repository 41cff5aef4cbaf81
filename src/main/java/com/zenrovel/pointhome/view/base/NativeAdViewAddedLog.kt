package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0

/**
 * Log object for tracking the addition of a NativeADController view to the root.
 */
internal object NativeAdViewAddedLog : Function0<String> {
    /**
     * Returns the log message for the addition of a NativeADController view to the root.
     *
     * @return the log message
     */
    override fun invoke(): String = "[BasePointHomePresenter] NativeADController view added to root"
}
