package com.zenrovel.adcash.platform.provider.adpopcorn

import com.zenrovel.adcash.platform.provider.basement.AdErrorUnit
import com.zenrovel.adcash.platform.provider.basement.AdsviserError

/**
 * Maps the adpopcorn provider's errors to AdsviserError, tagged "APSSP" and the network behind it.
 */
object APsspErrorUnit {
    fun of(errorUnit: AdErrorUnit, networkUnit: APsspNetworkUnit) = AdsviserError(
        code = errorUnit.code,
        message = errorUnit.message,
        isBlocked = errorUnit == AdErrorUnit.BLOCKED,
        isSspNoAD = errorUnit == AdErrorUnit.SSP_NO_AD,
        adNetwork = networkUnit.name,
        sourceName = "APSSP",
    )
}
