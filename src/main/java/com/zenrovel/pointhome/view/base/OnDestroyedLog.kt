package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0

/**
 * Represents a log message that is used to provide information about the onDestroyed lifecycle event.
 *
 * @see Function0
 */
internal object OnDestroyedLog : Function0<String> {
    /**
     * Returns the log message representing the onDestroyed lifecycle event.
     *
     * @return The log message.
     */
    override fun invoke(): String {
        // Shares the "->" form with the pause log, so lifecycle lines can be searched together.
        return "[BasePointHomePresenter] -> onDestroyed()"
    }
}
