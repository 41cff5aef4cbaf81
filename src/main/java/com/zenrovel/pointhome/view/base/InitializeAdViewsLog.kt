package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0

/**
 * Object representing a log message indicating that the initializeAdViews method was called in the BasePointHomePresenter.
 * This object implements the Function0<String> interface, allowing it to be used as a function that returns a String.
 */
internal object InitializeAdViewsLog : Function0<String> {
    /**
     * Returns a log message indicating that the initializeAdViews method was called in the BasePointHomePresenter.
     * This method is used as the implementation of the invoke() function in the Function0<String> interface.
     *
     * @return A log message indicating that the initializeAdViews method was called in the BasePointHomePresenter
     */
    override fun invoke(): String = "[BasePointHomePresenter] initializeAdViews called"
}
