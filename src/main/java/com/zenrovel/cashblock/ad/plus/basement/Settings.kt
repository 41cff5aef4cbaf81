package com.zenrovel.cashblock.ad.plus.basement

import com.zenrovel.cashblock.library.pixel.Pixelog

/**
 * Holds the module's shared Pixelog, built on first use, then reused.
 */
internal object Settings {
    val pixel: Pixelog by lazy { Pixelog("AD:Plus") }
}
