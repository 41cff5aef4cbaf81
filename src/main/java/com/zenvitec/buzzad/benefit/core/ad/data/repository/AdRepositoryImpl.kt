/*
 * Gives the domain layer ad fetching and ad-metadata fetching by passing each request to the
 * injected AdDataSource and returning its result untouched.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.repository

import com.zenvitec.buzzad.benefit.core.ad.RequestTarget
import com.zenvitec.buzzad.benefit.core.ad.data.source.AdDataSource
import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdMetaResult
import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdRequest
import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdResult
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.AdRepository
import com.zenvitec.buzzbenefit.BuzzAdError
import javax.inject.Inject

class AdRepositoryImpl @Inject constructor(
    private val adDataSource: AdDataSource,
) : AdRepository {
    /**
     * The BuzzAdError declaration makes the failure visible to Java callers; any error from the
     * data source reaches the caller unchanged, since nothing here catches or retries.
     */
    @Throws(BuzzAdError::class)
    override suspend fun fetchAds(
        adRequest: AdRequest,
        requestTarget: RequestTarget,
    ): AdResult {
        return adDataSource.fetchAds(adRequest, requestTarget)
    }

    @Throws(BuzzAdError::class)
    override suspend fun fetchAdsMeta(adRequest: AdRequest): AdMetaResult {
        return adDataSource.fetchAdsMeta(adRequest)
    }
}
