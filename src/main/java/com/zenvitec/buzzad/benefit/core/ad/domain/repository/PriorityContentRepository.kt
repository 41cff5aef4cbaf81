/*
 * Declares a suspending call that requests priority content by entry id, with an optional feed
 * unit id, cursor and click event string.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.repository

import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentResponse

internal interface PriorityContentRepository {
    suspend fun requestPriorityContent(
        entryId: Int,
        feedUnitId: String?,
        cursor: String?,
        clickEvent: String?
    ): PriorityContentResponse
}
