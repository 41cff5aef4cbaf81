/*
 * Implements the domain repository by passing each fetch unchanged to the injected network data
 * source, so its ads, cursor and BuzzAdError reach callers as they are.
 */
package com.zenvitec.buzzad.benefit.core.flexad.data.repository

import com.zenvitec.buzzad.benefit.core.flexad.data.source.FlexAdNetworkDataSource
import com.zenvitec.buzzad.benefit.core.flexad.domain.repository.FlexAdRepository
import com.zenvitec.buzzbenefit.BuzzAdError
import javax.inject.Inject

class FlexAdRepositoryImpl @Inject constructor(
    private val flexAdNetworkDataSource: FlexAdNetworkDataSource,
) : FlexAdRepository {

    /**
     * A null cursor is passed on as null.
     */
    @Throws(BuzzAdError::class)
    override suspend fun fetchFlexAds(unitId: String, size: Int, cursor: String?) =
        flexAdNetworkDataSource.fetchFlexAds(unitId, size, cursor)
}
