/*
 * Holds the ad-cash unit's logger, built on its first use.
 */
package com.zenrovel.cashblock.unit.adcash

import com.zenrovel.cashblock.library.pixel.Pixelog

internal object ADCashSettings {
    val pixel: Pixelog by lazy { Pixelog("Unit:ADCash") }
}
