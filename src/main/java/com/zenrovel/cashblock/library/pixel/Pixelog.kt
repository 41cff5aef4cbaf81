package com.zenrovel.cashblock.library.pixel

import android.util.Log

/**
 * The block's logger: one instance per module, named after it; messages are built only when logged.
 */
class Pixelog(private val name: String) {
    fun info(source: String = "", message: () -> String) {
        runCatching { Log.i(name, "[$source] ${message()}") }
    }

    fun error(t: Throwable?, source: String = "", message: () -> String = { "" }) {
        runCatching { Log.e(name, "[$source] ${message()}", t) }
    }
}
