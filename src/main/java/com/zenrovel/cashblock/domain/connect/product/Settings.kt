/*
 * Holds the product connector's logger, internal to this module and created on first use.
 */
package com.zenrovel.cashblock.domain.connect.product

import com.zenrovel.cashblock.library.pixel.Pixelog

internal object Settings {
    val pixel: Pixelog by lazy { Pixelog("Domain:Connect:Product") }
}
