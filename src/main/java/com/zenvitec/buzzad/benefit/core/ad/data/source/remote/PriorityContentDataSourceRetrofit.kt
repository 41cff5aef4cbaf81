/*
 * Loads priority content by building a parameter map from the shared BuzzAdBenefitBase core and
 * the caller's arguments. It then passes that map to PriorityContentApi.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.source.remote

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.ad.data.source.PriorityContentDataSource
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse
import com.zenvitec.buzzad.benefit.core.network.PriorityContentApi
import javax.inject.Inject

class PriorityContentDataSourceRetrofit @Inject constructor(
    private val api: PriorityContentApi
) : PriorityContentDataSource {

    override suspend fun requestPriorityContent(entryId: Int, feedUnitId: String?, cursor: String?, clickEvent: String?): PriorityContentResponse {
        // app_id is parsed to Long, so a non-numeric app ID throws NumberFormatException here. A
        // null userId is sent as an empty string.
        val params = mutableMapOf<String, Any>(
            "app_id" to BuzzAdBenefitBase.instance.core.appId.toLong(),
            "device_id" to BuzzAdBenefitBase.instance.core.userProfile.userDeviceId,
            "ifa" to BuzzAdBenefitBase.instance.core.userProfile.adId.toString(),
            "publisher_user_id" to (BuzzAdBenefitBase.instance.core.userProfile.userId ?: ""),
            "entry_id" to entryId
        ).apply {
            // Optional keys are left out when null. feedUnitId is also parsed to Long and throws
            // on non-numeric text.
            if (feedUnitId != null) put("feed_unit_id", feedUnitId.toLong())
            if (cursor != null) put("cursor", cursor)
            if (clickEvent != null) put("click_event", clickEvent)
        }

        return api.requestPriorityContent(params)
    }
}
