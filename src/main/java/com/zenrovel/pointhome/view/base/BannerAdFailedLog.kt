package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0

/**
 * Represents a log object for handling the failure of banner ads.
 * This object implements the Function0<String> interface, allowing it to be used as a function that returns a String.
 */
internal object BannerAdFailedLog : Function0<String> {
    /**
     * Returns a log message for BannerADController's onAdFailed callback.
     *
     * @return A String representing the log message.
     */
    override fun invoke(): String = "[BasePointHomePresenter] BannerADController onAdFailed callback"
}
