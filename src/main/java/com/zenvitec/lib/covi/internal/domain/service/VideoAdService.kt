/*
 * Loads one video ad for the given params, suspending until the ad is returned.
 */
package com.zenvitec.lib.covi.internal.domain.service

import com.zenvitec.lib.covi.internal.domain.model.LoadVideoAdParams
import com.zenvitec.lib.covi.internal.domain.model.VideoAd

interface VideoAdService {
    suspend fun loadAd(loadVideoAdParams: LoadVideoAdParams): VideoAd
}
