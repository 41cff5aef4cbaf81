package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0

/**
 * Represents a log message for a normalization error of a URL.
 *
 * @property e The exception causing the error.
 */
internal class NormalizeUrlErrorLog(private val e: Exception) : Function0<String> {
    /**
     * Returns a log message for the normalization error.
     *
     * @return A string representing the error log.
     */
    override fun invoke(): String = "[BasePointHomePresenter] normalizeUrl Exception: ${e.message}"
}
