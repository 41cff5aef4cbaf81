package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0

/**
 * Represents a log message for when the normalizeUrl function is called with a specific URL.
 * @property url The URL that was passed to the normalizeUrl function.
 */
internal class NormalizeUrlCalledLog(private val url: String) : Function0<String> {
    /**
     * Returns a log message for when the normalizeUrl function is called with a specific URL.
     * @return The log message.
     */
    override fun invoke(): String = "[BasePointHomePresenter] normalizeUrl called with url: $url"
}
