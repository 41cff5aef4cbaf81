/*
 * Declares the suspending ad data source: one call returns ad metadata for a request, and the
 * other fetches ads for a request and a request target. Both are declared to throw BuzzAdError.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.repository

import com.zenvitec.buzzad.benefit.core.ad.RequestTarget
import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdMetaResult
import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdRequest
import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdResult
import com.zenvitec.buzzbenefit.BuzzAdError

internal interface AdRepository {
    @Throws(BuzzAdError::class)
    suspend fun fetchAdsMeta(adRequest: AdRequest): AdMetaResult

    @Throws(BuzzAdError::class)
    suspend fun fetchAds(adRequest: AdRequest, requestTarget: RequestTarget): AdResult
}
