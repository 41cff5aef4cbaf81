/*
 * Contract for loading ad lists and ad meta from a source. Both calls suspend and report failures
 * by throwing BuzzAdError.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.source

import com.zenvitec.buzzad.benefit.core.ad.RequestTarget
import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdMetaResult
import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdRequest
import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdResult
import com.zenvitec.buzzbenefit.BuzzAdError

interface AdDataSource {
    /**
     * The target picks which kind of list is loaded for the request.
     */
    @Throws(BuzzAdError::class)
    suspend fun fetchAds(adRequest: AdRequest, requestTarget: RequestTarget): AdResult

    @Throws(BuzzAdError::class)
    suspend fun fetchAdsMeta(adRequest: AdRequest): AdMetaResult
}
