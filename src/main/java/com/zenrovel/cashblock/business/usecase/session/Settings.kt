/*
 * Holds the session use-case logger, created by lazy on first use under its own tag.
 */
package com.zenrovel.cashblock.business.usecase.session

import com.zenrovel.cashblock.library.pixel.Pixelog

object Settings {
    val pixel: Pixelog by lazy { Pixelog("Business:UseCase:Session") }
}
