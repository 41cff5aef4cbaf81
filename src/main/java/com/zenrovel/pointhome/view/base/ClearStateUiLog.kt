package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0

/**
 * Object representing a log message for clearing the state UI.
 * This object is used to log a message when the `clearStateUIIfVisible` method is called.
 */
internal object ClearStateUiLog : Function0<String> {
    /**
     * Returns a log message when the `clearStateUIIfVisible` method is called.
     *
     * @return A log message indicating that the `clearStateUIIfVisible` method is called.
     */
    override fun invoke(): String = "[BasePointHomePresenter] clearStateUIIfVisible called"
}
