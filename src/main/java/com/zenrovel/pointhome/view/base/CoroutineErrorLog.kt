/*
 * Builds a coroutine-error log line from the thrown exception's message.
 */
package com.zenrovel.pointhome.view.base

internal class CoroutineErrorLog(private val e: Throwable) : Function0<String> {
    override fun invoke(): String {
        return "[BasePointHomePresenter] Coroutine error: ${e.message}"
    }
}
