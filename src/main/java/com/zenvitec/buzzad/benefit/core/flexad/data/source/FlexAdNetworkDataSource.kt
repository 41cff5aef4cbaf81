/*
 * Declares the network fetch of one page of flex ads, returning the ads with the next cursor.
 */
package com.zenvitec.buzzad.benefit.core.flexad.data.source

import com.zenvitec.buzzbenefit.BuzzAdError
import com.zenvitec.buzzbenefit.flexad.internal.FlexAd

interface FlexAdNetworkDataSource {

    @Throws(BuzzAdError::class)
    suspend fun fetchFlexAds(unitId: String, size: Int, cursor: String? = null): Pair<List<FlexAd>, String?>
}
