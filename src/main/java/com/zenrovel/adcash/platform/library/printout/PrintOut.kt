package com.zenrovel.adcash.platform.library.printout

import android.util.Log

/**
 * The ad-cash SDK's log under one tag; a message is built only when it is written.
 */
class PrintOut(private val tag: String) {
    fun info(source: String, message: () -> String) {
        Log.i(tag, "[$source] ${message()}")
    }

    fun error(let: Throwable? = null, source: String, message: (() -> String)? = null) {
        Log.e(tag, "[$source] ${message?.invoke() ?: let?.message.orEmpty()}", let)
    }
}
