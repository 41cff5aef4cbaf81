package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0

/**
 * Log message for when the presenter is paused.
 * This log message is used to indicate that the presenter's onPaused method has been called.
 *
 * @see Function0
 */
internal object OnPausedLog : Function0<String> {
    /**
     * Returns a log message indicating that the presenter's onPaused method has been called.
     *
     * @return A log message indicating that the presenter's onPaused method has been called.
     */
    override fun invoke(): String = "[BasePointHomePresenter] -> onPaused()"
}
