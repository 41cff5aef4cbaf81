package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0

/**
 * Represents a log entry for a banner ad that has been clicked.
 *
 * @property placementID The placement id passed to the onAdClicked callback.
 */
internal class BannerAdClickedLog(private val placementID: String) : Function0<String> {
    /**
     * Returns a log message indicating that a banner ad has been clicked.
     *
     * @return A string representing the log message.
     */
    override fun invoke(): String = "[BasePointHomePresenter] BannerADController onAdClicked: $placementID"
}
