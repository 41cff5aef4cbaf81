/*
 * Holds the interact layer's logger, created by lazy on first use under its own tag.
 */
package com.zenrovel.cashblock.business.data.interact.basement

import com.zenrovel.cashblock.library.pixel.Pixelog

object Settings {
    val pixel: Pixelog by lazy { Pixelog("Business:Data:Interact") }
}
