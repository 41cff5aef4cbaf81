/*
 * Logs uncaught coroutine exceptions through LogTracer, acting as the exception-handler element of
 * a coroutine context.
 */
package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.utils.LogTracer
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key passed in is the one the coroutine context uses to find this element as its handler.
 */
internal class CoroutineErrorHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The message text is built by CoroutineErrorLog, which is handed over as a function
        // reference.
        LogTracer.e(trace = CoroutineErrorLog(exception)::invoke)
    }
}
