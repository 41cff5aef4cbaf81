package com.zenrovel.adcash

import com.zenrovel.adcash.platform.library.printout.PrintOut

/**
 * The ad-cash SDK's settings: its log.
 */
object ADCashSettings {
    val printout = PrintOut("ADCash")
}
