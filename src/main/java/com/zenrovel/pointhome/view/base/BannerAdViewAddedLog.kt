package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0

/**
 * Object representing a log message for adding a BannerADController view to the root.
 * This object implements the Function0<String> interface, allowing it to be used as a function that returns a String.
 */
internal object BannerAdViewAddedLog : Function0<String> {
    /**
     * Returns a log message indicating that a BannerADController view has been added to the root.
     */
    override fun invoke(): String = "[BasePointHomePresenter] BannerADController view added to root"
}
