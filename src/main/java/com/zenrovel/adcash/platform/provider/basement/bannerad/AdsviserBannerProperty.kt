package com.zenrovel.adcash.platform.provider.basement.bannerad

/**
 * One placement of a banner chain: its id, the kind and size of its unit and the network's extras.
 */
data class AdsviserBannerProperty(
    val placementId: String,
    val unitType: AdsviserBannerUnit,
    val unitSize: AdsviserBannerUnitSize,
    val mediationExtra: HashMap<String, Any>? = null,
)
