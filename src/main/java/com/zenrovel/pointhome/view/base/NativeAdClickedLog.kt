package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0

/**
 * Represents a log entry for a native ad clicked event.
 *
 * @property placementID The placement id passed to the onAdClicked callback.
 */
internal class NativeAdClickedLog(private val placementID: String) : Function0<String> {
    /**
     * Returns a log message for a native ad clicked event.
     *
     * @return A string representing the log message.
     */
    override fun invoke(): String = "[BasePointHomePresenter] NativeADController onAdClicked: $placementID"
}
