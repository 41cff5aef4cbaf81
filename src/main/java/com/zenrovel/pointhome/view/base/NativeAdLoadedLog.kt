package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0

/**
 * Object representing a log message for NativeADController's onAdLoaded event.
 * This object implements the Function0<String> interface, allowing it to be used as a function with no arguments that returns a String.
 */
internal object NativeAdLoadedLog : Function0<String> {
    /**
     * Returns a log message for NativeADController's onAdLoaded event.
     *
     * @return the log message as a String object.
     */
    override fun invoke(): String = "[BasePointHomePresenter] NativeADController onAdLoaded callback"
}
