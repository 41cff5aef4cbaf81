/*
 * Contract for loading priority content for an entry; the feed unit, cursor and click event may
 * each be null.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.source

import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse

interface PriorityContentDataSource {
    suspend fun requestPriorityContent(entryId: Int, feedUnitId: String?, cursor: String?, clickEvent: String?): PriorityContentResponse
}
