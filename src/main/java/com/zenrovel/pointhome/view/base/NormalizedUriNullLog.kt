package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0

/**
 * Object representing a log message for when the normalized URI is null.
 * This object is used to provide a log message when the normalized URI is null.
 */
internal object NormalizedUriNullLog : Function0<String> {
    /**
     * Returns a log message for when the normalized URI is null.
     *
     * @return The log message for when the normalized URI is null.
     */
    override fun invoke(): String = "[BasePointHomePresenter] normalizedUri == null"
}
