/*
 * Nests a feed unit ID, empty by default, under BuzzAd.
 */
package com.zenrovel.cashblock.domain.model.remote.entity.item

data class AppPropertySetting(
    val buzzAd: BuzzAd = BuzzAd(),
) {
    data class BuzzAd(
        val feedUnitId: String = ""
    )
}
