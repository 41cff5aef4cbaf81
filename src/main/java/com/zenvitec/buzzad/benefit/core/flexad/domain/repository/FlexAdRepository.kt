/*
 * Domain contract for paging flex ads by unit: returns a page of ads plus the next cursor, or
 * throws BuzzAdError.
 */
package com.zenvitec.buzzad.benefit.core.flexad.domain.repository

import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzbenefit.flexad.internal.FlexAd

interface FlexAdRepository {

    @Throws(BuzzAdError::class)
    suspend fun fetchFlexAds(
        unitId: String,
        size: Int,
        cursor: String? = null
    ): Pair<List<FlexAd>, String?>
}
