/*
 * App name, company and flags; by default only the ADID-change popup flag is on.
 */
package com.zenrovel.cashblock.domain.model.remote.entity.item

data class AppInfoSetting(
    val appCompanyName: String = "(주)예시상사",
    val appName: String = "캐시블록",
    val appStoreUrl: String = "",
    val allowAgeVerification: Boolean = false,
    val allowAdidChangePopup: Boolean = true,
) {

}
