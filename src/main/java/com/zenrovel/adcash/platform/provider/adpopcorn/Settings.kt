package com.zenrovel.adcash.platform.provider.adpopcorn

import com.zenrovel.adcash.platform.library.printout.PrintOut

/**
 * The adpopcorn provider's settings: its log.
 */
object Settings {
    val printout = PrintOut("APSSP")
}
