/*
 * Writes the mezzo provider's info log under the tag MSSP, prefixing each message with its source
 * name.
 */
package com.zenrovel.adcash.platform.provider.mezzo

import android.util.Log

/**
 * The mezzo provider's settings: its log.
 */
object Settings {
    val printout = Printout()

    class Printout {
        fun info(sourceName: String, message: () -> String) {
            Log.i("MSSP", "[$sourceName] ${message()}")
        }
    }
}
