/*
 * Loads a video ad by passing the params straight to the bound VideoAdService; suspension and any
 * failure come from that service.
 */
package com.zenvitec.lib.covi.internal.domain.use_case

import com.zenvitec.lib.covi.internal.domain.model.LoadVideoAdParams
import com.zenvitec.lib.covi.internal.domain.model.VideoAd
import com.zenvitec.lib.covi.internal.domain.service.VideoAdService
import javax.inject.Inject

class LoadVideoAdUseCase @Inject constructor(
    private val adService: VideoAdService
) {
    suspend fun execute(params: LoadVideoAdParams): VideoAd = adService.loadAd(params)
}
