/*
 * Holds the adsvise module's logger, built on its first use.
 */
package com.zenrovel.cashblock.library.component.adsvise

import com.zenrovel.cashblock.library.pixel.Pixelog

internal object AdsviseSettings {
    val pixel: Pixelog by lazy { Pixelog("Library:Component:Adsvise") }
}
